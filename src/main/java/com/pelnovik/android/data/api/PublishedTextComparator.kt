/*
 * Orders JsonObject arguments ascending by their publishedText field, read via api.stringField and
 * compared after PublishedParser.parse converts each.
 */
package com.pelnovik.android.data.api

import kotlinx.serialization.json.JsonObject
import dates.PublishedParser

class PublishedTextComparator<T>(
	private val api: KVApi,
) : Comparator<Any> {
	override fun compare(
		a: Any,
		b: Any,
	): Int =
		compareValues(
			PublishedParser.parse(api.stringField(a as JsonObject, "publishedText")),
			PublishedParser.parse(api.stringField(b as JsonObject, "publishedText")),
		)
}
