// Stand-in for androidx.compose.ui.text.style: TextAlign and TextOverflow values.
package androidx.compose.ui.text.style

enum class TextAlign { Start, Center, End }

enum class TextOverflow { Clip, Ellipsis, Visible }
