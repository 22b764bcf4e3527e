/*
 * Opens sendbird_master.db at schema version 1 with the application context, turns off write-ahead
 * logging on each configure, and forwards create, open and upgrade events to handler. On first
 * creation, after the handler's onCreate, it also creates the channel table and runs
 * MessageDaoImpl.MESSAGE_TABLE_CREATE. Upgrades are left entirely to the handler.
 */
package com.sendbird.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.log.LogTag;
import com.sendbird.android.log.Logger;

public final class SendBirdDataBaseHelper extends SQLiteOpenHelper {
    public final wm handler;

    public SendBirdDataBaseHelper(Context context, wm handler) {
        // The application context keeps the helper from holding a short-lived context.
        // SQLiteOpenHelper compares version 1 with the stored version to decide whether to call
        // onCreate or onUpgrade.
        super(context.getApplicationContext(), "sendbird_master.db", null, 1);
        this.handler = handler;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        Logger.it(LogTag.DB, ">> SendBirdDataBaseHelper::onConfigure()");
        // onConfigure runs before onCreate, onUpgrade and onOpen on each connection, so WAL is off
        // before any schema work.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.it(LogTag.DB, ">> SendBirdDataBaseHelper::onCreate()");
        ((wm) this.handler).onCreate(db);
        // IF NOT EXISTS keeps this from failing if the handler's onCreate already made the table.
        // channel_url is the primary key, so each channel has one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, serialized_data BLOB)");
        db.execSQL(app.db.MessageDaoImpl.MESSAGE_TABLE_CREATE);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Logger.it(LogTag.DB, ">> SendBirdDataBaseHelper::onOpen()");
        ((wm) this.handler).onOpend(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.it(LogTag.DB, ">> SendBirdDataBaseHelper::onUpgrade oldVersion=%s, newVersion=%s", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
        ((wm) this.handler).onUpgrade(db, oldVersion, newVersion);
    }
}
