/*
 * Robolectric tests for the study tab and its four screens: pinyin charts, poems, memory cards and
 * the number-square focus game. Before each test, the shadow of every MediaPlayer created is
 * recorded in creation order. Spoken text is read from the last TextToSpeech instance. The memory
 * game's delays are driven by advancing the main looper's clock, while the focus game's timer
 * needs real sleeping.
 */
package com.brabevel.timetable;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.Study.PhotoActivity;
import com.brabevel.timetable.Study.PinYinActivity;
import com.brabevel.timetable.Study.PoertyActivity;
import com.brabevel.timetable.Study.SquareActivity;
import com.brabevel.timetable.TimesBean.Sql.PoetryDataBean;
import com.brabevel.timetable.TimesBean.Sql.PoetryDataBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.brabevel.timetable.TestApp.click;
import static com.brabevel.timetable.TestApp.follow;
import static com.brabevel.timetable.TestApp.idle;
import static com.brabevel.timetable.TestApp.row;
import static com.brabevel.timetable.TestApp.text;
import static com.brabevel.timetable.TestApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * Shadows of the MediaPlayers created during the test, in order; index t is the t-th sound
     * created.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void media() {
        // Every data source gets empty media info, so that players created from raw resources can
        // be started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Opens the study tile at `tile` from the app's start and follows it to its screen. */
    private static <T extends Activity> T open(int tile, Class<T> type) {
        HomeActivity home = TestApp.tab(R.id.id_study);
        click(row((GridView) home.findViewById(R.id.id_gridview), tile));
        return follow(home, type);
    }

    /**
     * The resource id a drawable was created from, so that shown images can be compared with
     * R.drawable ids.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int image(GridView grid, int i) {
        return resId(((ImageView) row(grid, i).findViewById(R.id.id_img)).getDrawable());
    }

    private static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /**
     * The loop has no end condition, so the number must be on the grid.
     */
    private static int cellOf(GridView grid, int number) {
        for (int i = 0; ; i++) {
            if (((TextView) row(grid, i).findViewById(R.id.id_num)).getText().toString().equals(String.valueOf(number))) {
                return i;
            }
        }
    }

    private static boolean marked(GridView grid, int i) {
        // A cell counts as marked when its ColorDrawable background is 0xFF4CB214.
        return ((ColorDrawable) row(grid, i).getBackground()).getColor() == 0xFF4CB214;
    }

    /**
     * Two taps in turn, one move of the memory game.
     */
    private static void tap(GridView grid, int first, int second) {
        click(row(grid, first));
        click(row(grid, second));
    }

    /**
     * Advances the main looper's clock by millis and runs whatever falls due in that time.
     */
    private static void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The four tiles show their images in this order, and each opens its screen.
     */
    @Test
    public void studyTabTilesOpenTheirScreens() {
        HomeActivity home = TestApp.tab(R.id.id_study);
        GridView grid = home.findViewById(R.id.id_gridview);
        int[] images = {R.drawable.pinyin, R.drawable.poerty, R.drawable.memory, R.drawable.focus};
        List<Class<? extends Activity>> screens = List.of(PinYinActivity.class, PoertyActivity.class, PhotoActivity.class, SquareActivity.class);
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(images[i], image(grid, i));
            click(row(grid, i));
            assertNotNull(follow(home, screens.get(i)));
        }
    }

    @Test
    public void pinyinTabsFillTheGridAndSyllablesShowAndPlay() {
        HomeActivity home = TestApp.tab(R.id.id_study);
        click(row((GridView) home.findViewById(R.id.id_gridview), 0));
        // built here rather than by follow(), so that the screen can be paused
        ActivityController<PinYinActivity> screen = Robolectric.buildActivity(PinYinActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        PinYinActivity pinyin = screen.get();
        GridView grid = pinyin.findViewById(R.id.id_gridview);
        // Per tab: the syllable count, the last syllable's label, and the image and sound it shows
        // and plays.
        int[] tabs = {R.id.id_shengmu, R.id.id_danyunmu, R.id.id_fuyunmu, R.id.id_qianbi, R.id.id_houbi, R.id.id_zhengti};
        int[] counts = {23, 6, 9, 5, 4, 16};
        String[] last = {"w", "ü", "er", "ün", "ong", "ying"};
        int[] images = {R.drawable.w, R.drawable.v, R.drawable.er, R.drawable.vn, R.drawable.ong, R.drawable.ying};
        int[] sounds = {R.raw.w, R.raw.v, R.raw.er, R.raw.vn, R.raw.ong, R.raw.ying};
        for (int t = 0; t < tabs.length; t++) {
            click(pinyin, tabs[t]);
            for (int other = 0; other < tabs.length; other++) {
                // Only the selected tab carries bg_pinyin; every other tab shows bg_gray.
                int bg = other == t ? R.drawable.bg_pinyin : R.drawable.bg_gray;
                assertEquals(bg, resId(pinyin.findViewById(tabs[other]).getBackground()));
            }
            assertEquals(counts[t], grid.getAdapter().getCount());
            View cell = row(grid, counts[t] - 1);
            assertEquals(last[t], ((TextView) cell.findViewById(R.id.id_title)).getText().toString());
            click(cell);
            // The sixth tab shows its image in id_img, the others in id_gif, and after it id_gif
            // is hidden.
            ImageView shown = pinyin.findViewById(t == 5 ? R.id.id_img : R.id.id_gif);
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals(images[t], resId(shown.getDrawable()));
            // Each syllable click creates one player, so players.get(t) is the sound of tab t's
            // last syllable.
            assertEquals(sounds[t], players.get(t).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(t).getState());
        }
        assertEquals(View.GONE, pinyin.findViewById(R.id.id_gif).getVisibility());

        // The menu releases the last syllable's player (END) and starts a seventh for
        // R.raw.shengmu, which pausing the screen releases in turn.
        TestApp.menu(pinyin);
        assertEquals(ShadowMediaPlayer.State.END, players.get(5).getState());
        ShadowMediaPlayer shengmu = players.get(6);
        assertEquals(R.raw.shengmu, shengmu.getSourceResId());
        assertTrue(shengmu.isReallyPlaying());
        screen.pause();
        assertEquals(ShadowMediaPlayer.State.END, shengmu.getState());
    }

    @Test
    public void poemsLoadOnFirstOpenShowTheirTabsReadAloudTellPinyinAndList() {
        PoertyActivity poems = open(1, PoertyActivity.class);
        List<PoetryDataBean> all = PoetryDataBeanSqlUtil.getInstance().searchAll();
        List<PoetryDataBean> tangSong = new ArrayList<>();
        PoetryDataBean shown = null;
        // Collects the Tang and Song poems in stored order and finds, by title, the one the screen
        // chose.
        for (PoetryDataBean p : all) {
            if (p.getTime().equals("唐代") || p.getTime().equals("宋代")) {
                tangSong.add(p);
                shown = p.getTitle().equals(text(poems, R.id.id_title)) ? p : shown;
            }
        }
        // Six poems are bundled, five of them Tang or Song, and the screen shows one of those
        // five.
        assertEquals(6, all.size());
        assertEquals(5, tangSong.size());
        assertNotNull(shown);
        assertEquals(shown.getTime() + "·" + shown.getAuthor(), text(poems, R.id.id_author));
        assertEquals(shown.getDetail(), text(poems, R.id.id_detail));

        int[] tabs = {R.id.id_zhushi, R.id.id_yiwen, R.id.id_shangxi, R.id.id_zhengwen};
        // The notes, translation and appreciation tabs show their label and text; the text tab
        // goes back to the author and the poem.
        String[] heads = {"注释", "译文", "赏析", shown.getAuthor()};
        String[] bodies = {shown.getZhushi(), shown.getYiwen(), shown.getShangxi(), shown.getDetail()};
        for (int i = 0; i < tabs.length; i++) {
            click(poems, tabs[i]);
            assertEquals(heads[i], text(poems, R.id.id_author));
            assertEquals(bodies[i], text(poems, R.id.id_detail));
        }
        click(poems, R.id.id_voice);
        // Robolectric's engine never reports ready by itself
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Reading aloud speaks the title, author and poem, joined by a full-stop character.
        assertEquals(shown.getTitle() + "。" + shown.getAuthor() + "。" + shown.getDetail(), spoken());

        TextView detail = poems.findViewById(R.id.id_detail);
        // Selecting the poem's first character and clicking the text toasts that character, then a
        // colon, then its pinyin, and speaks the character; substring(2) skips the character and
        // the colon.
        Selection.setSelection((Spannable) detail.getText(), 0, 1);
        click(detail);
        String character = shown.getDetail().substring(0, 1);
        assertTrue(toast(), toast().startsWith(character + "："));
        assertFalse(toast().substring(2).trim().isEmpty());
        assertEquals(character, spoken());

        // The menu lists the five Tang/Song poems as title·dynasty·author, and choosing item 4
        // shows that poem.
        TestApp.menu(poems);
        ListAdapter items = TestApp.alert().getListView().getAdapter();
        assertEquals(5, items.getCount());
        for (int i = 0; i < 5; i++) {
            PoetryDataBean p = tangSong.get(i);
            assertEquals(p.getTitle() + "·" + p.getTime() + "·" + p.getAuthor(), items.getItem(i));
        }
        TestApp.choose(4);
        assertEquals(tangSong.get(4).getTitle(), text(poems, R.id.id_title));
        assertEquals(tangSong.get(4).getAuthor(), text(poems, R.id.id_author));
        assertEquals(tangSong.get(4).getDetail(), text(poems, R.id.id_detail));
    }

    @Test
    public void poemPickReachesTheLastTangSongPoem() {
        open(1, PoertyActivity.class);
        // the last of the bundled Tang/Song poems; each open picks one at random, so a few opens show it
        String last = "题西林壁";
        boolean seen = false;
        // Up to 100 fresh screens; if each pick is uniform over five poems, the chance of never
        // seeing one is (4/5)^100, about 2e-10.
        for (int i = 0; i < 100 && !seen; i++) {
            seen = last.equals(text(Robolectric.buildActivity(PoertyActivity.class).setup().get(), R.id.id_title));
        }
        assertTrue(seen);
    }

    /** Every cell of a game's grid, as laid out, has the item layout's height in dp. */
    private static void cellsAre(GridView grid, int dp) {
        idle();
        // dp to px at the screen density; for example, 80 dp at density 1.5 is 120 px.
        int px = Math.round(dp * grid.getResources().getDisplayMetrics().density);
        // More than one child shows that the grid was laid out, so an empty grid cannot pass the
        // loop.
        assertTrue(grid.getChildCount() > 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(px, grid.getChildAt(i).getHeight());
        }
    }

    /**
     * Turning a card over must not change cell heights: memory cells are 80 dp and focus cells 60
     * dp.
     */
    @Test
    public void gameCellsKeepTheirLayoutHeightFaceUpOrDown() {
        PhotoActivity photo = open(2, PhotoActivity.class);
        GridView cards = photo.findViewById(R.id.id_gridview);
        cellsAre(cards, 80);
        click(row(cards, 0));
        cellsAre(cards, 80);
        cellsAre((GridView) open(3, SquareActivity.class).findViewById(R.id.id_gridview), 60);
    }

    /**
     * The first pass flips each neighbouring pair, records both faces and waits for non-pairs to
     * turn back. The second pass taps each still-hidden card with its recorded partner. tries
     * counts 6 first-pass moves plus one per later match; for example, one chance match gives 6 +
     * 5 = 11.
     */
    @Test
    public void memoryTrainingPlaysToItsEnd() {
        PhotoActivity photo = open(2, PhotoActivity.class);
        GridView grid = photo.findViewById(R.id.id_gridview);
        assertEquals(12, grid.getAdapter().getCount());
        int[] faces = new int[12];
        int tries = 6;
        for (int i = 0; i < 12; i += 2) {
            assertEquals(R.drawable.bg_gray, image(grid, i));
            tap(grid, i, i + 1);
            faces[i] = image(grid, i);
            faces[i + 1] = image(grid, i + 1);
            // 600 ms covers the turn-back delay, which the next test places between 500 and 600
            // ms.
            later(600);
        }
        for (int i = 0; i < 12; i++) {
            // The inner loop stops once card i is face up, so a pair already matched, or matched
            // just now, is not tapped again.
            for (int j = i + 1; j < 12 && image(grid, i) == R.drawable.bg_gray; j++) {
                if (faces[j] == faces[i]) {
                    tap(grid, i, j);
                    tries++;
                }
            }
        }
        assertEquals("次数：" + tries, text(photo, R.id.id_count));
        assertEquals("完成！共翻了" + tries + "次", text(photo, R.id.id_result));
        assertEquals("完成！共翻了" + tries + "次", toast());

        // The menu deals again: the count returns to zero, the result clears and the cards lie
        // face down.
        TestApp.menu(photo);
        assertEquals("次数：0", text(photo, R.id.id_count));
        assertEquals("", text(photo, R.id.id_result));
        assertEquals(R.drawable.bg_gray, image(grid, 0));
    }

    @Test
    public void memoryNonPairTurnsBackAfterTheDelayAndTapsMeanwhileAreIgnored() {
        PhotoActivity photo = open(2, PhotoActivity.class);
        GridView grid = photo.findViewById(R.id.id_gridview);
        int a = 0;
        // Taps neighbouring pairs until one does not match; matched pairs stay face up and are
        // passed by moving on two.
        while (true) {
            tap(grid, a, a + 1);
            if (image(grid, a) != image(grid, a + 1)) {
                break;
            }
            assertNotEquals(R.drawable.bg_gray, image(grid, a));
            a += 2;
            if (a == 12) {
                // every card happened to lie next to its pair: deal again
                TestApp.menu(photo);
                a = 0;
            }
        }
        // While a non-pair is showing, a third tap is ignored, and the count is one per pair
        // tapped; for example, a = 4 gives 3.
        click(row(grid, a + 2));
        assertEquals(R.drawable.bg_gray, image(grid, a + 2));
        assertEquals("次数：" + (a / 2 + 1), text(photo, R.id.id_count));
        // The non-pair is still face up at 500 ms and face down by 600 ms.
        later(500);
        assertNotEquals(R.drawable.bg_gray, image(grid, a));
        assertNotEquals(R.drawable.bg_gray, image(grid, a + 1));
        later(100);
        assertEquals(R.drawable.bg_gray, image(grid, a));
        assertEquals(R.drawable.bg_gray, image(grid, a + 1));
        // Pairs matched earlier stay face up.
        for (int i = 0; i < a; i++) {
            assertNotEquals(R.drawable.bg_gray, image(grid, i));
        }
        // After the turn-back, the same tap is accepted.
        click(row(grid, a + 2));
        assertNotEquals(R.drawable.bg_gray, image(grid, a + 2));
    }

    /**
     * Tapping 1 to 25 in order marks every cell. The time is shown in whole seconds, between 1 and
     * the real seconds elapsed, and is toasted too; the menu then clears the time and the marks.
     */
    @Test
    public void focusTrainingPlaysToItsEnd() throws InterruptedException {
        SquareActivity square = open(3, SquareActivity.class);
        GridView grid = square.findViewById(R.id.id_gridview);
        assertEquals(25, grid.getAdapter().getCount());
        // Taken before the first tap, so most bounds the shown time from above.
        long before = System.currentTimeMillis();
        click(row(grid, cellOf(grid, 1)));
        // One real second after tapping 1 makes the shown time at least 1.
        Thread.sleep(1000);
        for (int n = 2; n <= 25; n++) {
            click(row(grid, cellOf(grid, n)));
        }
        long most = (System.currentTimeMillis() - before) / 1000;
        for (int i = 0; i < 25; i++) {
            assertTrue(marked(grid, i));
        }
        // the screen times with the wall clock
        String time = text(square, R.id.id_time);
        assertTrue(time, time.matches("用时：\\d+秒"));
        long seconds = Long.parseLong(time.replaceAll("\\D", ""));
        assertTrue(time, seconds >= 1 && seconds <= most);
        assertEquals(time, toast());

        TestApp.menu(square);
        assertEquals("", text(square, R.id.id_time));
        assertFalse(marked(grid, cellOf(grid, 1)));
    }

    /**
     * A wrong number toasts the number expected next and marks nothing. The right number then
     * marks its cell, and the time stays empty until the game ends.
     */
    @Test
    public void focusWrongTapIsToastedAndMarksNothing() {
        SquareActivity square = open(3, SquareActivity.class);
        GridView grid = square.findViewById(R.id.id_gridview);
        click(row(grid, cellOf(grid, 2)));
        assertEquals("请点击数字1", toast());
        for (int i = 0; i < 25; i++) {
            assertFalse(marked(grid, i));
        }
        click(row(grid, cellOf(grid, 1)));
        click(row(grid, cellOf(grid, 3)));
        assertEquals("请点击数字2", toast());
        assertTrue(marked(grid, cellOf(grid, 1)));
        assertFalse(marked(grid, cellOf(grid, 3)));
        click(row(grid, cellOf(grid, 2)));
        assertTrue(marked(grid, cellOf(grid, 2)));
        assertEquals("", text(square, R.id.id_time));
    }
}
