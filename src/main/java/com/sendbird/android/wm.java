package com.sendbird.android;

import android.database.sqlite.SQLiteDatabase;

/** Told when the SDK's database (SendBirdDataBaseHelper) is created, opened or upgraded. */
public interface wm {
    void onCreate(SQLiteDatabase db);

    void onOpend(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
