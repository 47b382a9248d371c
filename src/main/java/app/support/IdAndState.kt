package app.support

import workstate.State

/**
 * Both fields are mutable, so reassigning either changes equals and hashCode.
 */
data class IdAndState(
    @JvmField var id: String,
    @JvmField var state: State
)
