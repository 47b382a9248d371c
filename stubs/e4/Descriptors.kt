// Stand-ins for kotlinx.serialization.descriptors under R8 names: a class descriptor builder that
// collects its named elements (a_2, a(builder, name, descriptor) adds one) and SerialKind.ENUM (i_2.i). The element-descriptor iterator is h_2.
package e4

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class a_2 {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<SerialDescriptor>()

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: SerialDescriptor) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

object i_2 {
    @JvmField val i: SerialKind = SerialKind.ENUM
}

/** Iterator of a descriptor's element descriptors (what SerialDescriptor.elementDescriptors walks). */
class h_2(private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor) : Iterator<kotlinx.serialization.descriptors.SerialDescriptor> {
    private var index = 0

    override fun hasNext() = index < descriptor.elementsCount

    override fun next() = descriptor.getElementDescriptor(index++)
}
