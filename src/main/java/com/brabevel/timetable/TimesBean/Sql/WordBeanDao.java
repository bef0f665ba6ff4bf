/*
 * Maps WordBean to the seven-column WORD_BEAN table for greenDAO's AbstractDao. Each field has one
 * ordinal that serves as its column position in createTable and its cursor offset in both
 * readEntity forms, and that ordinal plus one is its bind index in both bindValues forms, so a new
 * field has to be placed at the same spot in all of them. The text columns may be NULL; memory is
 * stored as 0 or 1 and may not be.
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
 * DAO for table "WORD_BEAN".
 */
public class WordBeanDao extends AbstractDao<WordBean, Long> {

    public static final String TABLENAME = "WORD_BEAN";

    /**
     * Properties of entity WordBean, for the QueryBuilder.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, and ordinal 0 puts "_id" first. WordBeanSqlUtil filters and
         * sorts on Day, English, Savetime and Id through these constants.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "SAVETIME");
        public final static Property Day = new Property(2, String.class, "day", false, "DAY");
        public final static Property English = new Property(3, String.class, "english", false, "ENGLISH");
        public final static Property Chinese = new Property(4, String.class, "chinese", false, "CHINESE");
        public final static Property Other = new Property(5, String.class, "other", false, "OTHER");
        /**
         * boolean.class rather than Boolean matches the NOT NULL INTEGER column, which holds 1 for
         * true and 0 for false.
         */
        public final static Property Memory = new Property(6, boolean.class, "memory", false, "MEMORY");
    }

    public WordBeanDao(DaoConfig config) {
        super(config);
    }

    public WordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " makes the call harmless on a database that already contains WORD_BEAN.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT," + // 1: savetime
                "\"DAY\" TEXT," + // 2: day
                "\"ENGLISH\" TEXT," + // 3: english
                "\"CHINESE\" TEXT," + // 4: chinese
                "\"OTHER\" TEXT," + // 5: other
                "\"MEMORY\" INTEGER NOT NULL );"); // 6: memory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordBean entity) {
        // The clear comes first because a reused statement keeps its old bindings. A null id or
        // string is then left unbound and written as NULL, and a null id lets SQLite pick the row
        // id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String savetime = entity.getSavetime();
        if (savetime != null) {
            // The bind index is the ordinal plus one, because SQL parameters start at 1; savetime
            // has ordinal 1, so it goes to parameter 2.
            stmt.bindString(2, savetime);
        }
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(4, english);
        }
        String chinese = entity.getChinese();
        if (chinese != null) {
            stmt.bindString(5, chinese);
        }
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(6, other);
        }
        // Always bound, because memory is primitive and its column is NOT NULL; true becomes 1L
        // and false becomes 0L.
        stmt.bindLong(7, entity.getMemory() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordBean entity) {
        // Binds the same values as the DatabaseStatement form above, for Android's own statement
        // type, so the two must stay in step.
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
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(4, english);
        }
        String chinese = entity.getChinese();
        if (chinese != null) {
            stmt.bindString(5, chinese);
        }
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(6, other);
        }
        stmt.bindLong(7, entity.getMemory() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WordBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the row, reading field n at offset + n, so a non-zero offset
        // shifts every read by the same amount.
        WordBean entity = new WordBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // day
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // english
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chinese
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // other
                cursor.getShort(offset + 6) != 0 // memory
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WordBean entity, int offset) {
        // Fills an existing bean in place instead of creating one; each setter mirrors one
        // argument of the constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnglish(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChinese(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOther(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getShort != 0 turns the stored 1 or 0 back into true or false. There is no isNull check
        // because the column is NOT NULL.
        entity.setMemory(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WordBean entity, long rowId) {
        // Copies the new row id into the bean, so a caller that inserts a word with a null id can
        // use getId() straight away.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WordBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordBean entity) {
        // Needs a non-null entity, while getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
