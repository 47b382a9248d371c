// Stand-in for material-icons' AutoMirrored ArrowBack getter under an invented name.
package common;

public final class ClearContent {
    public static vector.ComposableTitle arrowBack() {
        return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.ArrowBack");
    }
}
