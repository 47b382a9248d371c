/*
 * Records each uncaught exception to crashLogger under the "CRASH" tag with the thread's name,
 * then forwards the same thread and throwable to the handler it was built with.
 */
package app.core;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
    public final FileLogger crashLogger;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLoggingHandler(FileLogger crashLogger, Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashLogger = crashLogger;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        crashLogger.write("CRASH", "uncaught on " + thread.getName(), throwable);
        // With a null default handler the exception stops here, logged only.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
