package testsupport

import app.api.ApiClient
import bookserver.BookServer

/** The stand-in book server on a free port, with the app's API setting pointed at it before ApiClient is first used. */
object TestServer {
    val server: BookServer by lazy {
        BookServer.start(0).also { System.setProperty(ApiClient.API_URL_SETTING, it.url()) }
    }

    fun start(): BookServer = server
}
