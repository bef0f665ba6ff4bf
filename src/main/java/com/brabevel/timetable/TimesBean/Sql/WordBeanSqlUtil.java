package com.brabevel.timetable.TimesBean.Sql;

import com.brabevel.timetable.AD.MyApp;

import java.util.List;

/**
 * The stored words, through the application's session; lists come in id order.
 */
public class WordBeanSqlUtil {
    private static WordBeanSqlUtil instance;

    public static WordBeanSqlUtil getInstance() {
        if (instance == null) {
            instance = new WordBeanSqlUtil();
        }
        return instance;
    }

    private WordBeanDao dao() {
        return MyApp.getDaoSession().getWordBeanDao();
    }

    /**
     * Inserts a word with a null id; replaces the row with the word's id otherwise.
     */
    public void add(WordBean bean) {
        dao().insertOrReplace(bean);
    }

    /**
     * Every learned word; the copies WordFragment files under "错题" for wrong answers are left out.
     */
    public List<WordBean> searchAll() {
        return dao().queryBuilder().where(WordBeanDao.Properties.Day.notEq("错题"))
                .orderAsc(WordBeanDao.Properties.Id).list();
    }

    public List<WordBean> searchList(String day) {
        return dao().queryBuilder().where(WordBeanDao.Properties.Day.eq(day))
                .orderAsc(WordBeanDao.Properties.Id).list();
    }

    /**
     * The first word with this English text, or null.
     */
    public WordBean searchOne(String english) {
        List<WordBean> list = dao().queryBuilder().where(WordBeanDao.Properties.English.eq(english))
                .orderAsc(WordBeanDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void delByID(String savetime) {
        WordBeanDao dao = dao();
        dao.deleteInTx(dao.queryBuilder().where(WordBeanDao.Properties.Savetime.eq(savetime)).list());
    }

    public void delAll() {
        dao().deleteAll();
    }
}
