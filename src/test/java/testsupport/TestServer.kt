package testsupport

import app.api.ApiClient
import bookserver.BookServer
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The stand-in book server on a free port, with the app's API setting pointed at it before ApiClient is first used. */
object TestServer {
    /**
     * Port 0 takes a free port. The property is set in the initializer, so it exists as soon as
     * the object is first touched.
     */
    var server: BookServer = BookServer.start(0).also { System.setProperty(ApiClient.API_URL_SETTING, it.url()) }
        private set

    fun start(): BookServer = server

    fun stop() = server.stop()

    /** Starts the server again on the same port. */
    fun restart() {
        // The same port keeps the URL in the API setting valid. The old server has to be stopped
        // first, or the bind fails. The new server starts from books.json again, so users, tokens
        // and shelves stored through earlier calls are gone.
        server = BookServer.start(server.port())
    }
}

/**
 * Runs the main looper, its clock moving on as time passes, until the condition holds (network
 * calls run on other threads), at most 10 s.
 */
fun waitUntil(condition: () -> Boolean) {
    // Uses the wall clock because the work waited for runs on other threads.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Moves the looper clock on 20 ms each round, so delayed posts come due.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        // Checked after the condition, so a condition that holds on the last round still passes.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}

/**
 * Kept so recreate can find an activity's controller and closeActivities can end it.
 */
private val opened = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

/** Starts the activity as Android does (create, start, resume, visible); closeActivities ends it. */
fun <A : android.app.Activity> launch(cls: Class<A>, intent: android.content.Intent? = null): A =
    org.robolectric.Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

/** Recreates [activity] as a configuration change does, and gives the new one. */
@Suppress("UNCHECKED_CAST")
fun <A : android.app.Activity> recreate(activity: A): A = opened.first { it.get() === activity }.recreate().get() as A

/** Destroys the activities the test opened, so their event observers do not outlive it. */
fun closeActivities() {
    // Newest first. runCatching keeps one activity that is already destroyed, or whose teardown
    // throws, from leaving the rest open.
    opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    opened.clear()
}

/** Starts the main screen on page [index] (0 store, 1 shelf, 2 my) and gives that page's fragment once its view is made. */
fun <F : androidx.fragment.app.Fragment> openMainPage(index: Int): Pair<com.teltavik.read.ui.MainActivity, F> {
    val activity = launch(com.teltavik.read.ui.MainActivity::class.java)
    // fragmentMap has no entry for a page until the pager makes it, so the wait below covers both
    // the fragment and its view.
    activity.binding.viewPager.currentItem = index
    waitUntil { activity.fragmentMap[index]?.view != null }
    @Suppress("UNCHECKED_CAST")
    return activity to activity.fragmentMap[index] as F
}
