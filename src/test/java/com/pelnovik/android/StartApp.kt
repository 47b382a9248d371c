/*
 * Runs an interactive session from the command line: main hands StartSession to JUnit so
 * Robolectric's runner can build the Android environment, then reports failures and the exit
 * status. The session keeps the main looper's clock in step with wall time, so delayed work
 * advances as it would for a person.
 */
package com.pelnovik.android

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command: runs the API server stand-in on this machine, saves its address as the
 * app's server setting, starts the app under Robolectric and prints the screen; then reads a
 * person's actions from standard input, one a line, printing the screen after each:
 * `tap <text or description>`, `type <text>` (into the first text field) or
 * `type <field>=<text>`, `back`, `quit`; an empty line shows the screen again after time has passed.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running through JUnitCore lets RobolectricTestRunner set up its sandbox; calling run()
        // directly would run outside it.
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartSession {
    @Test
    fun run() {
        val server = ApiServer.start()
        val app = AppDriver.start(mapOf("server_url" to server.url))
        // The main looper's clock moves on by the wall time passed: the time a person spent
        // reading before an action is carried out, the time the action took before the screen shows.
        var clockAt = System.currentTimeMillis()
        fun passTime() {
            // Moves the paused looper's clock by the wall time since the mark and runs what falls
            // due: 1500 ms since the mark runs a post delayed by 1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - clockAt))
            clockAt = System.currentTimeMillis()
        }
        fun show() {
            passTime()
            println(app.settled())
            // Setting the mark after printing means settled()'s own polling is not charged again;
            // the next passTime counts only the person's time from here.
            clockAt = System.currentTimeMillis()
        }
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            // Input is trimmed, and end of input (null) ends the session like quit.
            val line = input.readLine()?.trim() ?: break
            passTime()
            try {
                when {
                    line == "quit" -> break
                    line == "back" -> app.back()
                    line.startsWith("tap ") -> app.tap(line.removePrefix("tap "))
                    line.startsWith("type ") -> {
                        val text = line.removePrefix("type ")
                        // Splits at the first '=': type Search=a=b types a=b into Search, so text
                        // containing '=' needs a field name.
                        if ('=' in text) app.type(text.substringBefore('='), text.substringAfter('=')) else app.type(null, text)
                    }
                    line.isEmpty() -> {}
                    else -> println("tap <label> | type [field=]text | back | quit")
                }
            } catch (e: RuntimeException) {
                println(e.message)
            }
            show()
        }
        server.stop()
    }
}
