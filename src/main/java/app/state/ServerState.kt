/*
 * Sealed state whose Loading case is a single shared object instance.
 */
package app.state

/** Where the server connection stands; the settings sheet stops its spinner once it is Loading no more. */
sealed class ServerState {
    object Loading : ServerState()
}
