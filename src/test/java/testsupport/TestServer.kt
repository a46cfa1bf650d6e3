package testsupport

import app.api.ApiClient
import bookserver.BookServer
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The stand-in book server on a free port, with the app's API setting pointed at it before ApiClient is first used. */
object TestServer {
    var server: BookServer = BookServer.start(0).also { System.setProperty(ApiClient.API_URL_SETTING, it.url()) }
        private set

    fun start(): BookServer = server

    fun stop() = server.stop()

    /** Starts the server again on the same port. */
    fun restart() {
        server = BookServer.start(server.port())
    }
}

/**
 * Runs the main looper, its clock moving on as time passes, until the condition holds (network
 * calls run on other threads), at most 10 s.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}
