package com.brabevel.timetable.AD;

import android.app.Application;
import android.content.Context;

import com.brabevel.timetable.AD.TouTiao.TTAdManagerHolder;
import com.brabevel.timetable.TimesBean.Sql.DaoMaster;
import com.brabevel.timetable.TimesBean.Sql.DaoSession;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * The application. It opens the app's one database and session for the SqlUtils; what may start
 * only after the user's consent waits for init().
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        YYSDK.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "timetable.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Runs after consent, on every launch: starts the ad SDK.
     */
    public void init() {
        TTAdManagerHolder.init(this);
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
