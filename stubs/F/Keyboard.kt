// Stand-ins for androidx.compose.foundation.text KeyboardOptions (Y_2: the IME action) and
// KeyboardActions (X_2: onSearch) under R8 names, with their default masks.
package F

class Y_2(@JvmField val imeAction: Int, mask: Int)

class X_2(mask: Int, @JvmField val onSearch: Function1<Any?, Any?>?)
