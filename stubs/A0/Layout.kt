// Stand-ins for androidx.compose.ui.layout types under their R8 names, as the layout-node library files
// in the tree name them: LayoutCoordinates (r_2), Measurable (G_2), MeasureResult (I_2), MeasureScope (J_2).
package A0

interface r_2

interface G_2

interface I_2

interface J_2
