/*
 * Persists ItemBean objects in the ITEM_BEAN table through greenDAO's AbstractDao, which calls
 * these overrides around its own SQL. Since the table has just the autoincrement _id column,
 * writing binds that id, reading builds or fills a bean from it, and an insert copies the new row
 * id into the bean.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "ITEM_BEAN". */
public class ItemBeanDao extends AbstractDao<ItemBean, Long> {
    public static final String TABLENAME = "ITEM_BEAN";
    public static class Properties {
        /**
         * Must stay at index 0 with column _id, matching createTable and the offset + 0 cursor
         * reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }
    public ItemBeanDao(DaoConfig config) {
        super(config);
    }
    public ItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS "ITEM_BEAN", safe to repeat; false gives
        // plain CREATE TABLE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemBean entity) {
        // Clears bindings so a reused statement does not keep the last entity's id.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving a null id unbound keeps it NULL, so SQLite fills in the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull before getLong, because getLong would turn a NULL key into 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public ItemBean readEntity(Cursor cursor, int offset) {
        return new ItemBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    public void readEntity(Cursor cursor, ItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }
    @Override
    protected final Long updateKeyAfterInsert(ItemBean entity, long rowId) {
        // The new row id is stored in the bean and returned so the base class can map that key to
        // it.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(ItemBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(ItemBean entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
