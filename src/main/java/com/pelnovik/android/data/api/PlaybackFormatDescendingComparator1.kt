/*
 * Sorts PlaybackFormat values tallest first by comparing b's height before a's; arguments must be
 * PlaybackFormat.
 */
package com.pelnovik.android.data.api

import com.pelnovik.android.data.model.PlaybackFormat

class PlaybackFormatDescendingComparator1<T> : Comparator<Any> {
	override fun compare(
		a: Any,
		b: Any,
	): Int = compareValues((b as PlaybackFormat).height, (a as PlaybackFormat).height)
}
