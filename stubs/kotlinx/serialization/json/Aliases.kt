// Stand-in names (typealiases) for kotlinx.serialization.json's JsonArray (a_2) and JsonElement (b_2)
// under their R8 names.
package kotlinx.serialization.json

typealias a_2 = JsonArray
typealias b_2 = JsonElement
