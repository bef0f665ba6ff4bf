/*
 * Lets greenDAO's AbstractDao store and load HistoryDayBean objects in the HISTORY_DAY_BEAN table,
 * whose only column is the _id key. The base class calls bindValues to write, readEntity and
 * readKey to read cursor rows, and updateKeyAfterInsert so a saved bean learns the row id SQLite
 * gave it.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "HISTORY_DAY_BEAN". */
public class HistoryDayBeanDao extends AbstractDao<HistoryDayBean, Long> {
    public static final String TABLENAME = "HISTORY_DAY_BEAN";
    public static class Properties {
        /**
         * Position 0 and column name _id must agree with the CREATE TABLE text and with the offset
         * + 0 reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public HistoryDayBeanDao(DaoConfig config) {
        super(config);
    }
    public HistoryDayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "HISTORY_DAY_BEAN", which does not
        // fail when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAY_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryDayBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryDayBean entity) {
        // Clearing first stops an earlier entity's id from staying bound when this entity's id is
        // null.
        stmt.clearBindings();
        Long id = entity.getId();
        // Skipping the bind for a null id means insert lets SQLite choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public HistoryDayBean readEntity(Cursor cursor, int offset) {
        return new HistoryDayBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, HistoryDayBean entity, int offset) {
        // Fills an existing bean instead of creating one; a NULL _id sets its id to null rather
        // than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(HistoryDayBean entity, long rowId) {
        // The row id SQLite returned becomes the bean's id and the key the base class records.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(HistoryDayBean entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(HistoryDayBean entity) {
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
