// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under its R8 name: x = nullable.
package u0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object d_2 {
    @Suppress("UNCHECKED_CAST")
    fun x(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
