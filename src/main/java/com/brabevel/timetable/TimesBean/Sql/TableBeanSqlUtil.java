package com.brabevel.timetable.TimesBean.Sql;

import com.brabevel.timetable.AD.MyApp;

import java.util.List;

/**
 * The stored timetable cells, through the application's session. Lists come in id order, which is
 * the order the cells were saved in; a replaced row keeps its id and so its place.
 */
public class TableBeanSqlUtil {
    private static TableBeanSqlUtil instance;

    public static TableBeanSqlUtil getInstance() {
        if (instance == null) {
            instance = new TableBeanSqlUtil();
        }
        return instance;
    }

    private TableBeanDao dao() {
        return MyApp.getDaoSession().getTableBeanDao();
    }

    /**
     * Inserts a cell with a null id; replaces the row with the cell's id otherwise.
     */
    public void add(TableBean bean) {
        dao().insertOrReplace(bean);
    }

    public List<TableBean> searchAll() {
        return dao().queryBuilder().orderAsc(TableBeanDao.Properties.Id).list();
    }

    public List<TableBean> searchList(String name) {
        return dao().queryBuilder().where(TableBeanDao.Properties.Name.eq(name))
                .orderAsc(TableBeanDao.Properties.Id).list();
    }

    /**
     * The first cell with this table_id, or null.
     */
    public TableBean searchOne(String table_id) {
        List<TableBean> list = dao().queryBuilder().where(TableBeanDao.Properties.Table_id.eq(table_id))
                .orderAsc(TableBeanDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void delByID(String table_id) {
        TableBeanDao dao = dao();
        dao.deleteInTx(dao.queryBuilder().where(TableBeanDao.Properties.Table_id.eq(table_id)).list());
    }
}
