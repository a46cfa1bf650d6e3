/*
 * Sets up the whole process when it starts, tracks its activities, and shows an app-open ad when
 * the app comes back to the foreground. onCreate runs in a fixed order: it initializes LitePal,
 * chooses internal or external database storage (migrating the external files inward when that is
 * possible), opens BookDatabase, creates notification channels, applies the theme, starts the ad
 * SDK, and loads the first app-open ad. applyTheme turns saved preferences into ThemeEditor colors
 * and the AppCompat night mode, then posts RECREATE; it runs at startup and again on day/night
 * configuration changes. The activity callbacks keep currentActivity up to date, and
 * onMoveToForeground uses it as the host for the ad.
 */
package com.teltavik.read

import ads.AdCallbackHolder
import ads.AdsRuntime
import ads.AppOpenAdManager
import ads.InitListener
import ads.OpenAdCallback
import android.app.Activity
import app.ads.AdManager
import app.ads.AdTask
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.e80
import com.google.android.gms.internal.ads.em
import com.google.android.gms.internal.ads.gh
import com.google.android.gms.internal.ads.ig
import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.BookDatabase
import com.teltavik.read.help.ChineseConverterHelper
import com.teltavik.read.help.ReadBookConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Date
import notification.ChannelHelper
import org.litepal.LitePal
import org.litepal.LitePalDB
import org.litepal.parser.LitePalParser
import theme.ThemeEditor
import ui.AppearanceHelper
import utils.AppHelper

