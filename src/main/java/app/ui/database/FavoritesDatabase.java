/*
 * Opens favorites.db at schema version 1. The table is created on first open and dropped and
 * rebuilt on any upgrade.
 */
package app.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite wallpapers of the earlier screens, one row a wallpaper.
 */
public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id key allows each wallpaper only once, and isPortrait is stored as 0 or 1.
        db.execSQL("CREATE TABLE favorites (id TEXT PRIMARY KEY, url TEXT, isPortrait INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved favourite before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS favorites");
        onCreate(db);
    }
}
