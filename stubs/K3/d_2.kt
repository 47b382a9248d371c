// Stand-in name (typealias) for kotlin.reflect.KClass.
package K3

typealias d_2 = kotlin.reflect.KClass<*>