class App : MultiDexApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Activities are held through weak references so this list never keeps a destroyed activity
     * alive; entries are added in onActivityCreated and removed in onActivityDestroyed.
     */
    private val activityRefs = ArrayList<WeakReference<Activity>>()
    /**
     * The most recently started activity, which onMoveToForeground uses as the ad's host; an
     * activity started while the app-open ad is showing is not recorded, so this stays the
     * activity underneath the ad.
     */
    private var currentActivity: Activity? = null
    /**
     * Assigned near the end of onCreate and read by onActivityStarted and onMoveToForeground;
     * activities start only after Application.onCreate returns, so it is set by the time they read
     * it.
     */
    lateinit var appOpenAdManager: AppOpenAdManager

    companion object {
        /**
         * Assigned in onCreate only after LitePal has been pointed at internal or external
         * storage.
         */
        lateinit var database: BookDatabase
        /**
         * Stays empty until onCreate reads the package info.
         */
        var versionName = ""
        /**
         * Set first thing in onCreate; the private setter means nothing outside this class can
         * replace it.
         */
        lateinit var instance: App
            private set

        /**
         * Removes a database together with its -wal, -shm and -journal side files; each delete
         * runs inside its own runCatching, so one failure does not stop the rest, and the result
         * of delete is ignored.
         */
        private fun deleteDatabaseFiles(dbFile: File) {
            val targets =
                listOf(
                    dbFile,
                    File(dbFile.absolutePath + "-wal"),
                    File(dbFile.absolutePath + "-shm"),
                    File(dbFile.absolutePath + "-journal"),
                )
            for (file in targets) {
                runCatching {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }

        /**
         * Treats a file as a database only when its first 16 bytes match the SQLite header; a
         * missing file, a file under 16 bytes, a short read or any I/O exception all give false.
         * The return inside the inline runCatching exits the whole function.
         */
        private fun isSqliteDatabase(dbFile: File): Boolean =
            runCatching {
                if (!dbFile.exists() || dbFile.length() < 16) return false
                val header = "SQLite format 3\u0000".toByteArray(Charsets.UTF_8)
                val buf = ByteArray(header.size)
                FileInputStream(dbFile).use { fis -> (fis.read(buf) == buf.size) && buf.contentEquals(header) }
            }.getOrElse { false }
    }

    fun applyTheme() {
        // E-ink mode is on only when the themeMode preference is exactly "3".
        ChineseConverterHelper.isEInkTheme = AppHelper.getPrefString(AppHelper.appContext(), "themeMode") == "3"

        // 更新阅读页背景
        ReadBookConfig.upBg()

        // E-ink uses fixed white and black colors and ignores every saved color.
        if (ChineseConverterHelper.isEInkTheme) {
            val themeEditor = ThemeEditor(this)
            val editor = themeEditor.editor
            editor.putBoolean("apply_primary_navbar", true)
            themeEditor.primaryColor(Color.WHITE)
            editor.putInt("accent_color", Color.BLACK)
            editor.putInt("backgroundColor", Color.WHITE)
            editor.putInt("bottomBackground", Color.WHITE)
            themeEditor.apply()
        } else if (ChineseConverterHelper.isNightTheme) {
            val colorPrimary = AppHelper.getPrefInt(this@App, "colorPrimaryNight", ContextCompat.getColor(this@App, R.color.md_grey_900))
            val colorAccent = AppHelper.getPrefInt(this@App, "colorAccentNight", ContextCompat.getColor(this@App, R.color.md_amber_800))
            var colorBackground = AppHelper.getPrefInt(this@App, "colorBackgroundNight", ContextCompat.getColor(this@App, R.color.md_grey_900))
            // A night background that is too light is replaced with grey 900 and written back, so
            // the stored value is already dark on later runs.
            if (AppearanceHelper.isLightColor(colorBackground)) {
                colorBackground = ContextCompat.getColor(this@App, R.color.md_grey_900)
                AppHelper.putPrefInt(this@App, "colorBackgroundNight", colorBackground)
            }
            val colorBottomBackground = AppHelper.getPrefInt(this@App, "colorBottomBackgroundNight", ContextCompat.getColor(this@App, R.color.md_grey_900))
            val themeEditor = ThemeEditor(this)
            val editor = themeEditor.editor
            editor.putBoolean("apply_primary_navbar", true)
            // Colors pass through AppearanceHelper.opaque before use.
            themeEditor.primaryColor(AppearanceHelper.opaque(colorPrimary))
            editor.putInt("accent_color", AppearanceHelper.opaque(colorAccent))
            editor.putInt("backgroundColor", AppearanceHelper.opaque(colorBackground))
            editor.putInt("bottomBackground", AppearanceHelper.opaque(colorBottomBackground))
            themeEditor.apply()
        } else {
            val colorPrimary = AppHelper.getPrefInt(this@App, "colorPrimary", ContextCompat.getColor(this@App, R.color.md_grey_50))
            val colorAccent = AppHelper.getPrefInt(this@App, "colorAccent", ContextCompat.getColor(this@App, R.color.md_amber_800))
            var colorBackground = AppHelper.getPrefInt(this@App, "colorBackground", ContextCompat.getColor(this@App, R.color.md_grey_50))
            // Works like the night branch in reverse: a dark day background is replaced with grey
            // 50 and saved.
            if (!AppearanceHelper.isLightColor(colorBackground)) {
                colorBackground = ContextCompat.getColor(this@App, R.color.md_grey_50)
                AppHelper.putPrefInt(this@App, "colorBackground", colorBackground)
            }
            val colorBottomBackground = AppHelper.getPrefInt(this@App, "colorBottomBackground", ContextCompat.getColor(this@App, R.color.white))
            val themeEditor = ThemeEditor(this)
            val editor = themeEditor.editor
            editor.putBoolean("apply_primary_navbar", true)
            themeEditor.primaryColor(AppearanceHelper.opaque(colorPrimary))
            editor.putInt("accent_color", AppearanceHelper.opaque(colorAccent))
            editor.putInt("backgroundColor", AppearanceHelper.opaque(colorBackground))
            editor.putInt("bottomBackground", AppearanceHelper.opaque(colorBottomBackground))
            themeEditor.apply()
        }

        // Only isNightTheme decides the night mode; if both flags are set, the e-ink colors are
        // applied while the night mode is still MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(if (ChineseConverterHelper.isNightTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        // 通知当前 Activity 重建以应用新主题
        LiveEventBus.get<String>("RECREATE").post("")
    }

    /**
     * Records the activity and reapplies the app locale when the activity's language or country
     * differs from it; on API 24 and later the first entry of the locale list is compared.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityRefs.add(WeakReference(activity))
        val curLocale = if (Build.VERSION.SDK_INT >= 24) activity.resources.configuration.locales[0] else activity.resources.configuration.locale
        val lang = curLocale.language
        val country = curLocale.country
        val appLocale = AppearanceHelper.getAppLocale(activity)
        if (lang != appLocale.language || country != appLocale.country) {
            AppearanceHelper.applyLocale(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matches by identity and skips references that have already been cleared; only the first
        // match is removed.
        activityRefs.firstOrNull { it.get() != null && it.get() === activity }?.let {
            activityRefs.remove(it)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // 广告展示期间不更新当前 Activity
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night bits are kept; UI_MODE_NIGHT_UNDEFINED matches no branch and leaves the
        // theme unchanged.
        val uiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (uiMode) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_YES -> {
                applyTheme()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AppearanceHelper.applyLocale(this)
        // 先初始化 LitePal，然后再检查数据库
        LitePal.initialize(this)

        // 启动时将 LitePal 数据库从外部存储迁移到内部存储，失败时继续使用外部存储
        run {
            // The configured name is normalized to end in .db; for example "books" becomes
            // "books.db", and "books.db" stays the same.
            val cfg = LitePalParser.parseLitePalConfiguration()
            val configuredDbName = cfg.getDbName()
            val dbName = if (configuredDbName.endsWith(".db")) configuredDbName else "$configuredDbName.db"

            val internalDb = getDatabasePath(dbName)
            // If both lookups return null, external is null, externalOk is false, and migration is
            // never attempted.
            val externalBase = getExternalFilesDir("") ?: getExternalFilesDir(null)
            val external = externalBase?.let { base ->
                File(File(base, "databases"), dbName)
            }

            val internalOk = isSqliteDatabase(internalDb)
            val externalOk = external?.let { isSqliteDatabase(it) } == true

            // Copies the external main file and each side file that exists, writing every one to a
            // .tmp file first and then renaming it. For example, "books.db-wal" is written to
            // internal "books.db-wal.tmp" and then renamed to "books.db-wal". An invalid result or
            // any exception deletes the internal copies and returns false; the external files are
            // never removed.
            fun migrateToInternal(): Boolean {
                val src = external ?: return false
                val t0 = SystemClock.uptimeMillis()
                val suffixes = listOf("", "-wal", "-shm", "-journal")
                return runCatching {
                    internalDb.parentFile?.mkdirs()
                    for (sfx in suffixes) {
                        val fromFile = File(src.absolutePath + sfx)
                        if (!fromFile.exists()) continue
                        val to = File(internalDb.absolutePath + sfx)
                        FileInputStream(fromFile).use { input ->
                            val out = File(to.parentFile, to.name + ".tmp")
                            FileOutputStream(out).use { output ->
                                input.copyTo(output)
                                // A failed fsync is ignored, so the copy goes ahead either way.
                                runCatching { output.fd.sync() }
                            }
                            // If the old target cannot be deleted, only a warning is logged, and
                            // the rename below decides whether the step succeeds.
                            if (to.exists() && !to.delete()) {
                                Log.w("MyApplication", "LitePal db migrate: can't delete existing ${to.absolutePath}")
                            }
                            if (!out.renameTo(to)) {
                                // error throws IllegalStateException, which the enclosing
                                // runCatching turns into cleanup and a false result.
                                error("rename failed: ${out.absolutePath} -> ${to.absolutePath}")
                            }
                        }
                    }
                    val valid = isSqliteDatabase(internalDb)
                    if (valid) {
                        Log.i("MyApplication", "LitePal db migrated to internal in ${SystemClock.uptimeMillis() - t0}ms")
                    } else {
                        Log.e("MyApplication", "LitePal db migrate produced invalid db; fallback to external.")
                        deleteDatabaseFiles(internalDb)
                    }
                    valid
                }.getOrElse { e ->
                    Log.e("MyApplication", "LitePal db migrate failed after ${SystemClock.uptimeMillis() - t0}ms", e)
                    deleteDatabaseFiles(internalDb)
                    false
                }
            }

            // The possible outcomes: a usable internal database sets the flag and keeps the
            // default storage. If neither copy is usable, the flag is also set and the default
            // internal storage starts fresh. If only the external copy is usable, a migration is
            // attempted and its result is stored, so a failure is retried on the next launch.
            val alreadyMigrated = AppHelper.getPrefBoolean(this@App, "litepal_db_migrated_to_internal_v1", false)
            // 已完成迁移且 internal DB 可用时无需处理
            if (!alreadyMigrated || !internalOk) {
                // internal 已存在但不可用时先清理
                if (!internalOk && internalDb.exists()) {
                    deleteDatabaseFiles(internalDb)
                }

                val wantInternal = run {
                    if (internalOk) {
                        AppHelper.putPrefBoolean(this@App, "litepal_db_migrated_to_internal_v1", true)
                        return@run true
                    }
                    if (!externalOk) {
                        // 两边都不可用：直接使用 internal
                        AppHelper.putPrefBoolean(this@App, "litepal_db_migrated_to_internal_v1", true)
                        return@run true
                    }

                    // 仅当 internal 缺失/不可用、external 可用时，才尝试迁移
                    val ok = migrateToInternal()
                    AppHelper.putPrefBoolean(this@App, "litepal_db_migrated_to_internal_v1", ok)
                    ok
                }

                if (wantInternal) {
                    LitePal.useDefault()
                } else {
                    // 兜底：继续使用外部存储
                    val db = LitePalDB(cfg.getDbName(), cfg.getVersion())
                    db.storage = "external"
                    for (cls in cfg.getClassNames()) {
                        if (cls == "org.litepal.model.Table_Schema") continue
                        db.addClassName(cls)
                    }
                    LitePal.use(db)
                    Log.w("MyApplication", "LitePal db migration failed; fall back to external (${external?.absolutePath})")
                }
            }
        }
        // Opened only after LitePal's storage has been chosen above.
        database = BookDatabase.get()
        val info = packageManager.getPackageInfo(packageName, 0)
        if (info != null) {
            // The !! throws a NullPointerException if the package info has no version name.
            versionName = info.versionName!!
        }
        // Channels exist only on API 26 and later; both channels have lights, vibration and sound
        // turned off before they are registered together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.let { manager ->
                val downloadChannel = ChannelHelper.createDownloadChannel(getString(R.string.action_download))
                ChannelHelper.disableLights(downloadChannel)
                ChannelHelper.disableVibration(downloadChannel)
                ChannelHelper.disableSound(downloadChannel)
                val readAloudChannel = ChannelHelper.createReadAloudChannel(getString(R.string.read_aloud))
                ChannelHelper.disableLights(readAloudChannel)
                ChannelHelper.disableVibration(readAloudChannel)
                ChannelHelper.disableSound(readAloudChannel)
                manager.createNotificationChannels(listOf(downloadChannel, readAloudChannel))
            }
        }
        applyTheme()
        // Observers receive events even when their lifecycle is not active, and they are not
        // removed automatically.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
        // Registered before the ad setup and before appOpenAdManager is assigned; the callbacks
        // that read the manager run only when activities start, which happens after onCreate.
        registerActivityLifecycleCallbacks(this)

        // 初始化广告 SDK
        val initListener = InitListener()
        val settingsManager = AdManager.getInstance()
        run initAds@{
            // When c is already true, the listener is only added to b_2 and the setup stops. When
            // d is true, d() is called without adding the listener. Otherwise c is set and the
            // listener is added before the setup continues.
            synchronized(settingsManager.a) {
                if (settingsManager.c) {
                    settingsManager.b_2.add(initListener)
                    return@initAds
                }
                if (settingsManager.d) {
                    settingsManager.d()
                    return@initAds
                }
                settingsManager.c = true
                settingsManager.b_2.add(initListener)
            }
            // A RemoteException is only logged, and initialization still reaches the choice below:
            // a background executor with AdTask mode 0, the other executor with mode 1, or
            // initialize on the current thread.
            synchronized(settingsManager.lock) {
                try {
                    settingsManager.c(this)
                    settingsManager.f.h1(e80(1, settingsManager))
                    settingsManager.f.q0(em())
                } catch (e: RemoteException) {
                    y0.j_2.j("MobileAdsSettingManager initialization failed", e)
                }
                ig.a(this)
                if ((gh.a.p() as Boolean) && (AdsRuntime.instance.flags.get(ig.Ka) as Boolean)) {
                    y0.j_2.d("Initializing on bg thread")
                    y0.b.a.execute(AdTask(settingsManager, this, 0))
                } else if ((gh.b.p() as Boolean) && (AdsRuntime.instance.flags.get(ig.Ka) as Boolean)) {
                    y0.b.b.execute(AdTask(settingsManager, this, 1))
                } else {
                    y0.j_2.d("Initializing on calling thread")
                    settingsManager.initialize(this)
                }
            }
        }

        // Registers onMoveToForeground for the process-wide ON_START event.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
        // The first ad load uses the application as its context; later reloads in
        // onMoveToForeground pass the current activity.
        appOpenAdManager.loadAd(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Clears all of Glide's in-memory image caches.
        Glide.get(this).clearMemory()
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        val activity = currentActivity ?: return
        // Outcomes: when no activity has been recorded yet, nothing happens. When an ad is already
        // showing, the method returns without reloading. When an ad loaded under 14,400,000 ms ago
        // is present, it is shown; for example, one loaded 3 hours (10,800,000 ms) ago is shown.
        // Otherwise a new ad is loaded.
        val manager = appOpenAdManager
        val onShowAdComplete = AdCallbackHolder()
        if (manager.isShowingAd) {
            Log.d("MyApplication", "The app open ad is already showing.")
            return
        }
        // 广告加载后 4 小时内有效
        if (manager.appOpenAd != null && Date().time - manager.loadTime < 14400000L) {
            Log.d("MyApplication", "Will show ad.")
            val ad = manager.appOpenAd!!
            ad.fullScreenContentCallback = OpenAdCallback(manager, onShowAdComplete, activity)
            // The flag is set before show, so onActivityStarted will not record the ad's activity
            // as currentActivity.
            manager.isShowingAd = true
            manager.appOpenAd!!.show(activity)
            return
        }
        Log.d("MyApplication", "The app open ad is not ready yet.")
        // No ad, or an expired one: a reload starts, so a later foreground event can show the new
        // ad.
        manager.loadAd(activity)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI is hidden, the memory cache is cleared completely; the level is then passed
        // to Glide in every case.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) { // app没再显示
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }
}
