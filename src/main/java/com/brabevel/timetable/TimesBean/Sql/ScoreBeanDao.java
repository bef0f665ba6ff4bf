/*
 * Maps ScoreBean to the six-column SCORE_BEAN table for greenDAO's AbstractDao. The base class
 * binds a bean's fields into insert and update statements, rebuilds or refills beans from cursor
 * rows, and writes the generated row id back after an insert. Four things share one column order:
 * the Properties ordinals, the CREATE TABLE columns, the statement positions (ordinal plus one)
 * and the cursor indices (offset plus ordinal). Change them together.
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
 * DAO for table "SCORE_BEAN".
 */
public class ScoreBeanDao extends AbstractDao<ScoreBean, Long> {

    public static final String TABLENAME = "SCORE_BEAN";

    /**
     * Properties of entity ScoreBean, for the QueryBuilder.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable. Query builders use these to
         * refer to columns, for example ordering by Time.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * The field scoreTime is stored in the column SCORE_TIME.
         */
        public final static Property ScoreTime = new Property(3, String.class, "scoreTime", false, "SCORE_TIME");
        public final static Property Other = new Property(4, String.class, "other", false, "OTHER");
        public final static Property Detail = new Property(5, String.class, "detail", false, "DETAIL");
    }

    public ScoreBeanDao(DaoConfig config) {
        super(config);
    }

    public ScoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only "_id" is constrained. The five data columns are nullable TEXT, so any field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"SCORE_TIME\" TEXT," + // 3: scoreTime
                "\"OTHER\" TEXT," + // 4: other
                "\"DETAIL\" TEXT);"); // 5: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreBean entity) {
        // Null fields are skipped below, so clearing is needed to stop values from the previous
        // entity on this reused statement from being written.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Fields bind at ordinal plus one: time at 2, type at 3, scoreTime at 4, other at 5,
        // detail at 6. A null field is left unbound and stored as NULL.
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            stmt.bindString(4, scoreTime);
        }
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(5, other);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreBean entity) {
        // Same as the DatabaseStatement overload but for a raw Android SQLiteStatement. Keep the
        // positions identical in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            stmt.bindString(4, scoreTime);
        }
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(5, other);
        }
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScoreBean readEntity(Cursor cursor, int offset) {
        // Reads six columns from offset. With offset 0, scoreTime is at index 3. If this entity's
        // columns start at index 4 in a joined row, scoreTime is at index 7.
        ScoreBean entity = new ScoreBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scoreTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // other
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // detail
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScoreBean entity, int offset) {
        // Refills an existing bean in place, setting null wherever the column is NULL so no
        // earlier value remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOther(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScoreBean entity, long rowId) {
        // The new row id becomes the bean's id and the key for the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScoreBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScoreBean entity) {
        // Needs a non-null entity. It is false for a bean that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
