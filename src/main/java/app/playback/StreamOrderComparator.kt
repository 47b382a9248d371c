package app.playback

import androidx.recyclerview.widget.p_2
import com.pelnovik.android.data.model.Subscription
import com.pelnovik.android.data.model.VideoData
import dates.PublishedParser
import errors.Strings
import java.util.Locale
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.VideoStream
import ranking.Ranked
import scoring.ScoredItem

/**
 * Comparator whose ordering is chosen by [mode]:
 * 0 and 1 sort video streams by height, highest first; 2 sorts audio streams by
 * average bitrate, highest first; 3 sorts videos by publish time; 4 sorts
 * subscriptions by channel name, ignoring case; 5 orders [p_2] entries;
 * 6 sorts [Ranked] items highest first; 7 is unsupported; any other mode sorts [ScoredItem]s.
 */
internal class StreamOrderComparator(private val mode: Int) : Comparator<Any> {
    /**
     * Each mode casts both arguments to its own type, so an instance must only sort lists of the
     * type its mode names.
     */
    override fun compare(a: Any, b: Any): Int = when (mode) {
        0 -> compareValues((b as VideoStream).height, (a as VideoStream).height)
        1 -> compareValues((b as VideoStream).height, (a as VideoStream).height)
        2 -> compareValues((b as AudioStream).averageBitrate, (a as AudioStream).averageBitrate)
        // A null published value is parsed as an empty string, and items are ordered by ascending
        // parsed value.
        3 -> compareValues(
            PublishedParser.parse((a as VideoData).published ?: ""),
            PublishedParser.parse((b as VideoData).published ?: ""),
        )
        4 -> compareValues(
            (a as Subscription).channelName.lowercase(Locale.ROOT),
            (b as Subscription).channelName.lowercase(Locale.ROOT),
        )
        // Order here: entries with a non-null d come first. When a matches, larger b comes first,
        // then smaller c. Otherwise a true a comes before a false one.
        5 -> {
            val first = a as p_2
            val second = b as p_2
            val view = first.d
            if ((view == null) != (second.d == null)) {
                // Entries without a view go last
                if (view == null) 1 else -1
            } else {
                val flag = first.a
                if (flag == second.a) {
                    val secondDelta = second.b - first.b
                    if (secondDelta != 0) secondDelta else first.c - second.c
                } else if (!flag) {
                    1
                } else {
                    -1
                }
            }
        }
        6 -> compareValues((b as Ranked).rank(), (a as Ranked).rank())
        // This mode throws on the first comparison, so sorting two or more items with it always
        // fails.
        7 -> throw Strings.unexpectedItem(b)
        else -> compareValues((a as ScoredItem).score, (b as ScoredItem).score)
    }
}
