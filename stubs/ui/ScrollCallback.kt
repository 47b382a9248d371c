// Stand-in for an R8-merged Compose foundation scroll lambda: holds its kind and the scrollable
// state it belongs to.
package ui

class ScrollCallback(val kind: Int, val handler: Any?)
