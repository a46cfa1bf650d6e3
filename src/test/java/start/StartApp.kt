/*
 * Robolectric builds the launcher activity in full, then the main looper runs for a fixed time so
 * that network replies from other threads reach the screen. After that, the visible texts are read
 * and the window is drawn to a file.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiClient
import com.teltavik.read.App
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testsupport.TestServer

/**
 * The README's start command: the stand-in book server starts on 127.0.0.1 and the app's API
 * setting points at it; Robolectric starts the Application the manifest names, then the launcher activity; what the screen shows is printed and drawn to target/start.png.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = TestServer.start()
        println("Stand-in book server on ${server.url()} (setting ${ApiClient.API_URL_SETTING})")
        val app = RuntimeEnvironment.getApplication() as App
        println("App.onCreate ran: database ${app.getDatabasePath("book.db")}, version ${App.versionName}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The activity is found by a MAIN/LAUNCHER query limited to the app's own package; first
        // throws if the manifest declares none.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first()
        // asSubclass fails with ClassCastException if the named class is not an Activity.
        val activityClass = Class.forName(info.activityInfo.name).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        // 50 rounds of idling then sleeping 100 ms give other threads about five seconds to post
        // their results to the main thread.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("Screen of ${activityClass.simpleName}:")
        printTexts(root)
        // Only the most recent dialog is printed, and only while it is still showing.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog over it:")
            printTexts(it.window!!.decorView)
        }
        // createBitmap rejects a width or height of zero, which a view that was never laid out
        // has, so each size is raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
