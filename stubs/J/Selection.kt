// Stand-ins for TextSelectionColors (Z_2) and LocalTextSelectionColors (a0_2.a) under R8 names.
package J

class Z_2(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)

object a0_2 {
    @JvmField val a = runtime.StaticLocal { Z_2(0xFF6750A4L, 0x666750A4L) }
}
