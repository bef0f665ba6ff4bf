/*
 * Maps TwiceBean to the TWICE_BEAN table, which has just its autoincrement key. greenDAO's
 * AbstractDao calls these overrides: bindValues for writes, updateKeyAfterInsert after an insert,
 * and readKey and readEntity for reads at the cursor offset it gives.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TWICE_BEAN". */
public class TwiceBeanDao extends AbstractDao<TwiceBean, Long> {
    public static final String TABLENAME = "TWICE_BEAN";
    public static class Properties {
        /**
         * Ordinal 0 and column "_id" must line up with createTable's first column and with the
         * offset + 0 reads below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public TwiceBeanDao(DaoConfig config) {
        super(config);
    }
    public TwiceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // throwing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TWICE_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TWICE_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, TwiceBean entity) {
        // A reused statement keeps its earlier bindings, hence the clear; a null id stays NULL and
        // SQLite assigns the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, TwiceBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first makes a NULL key read as null, not as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public TwiceBean readEntity(Cursor cursor, int offset) {
        return new TwiceBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, TwiceBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(TwiceBean entity, long rowId) {
        // For example, a bean with a null id that is inserted as row 7 ends up with getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(TwiceBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(TwiceBean entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
