// Stand-in for LazyListScope.item(content = ...) as an R8 outline.
package listitems

import androidx.compose.foundation.lazy.LazyListScope

object Strings {
    fun item(scope: LazyListScope, content: Z.a_2) = scope.item(null, null, content)
}
