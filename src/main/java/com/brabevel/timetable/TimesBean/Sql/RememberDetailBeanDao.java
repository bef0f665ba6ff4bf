/*
 * Maps RememberDetailBean to the REMEMBER_DETAIL_BEAN table for greenDAO's AbstractDao; the
 * table's only column is the "_id" key. Schema creation and removal are static. The overrides
 * carry the key between entity, statement and cursor, and fill it in after an insert, so a new
 * bean gets its id once it is saved.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "REMEMBER_DETAIL_BEAN". */
public class RememberDetailBeanDao extends AbstractDao<RememberDetailBean, Long> {
    public static final String TABLENAME = "REMEMBER_DETAIL_BEAN";
    public static class Properties {
        /**
         * The key is property 0. Cursor reads use offset + 0, and statement binding uses position
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public RememberDetailBeanDao(DaoConfig config) {
        super(config);
    }
    public RememberDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps new keys above every key used before. IF NOT EXISTS is added only
        // when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"REMEMBER_DETAIL_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMEMBER_DETAIL_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, RememberDetailBean entity) {
        // Clears values left from the last entity on this reused statement. An entity with a null
        // id then inserts with a key chosen by SQLite.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, RememberDetailBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, which can be past 0 when the row holds
        // another entity's columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public RememberDetailBean readEntity(Cursor cursor, int offset) {
        return new RememberDetailBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, RememberDetailBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(RememberDetailBean entity, long rowId) {
        // The rowId from the insert, for example 5, becomes the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(RememberDetailBean entity) {
        if (entity != null) {
            // Gives null for a null entity instead of failing.
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(RememberDetailBean entity) {
        // Expects a non-null entity.
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
