/*
 * Converts relative ages to seconds by finding a number and a time unit in the text and
 * multiplying the number by that unit's length.
 */
package dates

/**
 * Reads published text such as "3 days ago" as its age in seconds, so newer sorts first.
 * Text it cannot read sorts last.
 */
object PublishedParser {
    /**
     * Seconds per unit. A month counts as 30 days and a year as 365, so the ages are approximate.
     */
    private val units = listOf("second" to 1L, "minute" to 60L, "hour" to 3600L, "day" to 86400L, "week" to 604800L, "month" to 2592000L, "year" to 31536000L)
    /**
     * s? accepts both singular and plural, and the first match anywhere in the text is used.
     */
    private val pattern = Regex("""(\d+)\s+(second|minute|hour|day|week|month|year)s?\s+ago""", RegexOption.IGNORE_CASE)

    fun parse(text: String?): Long {
        val match = pattern.find(text ?: "") ?: return Long.MAX_VALUE
        // The regex ignores case but the keys are lowercase, hence lowercase(). Example: "3 Days
        // ago" gives 3 × 86400 = 259200.
        val unit = units.first { it.first == match.groupValues[2].lowercase() }.second
        return match.groupValues[1].toLong() * unit
    }
}
