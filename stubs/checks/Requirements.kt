// Stand-in for dagger.hilt's builder precondition: a required value must have been set.
package checks

object Requirements {
    fun requireSet(value: Any?, type: Class<*>) {
        checkNotNull(value) { "${type.canonicalName} must be set" }
    }
}
