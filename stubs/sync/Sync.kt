// Stand-ins for kotlinx.coroutines.sync internals: a Mutex whose unlock is named release
// (OwnerLock), and the waiter that records the owner it locks for (OwnedWaiter).
package sync

import kotlinx.coroutines.sync.Mutex

class OwnerLock(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun release(owner: Any?) = unlock(owner)
}

class OwnedWaiter(val owner: Any?)
