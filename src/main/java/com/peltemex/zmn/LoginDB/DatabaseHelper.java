package com.peltemex.zmn.LoginDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database (callers name it "chidao"). Its user table holds the saved sign-ins:
 * userName ("name|logoUrl"), password, autoLogin (1 = sign in on start), bgUrl, logoName and
 * recentLogin (seconds since 1970, for listing the latest sign-in first).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (userName TEXT, password TEXT, autoLogin INTEGER, bgUrl TEXT, "
                + "logoName TEXT, recentLogin INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
