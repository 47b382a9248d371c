/*
 * Pairs a work item's string id with its WorkInfo state.
 */
package app.support

import androidx.work.WorkInfo.State

data class IdAndState(
    @JvmField var id: String,
    @JvmField var state: State
)
