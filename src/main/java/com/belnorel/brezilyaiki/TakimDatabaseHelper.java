/*
 * Wraps the SQLite file takimlar.db, version 1, which holds one table of team names and icon ids.
 * Both getters read one column ordered by _id, so index i in each list belongs to the same row.
 * Nothing in this class writes rows.
 */
package com.belnorel.brezilyaiki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Team names and icon resource ids. Rows come back in the order they went in; when the table
 * holds rows, the screens show them in place of their built-in names and icons.
 */
public class TakimDatabaseHelper extends SQLiteOpenHelper {

    public TakimDatabaseHelper(Context context) {
        super(context, "takimlar.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. AUTOINCREMENT _id keeps insertion
        // order, which both getters rely on.
        db.execSQL("CREATE TABLE takimlar (_id INTEGER PRIMARY KEY AUTOINCREMENT, takimAdi TEXT, takimFoto INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getTakimAdi() {
        List<String> takimAdi = new ArrayList<>();
        // An empty table gives an empty list, and MainActivity then keeps all of its built-in
        // names.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT takimAdi FROM takimlar ORDER BY _id", null);
        while (cursor.moveToNext()) takimAdi.add(cursor.getString(0));
        cursor.close();
        return takimAdi;
    }

    public List<Integer> getTakimFoto() {
        List<Integer> takimFoto = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT takimFoto FROM takimlar ORDER BY _id", null);
        while (cursor.moveToNext()) takimFoto.add(cursor.getInt(0));
        cursor.close();
        return takimFoto;
    }
}
