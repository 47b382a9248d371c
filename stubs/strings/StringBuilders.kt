// Stand-in for jsoup's StringUtil builder pool: obtain() borrows a builder from a per-thread pool
// (app.support.CacheHelper's supplier variant), release(sb) gives it back emptied unless it grew
// past 8192 chars; table holds the padding strings.
package strings

import app.support.CacheHelper
import java.util.function.Supplier

object StringBuilders {
    @JvmField val table: Array<String> = Array(21) { " ".repeat(it) }
    @JvmField val pool = CacheHelper(Supplier { StringBuilder(8192) })

    fun obtain(): StringBuilder = pool.takeFromPool() as StringBuilder

    fun release(builder: StringBuilder): String {
        val text = builder.toString()
        if (builder.length <= 8192) {
            builder.delete(0, builder.length)
            pool.recycle(builder)
        }
        return text
    }
}
