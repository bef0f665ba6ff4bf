/*
 * Maps TableBean objects to the ten-column TABLE_BEAN table for greenDAO's AbstractDao, and
 * TableBeanSqlUtil reaches it through the session to save, query and delete timetable cells.
 * Writing goes through bindValues, which copies each field into a statement parameter. Reading
 * goes through readEntity, which pulls the same fields back out of a cursor row. Both rely on one
 * fixed column order: id, then table_id, name, type, satrttime, endtime, project, room, teacher
 * and color. The Properties ordinals and the CREATE TABLE statement follow the same order.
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
 * DAO for table "TABLE_BEAN".
 */
public class TableBeanDao extends AbstractDao<TableBean, Long> {

    public static final String TABLENAME = "TABLE_BEAN";

    /**
     * Properties of entity TableBean, for the QueryBuilder.
     */
    public static class Properties {
        /**
         * Each property's ordinal is its column position: bindValues binds it at ordinal + 1 and
         * readEntity reads it at offset + ordinal, so adding or moving a column means changing all
         * three together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Table_id = new Property(1, String.class, "table_id", false, "TABLE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        /**
         * The column is spelled SATRTTIME in the table, so queries and any raw SQL must use that
         * spelling.
         */
        public final static Property Satrttime = new Property(4, String.class, "satrttime", false, "SATRTTIME");
        public final static Property Endtime = new Property(5, String.class, "endtime", false, "ENDTIME");
        public final static Property Project = new Property(6, String.class, "project", false, "PROJECT");
        public final static Property Room = new Property(7, String.class, "room", false, "ROOM");
        public final static Property Teacher = new Property(8, String.class, "teacher", false, "TEACHER");
        public final static Property Color = new Property(9, String.class, "color", false, "COLOR");
    }

    public TableBeanDao(DaoConfig config) {
        super(config);
    }

    public TableBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the key, every column is nullable TEXT with no unique constraint, so several
        // rows may share a table_id or name; TableBeanSqlUtil.searchOne therefore takes the lowest
        // id among them.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TABLE_ID\" TEXT," + // 1: table_id
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT," + // 3: type
                "\"SATRTTIME\" TEXT," + // 4: satrttime
                "\"ENDTIME\" TEXT," + // 5: endtime
                "\"PROJECT\" TEXT," + // 6: project
                "\"ROOM\" TEXT," + // 7: room
                "\"TEACHER\" TEXT," + // 8: teacher
                "\"COLOR\" TEXT);"); // 9: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableBean entity) {
        // Statements are reused, so clearing first stops a field that is null in this entity from
        // keeping the previous entity's value; a cleared parameter is bound as NULL.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so an insert gets the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String table_id = entity.getTable_id();
        if (table_id != null) {
            // Parameters are 1-based: table_id has ordinal 1 and binds at index 2, and color,
            // ordinal 9, binds at index 10.
            stmt.bindString(2, table_id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String satrttime = entity.getSatrttime();
        if (satrttime != null) {
            stmt.bindString(5, satrttime);
        }
        String endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindString(6, endtime);
        }
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(7, project);
        }
        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(8, room);
        }
        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(9, teacher);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(10, color);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableBean entity) {
        // Makes the same bindings for the platform SQLiteStatement; the two overloads must stay
        // identical, or rows written through one path would differ from rows written through the
        // other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String table_id = entity.getTable_id();
        if (table_id != null) {
            stmt.bindString(2, table_id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        String satrttime = entity.getSatrttime();
        if (satrttime != null) {
            stmt.bindString(5, satrttime);
        }
        String endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindString(6, endtime);
        }
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(7, project);
        }
        String room = entity.getRoom();
        if (room != null) {
            stmt.bindString(8, room);
        }
        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(9, teacher);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(10, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TableBean readEntity(Cursor cursor, int offset) {
        // offset is the row position of this entity's first column; with offset 0 the name comes
        // from column 2, and with offset 10 it comes from column 12.
        TableBean entity = new TableBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // table_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // satrttime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endtime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // project
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // room
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teacher
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // color
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TableBean entity, int offset) {
        // Refreshes an existing object in place; every field is overwritten, and a NULL column
        // sets that field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTable_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSatrttime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndtime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProject(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTeacher(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(TableBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity passed to TableBeanSqlUtil.add holds
        // its id afterwards, and a later add replaces that row instead of inserting a new one.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TableBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableBean entity) {
        // The entity must not be null here, unlike in getKey; true means the entity already
        // carries a row id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports that these entities may be changed, which lets the base DAO set
        // their id after an insert.
        return true;
    }
}
