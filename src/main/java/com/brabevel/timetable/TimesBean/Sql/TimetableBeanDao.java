/*
 * Maps TimetableBean objects to the TIMETABLE_BEAN table, which has the single autoincrement key
 * column "_id", for greenDAO's AbstractDao. createTable and dropTable build and remove it.
 * bindValues and the read methods move the id between an entity and column 1 of a statement or
 * column offset + 0 of a cursor. updateKeyAfterInsert gives a newly inserted entity its assigned
 * row id.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TIMETABLE_BEAN". */
public class TimetableBeanDao extends AbstractDao<TimetableBean, Long> {
    public static final String TABLENAME = "TIMETABLE_BEAN";
    public static class Properties {
        /**
         * Ordinal 0 places the property at the first column of the row, and the true flag makes it
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public TimetableBeanDao(DaoConfig config) {
        super(config);
    }
    public TimetableBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIMETABLE_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMETABLE_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimetableBean entity) {
        // Clearing drops any value bound by an earlier use of this reused statement; a null id
        // then leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimetableBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column in the cursor row, so with offset 3 the key
        // comes from column 3; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public TimetableBean readEntity(Cursor cursor, int offset) {
        return new TimetableBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, TimetableBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(TimetableBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(TimetableBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(TimetableBean entity) {
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that these entities may be changed, which lets the base DAO write
        // their new id back after an insert.
        return true;
    }
}
