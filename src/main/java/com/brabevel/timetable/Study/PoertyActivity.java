/*
 * Shows one Tang or Song poem from a local poetry database, with tabs that switch the text between
 * the poem body, notes, translation and appreciation, a tab that reads the shown text aloud, and
 * per-character taps that show and speak pinyin. Each onResume calls ShowPoetry. When the database
 * is empty, ShowPoetry seeds it from a raw JSON resource and calls onResume again; otherwise it
 * keeps the poems of the two dynasties in TangShiList and picks a random index Num. Every tab,
 * menu pick and reload reads TangShiList.get(Num) and then rebuilds the per-character spans. A
 * download path (downDialog, searchList, downImg) fetches a JSON file, adds its rows to the
 * database and reloads through onResume.
 */
package com.brabevel.timetable.Study;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rnkrsoft.bopomofo4j.Bopomofo4j;
import com.brabevel.timetable.AD.MyApp;
import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.PoetryDataBean;
import com.brabevel.timetable.TimesBean.Sql.PoetryDataBeanSqlUtil;
import com.brabevel.timetable.Util.HandlerUtil;
import com.brabevel.timetable.Util.TTSUtil;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yyviewsdklibrary.ArrayGson;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PoertyActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private TextView mIdTitle;
    private TextView mIdAuthor;
    private TextView mIdDetail;
    private RelativeLayout mIdZhengwen;
    private RelativeLayout mIdZhushi;
    private RelativeLayout mIdYiwen;
    private RelativeLayout mIdShangxi;
    private RelativeLayout mIdVoice;
    /**
     * Poems whose time field equals "唐代" or "宋代", rebuilt from the database on each reload. It
     * stays empty until a reload finds rows, which is why the four text tabs check its size before
     * indexing it.
     */
    private List<PoetryDataBean> TangShiList = new ArrayList<>();
    /**
     * Index into TangShiList of the poem on screen. ShowPoetry sets it at random and choseList
     * sets it from the menu. All text tabs read this one index, so they always show parts of the
     * same poem.
     */
    private int Num = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poerty);
        initView();

        // DetailToPinyin later replaces this with LinkMovementMethod, which extends
        // ScrollingMovementMethod, so the detail text keeps scrolling.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());




    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the screen shows a newly chosen random poem.
        ShowPoetry();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops pending handler work and any speech, so reading does not go on after the screen is
        // left.
        HandlerUtil.stop();
        TTSUtil.stop();
    }

    @Override
    public void onClick(View v) {
        // The four text tabs share one pattern. Each highlights its own tab with bg_gray and
        // clears the other four, sets the title, author line and detail from the current poem,
        // scrolls to the top, stops speech, and then rebuilds the character spans, because setText
        // with a plain string left the fields without any.
        switch (v.getId()) {
            case R.id.id_zhengwen:
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    mIdAuthor.setText(TangShiList.get(Num).getAuthor());
                    mIdDetail.setText(TangShiList.get(Num).getDetail());
                    // A previous tab may have left the detail view scrolled down, so the new text
                    // is shown from its first line.
                    mIdDetail.scrollTo(0,0);
                    // Stops reading the previous text, so speech never belongs to a tab that is no
                    // longer shown.
                    TTSUtil.stop();

                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }

                break;

            case R.id.id_zhushi:
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    // For the notes, translation and appreciation tabs, the author line shows a
                    // section label, and tapping its characters speaks the label.
                    mIdAuthor.setText("注释");
                    mIdDetail.setText(TangShiList.get(Num).getZhushi());
                    mIdDetail.scrollTo(0,0);
                    TTSUtil.stop();

                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }

                break;

            case R.id.id_yiwen:
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    mIdAuthor.setText("译文");
                    mIdDetail.setText(TangShiList.get(Num).getYiwen());
                    mIdDetail.scrollTo(0,0);
                    TTSUtil.stop();

                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }

                break;

            case R.id.id_shangxi:
                if (TangShiList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "资源包未下载成功，请稍等……");
                } else {
                    mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdShangxi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                    mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                    mIdTitle.setText(TangShiList.get(Num).getTitle());
                    mIdAuthor.setText("赏析");
                    mIdDetail.setText(TangShiList.get(Num).getShangxi());
                    mIdDetail.scrollTo(0,0);
                    TTSUtil.stop();

                    TitleToPinyin();
                    AuthorToPinyin();
                    DetailToPinyin();
                }

                break;

            // Reads whatever the three fields show right now, whatever tab is active, and has no
            // empty-list check because it never indexes TangShiList. For example, title "A",
            // author line "B" and detail "C" are spoken as "A。B。C".
            case R.id.id_voice:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.bg_gray));

                String speaker = mIdTitle.getText().toString() + "。"
                        + mIdAuthor.getText().toString() + "。"
                        + mIdDetail.getText().toString();
                TTSUtil.startNormal(PoertyActivity.this, speaker);


                break;
        }
    }

    /**
     * Returns null if the raw resource cannot be opened or read. The stream is closed either way.
     */
    public static String readFromRaw(int fileId) {
        // The application context from MyApp lets this static helper run without an activity.
        // ShowPoetry and the menu pass its result straight to the JSON parser.
        try (InputStream inputStream = MyApp.getContext().getResources().openRawResource(fileId)) {
            return readTextFromStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads line by line with the platform default charset and appends "\n" after each line, so
     * "a\r\nb" becomes "a\nb\n". The result always ends with a newline unless the stream is empty.
     */
    private static String readTextFromStream(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * Shows the dialog_down layout. Cancel only dismisses it. Confirm starts the asynchronous
     * remote search for "poetry_poetry" and dismisses at once, so the search results and download
     * arrive after the dialog is gone.
     */
    private void downDialog() {
        YYSDK.getInstance().showDefine(PoertyActivity.this, true, true, R.layout.dialog_down, new OnViewBack() {
            @Override
            public void result(final XDialog xDialog, View view) {
                TextView tv_cancel = (TextView) view.findViewById(R.id.id_cancel);
                TextView tv_sure = (TextView) view.findViewById(R.id.id_sure);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xDialog.dismiss();
                    }
                });
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        searchList(YYOSSSDK.FileEnum.File, "poetry_poetry");
                        xDialog.dismiss();

                    }
                });

            }
        });
    }

    /**
     * The position comes from the menu list, which initView builds in TangShiList order, so it
     * indexes the same poem. The author line shows only the author, with no dynasty prefix, and
     * the body tab is highlighted to match.
     */
    private void choseList(int num) {
        Num = num;
        mIdTitle.setText(TangShiList.get(num).getTitle());
        mIdAuthor.setText(TangShiList.get(Num).getAuthor());
        mIdDetail.setText(TangShiList.get(Num).getDetail());

        mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
        mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
        mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));

        TitleToPinyin();
        AuthorToPinyin();
        DetailToPinyin();
    }


    /**
     * The empty branch stores the raw resource's poems and then calls onResume directly, so a
     * second pass finds rows and takes the else branch.
     */
    private void ShowPoetry() {
        List<PoetryDataBean> poetryDataBeanList = PoetryDataBeanSqlUtil.getInstance().searchAll();
        if (poetryDataBeanList.size() == 0) {
            ArrayGson arrayGson = new ArrayGson();
            ArrayList<PoetryDataBean> poetryDataBeanslist = arrayGson.fromJsonList(readFromRaw(R.raw.poerty), PoetryDataBean.class);
            PoetryDataBeanSqlUtil.getInstance().addList(poetryDataBeanslist);


            onResume();

        } else {
            // A new list on each pass keeps repeated resumes from adding the same poems twice.
            TangShiList = new ArrayList<>();
            for (PoetryDataBean poetry : poetryDataBeanList) {
                String time = poetry.getTime();
                boolean isTang = time.equals("唐代");
                boolean isSong = time.equals("宋代");
                // Only exact matches on the two dynasty strings are kept. Rows with any other time
                // value never reach the display or the menu.
                if (isTang | isSong) {
                    TangShiList.add(poetry);
                }
            }

            // Math.random() is in [0, 1) and the cast truncates, so the index runs from 0 to size
            // - 1. With 10 poems, Math.random() * 10 gives 0 to 9.
            Num = (int) (Math.random() * TangShiList.size());


            mIdTitle.setText(TangShiList.get(Num).getTitle());
            // Unlike choseList and the body tab, this first display prefixes the dynasty, for
            // example "唐代·" followed by the author.
            mIdAuthor.setText(TangShiList.get(Num).getTime()+"·"+TangShiList.get(Num).getAuthor());
            mIdDetail.setText(TangShiList.get(Num).getDetail());
            TitleToPinyin();
            AuthorToPinyin();
            DetailToPinyin();
        }
    }

    /**
     * Wraps each character of the title in its own ClickableSpan. LinkMovementMethod selects the
     * span under a touch, which makes a single character the selection, and the view's click
     * listener then reads that selection. The spans' own onClick does nothing. The gray color and
     * the removed underline keep the text looking like plain text.
     */
    private void TitleToPinyin() {
        SpannableStringBuilder style = new SpannableStringBuilder(mIdTitle.getText());
        for (int i = 0; i < style.length(); i++) {

            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //可以设置文本颜色等属性。
                    ds.setColor(0xFF707070);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            // One span per char index, so the selection the click listener reads is always one
            // char long.
            style.setSpan(clickableSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        }

        mIdTitle.setText(style, TextView.BufferType.SPANNABLE);
        //开始响应点击事件
        mIdTitle.setMovementMethod(LinkMovementMethod.getInstance());

        mIdTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection was set by LinkMovementMethod to the touched span, so this is the
                // one tapped character.
                String subSequence = ((TextView) v).getText().subSequence(((TextView) v).getSelectionStart(), ((TextView) v).getSelectionEnd()).toString();
                // Tapping punctuation or a space leaves an empty string after format, and the
                // isEmpty check then skips the toast and the speech.
                String format = format(subSequence.trim());

                if (!TextUtils.isEmpty(format)) {
                    // The toast shows the character and its pinyin joined by a full-width colon.
                    // The same character is then spoken through startSlow with the values 1.0f and
                    // 0.8f.
                    String pinyin = Bopomofo4j.pinyin(format, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, format + "：" + pinyin);
                    TTSUtil.startSlow(PoertyActivity.this, format, 1.0f, 0.8f);
                }
            }
        });
    }

    /**
     * Same per-character tap handling as TitleToPinyin, applied to the author or section-label
     * line, with a gold color instead of gray.
     */
    private void AuthorToPinyin() {
        SpannableStringBuilder style = new SpannableStringBuilder(mIdAuthor.getText());
        for (int i = 0; i < style.length(); i++) {

            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //可以设置文本颜色等属性。
                    ds.setColor(0xFFCEAD53);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            style.setSpan(clickableSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        }

        mIdAuthor.setText(style, TextView.BufferType.SPANNABLE);
        //开始响应点击事件
        mIdAuthor.setMovementMethod(LinkMovementMethod.getInstance());

        mIdAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subSequence = ((TextView) v).getText().subSequence(((TextView) v).getSelectionStart(), ((TextView) v).getSelectionEnd()).toString();
                String format = format(subSequence.trim());

                if (!TextUtils.isEmpty(format)) {
                    String pinyin = Bopomofo4j.pinyin(format, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, format + "：" + pinyin);
                    TTSUtil.startSlow(PoertyActivity.this, format, 1.0f, 0.8f);
                }
            }
        });
    }

    /**
     * Same per-character handling applied to the whole detail text. It creates one span object per
     * character, so a long appreciation text gets thousands of spans on each tab switch.
     */
    private void DetailToPinyin() {
        SpannableStringBuilder style = new SpannableStringBuilder(mIdDetail.getText());
        for (int i = 0; i < style.length(); i++) {

            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //可以设置文本颜色等属性。
                    ds.setColor(0xFF707070);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            style.setSpan(clickableSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        }

        mIdDetail.setText(style, TextView.BufferType.SPANNABLE);
        //开始响应点击事件
        mIdDetail.setMovementMethod(LinkMovementMethod.getInstance());

        mIdDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subSequence = ((TextView) v).getText().subSequence(((TextView) v).getSelectionStart(), ((TextView) v).getSelectionEnd()).toString();
                String format = format(subSequence.trim());

                if (!TextUtils.isEmpty(format)) {
                    String pinyin = Bopomofo4j.pinyin(format, 0, false, false, null);
                    YYSDK.toast(YYSDK.YToastEnum.success, format + "：" + pinyin);
                    TTSUtil.startSlow(PoertyActivity.this, format, 1.0f, 0.8f);
                }
            }
        });
    }

    /**
     * 过滤文字中的符号
     */
    public static String format(String target) {

        // The character class lists ASCII and full-width punctuation, spaces, CR and LF, and every
        // match is removed. For example, "月。" becomes "月", and a lone "，" becomes "".
        String regEx = "[\r\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        return target.replaceAll(regEx, "");
    }


    //搜索文件
    private void searchList(final YYOSSSDK.FileEnum fileEnum, String path) {
        // The result may arrive off the main thread, so toasts and the download start are posted
        // with runOnUiThread. Only the first file found is downloaded. An empty result and a
        // failed search each show their own toast.
        YYOSSSDK.getInstance().searchList(fileEnum, path, new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(final boolean isSuccess, final String msg, final List<YYOSSSDK.FileBean> array) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            if (array.size() == 0) {
                                YYSDK.toast(YYSDK.YToastEnum.warn, "当前没有查询到数据");
                            } else {
                                YYOSSSDK.FileBean fileBean = array.get(0);
                                String fileName = fileBean.getFileName();
                                String url = fileBean.getUrl();
                                downImg(fileName, url);

                            }
                        } else {

                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");

                        }

                    }
                });

            }
        });
    }

    //下载诗词资源
    private void downImg(String name, String url) {

        // The file is saved under its remote name in the app's external files directory, so a
        // later download with the same name writes to the same path.
        File cacheDir = getExternalFilesDir(null);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(cacheDir.getAbsolutePath(), name) {
                    @Override
                    public void onError(Call call, Exception e) {

                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void onResponse(File response) {

                        // readFile joins lines with no separator. This keeps JSON valid, but a
                        // newline inside a string value is lost.
                        String fileJson = readFile(response.getAbsolutePath());

                        ArrayGson arrayGson = new ArrayGson();
                        ArrayList<PoetryDataBean> poetryDataBeanslist = arrayGson.fromJsonList(fileJson, PoetryDataBean.class);
                        // addList stores the rows, and the reload that follows includes them.
                        PoetryDataBeanSqlUtil.getInstance().addList(poetryDataBeanslist);



                        // Re-runs ShowPoetry, which now reads the stored rows and picks a new
                        // random poem.
                        onResume();


                    }

                    @Override
                    public void inProgress(float progress, long total) {
                    }
                });

    }

    /**
     * Returns the file's lines joined with no separators, so "[{\n}]" becomes "[{}]". A missing
     * file gives "" and a read error gives null. The reader is closed only when reading finishes
     * without an exception.
     */
    public static String readFile(String path) {
        StringBuilder sb = new StringBuilder();
        File f = new File(path);
        if (f.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(f);
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return sb.toString();
    }

    /**
     * Binds the views and routes the five tabs to onClick. The title bar's back action finishes
     * the activity. Its menu action reloads the database and offers the filtered poems as a bottom
     * list.
     */
    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdTitle = findViewById(R.id.id_title);
        mIdAuthor = findViewById(R.id.id_author);
        mIdDetail = findViewById(R.id.id_detail);
        mIdZhengwen = findViewById(R.id.id_zhengwen);
        mIdZhushi = findViewById(R.id.id_zhushi);
        mIdYiwen = findViewById(R.id.id_yiwen);
        mIdShangxi = findViewById(R.id.id_shangxi);
        mIdVoice = findViewById(R.id.id_voice);

        mIdZhengwen.setOnClickListener(this);
        mIdZhushi.setOnClickListener(this);
        mIdYiwen.setOnClickListener(this);
        mIdShangxi.setOnClickListener(this);
        mIdVoice.setOnClickListener(this);


        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                //刷新数据
                List<PoetryDataBean> poetryDataBeanList = PoetryDataBeanSqlUtil.getInstance().searchAll();
                // With no stored rows, the menu seeds the database and reloads the screen instead
                // of opening the list.
                if (poetryDataBeanList.size() == 0) {
                    ArrayGson arrayGson = new ArrayGson();
                    ArrayList<PoetryDataBean> poetryDataBeanslist = arrayGson.fromJsonList(readFromRaw(R.raw.poerty), PoetryDataBean.class);
                    PoetryDataBeanSqlUtil.getInstance().addList(poetryDataBeanslist);


                    onResume();

                } else {
                    // Uses the same dynasty filter as ShowPoetry, so the menu positions line up
                    // with the indexes choseList uses.
                    TangShiList = new ArrayList<>();
                    for (PoetryDataBean poetry : poetryDataBeanList) {
                        String time = poetry.getTime();
                        boolean isTang = time.equals("唐代");
                        boolean isSong = time.equals("宋代");
                        if (isTang | isSong) {
                            TangShiList.add(poetry);
                        }
                    }

                    List<String> stringList = new ArrayList<>();
                    int size = TangShiList.size();

                    // No menu is shown when no stored poem matches the two dynasties.
                    if (size != 0) {

                        for (int i = 0; i < size; i++) {
                            // Entries read "title·time·author", in the order of TangShiList, so
                            // position i refers to TangShiList.get(i).
                            stringList.add(TangShiList.get(i).getTitle()+"·"+TangShiList.get(i).getTime()+"·"+TangShiList.get(i).getAuthor());
                        }

                        String[] list_item = stringList.toArray(new String[0]);

                        YYSDK.getInstance().showBottomListMenu(PoertyActivity.this, "唐诗宋词", list_item, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                choseList(position);
                            }
                        });
                    }
                }
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }
}
