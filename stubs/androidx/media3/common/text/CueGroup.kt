// Stand-in for androidx.media3.common.text.CueGroup (media3-common): the subtitle cues of a moment; the player stand-in shows none.
package androidx.media3.common.text

/**
 * Empty here, while Media3's CueGroup holds its cues and their presentation time.
 */
class CueGroup
