// Stand-in name for kotlinx.serialization.PolymorphicSerializer(baseClass) under its R8 name.
package c4

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
fun d_2(type: KClass<*>): KSerializer<*> = PolymorphicSerializer(type as KClass<Any>)
