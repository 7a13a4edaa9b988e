/*
 * Runs one insert, update or delete per call. Each call opens its own DatabaseHelper, gets a
 * writable database, does the operation and closes it, so no connection is held between calls.
 * insert and update turn their Map into ContentValues first.
 */
package com.peltemex.zmn.LoginDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * Single writes to the "chidao" database. Values go in as parameters: each Map entry is a column
 * and its value, and where clauses take "?" placeholders filled from whereArgs.
 */
public class DbHelper {

    private static final String DB_NAME = "chidao";

    public static void insert(Context context, String table, Map<String, Object> values) {
        // Opening the helper creates the database and its user table on first use.
        SQLiteDatabase db = new DatabaseHelper(context, DB_NAME).getWritableDatabase();
        db.insert(table, null, toContentValues(values));
        db.close();
    }

    public static void update(Context context, String table, Map<String, Object> values,
                              String whereClause, String[] whereArgs) {
        SQLiteDatabase db = new DatabaseHelper(context, DB_NAME).getWritableDatabase();
        db.update(table, toContentValues(values), whereClause, whereArgs);
        db.close();
    }

    public static void delete(Context context, String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = new DatabaseHelper(context, DB_NAME).getWritableDatabase();
        db.delete(table, whereClause, whereArgs);
        db.close();
    }

    /**
     * Integer and Long stay numeric; any other type is stored as its toString text, so Boolean
     * true becomes "true" and 1.5 becomes "1.5".
     */
    private static ContentValues toContentValues(Map<String, Object> values) {
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // A null value writes SQL NULL into that column.
            if (value == null) {
                cv.putNull(entry.getKey());
            } else if (value instanceof Integer) {
                cv.put(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                cv.put(entry.getKey(), (Long) value);
            } else {
                cv.put(entry.getKey(), value.toString());
            }
        }
        return cv;
    }
}
