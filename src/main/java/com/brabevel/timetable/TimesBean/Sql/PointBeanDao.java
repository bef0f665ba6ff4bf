/*
 * Connects PointBean to the POINT_BEAN table through greenDAO's AbstractDao; the table holds only
 * the "_id" key. Static createTable and dropTable manage the table. The overrides bind the key
 * into statements, read it back from cursors and store the row id after an insert.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "POINT_BEAN". */
public class PointBeanDao extends AbstractDao<PointBean, Long> {
    public static final String TABLENAME = "POINT_BEAN";
    public static class Properties {
        /**
         * Key property at ordinal 0: cursor index offset + 0, statement position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public PointBeanDao(DaoConfig config) {
        super(config);
    }
    public PointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing false for ifNotExists makes creation fail when POINT_BEAN already exists;
        // passing true skips it.
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, PointBean entity) {
        // Without clearBindings, a key bound for an earlier entity on this reused statement would
        // stay in place when id is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, PointBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than a number when the key column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public PointBean readEntity(Cursor cursor, int offset) {
        return new PointBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, PointBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(PointBean entity, long rowId) {
        // For example, an insert that creates row 12 leaves this entity with id 12.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(PointBean entity) {
        // Null-safe: a null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(PointBean entity) {
        // Requires a non-null entity.
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
