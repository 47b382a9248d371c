// Stand-in for the backing field of material-icons' Icons.Filled.DriveFileRenameOutline (built by its caller).
package iconcache

object RenameIcons {
    @JvmField var driveFileRenameOutline: vector.ComposableTitle? = null
}
