package androidx.activity

import com.teltavik.read.network.repository.BookRepository
import java.util.concurrent.ConcurrentHashMap

/** Lazy initializers: 14 the cache manager's per-book recorder, 22 a book repository. */
@Suppress("UNCHECKED_CAST")
class k_2<T>(private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        14 -> ConcurrentHashMap<String, Int>()
        else -> BookRepository()
    } as T
}
