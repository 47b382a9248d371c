// Stand-in for androidx.room.InvalidationTracker.Observer (type only).
package observers

/**
 * An interface without members here; Room's Observer is an abstract class with onInvalidated.
 */
interface TableCallback
