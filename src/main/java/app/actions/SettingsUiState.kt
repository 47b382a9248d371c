/*
 * Holds the settings screen's single immutable state and the ways callers derive a new one. Extra
 * copy overloads let code written against other field names (instanceUrl, testResult, the
 * connection-test fields) update the edit fields. copy$default lets Java callers choose fields by
 * bit mask. Every change produces a new instance through copy, so holders of the flow see
 * whole-state replacements.
 */
package app.actions

import com.pelnovik.android.data.update.UpdateInfo

/**
 * The settings screen: server and token being edited with their test result, region, theme,
 * app update and cache size. The first sixteen fields are the ones the Java callers' copy$default
 * passes, in that order.
 */
data class SettingsUiState(
    val serverEditUrl: String = "",
    val serverEditToken: String = "",
    val regionCode: String = "GLOBAL",
    val themeMode: String = "dark",
    @JvmField val updateInfo: UpdateInfo? = null,
    val isCheckingForUpdates: Boolean = false,
    val isDownloading: Boolean = false,
    val progress: Float = 0f,
    val updateError: String? = null,
    val isSavingServer: Boolean = false,
    val serverEditStatus: String? = null,
    val serverEditOk: Boolean? = null,
    val error: String? = null,
    val serverTroubleshootTip: String? = null,
    val message: String? = null,
    val cacheSizeBytes: Long = 0L,
    val serverEditMs: Long? = null,
    val serverSaveMessage: String? = null,
) {
    /** The last server test's outcome (null while none is shown). */
    val testResult: Boolean? get() = serverEditOk

    /** The server form's address is the edited URL. */
    fun copy(instanceUrl: String) = copy(serverEditUrl = instanceUrl)

    /**
     * Sets the shown outcome. Passing null returns the card to "not tested".
     */
    fun copy(testResult: Boolean?) = copy(serverEditOk = testResult)

    /** The connection test's fields under the names the startup check writes. */
    fun copy(isTesting: Boolean, connectionOk: Boolean?, connectionError: String?, serverInfo: Any?, connectionErrorDetail: String?) =
        copy(isSavingServer = isTesting, serverEditOk = connectionOk, serverEditStatus = connectionError, serverEditMs = null, serverTroubleshootTip = connectionErrorDetail)

    /**
     * copy$default takes one argument per field, and mask decides for each field whether its
     * argument is used.
     */
    companion object {
        /** A set bit of mask keeps the current value of that field (bit 0 = the first). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `copy$default`(
            s: SettingsUiState, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Boolean, p7: Boolean, p8: Float,
            p9: Any?, p10: Boolean, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: String?, p16: Long, mask: Int,
        ): SettingsUiState {
            // Example: mask 1 keeps serverEditUrl and takes every other field from p2 to p16. With
            // mask 0 all sixteen arguments are used, so each one must have its field's type or the
            // cast fails. serverEditMs and serverSaveMessage have no bit and always keep their
            // current values.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                serverEditUrl = if (keep(0)) s.serverEditUrl else p1 as String,
                serverEditToken = if (keep(1)) s.serverEditToken else p2 as String,
                regionCode = if (keep(2)) s.regionCode else p3 as String,
                themeMode = if (keep(3)) s.themeMode else p4 as String,
                updateInfo = if (keep(4)) s.updateInfo else p5 as UpdateInfo?,
                isCheckingForUpdates = if (keep(5)) s.isCheckingForUpdates else p6,
                isDownloading = if (keep(6)) s.isDownloading else p7,
                progress = if (keep(7)) s.progress else p8,
                updateError = if (keep(8)) s.updateError else p9 as String?,
                isSavingServer = if (keep(9)) s.isSavingServer else p10,
                serverEditStatus = if (keep(10)) s.serverEditStatus else p11 as String?,
                serverEditOk = if (keep(11)) s.serverEditOk else p12 as Boolean?,
                error = if (keep(12)) s.error else p13 as String?,
                serverTroubleshootTip = if (keep(13)) s.serverTroubleshootTip else p14 as String?,
                message = if (keep(14)) s.message else p15,
                cacheSizeBytes = if (keep(15)) s.cacheSizeBytes else p16,
            )
        }
    }
}
