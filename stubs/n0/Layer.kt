// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under its R8 name (a type the layout
// node's draw takes).
package n0

class b_2
