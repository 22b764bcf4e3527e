/*
 * Holds one reading and one writing SQLite connection, both fixed at construction. Every query
 * goes through the reader, and every insert, upsert, update and delete goes through the writer, so
 * subclasses never choose a connection themselves. toInClause builds a quoted list for IN
 * conditions in where clauses.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Base of the chat SDK's local tables: plain SQLite calls on the reading and writing connections. */
public abstract class BaseDao {

    protected final SQLiteDatabase readableDatabase;
    protected final SQLiteDatabase writableDatabase;

    protected BaseDao(SQLiteDatabase readDb, SQLiteDatabase writeDb) {
        this.readableDatabase = readDb;
        this.writableDatabase = writeDb;
    }

    public SQLiteDatabase getReader() {
        return readableDatabase;
    }

    public SQLiteDatabase getWriter() {
        return writableDatabase;
    }

    /**
     * Passes a null limit, which SQLiteDatabase treats as no LIMIT clause.
     */
    protected Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return query(table, columns, selection, selectionArgs, orderBy, null);
    }

    /**
     * groupBy and having are always null, so callers of these helpers cannot group rows.
     */
    protected Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        return readableDatabase.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

    /**
     * insertOrThrow raises SQLException on a constraint failure, where plain insert would return
     * -1.
     */
    protected long insertOrThrow(String table, ContentValues values) {
        return writableDatabase.insertOrThrow(table, null, values);
    }

    /** Inserts the row, or replaces the one with its key. */
    protected long upsert(String table, ContentValues values) {
        // REPLACE deletes the conflicting row before inserting, so columns missing from values do
        // not carry over from the old row.
        return writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    protected long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // SQLiteDatabase returns an int row count, which is widened to long here.
        return writableDatabase.update(table, values, whereClause, whereArgs);
    }

    protected int delete(String table, String whereClause, String[] whereArgs) {
        return writableDatabase.delete(table, whereClause, whereArgs);
    }

    /** "('a', 'b')": the values as an SQL list, each quoted and escaped. */
    protected static String toInClause(List<String> values) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) sb.append(", ");
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside, so
            // o'k becomes 'o''k'.
            sb.append(DatabaseUtils.sqlEscapeString(values.get(i)));
        }
        return sb.append(')').toString();
    }
}
