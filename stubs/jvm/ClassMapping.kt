// Stand-in name for kotlin.jvm.JvmClassMappingKt.getJavaClass (KClass.java).
package jvm

import kotlin.reflect.KClass

object ClassMapping {
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
