/*
 * Holds an immutable snapshot of the downloads screen state. A default-built value reads as
 * loading, with no downloads, an empty query, date sort descending, and no dialogs or messages.
 * Each change goes through copy, so readers of the value never see a partly updated state.
 */
package app.downloads

/**
 * activeProgress is keyed by videoId, the key the list rows use for lookup. videoToDelete and
 * videoToRename are null when no video has that action pending.
 */
data class DownloadsUiState(
    @JvmField val downloads: kotlin.collections.List<com.pelnovik.android.data.local.DownloadedVideoEntity> = emptyList(),
    @JvmField val searchQuery: String = "",
    @JvmField val sortCriteria: com.pelnovik.android.data.model.SortCriteria = com.pelnovik.android.data.model.SortCriteria.DATE,
    @JvmField val sortAscending: Boolean = false,
    val isLoading: Boolean = true,
    val isGridView: Boolean = false,
    val activeProgress: Map<String, com.pelnovik.android.data.model.DownloadProgress> = emptyMap(),
    val videoToDelete: com.pelnovik.android.data.local.DownloadedVideoEntity? = null,
    val videoToRename: com.pelnovik.android.data.local.DownloadedVideoEntity? = null,
    val totalCount: Int = 0,
    val totalSize: Long = 0L,
    val showSortMenu: Boolean = false,
    val showConfirmDialog: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val currentVideo: com.pelnovik.android.data.local.DownloadedVideoEntity? = null,
) {
    /** The Java form DownloadStateLambda's combine uses: the flags of the combined flows, then the list and query. */
    constructor(downloads: List<com.pelnovik.android.data.local.DownloadedVideoEntity>, searchQuery: String, sortCriteria: com.pelnovik.android.data.model.SortCriteria, showSortMenu: Boolean, showConfirmDialog: Boolean, mask: Int) :
        this(downloads = downloads, searchQuery = searchQuery, sortCriteria = sortCriteria, showSortMenu = showSortMenu, showConfirmDialog = showConfirmDialog)

    /**
     * The helper sets only downloads and activeProgress. Its videoToDelete, videoToRename and mask
     * parameters are accepted but not applied, so those fields keep the state's current values.
     */
    companion object {
        /** copy of downloads and activeProgress, in the form the Java callers write it. */
        @JvmStatic fun copy(state: DownloadsUiState, downloads: List<com.pelnovik.android.data.local.DownloadedVideoEntity>, activeProgress: Map<String, com.pelnovik.android.data.model.DownloadProgress>, videoToDelete: Any?, videoToRename: Any?, mask: Int) =
            state.copy(downloads = downloads, activeProgress = activeProgress)
    }
}
