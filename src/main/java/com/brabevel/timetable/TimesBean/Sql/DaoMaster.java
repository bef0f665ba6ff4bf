/*
 * Ties the schema together: it registers one DAO class per entity table, builds DaoSession objects
 * from those registrations, and creates or drops every table. createAllTables, dropAllTables and
 * the constructor each name the same 34 DAO classes. An entity added to one list must be added to
 * the other two, or its table is missing or its session has no DAO config. The nested OpenHelper
 * builds a fresh database at SCHEMA_VERSION, and DevOpenHelper answers a version change by
 * dropping and recreating all tables.
 */
package com.brabevel.timetable.TimesBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers; when a stored database has a lower
     * version, Android's open helper calls onUpgrade with the old value and this new one.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is handed unchanged to each DAO, so with false the first table that already
        // exists stops the run with an SQL error and the tables after it are not created.
        BirthdayBeanDao.createTable(db, ifNotExists);
        CaseBeanDao.createTable(db, ifNotExists);
        ChallengeBeanDao.createTable(db, ifNotExists);
        DakaDetailBeanDao.createTable(db, ifNotExists);
        DayPlanBeanDao.createTable(db, ifNotExists);
        HabitBeanDao.createTable(db, ifNotExists);
        HabitDetailBeanDao.createTable(db, ifNotExists);
        HistoryDayBeanDao.createTable(db, ifNotExists);
        HistoryDetailBeanDao.createTable(db, ifNotExists);
        ImportantBeanDao.createTable(db, ifNotExists);
        ItemBeanDao.createTable(db, ifNotExists);
        LifeBeanDao.createTable(db, ifNotExists);
        LifeDetailBeanDao.createTable(db, ifNotExists);
        LineBeanDao.createTable(db, ifNotExists);
        MonthPlanBeanDao.createTable(db, ifNotExists);
        NoticeBeanDao.createTable(db, ifNotExists);
        PlanBeanDao.createTable(db, ifNotExists);
        PlanDetailBeanDao.createTable(db, ifNotExists);
        PoetryDataBeanDao.createTable(db, ifNotExists);
        PointBeanDao.createTable(db, ifNotExists);
        RememberBeanDao.createTable(db, ifNotExists);
        RememberDetailBeanDao.createTable(db, ifNotExists);
        ScoreBeanDao.createTable(db, ifNotExists);
        SquareBeanDao.createTable(db, ifNotExists);
        SubjectBeanDao.createTable(db, ifNotExists);
        SurnameDao.createTable(db, ifNotExists);
        TableBeanDao.createTable(db, ifNotExists);
        TimetableBeanDao.createTable(db, ifNotExists);
        TodoBeanDao.createTable(db, ifNotExists);
        TomatoBeanDao.createTable(db, ifNotExists);
        TomatoDetailBeanDao.createTable(db, ifNotExists);
        TwiceBeanDao.createTable(db, ifNotExists);
        WordBeanDao.createTable(db, ifNotExists);
        WorksBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, any missing table raises an error and halts the remaining drops;
        // DevOpenHelper passes true.
        BirthdayBeanDao.dropTable(db, ifExists);
        CaseBeanDao.dropTable(db, ifExists);
        ChallengeBeanDao.dropTable(db, ifExists);
        DakaDetailBeanDao.dropTable(db, ifExists);
        DayPlanBeanDao.dropTable(db, ifExists);
        HabitBeanDao.dropTable(db, ifExists);
        HabitDetailBeanDao.dropTable(db, ifExists);
        HistoryDayBeanDao.dropTable(db, ifExists);
        HistoryDetailBeanDao.dropTable(db, ifExists);
        ImportantBeanDao.dropTable(db, ifExists);
        ItemBeanDao.dropTable(db, ifExists);
        LifeBeanDao.dropTable(db, ifExists);
        LifeDetailBeanDao.dropTable(db, ifExists);
        LineBeanDao.dropTable(db, ifExists);
        MonthPlanBeanDao.dropTable(db, ifExists);
        NoticeBeanDao.dropTable(db, ifExists);
        PlanBeanDao.dropTable(db, ifExists);
        PlanDetailBeanDao.dropTable(db, ifExists);
        PoetryDataBeanDao.dropTable(db, ifExists);
        PointBeanDao.dropTable(db, ifExists);
        RememberBeanDao.dropTable(db, ifExists);
        RememberDetailBeanDao.dropTable(db, ifExists);
        ScoreBeanDao.dropTable(db, ifExists);
        SquareBeanDao.dropTable(db, ifExists);
        SubjectBeanDao.dropTable(db, ifExists);
        SurnameDao.dropTable(db, ifExists);
        TableBeanDao.dropTable(db, ifExists);
        TimetableBeanDao.dropTable(db, ifExists);
        TodoBeanDao.dropTable(db, ifExists);
        TomatoBeanDao.dropTable(db, ifExists);
        TomatoDetailBeanDao.dropTable(db, ifExists);
        TwiceBeanDao.dropTable(db, ifExists);
        WordBeanDao.dropTable(db, ifExists);
        WorksBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps Android's SQLiteDatabase in greenDAO's StandardDatabase so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration records a DaoConfig for the class in daoConfigMap, which newSession
        // hands to every DaoSession it builds.
        registerDaoClass(BirthdayBeanDao.class);
        registerDaoClass(CaseBeanDao.class);
        registerDaoClass(ChallengeBeanDao.class);
        registerDaoClass(DakaDetailBeanDao.class);
        registerDaoClass(DayPlanBeanDao.class);
        registerDaoClass(HabitBeanDao.class);
        registerDaoClass(HabitDetailBeanDao.class);
        registerDaoClass(HistoryDayBeanDao.class);
        registerDaoClass(HistoryDetailBeanDao.class);
        registerDaoClass(ImportantBeanDao.class);
        registerDaoClass(ItemBeanDao.class);
        registerDaoClass(LifeBeanDao.class);
        registerDaoClass(LifeDetailBeanDao.class);
        registerDaoClass(LineBeanDao.class);
        registerDaoClass(MonthPlanBeanDao.class);
        registerDaoClass(NoticeBeanDao.class);
        registerDaoClass(PlanBeanDao.class);
        registerDaoClass(PlanDetailBeanDao.class);
        registerDaoClass(PoetryDataBeanDao.class);
        registerDaoClass(PointBeanDao.class);
        registerDaoClass(RememberBeanDao.class);
        registerDaoClass(RememberDetailBeanDao.class);
        registerDaoClass(ScoreBeanDao.class);
        registerDaoClass(SquareBeanDao.class);
        registerDaoClass(SubjectBeanDao.class);
        registerDaoClass(SurnameDao.class);
        registerDaoClass(TableBeanDao.class);
        registerDaoClass(TimetableBeanDao.class);
        registerDaoClass(TodoBeanDao.class);
        registerDaoClass(TomatoBeanDao.class);
        registerDaoClass(TomatoDetailBeanDao.class);
        registerDaoClass(TwiceBeanDao.class);
        registerDaoClass(WordBeanDao.class);
        registerDaoClass(WorksBeanDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key again returns the same
        // cached object instead of a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gives a session without that cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Abstract because it leaves onUpgrade to subclasses; name is the database name given to
         * Android's open helper.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false fits here because onCreate runs for a database that has just been created and
            // has no tables yet; an existing table would make it throw.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a file at version 1 opened with SCHEMA_VERSION 2 logs this message, drops
            // all 34 tables, then recreates them empty, so every stored row is lost.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a table absent from the old file from aborting the drops before
            // onCreate rebuilds the schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
