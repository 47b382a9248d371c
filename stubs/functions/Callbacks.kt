// Stand-in names (typealiases) for kotlin.jvm.functions.Function1 and Function2.
package functions

typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
