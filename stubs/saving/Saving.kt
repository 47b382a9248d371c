// Stand-ins for androidx.compose.runtime.saveable: SaverScope (SaveScope) and Saver (StateSaver).
package saving

interface SaveScope

/**
 * Only save here; Compose's Saver also has restore.
 */
interface StateSaver {
    fun save(scope: SaveScope?, value: Any?): Any?
}
