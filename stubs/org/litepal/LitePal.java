// Stand-in for the LitePal library (not served by any registry): a small working replacement on
// Android's SQLite that reads assets/litepal.xml and opens the database file it is set to.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.parser.LitePalConfig;
import org.litepal.parser.LitePalParser;

import java.io.File;

public final class LitePal {
    private static Context context;
    private static LitePalDB current;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        current = null;
        closeDatabase();
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("LitePal.initialize was not called");
        return context;
    }

    /** Switches to the given database; it is opened on the next getDatabase(). */
    public static synchronized void use(LitePalDB db) {
        closeDatabase();
        current = db;
    }

    /** Switches back to the database that litepal.xml configures. */
    public static synchronized void useDefault() {
        use(null);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            LitePalDB db = current;
            if (db == null) {
                LitePalConfig cfg = LitePalParser.parseLitePalConfiguration();
                db = new LitePalDB(cfg.getDbName(), cfg.getVersion());
                db.setStorage(cfg.getStorage());
            }
            String name = db.getDbName().endsWith(".db") ? db.getDbName() : db.getDbName() + ".db";
            File file;
            if ("external".equals(db.getStorage())) {
                File base = getContext().getExternalFilesDir("");
                file = new File(new File(base, "databases"), name);
            } else {
                file = getContext().getDatabasePath(name);
            }
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            // Only the version number is raised. Unlike LitePal, this stub creates or upgrades no
            // tables for the mapped classes.
            if (database.getVersion() < db.getVersion()) database.setVersion(db.getVersion());
        }
        return database;
    }

    private static void closeDatabase() {
        if (database != null) database.close();
        database = null;
    }
}
