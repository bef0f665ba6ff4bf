/*
 * Stores DayPlanBean objects in DAY_PLAN_BEAN for greenDAO's AbstractDao: an autoincrement key,
 * four nullable text columns and a NOT NULL done flag. One column order is shared by the CREATE
 * TABLE text, the Property ordinals, the 1-based bind indexes and the cursor offsets, so field N
 * sits at ordinal N, parameter N + 1 and column offset + N. Reordering or adding a column means
 * changing all four together. createTable runs only when the database is created, so an existing
 * database keeps its old table unless onUpgrade rebuilds it.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAY_PLAN_BEAN".
 */
public class DayPlanBeanDao extends AbstractDao<DayPlanBean, Long> {

    public static final String TABLENAME = "DAY_PLAN_BEAN";

    /**
     * Properties of entity DayPlanBean, for the QueryBuilder.
     */
    public static class Properties {
        /**
         * Used in query conditions such as Properties.Day.eq(day); the true flag marks id as the
         * primary key, mapped to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "SAVETIME");
        public final static Property Day = new Property(2, String.class, "day", false, "DAY");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
        /**
         * A primitive boolean, so done can never be null and its column is declared NOT NULL.
         */
        public final static Property Done = new Property(5, boolean.class, "done", false, "DONE");
    }

    public DayPlanBeanDao(DaoConfig config) {
        super(config);
    }

    public DayPlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each text column accepts NULL; DONE holds 1 for true and 0 for false, as bindValues
        // writes it.
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_PLAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT," + // 1: savetime
                "\"DAY\" TEXT," + // 2: day
                "\"TIME\" TEXT," + // 3: time
                "\"DETAIL\" TEXT," + // 4: detail
                "\"DONE\" INTEGER NOT NULL );"); // 5: done
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_PLAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayPlanBean entity) {
        // Cleared first because null strings are skipped below; otherwise a reused statement would
        // keep the previous entity's value in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
        // Always bound, so the NOT NULL column is satisfied; true becomes 1L and false becomes 0L.
        stmt.bindLong(6, entity.getDone() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DayPlanBean entity) {
        // Mirror of the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
        stmt.bindLong(6, entity.getDone() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DayPlanBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, done is read from
        // column 5.
        DayPlanBean entity = new DayPlanBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // day
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail
                cursor.getShort(offset + 5) != 0 // done
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DayPlanBean entity, int offset) {
        // Refills an existing object by setting all six fields, so no field keeps a value from its
        // earlier row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        entity.setDone(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DayPlanBean entity, long rowId) {
        // Copies the row id SQLite assigned into the object; for example, an insert stored as row
        // 12 leaves getId() at 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DayPlanBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DayPlanBean entity) {
        // entity must not be null here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
