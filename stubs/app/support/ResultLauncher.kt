// Stand-in for the ActivityResultLauncher that ActivityResultRegistry.register returns: the
// registry, key and contract it launches with.
package app.support

class ResultLauncher(val registry: Any, val key: Any, val contract: Any, val kind: Int)
