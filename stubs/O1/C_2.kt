// Stand-in for an R8-merged Runnable lambda of WorkManager; kind 3 is TimeLimiter's timeout, which
// stops the token's work through the scheduler's launcher.
package O1

class C_2(private val owner: Any?, private val token: Any?, private val kind: Int) : Runnable {
    /**
     * Ignores kind: always stops work.
     */
    override fun run() {
        (owner as app.scheduler.TokenScheduler).workLauncher.e(token as Z1.k_2)
    }
}
