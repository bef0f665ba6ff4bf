/*
 * Robolectric tests of the word tab and the screens it opens: adding words, speaking a word, the
 * word book, five-question tests, the wrong-answer list and stored scores. Setup writes words
 * straight into WordBeanSqlUtil under a chosen day, and checks read the store back as well as the
 * views. Today's words are filed under TimeUtils.getTime(), wrong answers under the day "错题", and
 * finished tests become ScoreBean rows of type "记单词". Each test opens home on the word tab first,
 * and the helpers fill the add or edit dialog and answer questions in the test panel.
 */
package com.brabevel.timetable;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.Activity.MyWordActivity;
import com.brabevel.timetable.Activity.ScoreActivity;
import com.brabevel.timetable.TimesBean.Sql.ScoreBean;
import com.brabevel.timetable.TimesBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.timetable.TimesBean.Sql.WordBean;
import com.brabevel.timetable.TimesBean.Sql.WordBeanSqlUtil;
import com.brabevel.timetable.Util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.brabevel.timetable.TestApp.alert;
import static com.brabevel.timetable.TestApp.click;
import static com.brabevel.timetable.TestApp.follow;
import static com.brabevel.timetable.TestApp.press;
import static com.brabevel.timetable.TestApp.row;
import static com.brabevel.timetable.TestApp.text;
import static com.brabevel.timetable.TestApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordTest {

    /**
     * The five answer buttons of the test panel, in order; an array index names a button position.
     */
    private static final int[] RADIOS = {R.id.id_raido1, R.id.id_raido2, R.id.id_raido3, R.id.id_raido4, R.id.id_raido5};
    /**
     * One store instance shared by setup, helpers and checks.
     */
    private static final WordBeanSqlUtil WORDS = WordBeanSqlUtil.getInstance();

    /** Setup: n words stored directly under the given day, each with its own savetime. */
    private static void store(String day, int from, int to) {
        // Stores to-from words: store(day, 1, 3) adds word1 and word2 with meanings 义1 and 义2,
        // each with savetime "save" plus its index.
        for (int i = from; i < to; i++) {
            WORDS.add(new WordBean(null, "save" + i, day, "word" + i, "义" + i, "", false));
        }
    }

    /** The test panel, so its id_english is not confused with the grid rows' id_english. */
    private static View test(HomeActivity home) {
        // Lookups go through this panel because the grid rows also contain an id_english view.
        return home.findViewById(R.id.id_part_test);
    }

    private static AlertDialog addDialog(HomeActivity home, String english, String chinese) {
        // The menu slot on the word tab opens the add dialog, which becomes the latest
        // AlertDialog.
        TestApp.menu(home);
        return fill(alert(), english, chinese);
    }

    /**
     * Fills both fields and taps the dialog's own id_sure button; the same dialog can be filled
     * again after a refusal and is returned for checks.
     */
    private static AlertDialog fill(AlertDialog d, String english, String chinese) {
        ((EditText) d.findViewById(R.id.id_english)).setText(english);
        ((EditText) d.findViewById(R.id.id_chinese)).setText(chinese);
        click(d.findViewById(R.id.id_sure));
        return d;
    }

    /** Picks the right meaning of the word asked (or any other one) and submits. */
    private static String answer(HomeActivity home, boolean right) {
        String english = text(test(home), R.id.id_english);
        // The right answer comes from the store, not the view, so the check does not trust the
        // panel.
        String meaning = WORDS.searchOne(english).getChinese();
        for (int id : RADIOS) {
            // Clicks the first button whose text matches or, with right false, the first that does
            // not, then submits.
            if (text(test(home), id).equals(meaning) == right) {
                click(test(home).findViewById(id));
                break;
            }
        }
        click(test(home).findViewById(R.id.id_sure));
        return english;
    }

    @Test
    public void addedWordIsStoredUnderTodayAndShown() {
        HomeActivity home = TestApp.tab(R.id.id_word);
        // With no stored words, the added one becomes the only word under today.
        AlertDialog d = addDialog(home, "apple", "苹果");

        assertFalse(d.isShowing());
        List<WordBean> today = WORDS.searchList(TimeUtils.getTime());
        assertEquals(1, today.size());
        assertEquals("苹果", today.get(0).getChinese());
        // The word panel's title counts today's words, and the grid shows the new word at position
        // 0.
        assertEquals("今天要学习的单词：1个", text(home.findViewById(R.id.id_part_word), R.id.id_title));
        assertEquals("apple", text(row((GridView) home.findViewById(R.id.id_gridview), 0), R.id.id_english));
    }

    @Test
    public void addWordRefusesEmptyKnownAndMeaninglessInput() {
        // word0 is stored under today so that adding it again counts as a known word.
        store(TimeUtils.getTime(), 0, 1);
        HomeActivity home = TestApp.tab(R.id.id_word);
        // The three refusals run on one open dialog: empty English, an English word already
        // stored, then an empty meaning.
        AlertDialog d = addDialog(home, "", "义");
        assertEquals("请输入英文单词", toast());
        fill(d, "word0", "新义");
        assertEquals("您已学过该单词，请重新输入", toast());
        fill(d, "pear", "");
        assertEquals("请输入中文解释", toast());

        // No refusal closes the dialog or changes the store; word0 keeps its first meaning.
        assertTrue(d.isShowing());
        assertEquals(1, WORDS.searchAll().size());
        assertEquals("义0", WORDS.searchOne("word0").getChinese());
    }

    @Test
    public void tappingAWordShowsItsMeaningAndSpeaksIt() {
        store(TimeUtils.getTime(), 0, 1);
        HomeActivity home = TestApp.tab(R.id.id_word);
        View cell = row((GridView) home.findViewById(R.id.id_gridview), 0);
        // The meaning stays hidden until the cell is tapped.
        assertEquals(View.GONE, cell.findViewById(R.id.id_chinese).getVisibility());
        click(cell);

        assertEquals(View.VISIBLE, cell.findViewById(R.id.id_chinese).getVisibility());
        assertEquals("义0", text(cell, R.id.id_chinese));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine never reports ready by itself: play the engine's part
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("word0", shadowOf(tts).getLastSpokenText());
        click(cell);
        // A second tap on the same cell shuts the speech engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void myWordsListsAllAndTheBookEditsDeletesAndClears() {
        store(TimeUtils.getTime(), 0, 1);
        // One word under today and two under an older day, so the counts below tell "today" apart
        // from "all".
        store("2000-01-01", 1, 3);
        HomeActivity home = TestApp.tab(R.id.id_word);
        click(home, R.id.id_history);
        // The history button counts every stored word, which is why the title reads 3 and the book
        // button shows.
        assertEquals("我的词汇库：3个", text(home.findViewById(R.id.id_part_word), R.id.id_title));
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_book).getVisibility());

        click(home, R.id.id_book);
        MyWordActivity words = follow(home, MyWordActivity.class);
        GridView grid = (GridView) words.findViewById(R.id.id_gridview);
        assertEquals(3, grid.getCount());
        click(row(grid, 1));
        assertEquals("word1", ((EditText) alert().findViewById(R.id.id_english)).getText().toString());
        fill(alert(), "plum", "李子");
        List<WordBean> all = WORDS.searchAll();
        assertEquals(3, all.size());
        // An edit keeps the word's position and its original day while changing the English and
        // the meaning.
        assertEquals("plum", all.get(1).getEnglish());
        assertEquals("2000-01-01", all.get(1).day);
        assertEquals("plum", text(row(grid, 1), R.id.id_english));
        click(row(grid, 1));
        // Re-entering the word's own English with a new meaning is accepted, unlike on the add
        // dialog.
        fill(alert(), "plum", "李");
        assertEquals("李", WORDS.searchOne("plum").getChinese());

        click(row(grid, 0).findViewById(R.id.id_del));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, WORDS.searchAll().size());
        assertNull(WORDS.searchOne("word0"));
        // The delete button of row 0 removes word0 once confirmed, and the open grid shrinks with
        // the store.
        assertEquals(2, grid.getCount());

        // The menu slot clears every word after confirmation and closes the word book.
        TestApp.menu(words);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, WORDS.searchAll().size());
        assertTrue(words.isFinishing());
    }

    @Test
    public void testsNeedFiveWordsAndAskFiveWithFiveMeanings() {
        // Four words under today: both the today test and the random test are refused, each with
        // its own toast.
        store(TimeUtils.getTime(), 0, 4);
        HomeActivity home = TestApp.tab(R.id.id_word);
        click(home, R.id.id_today);
        assertEquals("您今日还未添加够5个单词，无法测试", toast());
        click(home, R.id.id_random);
        assertEquals("您还未添加够5个单词，无法测试", toast());
        assertEquals(View.GONE, test(home).getVisibility());

        // A fifth word under an older day lets the random test start while today's test stays
        // refused.
        store("2000-01-01", 4, 5);
        click(home, R.id.id_today);
        assertEquals(View.GONE, test(home).getVisibility());
        click(home, R.id.id_random);
        assertEquals(View.VISIBLE, test(home).getVisibility());
        Set<String> meanings = new HashSet<>(Arrays.asList("义0", "义1", "义2", "义3", "义4"));
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            assertEquals((i + 1) + "/5", text(test(home), R.id.id_num));
            Set<String> options = new HashSet<>();
            for (int id : RADIOS) {
                options.add(text(test(home), id));
            }
            // With exactly five words stored, every question offers all five meanings.
            assertEquals(meanings, options);
            asked.add(answer(home, true));
        }
        // The five questions ask each word once.
        assertEquals(new HashSet<>(Arrays.asList("word0", "word1", "word2", "word3", "word4")), asked);

        // over many starts, the first question's meaning is found on more than one button
        Set<Integer> rightButtons = new HashSet<>();
        for (int n = 0; n < 30; n++) {
            click(home, R.id.id_random);
            String meaning = WORDS.searchOne(text(test(home), R.id.id_english)).getChinese();
            for (int i = 0; i < RADIOS.length; i++) {
                if (text(test(home), RADIOS[i]).equals(meaning)) {
                    rightButtons.add(i);
                }
            }
        }
        // The check needs only two different positions across thirty starts, so one fixed position
        // for the right meaning fails it.
        assertTrue(rightButtons.size() > 1);
    }

    @Test
    public void scoringAddsTwentyFilesWrongWordsAndStoresTheFifth() {
        store(TimeUtils.getTime(), 0, 5);
        HomeActivity home = TestApp.tab(R.id.id_word);
        click(home, R.id.id_today);
        // Submitting with no button chosen shows a toast and stays on question 1.
        click(test(home).findViewById(R.id.id_sure));
        assertEquals("请选择您的答案！", toast());
        assertEquals("1/5", text(test(home), R.id.id_num));

        answer(home, true);
        // A right answer adds 20 points.
        assertEquals("成绩：20分", text(test(home), R.id.id_score));
        click(test(home).findViewById(R.id.id_sure));
        assertEquals("请选择您的答案！", toast());
        assertEquals("2/5", text(test(home), R.id.id_num));
        String missed = answer(home, false);
        // A wrong answer adds nothing and files a copy of the word, with its meaning, under the
        // day "错题".
        assertEquals("成绩：20分", text(test(home), R.id.id_score));
        List<WordBean> wrong = WORDS.searchList("错题");
        assertEquals(1, wrong.size());
        assertEquals(missed, wrong.get(0).getEnglish());
        assertEquals(WORDS.searchOne(missed).getChinese(), wrong.get(0).getChinese());
        // No score is stored before the fifth answer.
        assertEquals(0, ScoreBeanSqlUtil.getInstance().searchListType("记单词").size());

        for (int i = 0; i < 3; i++) {
            answer(home, true);
        }
        List<ScoreBean> scores = ScoreBeanSqlUtil.getInstance().searchListType("记单词");
        assertEquals(1, scores.size());
        // Four right answers out of five: 4 × 20 = 80, stored once the fifth question is answered.
        assertEquals("成绩：80分", scores.get(0).getScoreTime());
        click(test(home).findViewById(R.id.id_sure));
        assertEquals("这已经是最后一题了！", toast());
        // Submitting again after the last question only shows a toast and stores no second score.
        assertEquals(1, ScoreBeanSqlUtil.getInstance().searchListType("记单词").size());

        // a new test asks for a choice again instead of grading the last one
        click(home, R.id.id_today);
        click(test(home).findViewById(R.id.id_sure));
        assertEquals("请选择您的答案！", toast());
        assertEquals("1/5", text(test(home), R.id.id_num));
    }

    @Test
    public void wrongBookListsWrongWordsAndRemovesTheChosenOne() {
        store(TimeUtils.getTime(), 0, 5);
        HomeActivity home = TestApp.tab(R.id.id_word);
        click(home, R.id.id_today);
        // The wrong-answer list is refused while nothing is filed under "错题".
        click(test(home).findViewById(R.id.id_wrong));
        assertEquals("您还没有错题！", toast());

        String missed = answer(home, false);
        click(home, R.id.id_history);
        // The vocabulary count stays at five even with one wrong answer filed.
        assertEquals("我的词汇库：5个", text(home.findViewById(R.id.id_part_word), R.id.id_title));
        click(home, R.id.id_today);
        click(test(home).findViewById(R.id.id_wrong));
        CharSequence[] items = shadowOf(alert()).getItems();
        assertEquals(1, items.length);
        // Each list item is the English word, a space, then its meaning.
        assertEquals(missed + " " + WORDS.searchOne(missed).getChinese(), items[0].toString());
        TestApp.choose(0);
        // Confirming removes only the chosen wrong entry, and the five words stay.
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, WORDS.searchList("错题").size());
        assertEquals(5, WORDS.searchAll().size());
    }

    @Test
    public void scoreLineOpensTheScoresWhichCanBeDeletedAndCleared() {
        store(TimeUtils.getTime(), 0, 5);
        HomeActivity home = TestApp.tab(R.id.id_word);
        click(home, R.id.id_today);
        // The score line shows a toast while no score of type "记单词" exists.
        click(test(home).findViewById(R.id.id_score));
        assertEquals("您还没有成绩记录！", toast());

        // setup: two finished tests at different seconds
        ScoreBeanSqlUtil scores = ScoreBeanSqlUtil.getInstance();
        scores.add(new ScoreBean(null, "2024-05-01 10:00:00", "记单词", "成绩：60分", "", ""));
        scores.add(new ScoreBean(null, "2024-05-02 11:00:00", "记单词", "成绩：100分", "", ""));
        click(test(home).findViewById(R.id.id_score));
        ScoreActivity page = follow(home, ScoreActivity.class);
        ListView list = (ListView) page.findViewById(R.id.id_listview);
        assertEquals(2, list.getCount());
        // The earlier score is listed first, with its time and its score text.
        assertEquals("2024-05-01 10:00:00", text(row(list, 0), R.id.id_time));
        assertEquals("成绩：60分", text(row(list, 0), R.id.id_score));

        click(row(list, 0));
        // Tapping a row asks before deleting that one score.
        assertEquals("确定要删除这条成绩吗？", shadowOf(alert()).getTitle().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, scores.searchListType("记单词").size());
        assertEquals(1, list.getCount());
        assertEquals("成绩：100分", text(row(list, 0), R.id.id_score));

        TestApp.menu(page);
        // The menu slot only asks first; nothing is removed until the positive button is pressed.
        assertNotEquals(0, scores.searchListType("记单词").size());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, scores.searchListType("记单词").size());
        // Clearing every score also closes the score page.
        assertTrue(page.isFinishing());
    }
}
