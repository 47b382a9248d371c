// Stand-in for androidx.work.impl.model.Preference: a key with a long value.
package androidx.work.impl.model

class Preference(@JvmField var key: String, @JvmField var value: Long?)
