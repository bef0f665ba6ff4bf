package com.brabevel.timetable.TimesBean.Sql;

import com.brabevel.timetable.AD.MyApp;

import java.util.List;

/**
 * The stored day-plan items, through the application's session; lists come in id order.
 */
public class DayPlanBeanSqlUtil {
    private static DayPlanBeanSqlUtil instance;

    public static DayPlanBeanSqlUtil getInstance() {
        if (instance == null) {
            instance = new DayPlanBeanSqlUtil();
        }
        return instance;
    }

    private DayPlanBeanDao dao() {
        return MyApp.getDaoSession().getDayPlanBeanDao();
    }

    /**
     * Inserts an item with a null id; replaces the row with the item's id otherwise.
     */
    public void add(DayPlanBean bean) {
        dao().insertOrReplace(bean);
    }

    public void addList(List<DayPlanBean> list) {
        dao().insertOrReplaceInTx(list);
    }

    public void update(DayPlanBean bean) {
        dao().update(bean);
    }

    public List<DayPlanBean> searchAll() {
        return dao().queryBuilder().orderAsc(DayPlanBeanDao.Properties.Id).list();
    }

    public List<DayPlanBean> searchListDay(String day) {
        return dao().queryBuilder().where(DayPlanBeanDao.Properties.Day.eq(day))
                .orderAsc(DayPlanBeanDao.Properties.Id).list();
    }

    /**
     * The first item with this savetime, or null.
     */
    public DayPlanBean searchOne(String savetime) {
        List<DayPlanBean> list = dao().queryBuilder().where(DayPlanBeanDao.Properties.Savetime.eq(savetime))
                .orderAsc(DayPlanBeanDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void delByID(String savetime) {
        DayPlanBeanDao dao = dao();
        dao.deleteInTx(dao.queryBuilder().where(DayPlanBeanDao.Properties.Savetime.eq(savetime)).list());
    }
}
