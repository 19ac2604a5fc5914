/*
 * Keeps favourite quote texts in a single SQLite table and returns them as FavoriteEntry objects
 * sorted by row id. Callers delete by an entry's id, so the id read by getAllFavorites is the one
 * deleteFavorite later matches.
 */
package com.lanneza.qbet.romanticsms.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanneza.qbet.romanticsms.database.model.FavoriteEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the favourite quotes in one SQLite table, in the order they were added.
 */
public class FavoritesDb extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorites_db";
    private static final String TABLE = "favorites";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_QUOTE = "quote";

    public FavoritesDb(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses one after a delete, which is why sorting
        // by id gives the order of insertion.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_QUOTE + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insertFavorite(String quote) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_QUOTE, quote);
        // Returns the new row's id, or -1 if the insert failed.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public List<FavoriteEntry> getAllFavorites() {
        List<FavoriteEntry> favorites = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_ID, COLUMN_QUOTE},
                null, null, null, null, COLUMN_ID);
        try {
            while (cursor.moveToNext()) {
                // Indexes 0 and 1 follow the projection order above: id first, then quote.
                favorites.add(new FavoriteEntry(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return favorites;
    }

    public void deleteFavorite(FavoriteEntry favorite) {
        // Matches on id alone. With two rows both reading "hi" at ids 1 and 2, an entry with id 2
        // removes only the second row.
        getWritableDatabase().delete(TABLE, COLUMN_ID + " = ?", new String[]{String.valueOf(favorite.getId())});
    }

    public int getFavoritesCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }
}
