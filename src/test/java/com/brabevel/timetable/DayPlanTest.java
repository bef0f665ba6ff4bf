/*
 * Robolectric tests for the daily plan feature: the plan tab on HomeActivity, its row edit dialog,
 * ShowPlanActivity for adding, and HistoryDayActivity for past days. Plans are stored through
 * DayPlanBeanSqlUtil and looked up by a savetime made of the day plus a three-digit number, for
 * example TODAY + "001" for the first default. Tests open the tab and act through rows and dialogs
 * with the TestApp helpers. They then check both the stored beans and the list and summary text on
 * screen.
 */
package com.brabevel.timetable;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.Plan.HistoryDayActivity;
import com.brabevel.timetable.Plan.ShowPlanActivity;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBean;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBeanSqlUtil;
import com.brabevel.timetable.Util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static com.brabevel.timetable.TestApp.click;
import static com.brabevel.timetable.TestApp.follow;
import static com.brabevel.timetable.TestApp.pick;
import static com.brabevel.timetable.TestApp.returnTo;
import static com.brabevel.timetable.TestApp.row;
import static com.brabevel.timetable.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DayPlanTest {

    /**
     * Today's date string: the day the plan tab opens on, and the prefix of every default plan's
     * savetime.
     */
    private static final String TODAY = TimeUtils.getTime();
    /**
     * Start times of the 14 default plans, in the order the list shows them, earliest first.
     */
    private static final String[] TIMES = {"06:30", "07:00", "07:30", "08:00", "12:30", "13:00", "14:00",
            "17:30", "18:00", "18:50", "19:30", "22:00", "22:10", "23:00"};

    private static List<DayPlanBean> stored() {
        return DayPlanBeanSqlUtil.getInstance().searchListDay(TODAY);
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.id_listview);
    }

    /**
     * Expected summary text, where rate is the whole percent the screen shows; for example, 1 of
     * 14 done gives 7, since 100/14 is about 7.14.
     */
    private static String tips(int sum, int done, int rate) {
        return "今天计划：" + sum + "条；\n已经完成：" + done + "条；\n等待完成：" + (sum - done) + "条;\n完 成 率：" + rate + "%";
    }

    /** Taps a row of the plan tab and returns its dialog_day. */
    private static Dialog open(HomeActivity home, int position) {
        click(row(list(home), position));
        return TestApp.dialog();
    }

    /**
     * Opening the tab on a day with no plans stores the 14 defaults, numbered from 001 and none
     * done. The tab then shows the date with its weekday, a 0% summary and the sorted list.
     */
    @Test
    public void firstOpenOfADayStoresTheDefaultsAndShowsThemSorted() {
        HomeActivity home = TestApp.tab(R.id.id_plan);

        List<DayPlanBean> plans = stored();
        assertEquals(14, plans.size());
        assertEquals(TODAY + "001", plans.get(0).getSavetime());
        assertEquals("起床、洗漱", plans.get(0).getDetail());
        assertFalse(plans.get(13).getDone());
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weeks from Sunday;
        // Monday is 2, which gives index 1.
        assertEquals(TODAY + "，" + weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], text(home, R.id.id_time));
        assertEquals(tips(14, 0, 0), text(home, R.id.id_tips_detail));
        // With plans present, the add prompt is hidden and the data part shown; the delete test
        // checks the reverse once the day is empty.
        assertEquals(View.GONE, home.findViewById(R.id.id_part_add).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_part_data).getVisibility());
        ListView list = list(home);
        assertEquals(14, list.getAdapter().getCount());
        for (int i = 0; i < 14; i++) {
            assertEquals(TIMES[i], text(row(list, i), R.id.id_time));
        }
        assertEquals("晚休", text(row(list, 13), R.id.id_detail));
    }

    /**
     * Ticking the done mark of row 1 (savetime 002) stores done and raises the summary to 1 of 14
     * at 7%. It also strikes the text through and tints the icon 0xFF4CB214; unticking reverses
     * all of it with a 0xFFBFBFBF tint.
     */
    @Test
    public void doneMarkTogglesTheStoredFlagAndTheRate() {
        HomeActivity home = TestApp.tab(R.id.id_plan);
        click(row(list(home), 1).findViewById(R.id.id_done));

        assertTrue(DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "002").getDone());
        assertEquals(tips(14, 1, 7), text(home, R.id.id_tips_detail));
        View done = row(list(home), 1);
        assertTrue((((TextView) done.findViewById(R.id.id_detail)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(new PorterDuffColorFilter(0xFF4CB214, PorterDuff.Mode.SRC_ATOP), ((ImageView) done.findViewById(R.id.id_import)).getColorFilter());

        click(done.findViewById(R.id.id_done));
        assertFalse(DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "002").getDone());
        assertEquals(tips(14, 0, 0), text(home, R.id.id_tips_detail));
        assertEquals(new PorterDuffColorFilter(0xFFBFBFBF, PorterDuff.Mode.SRC_ATOP), ((ImageView) row(list(home), 1).findViewById(R.id.id_import)).getColorFilter());

        // a done plan edited in its dialog stays done
        click(row(list(home), 1).findViewById(R.id.id_done));
        Dialog edit = open(home, 1);
        ((EditText) edit.findViewById(R.id.id_detail)).setText("慢跑");
        click(edit.findViewById(R.id.id_save));
        // Saving from the dialog must not clear the done flag, and the summary still counts the
        // plan as done.
        assertTrue(DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "002").getDone());
        assertEquals(tips(14, 1, 7), text(home, R.id.id_tips_detail));
    }

    @Test
    public void rowDialogSavesANewTimeAndContentAndDeletesAfterConfirm() {
        HomeActivity home = TestApp.tab(R.id.id_plan);
        Dialog edit = open(home, 0);
        // The dialog opens filled with the row's stored time and text.
        assertEquals("06:30", text(edit.getWindow().getDecorView(), R.id.id_time));
        assertEquals("起床、洗漱", text(edit.getWindow().getDecorView(), R.id.id_detail));
        click(edit.findViewById(R.id.id_time));
        // pick answers the time picker opened by the click, and the dialog's time field then shows
        // the chosen time.
        pick(23, 45);
        assertEquals("23:45", text(edit.getWindow().getDecorView(), R.id.id_time));
        ((EditText) edit.findViewById(R.id.id_detail)).setText("夜读");
        click(edit.findViewById(R.id.id_save));

        assertFalse(edit.isShowing());
        DayPlanBean saved = DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "001");
        assertEquals("23:45", saved.getTime());
        assertEquals("夜读", saved.getDetail());
        assertEquals(14, stored().size());
        // Moving plan 001 to 23:45 re-sorts the list, so 07:00 becomes row 0 and the edited plan
        // row 13.
        assertEquals("07:00", text(row(list(home), 0), R.id.id_time));
        assertEquals("夜读", text(row(list(home), 13), R.id.id_detail));

        // Row 0 is now plan 002 at 07:00, so confirming its delete removes savetime 002 and leaves
        // 13 plans, the first at 07:30.
        Dialog del = open(home, 0);
        click(del.findViewById(R.id.id_del));
        assertEquals("确定要删除这条计划吗？", shadowOf(TestApp.alert()).getMessage().toString());
        TestApp.press(DialogInterface.BUTTON_POSITIVE);

        assertFalse(del.isShowing());
        assertNull(DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "002"));
        assertEquals(13, stored().size());
        assertEquals(13, list(home).getAdapter().getCount());
        assertEquals("07:30", text(row(list(home), 0), R.id.id_time));
        assertEquals(tips(13, 0, 0), text(home, R.id.id_tips_detail));

        // deleting every plan leaves the day empty with the add prompt, also when the tab returns
        for (int i = 0; i < 13; i++) {
            // Each pass deletes whatever is now row 0, so 13 passes remove every remaining plan.
            click(open(home, 0).findViewById(R.id.id_del));
            TestApp.press(DialogInterface.BUTTON_POSITIVE);
        }
        // After returning to the tab, the emptied day must still hold no plans; the defaults are
        // not stored again.
        returnTo(home);
        assertEquals(0, stored().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_part_add).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.id_part_data).getVisibility());
    }

    /**
     * A time held by another plan (07:00) is refused with a toast, and empty content is refused
     * too; neither stores anything. The plan's own time of 06:30 does not count as a clash.
     */
    @Test
    public void rowDialogRefusesAClashingTimeAndEmptyContentButKeepsItsOwnTime() {
        HomeActivity home = TestApp.tab(R.id.id_plan);
        Dialog edit = open(home, 0);
        EditText detail = (EditText) edit.findViewById(R.id.id_detail);
        click(edit.findViewById(R.id.id_time));
        pick(7, 0);
        click(edit.findViewById(R.id.id_save));
        assertEquals("该时段已有安排，请重新选择时间！", TestApp.toast());
        assertTrue(edit.isShowing());
        assertEquals("06:30", DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "001").getTime());

        click(edit.findViewById(R.id.id_time));
        // Picking the row's own time again must not clash, so the next refusal can only come from
        // the empty content.
        pick(6, 30);
        detail.setText("");
        click(edit.findViewById(R.id.id_save));
        assertEquals("请输入日程内容！", TestApp.toast());
        assertTrue(edit.isShowing());
        assertEquals("起床、洗漱", DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "001").getDetail());

        detail.setText("起床");
        click(edit.findViewById(R.id.id_save));
        assertFalse(edit.isShowing());
        DayPlanBean saved = DayPlanBeanSqlUtil.getInstance().searchOne(TODAY + "001");
        assertEquals("06:30", saved.getTime());
        assertEquals("起床", saved.getDetail());
        assertEquals(14, stored().size());
        assertEquals("起床", text(row(list(home), 0), R.id.id_detail));
    }

    /**
     * The add prompt, the menu and the edit button each open ShowPlanActivity for today. Adding
     * 09:05 there stores a 15th plan with a new savetime and clears the time field. The plan is
     * listed in time order, both there and on the tab after returning.
     */
    @Test
    public void addPromptEditAndMenuOpenTodayWhereANewPlanIsAddedAndListedOnTheTab() {
        HomeActivity home = TestApp.tab(R.id.id_plan);
        click(home, R.id.id_part_add);
        assertEquals(TODAY, follow(home, ShowPlanActivity.class).getIntent().getStringExtra("day"));
        TestApp.menu(home);
        assertEquals(TODAY, follow(home, ShowPlanActivity.class).getIntent().getStringExtra("day"));
        click(home, R.id.id_edit);
        ShowPlanActivity show = follow(home, ShowPlanActivity.class);
        assertEquals(TODAY, text(show, com.brabevel.yyviewsdklibrary.R.id.title_bar_title));
        assertEquals(14, list(show).getAdapter().getCount());

        click(show, R.id.id_add_time);
        pick(9, 5);
        assertEquals("09:05", text(show, R.id.id_add_time));
        ((EditText) show.findViewById(R.id.id_add_detail)).setText("背单词");
        click(show, R.id.id_add);

        assertEquals(15, stored().size());
        DayPlanBean added = stored().get(14);
        assertEquals("09:05", added.getTime());
        assertEquals("背单词", added.getDetail());
        assertFalse(added.getDone());
        // The new savetime must differ from every default's, since searchOne finds plans by
        // savetime.
        for (DayPlanBean plan : stored().subList(0, 14)) {
            assertNotEquals(plan.getSavetime(), added.getSavetime());
        }
        // 09:05 comes after the fourth default at 08:00, so the new plan is row 4.
        assertEquals("背单词", text(row(list(show), 4), R.id.id_detail));
        assertEquals("", text(show, R.id.id_add_time));
        TestApp.back(show);
        assertTrue(show.isFinishing());

        returnTo(home);
        assertEquals(15, list(home).getAdapter().getCount());
        assertEquals("09:05", text(row(list(home), 4), R.id.id_time));
        assertEquals("背单词", text(row(list(home), 4), R.id.id_detail));
        assertEquals(tips(15, 0, 0), text(home, R.id.id_tips_detail));
    }

    @Test
    public void historyListsTheDaysWithPlansAndOpensOne() {
        // A past day's plan is stored before the tab opens, so history lists two days once the tab
        // stores today's defaults.
        DayPlanBeanSqlUtil.getInstance().add(new DayPlanBean(null, "2020-01-01001", "2020-01-01", "08:00", "开学", false));
        HomeActivity home = TestApp.tab(R.id.id_plan);
        // TestApp.back on the plan tab starts HistoryDayActivity, which follow then builds.
        TestApp.back(home);
        HistoryDayActivity history = follow(home, HistoryDayActivity.class);

        ListView days = list(history);
        // Days are listed newest first, each with its plan count.
        assertEquals(2, days.getAdapter().getCount());
        assertEquals(TODAY, text(row(days, 0), R.id.id_day));
        assertEquals("14条日程", text(row(days, 0), R.id.id_num));
        assertEquals("2020-01-01", text(row(days, 1), R.id.id_day));
        assertEquals("1条日程", text(row(days, 1), R.id.id_num));

        // Tapping a day opens ShowPlanActivity for that day, listing only that day's plans.
        click(row(days, 1));
        ShowPlanActivity show = follow(history, ShowPlanActivity.class);
        assertEquals("2020-01-01", show.getIntent().getStringExtra("day"));
        assertEquals(1, list(show).getAdapter().getCount());
        assertEquals("开学", text(row(list(show), 0), R.id.id_detail));
        TestApp.back(history);
        assertTrue(history.isFinishing());
    }
}
