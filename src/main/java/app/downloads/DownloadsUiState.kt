package app.downloads

/**
 * Starts loading with no downloads, sorted by DATE with sortAscending false. videoToDelete and
 * videoToRename stay null until VideoActionLambda sets them.
 */
data class DownloadsUiState(
    val downloads: kotlin.collections.List<com.pelnovik.android.data.local.DownloadedVideoEntity> = emptyList(),
    val searchQuery: String = "",
    val sortCriteria: com.pelnovik.android.data.model.SortCriteria = com.pelnovik.android.data.model.SortCriteria.DATE,
    val sortAscending: Boolean = false,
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
)
