/*
 * Maps PlanBean to the one-column PLAN_BEAN table for greenDAO's AbstractDao, which calls these
 * overrides when it writes, reads and keys entities. createTable and dropTable are static, so
 * schema code can run them without a DAO instance. The other methods move the "_id" key between a
 * PlanBean and column 0 of a statement or cursor.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PLAN_BEAN". */
public class PlanBeanDao extends AbstractDao<PlanBean, Long> {
    public static final String TABLENAME = "PLAN_BEAN";
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column index that readKey and readEntity use. Statement
         * positions start at 1, so bindValues binds this same property at position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public PlanBeanDao(DaoConfig config) {
        super(config);
    }
    public PlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS and leaves an existing
        // table as it is. With false, SQLite raises an error if PLAN_BEAN already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAN_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAN_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, PlanBean entity) {
        // The statement is reused across entities, so clearing it stops an earlier key from
        // carrying over. A null id then stays unbound, SQLite stores NULL, and AUTOINCREMENT
        // assigns the next key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, PlanBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check turns a NULL column into a null key instead of leaving the value to
        // getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public PlanBean readEntity(Cursor cursor, int offset) {
        return new PlanBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, PlanBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(PlanBean entity, long rowId) {
        // Writes the new row id, for example 7, back into the entity so later updates and deletes
        // can address that row.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(PlanBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(PlanBean entity) {
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
