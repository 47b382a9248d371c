// Stand-in name (typealias) for kotlinx.serialization.SerializationException.
package app.errors

typealias AppException = kotlinx.serialization.SerializationException
