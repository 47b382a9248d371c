// Stand-in for material-icons' Menu and PictureInPicture icons (known by name; nothing is drawn).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon

val Icons.Filled.Menu get() = icon("Filled.Menu")
val Icons.Filled.PictureInPicture get() = icon("Filled.PictureInPicture")
