// Stand-in name (typealias) for kotlin.reflect.KClass.
package core

typealias TypeRef = kotlin.reflect.KClass<*>
