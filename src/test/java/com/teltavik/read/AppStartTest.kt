/*
 * Robolectric tests of App start-up. They cover moving the LitePal book database from external to
 * internal storage, marked by a preference flag, and replacing an unreadable internal file with a
 * fresh database. They also cover applyTheme's colours for the night, day and e-ink theme modes.
 * Each test reruns onCreate or applyTheme on the one application instance, then reads the results
 * from preferences, the database file and the book DAO.
 */
package com.teltavik.read

import android.graphics.Color
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import com.ixdzs.tw.R
import com.teltavik.read.data.db.BookDatabase
import com.teltavik.read.data.db.entity.Book
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.LitePalDB
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val internalDb: File get() = app.getDatabasePath("book.db")
    private val flag = "litepal_db_migrated_to_internal_v1"

    /**
     * A book row whose name is 书名 followed by the id, which the assertions look up.
     */
    private fun book(id: String) = Book("作者", id, "书名$id", "玄幻", "", "ixdzs", "", "简介", "连载", "第一章", 0, 1000L, 1)

    @Test
    fun startMarksTheDatabaseMovedAndOpensItInternally() {
        assertTrue(AppHelper.getPrefBoolean(app, flag, false))
        assertTrue(internalDb.exists())
    }

    @Test
    fun validExternalDatabaseIsMovedToInternal() {
        // Writes a book into the external database, then returns LitePal to its default database
        // and clears the flag and the internal file. This way onCreate sees an install that has
        // not been migrated yet.
        LitePal.use(LitePalDB("book", 1).apply { storage = "external" })
        BookDatabase.get().bookDao.insert(book("ext"))
        LitePal.useDefault()
        internalDb.delete()
        AppHelper.putPrefBoolean(app, flag, false)

        app.onCreate()

        assertTrue(AppHelper.getPrefBoolean(app, flag, false))
        assertEquals("书名ext", App.database.bookDao.getBook("ext")!!.bookName)
        assertTrue(internalDb.exists())
    }

    @Test
    fun invalidInternalDatabaseIsReplacedByAFreshOne() {
        App.database.bookDao.insert(book("old"))
        LitePal.useDefault()
        // Plain text lacks the SQLite header, so the internal file is no longer a valid database.
        internalDb.writeText("not a database, just text that is long enough")

        app.onCreate()

        assertNull(App.database.bookDao.getBook("old"))
        // A SQLite file begins with the header "SQLite format 3" followed by a zero byte, so
        // matching the first 15 bytes shows the file was rebuilt as a database.
        assertTrue(internalDb.readBytes().copyOf(15).decodeToString() == "SQLite format 3")
    }

    @Test
    fun applyThemeWritesDayNightAndEInkColours() {
        val theme = app.getSharedPreferences("theme", 0)
        val grey900 = ContextCompat.getColor(app, R.color.md_grey_900)
        val grey50 = ContextCompat.getColor(app, R.color.md_grey_50)

        // A white night background is stored first, so the assertions can show that themeMode 2
        // replaced it with grey 900.
        AppHelper.putPrefInt(app, "colorBackgroundNight", Color.WHITE)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("themeMode", "2").commit()
        app.applyTheme()
        // The main looper is idled so any work applyTheme posted there has run before the colours
        // are read.
        ShadowLooper.idleMainLooper()
        assertEquals(grey900, theme.getInt("backgroundColor", 0))
        assertEquals(grey900, AppHelper.getPrefInt(app, "colorBackgroundNight", 0))

        AppHelper.putPrefInt(app, "colorBackground", Color.BLACK)
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("themeMode", "1").commit()
        app.applyTheme()
        ShadowLooper.idleMainLooper()
        assertEquals(grey50, theme.getInt("backgroundColor", 0))
        assertEquals(grey50, AppHelper.getPrefInt(app, "colorBackground", 0))
        assertFalse(com.teltavik.read.help.ChineseConverterHelper.isEInkTheme)

        // themeMode 3 switches to the e-ink theme, which the assertions check through the flag and
        // the stored colours.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("themeMode", "3").commit()
        app.applyTheme()
        ShadowLooper.idleMainLooper()
        assertTrue(com.teltavik.read.help.ChineseConverterHelper.isEInkTheme)
        assertEquals(Color.WHITE, theme.getInt("primary_color", 0))
        assertEquals(Color.BLACK, theme.getInt("accent_color", 0))
        assertEquals(Color.WHITE, theme.getInt("backgroundColor", 0))
        // Back to day mode, so activities left by other tests are not recreated later.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO)
    }
}
