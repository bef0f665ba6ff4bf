/*
 * Hands out one shared helper whose methods each fetch the ScoreBean DAO anew from MyApp's
 * session, so that session must exist before any call.
 */
package com.brabevel.timetable.TimesBean.Sql;

import com.brabevel.timetable.AD.MyApp;

import java.util.List;

/**
 * The stored test results, through the application's session; lists come in id order.
 */
public class ScoreBeanSqlUtil {
    private static ScoreBeanSqlUtil instance;

    public static ScoreBeanSqlUtil getInstance() {
        if (instance == null) {
            instance = new ScoreBeanSqlUtil();
        }
        return instance;
    }

    private ScoreBeanDao dao() {
        return MyApp.getDaoSession().getScoreBeanDao();
    }

    public void add(ScoreBean bean) {
        dao().insertOrReplace(bean);
    }

    public List<ScoreBean> searchListType(String type) {
        return dao().queryBuilder().where(ScoreBeanDao.Properties.Type.eq(type))
                .orderAsc(ScoreBeanDao.Properties.Id).list();
    }

    /**
     * Matches rows by their Time value, not by id, and deletes every match in one transaction;
     * when nothing matches, nothing is deleted.
     */
    public void delByID(String time) {
        ScoreBeanDao dao = dao();
        dao.deleteInTx(dao.queryBuilder().where(ScoreBeanDao.Properties.Time.eq(time)).list());
    }
}
