/*
 * Robolectric tests for the greenDAO-backed stores. The singleton SqlUtil helpers for timetable
 * cells and words are exercised through add, searchOne, searchAll and delByID, and MyApp's DAO
 * session is checked for its tables. Row counts are asserted from zero, so each test relies on a
 * fresh database.
 */
package com.brabevel.timetable;

import android.database.Cursor;

import com.brabevel.timetable.AD.MyApp;
import com.brabevel.timetable.TimesBean.Sql.TableBean;
import com.brabevel.timetable.TimesBean.Sql.TableBeanSqlUtil;
import com.brabevel.timetable.TimesBean.Sql.WordBean;
import com.brabevel.timetable.TimesBean.Sql.WordBeanSqlUtil;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static final WordBeanSqlUtil WORDS = WordBeanSqlUtil.getInstance();
    private static final TableBeanSqlUtil TABLE = TableBeanSqlUtil.getInstance();

    /**
     * Builds a timetable cell where only id, tableId and project vary; the week, slot, times,
     * room, teacher and colour are fixed sample values.
     */
    private static TableBean cell(Long id, String tableId, String project) {
        return new TableBean(id, tableId, "第一周", "1", "08:00", "08:45", project, "A101", "王老师", "#2196f3");
    }

    /**
     * The id is null, so the store assigns one on insert; the meaning, the empty field and the
     * false flag are fixed.
     */
    private static WordBean word(String savetime, String day, String english) {
        return new WordBean(null, savetime, day, english, "义", "", false);
    }

    @Test
    public void replaceByIdKeepsOneRowInItsPlace() {
        TABLE.add(cell(null, "1-1", "语文"));
        TABLE.add(cell(null, "1-2", "数学"));
        TABLE.add(cell(null, "1-3", "英语"));
        TableBean second = TABLE.searchOne("1-2");
        // Adding with an existing id replaces that row: the count stays at 3, and the new project
        // sits at index 1, where the old row was.
        TABLE.add(cell(second.getId(), "1-2", "物理"));

        List<TableBean> all = TABLE.searchAll();
        assertEquals(3, all.size());
        assertEquals(second.getId(), all.get(1).getId());
        assertEquals("物理", all.get(1).project);
        assertEquals("语文", all.get(0).project);
        assertEquals("英语", all.get(2).project);
    }

    @Test
    public void searchOneFindsAWordStoredTwiceWithoutThrowing() {
        WORDS.add(word("2024-05-01 10:00:00", "2024-05-01", "apple"));
        // The second row uses the word as its savetime and has another day, so two rows share
        // english apple. searchOne must return one of them without throwing, here the first
        // stored, and null for a word that is absent.
        WORDS.add(word("apple", "错题", "apple"));

        assertEquals("2024-05-01", WORDS.searchOne("apple").day);
        assertNull(WORDS.searchOne("pear"));
    }

    @Test
    public void delByIdRemovesExactlyTheRowsWithThatKey() {
        WORDS.add(word("2024-05-01 10:00:00", "2024-05-01", "apple"));
        WORDS.add(word("2024-05-01 10:00:00", "2024-05-01", "pear"));
        WORDS.add(word("2024-05-01 10:00:01", "2024-05-01", "plum"));
        // Words are deleted by savetime, so both rows saved at 10:00:00 go and only plum, saved a
        // second later, stays; cells are deleted by tableId.
        WORDS.delByID("2024-05-01 10:00:00");
        List<WordBean> left = WORDS.searchAll();
        assertEquals(1, left.size());
        assertEquals("plum", left.get(0).getEnglish());

        TABLE.add(cell(null, "1-1", "语文"));
        TABLE.add(cell(null, "1-2", "数学"));
        TABLE.delByID("1-1");
        assertNull(TABLE.searchOne("1-1"));
        assertEquals(1, TABLE.searchAll().size());
    }

    @Test
    public void freshInstallCreatesEveryTable() {
        Collection<AbstractDao<?, ?>> daos = MyApp.getDaoSession().getAllDaos();
        // The session holds 34 DAOs; each must find its table in sqlite_master and hold no rows on
        // a fresh install.
        assertEquals(34, daos.size());
        for (AbstractDao<?, ?> dao : daos) {
            Cursor c = dao.getDatabase().rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{dao.getTablename()});
            assertTrue(dao.getTablename(), c.moveToFirst());
            c.close();
            assertEquals(0, dao.count());
        }
    }
}
