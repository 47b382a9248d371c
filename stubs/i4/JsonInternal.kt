// Stand-ins for kotlinx.serialization.json.internal under R8 names: printQuoted (H_2.a), and the
// names-map helpers (v_2.l the naming strategy that applies to a class descriptor, v_2.d puts a
// name for an element index and refuses a name that already belongs to another element).
package i4

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonPrimitive

object H_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}

object v_2 {
    fun l(json: h4.d_2, descriptor: SerialDescriptor) =
        if (descriptor.kind == StructureKind.CLASS) json.a.namingStrategy else null

    fun d(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null && existing != index) {
            throw SerializationException(
                "Name '$name' of ${descriptor.getElementName(index)} already belongs to " +
                    "${descriptor.getElementName(existing)} in $descriptor"
            )
        }
        map[name] = index
    }
}
