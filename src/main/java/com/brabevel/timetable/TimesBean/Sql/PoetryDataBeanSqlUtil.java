/*
 * Gives app code one shared helper that stores and lists poems through the DAO from the
 * application's session.
 */
package com.brabevel.timetable.TimesBean.Sql;

import com.brabevel.timetable.AD.MyApp;

import java.util.List;

/**
 * The stored poems, through the application's session.
 */
public class PoetryDataBeanSqlUtil {
    private static PoetryDataBeanSqlUtil instance;

    public static PoetryDataBeanSqlUtil getInstance() {
        if (instance == null) {
            instance = new PoetryDataBeanSqlUtil();
        }
        return instance;
    }

    private PoetryDataBeanDao dao() {
        return MyApp.getDaoSession().getPoetryDataBeanDao();
    }

    public void addList(List<PoetryDataBean> list) {
        // Runs in one transaction. Beans whose id matches a row replace it, and beans with null
        // ids get new rows.
        dao().insertOrReplaceInTx(list);
    }

    public List<PoetryDataBean> searchAll() {
        return dao().queryBuilder().orderAsc(PoetryDataBeanDao.Properties.Id).list();
    }
}
