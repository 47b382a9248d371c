// Stand-ins for kotlinx.serialization.internal under R8 names: EnumSerializer's values (x_2.a),
// the enum descriptor that collects its element names (w_2, k adds one), and
// PlatformKt's interface check (a0_2.h).
@file:OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package g4

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class x_2<T : Enum<T>>(@JvmField val a: Array<T>)

class w_2(override val serialName: String, elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun k(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount get() = names.size

    override fun getElementName(index: Int) = names[index]
    /**
     * An unknown name gives -1 here, while kotlinx's descriptors give
     * CompositeDecoder.UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String) = names.indexOf(name)
    override fun getElementAnnotations(index: Int) = emptyList<Annotation>()
    override fun getElementDescriptor(index: Int): SerialDescriptor = this
    override fun isElementOptional(index: Int) = optional[index]
}

object a0_2 {
    fun h(type: KClass<*>): Boolean = type.java.isInterface
}
