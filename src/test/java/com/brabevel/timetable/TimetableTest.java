/*
 * Robolectric tests that drive the timetable screens through the TestApp helpers and check both
 * the views and the rows held by TableBeanSqlUtil. Every test begins with TestApp.home(), after
 * which the store holds the seeded table of 48 rows, eight periods of six cells each, shown in a
 * six-column grid. The tests read rows by index and assume that index equals grid position, so
 * cell r*6 is the time cell of period r. addTable and setTimes fill AddTimetableActivity the way a
 * user would, through list dialogs and time pickers, before saving from the menu slot.
 */
package com.brabevel.timetable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.TimesBean.Sql.TableBean;
import com.brabevel.timetable.TimesBean.Sql.TableBeanSqlUtil;
import com.brabevel.timetable.Timetable.AddTimetableActivity;
import com.brabevel.timetable.Timetable.LessonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.brabevel.timetable.TestApp.choose;
import static com.brabevel.timetable.TestApp.click;
import static com.brabevel.timetable.TestApp.follow;
import static com.brabevel.timetable.TestApp.pick;
import static com.brabevel.timetable.TestApp.returnTo;
import static com.brabevel.timetable.TestApp.row;
import static com.brabevel.timetable.TestApp.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    /**
     * Name of the seeded table: the home title bar shows it and its rows are looked up by it.
     */
    private static final String MINE = "我的课程表";

    /**
     * Rows of one table, in the order the tests index them; get(6) here is the same cell as grid
     * position 6.
     */
    private static List<TableBean> stored(String name) {
        return TableBeanSqlUtil.getInstance().searchList(name);
    }

    /**
     * The home grid: six columns, where position r*6 is the time cell of period r and r*6+1 onward
     * are that period's lesson cells.
     */
    private static GridView grid(HomeActivity home) {
        return (GridView) home.findViewById(R.id.id_gridview);
    }

    private static String title(HomeActivity home) {
        return text(home.getWindow().getDecorView(), com.brabevel.yyviewsdklibrary.R.id.title_bar_title);
    }

    /** In the dialog_time dialog just opened: picks the start (and the end unless endHour < 0), then saves. */
    private static void setTimes(int startHour, int startMinute, int endHour, int endMinute) {
        // The latest dialog, so the caller must have just opened a time row or time cell.
        Dialog times = TestApp.dialog();
        // Each time field opens its own TimePickerDialog; pick then takes that picker as the
        // latest dialog, while times stays the dialog_time one.
        click(times.findViewById(R.id.id_starttime));
        pick(startHour, startMinute);
        // A negative endHour leaves the end unset, which is how the refusal for a missing end time
        // is reached.
        if (endHour >= 0) {
            click(times.findViewById(R.id.id_endtime));
            pick(endHour, endMinute);
        }
        click(times.findViewById(R.id.id_save));
        // The save must close the dialog, so a refused save fails inside the helper rather than
        // later.
        assertFalse(times.isShowing());
    }

    /** A new table from the menu slot with the given morning and evening counts, class i at (8+i):00–(8+i):40. */
    private static AddTimetableActivity addTable(HomeActivity home, String name, int am, int fm) {
        TestApp.menu(home);
        // follow checks that the menu slot started AddTimetableActivity before building it.
        AddTimetableActivity add = follow(home, AddTimetableActivity.class);
        ((EditText) add.findViewById(R.id.id_title)).setText(name);
        click(add, R.id.id_am_add);
        // The chosen index is the count itself: choosing index 1 makes the count field read "1",
        // as the refusal test shows.
        choose(am);
        click(add, R.id.id_fm_add);
        choose(fm);
        // Classes are counted across both lists: with am=2 and fm=1, i=0 and i=1 are morning rows
        // 0 and 1 at 08:00–08:40 and 09:00–09:40, and i=2 is evening row 0 at 10:00–10:40.
        for (int i = 0; i < am + fm; i++) {
            ListView list = (ListView) add.findViewById(i < am ? R.id.id_am_listview : R.id.id_fm_listview);
            click(row(list, i < am ? i : i - am));
            setTimes(8 + i, 0, 8 + i, 40);
        }
        // The menu slot saves the table; callers check isFinishing or the stored rows.
        TestApp.menu(add);
        return add;
    }

    private static void assertRow(TableBean bean, String name, String type, String start, String end) {
        // Comparing lists makes a failure show all four fields at once; satrttime is the bean's
        // own field name.
        assertEquals(Arrays.asList(name, type, start, end),
                Arrays.asList(bean.name, bean.type, bean.satrttime, bean.endtime));
    }

    @Test
    public void firstOpenSeedsAndShowsMyTimetable() {
        HomeActivity home = TestApp.home();
        String[] starts = {"08:00", "09:00", "10:00", "11:00", "14:00", "15:00", "16:00", "17:00"};

        assertEquals(48, TableBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(MINE, title(home));
        assertEquals(View.GONE, home.findViewById(R.id.id_data).getVisibility());
        assertEquals(6, grid(home).getNumColumns());
        assertEquals(48, grid(home).getAdapter().getCount());
        for (int r = 0; r < 8; r++) {
            // The end keeps the hour and its colon from the start and adds 45 minutes, so "14:00"
            // gives "14:45".
            String end = starts[r].substring(0, 3) + "45";
            assertEquals(starts[r] + "\n~\n" + end, text(row(grid(home), r * 6), R.id.id_time));
            // The first lesson cell of each period starts empty.
            assertEquals("", text(row(grid(home), r * 6 + 1), R.id.id_subject));
        }
    }

    @Test
    public void timeCellPickersSaveTheTimesAndRedrawTheRow() {
        HomeActivity home = TestApp.home();
        // Position 6 is the time cell of the second period, seeded 09:00–09:45.
        click(row(grid(home), 6));
        Dialog times = TestApp.dialog();
        assertEquals("09:00", text(times.getWindow().getDecorView(), R.id.id_starttime));
        assertEquals("09:45", text(times.getWindow().getDecorView(), R.id.id_endtime));
        setTimes(9, 5, 9, 50);

        assertRow(stored(MINE).get(6), MINE, "上午", "09:05", "09:50");
        // Only that row is rewritten; the table still has 48 rows.
        assertEquals(48, stored(MINE).size());
        assertEquals("09:05\n~\n09:50", text(row(grid(home), 6), R.id.id_time));
    }

    @Test
    public void lessonCellSavesSubjectRoomTeacherAndColour() {
        HomeActivity home = TestApp.home();
        click(row(grid(home), 1));
        LessonActivity lesson = follow(home, LessonActivity.class);
        click(lesson, R.id.id_chose_subject);
        // Index 1 of the subject list yields "数学", and index 3 of the colour list yields
        // "#4caf50", both checked below.
        choose(1);
        ((EditText) lesson.findViewById(R.id.id_edit_room)).setText("A101");
        ((EditText) lesson.findViewById(R.id.id_edit_teacher)).setText("王老师");
        click(lesson, R.id.id_bg_img);
        choose(3);
        click(lesson, R.id.id_done);

        assertTrue(lesson.isFinishing());
        TableBean cell = stored(MINE).get(1);
        assertEquals(Arrays.asList("数学", "A101", "王老师", "#4caf50"),
                Arrays.asList(cell.project, cell.room, cell.teacher, cell.color));
        // Home is brought back through pause, stop, restart, start and resume, as after
        // LessonActivity closes, before its cell is read.
        returnTo(home);
        View shown = row(grid(home), 1);
        assertEquals("数学", text(shown, R.id.id_subject));
        assertEquals("A101", text(shown, R.id.id_room));
        assertEquals("王老师", text(shown, R.id.id_teacher));
        // The stored colour is shown fully opaque, hence the 0xff alpha byte.
        assertEquals(0xff4caf50, ((ColorDrawable) shown.getBackground()).getColor());
    }

    @Test
    public void newTableIsStoredWithItsRows() {
        HomeActivity home = TestApp.home();
        // Two morning classes and one evening class give 3 periods × 6 cells = 18 rows.
        AddTimetableActivity add = addTable(home, "期末", 2, 1);

        assertTrue(add.isFinishing());
        List<TableBean> rows = stored("期末");
        assertEquals(18, rows.size());
        assertRow(rows.get(0), "期末", "上午", "08:00", "08:40");
        // Rows 0, 6 and 12 are the three time cells; row 13 is a lesson cell and keeps empty
        // times.
        assertRow(rows.get(6), "期末", "上午", "09:00", "09:40");
        assertRow(rows.get(12), "期末", "晚上", "10:00", "10:40");
        assertRow(rows.get(13), "期末", "晚上", "", "");
        assertEquals(48, stored(MINE).size());
    }

    /**
     * The refusals come in a fixed order (name, classes, start time, end time), each one checked
     * by its toast text before the next gap is filled.
     */
    @Test
    public void saveRefusesMissingNameClassesAndTimes() {
        HomeActivity home = TestApp.home();
        TestApp.menu(home);
        AddTimetableActivity add = follow(home, AddTimetableActivity.class);
        // The delete button is hidden when adding a new table.
        assertEquals(View.GONE, add.findViewById(R.id.id_del).getVisibility());

        TestApp.menu(add);
        assertEquals("输入课程表名称!", TestApp.toast());
        ((EditText) add.findViewById(R.id.id_title)).setText("期中");
        TestApp.menu(add);
        assertEquals("请选择课程!", TestApp.toast());
        click(add, R.id.id_pm_add);
        choose(1);
        assertEquals("1", text(add.getWindow().getDecorView(), R.id.id_pm_num));
        TestApp.menu(add);
        assertEquals("您还有上课时间未选择!", TestApp.toast());
        click(row((ListView) add.findViewById(R.id.id_pm_listview), 0));
        // Only the start time is picked, so the next save stops at the missing end time.
        setTimes(14, 0, -1, 0);
        TestApp.menu(add);
        assertEquals("您还有下课时间未选择!", TestApp.toast());

        assertFalse(add.isFinishing());
        // No refusal finishes the screen or writes rows, so the store still holds only the seeded
        // 48.
        assertTrue(stored("期中").isEmpty());
        assertEquals(48, TableBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void backSlotSwitchesBetweenTables() {
        HomeActivity home = TestApp.home();
        TestApp.back(home);
        // With one table the back slot shows a toast instead of a chooser.
        assertEquals("当前只有1张课程表", TestApp.toast());

        addTable(home, "第二", 1, 0);
        // Brings home back to the front after AddTimetableActivity finishes, so the chooser below
        // lists the new table.
        returnTo(home);
        TestApp.back(home);
        assertArrayEquals(new CharSequence[]{MINE, "第二"}, shadowOf(TestApp.alert()).getItems());
        choose(1);

        assertEquals("第二", title(home));
        // One class period gives 6 cells, and its time cell shows what addTable set for class 0.
        assertEquals(6, grid(home).getAdapter().getCount());
        assertEquals("08:00\n~\n08:40", text(row(grid(home), 0), R.id.id_time));
    }

    @Test
    public void editRewritesTheShownTableAndDeleteRemovesIt() {
        HomeActivity home = TestApp.home();
        click(home, R.id.id_edit);
        AddTimetableActivity edit = follow(home, AddTimetableActivity.class);
        View root = edit.getWindow().getDecorView();
        ListView am = (ListView) edit.findViewById(R.id.id_am_listview);
        ListView pm = (ListView) edit.findViewById(R.id.id_pm_listview);

        assertEquals(MINE, text(root, R.id.id_title));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.id_del).getVisibility());
        // The edit screen opens on the shown table: four morning, four afternoon and no evening
        // classes, matching its 8 seeded periods.
        assertEquals(Arrays.asList("4", "4", "0"), Arrays.asList(text(root, R.id.id_am_num),
                text(root, R.id.id_pm_num), text(root, R.id.id_fm_num)));
        assertEquals("08:00", text(row(am, 0), R.id.id_start));
        assertEquals("17:45", text(row(pm, 3), R.id.id_end));
        click(row(am, 0));
        setTimes(7, 50, 8, 35);
        TestApp.menu(edit);

        assertTrue(edit.isFinishing());
        // Saving an edit replaces the table's rows, so the total stays 48 instead of growing.
        assertEquals(48, TableBeanSqlUtil.getInstance().searchAll().size());
        assertRow(stored(MINE).get(0), MINE, "上午", "07:50", "08:35");
        returnTo(home);
        assertEquals("07:50\n~\n08:35", text(row(grid(home), 0), R.id.id_time));

        click(home, R.id.id_edit);
        AddTimetableActivity del = follow(home, AddTimetableActivity.class);
        click(del, R.id.id_del);
        TestApp.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(del.isFinishing());
        // The seeded table was the only one, so deleting it empties the store.
        assertTrue(TableBeanSqlUtil.getInstance().searchAll().isEmpty());
    }
}
