// Stand-ins for androidx.compose.ui.input.pointer.PointerEvent (h_2) and PointerEventPass (i_2) under
// their R8 names, as NodeController names them.
package w0

class h_2

enum class i_2 { Initial, Main, Final }
