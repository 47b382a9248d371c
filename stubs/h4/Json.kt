// Stand-ins for kotlinx.serialization.json internals under R8 names: the Json instance with its
// configuration (d_2, a.m decodeEnumsCaseInsensitive), the deferred descriptor (l_2), JsonNames
// (p_2), and the descriptors of the JsonElement serializers (t_2 JsonPrimitive, q_2 JsonNull,
// o_2 JsonLiteral, s_2 JsonObject, f_2 JsonArray).
@file:OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package h4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNamingStrategy

class d_2(json: Json) {
    @JvmField val a = Configuration(json.configuration.decodeEnumsCaseInsensitive, json.configuration.namingStrategy)

    class Configuration(@JvmField val m: Boolean, @JvmField val namingStrategy: JsonNamingStrategy?)
}

class l_2(deferred: () -> Any?) : SerialDescriptor {
    private val original by lazy { deferred() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

typealias p_2 = JsonNames

object t_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object q_2 {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object o_2 {
    @JvmField val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

object s_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object f_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}
