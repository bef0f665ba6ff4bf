/*
 * Maps PoetryDataBean to the eight-column POETRY_DATA_BEAN table for greenDAO's AbstractDao. The
 * base class calls bindValues to fill insert and update statements, readEntity to build or refill
 * beans from cursor rows, and updateKeyAfterInsert to hand the generated key back. Column order is
 * shared by createTable, the Properties ordinals, the statement positions (ordinal plus one) and
 * the cursor indices (offset plus ordinal). Changing one means changing all four.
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
 * DAO for table "POETRY_DATA_BEAN".
 */
public class PoetryDataBeanDao extends AbstractDao<PoetryDataBean, Long> {

    public static final String TABLENAME = "POETRY_DATA_BEAN";

    /**
     * Properties of entity PoetryDataBean, for the QueryBuilder.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 follow the column order in createTable. Query builders use these objects
         * to name columns in WHERE and ORDER BY clauses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
        public final static Property Zhushi = new Property(5, String.class, "zhushi", false, "ZHUSHI");
        public final static Property Yiwen = new Property(6, String.class, "yiwen", false, "YIWEN");
        public final static Property Shangxi = new Property(7, String.class, "shangxi", false, "SHANGXI");
    }

    public PoetryDataBeanDao(DaoConfig config) {
        super(config);
    }

    public PoetryDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except the key is plain nullable TEXT, so a bean with any mix of null
        // fields can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"POETRY_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"AUTHOR\" TEXT," + // 2: author
                "\"TIME\" TEXT," + // 3: time
                "\"DETAIL\" TEXT," + // 4: detail
                "\"ZHUSHI\" TEXT," + // 5: zhushi
                "\"YIWEN\" TEXT," + // 6: yiwen
                "\"SHANGXI\" TEXT);"); // 7: shangxi
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POETRY_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PoetryDataBean entity) {
        // Clearing first matters because null fields below are skipped, not bound. Without it, a
        // value from the previous entity would stay in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each field binds at its ordinal plus one. Title has ordinal 1 and binds at 2; shangxi
        // has ordinal 7 and binds at 8. A null field is left unbound and stored as NULL.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
        String zhushi = entity.getZhushi();
        if (zhushi != null) {
            stmt.bindString(6, zhushi);
        }
        String yiwen = entity.getYiwen();
        if (yiwen != null) {
            stmt.bindString(7, yiwen);
        }
        String shangxi = entity.getShangxi();
        if (shangxi != null) {
            stmt.bindString(8, shangxi);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement. The two
     * must list identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PoetryDataBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
        String zhushi = entity.getZhushi();
        if (zhushi != null) {
            stmt.bindString(6, zhushi);
        }
        String yiwen = entity.getYiwen();
        if (yiwen != null) {
            stmt.bindString(7, yiwen);
        }
        String shangxi = entity.getShangxi();
        if (shangxi != null) {
            stmt.bindString(8, shangxi);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PoetryDataBean readEntity(Cursor cursor, int offset) {
        // Reads the row from offset. With offset 0, author is at index 2. If the row is a join
        // that puts this entity's columns at index 8, author is at index 10. A NULL column becomes
        // a null field.
        PoetryDataBean entity = new PoetryDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zhushi
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // yiwen
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // shangxi
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PoetryDataBean entity, int offset) {
        // Overwrites every field of an existing bean, including setting null where the column is
        // NULL, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZhushi(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setYiwen(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShangxi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(PoetryDataBean entity, long rowId) {
        // The row id SQLite assigned becomes the bean's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PoetryDataBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PoetryDataBean entity) {
        // Needs a non-null entity; a false result means the bean has not been given a key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
