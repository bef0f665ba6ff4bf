/*
 * Shows a vocabulary screen with four modes, chosen by buttons and held in Type: a shuffled grid
 * of words tagged with today's date, a grid of every saved word, and five-question multiple-choice
 * tests drawn from either set. Clicks reach onClick, which sets Type and calls onStart, so
 * showType re-highlights the buttons, swaps the word and test panels and reloads from
 * WordBeanSqlUtil. Tests keep their progress in num, Score, Answer, testList and answerlist;
 * resetData fills them and test() advances them, storing wrong words and a final score record.
 * Words are added through the title-bar menu dialog, and tapping a grid cell reveals the meaning
 * and speaks the word.
 */
package com.brabevel.timetable.TimesFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brabevel.timetable.Activity.MyWordActivity;
import com.brabevel.timetable.Activity.ScoreActivity;
import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.ScoreBean;
import com.brabevel.timetable.TimesBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.timetable.TimesBean.Sql.WordBean;
import com.brabevel.timetable.TimesBean.Sql.WordBeanSqlUtil;
import com.brabevel.timetable.Util.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.MyTitleView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements View.OnClickListener so initView can register this one instance on eight views and
 * onClick can dispatch on the view id.
 */
public class WordFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private Activity mActivity;
    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private MyTitleView mIdTitle;
    /**
     * Tag written into every word added through showDialog and used as the query key for the two
     * today modes; set once in onCreateView and not refreshed afterwards.
     */
    private String Today;
    /**
     * Result of the latest query in showType; the grid adapter and resetData both read it.
     */
    private List<WordBean> showList = new ArrayList<>();
    /**
     * The words of the current test, in question order; num indexes it.
     */
    private List<WordBean> testList = new ArrayList<>();
    /**
     * The meanings of the test words, reshuffled onto the five radio buttons before each question.
     */
    private List<String> answerlist = new ArrayList<>();
    private Button mIdSure, mIdWrong, mIdWord, mIdHistory, mIdToday, mIdRandom;

    public WordFragment() {
    }

    /**
     * mContext is assigned here and again in onAttach, so a fragment the framework recreates with
     * the no-argument constructor has it too. Every dialog, intent and list row in this class
     * uses it.
     */
    public WordFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_word, null);
        initView(view);
        // Set here so it is ready before onStart first queries with it.
        Today = TimeUtils.getTime();
        // Underlined because the score text is itself a click target that opens the score history
        // in onClick.
        mIdScore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Answer holds the text of the checked option, which test() compares with the meaning of
        // the current word. Clearing the check first reports the button it unchecks, then -1,
        // which matches no branch and leaves Answer unchanged.
        mIdRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mIdRaido1.getId()) {
                    Answer = mIdRaido1.getText().toString();
                } else if (checkedId == mIdRaido2.getId()) {
                    Answer = mIdRaido2.getText().toString();
                } else if (checkedId == mIdRaido3.getId()) {
                    Answer = mIdRaido3.getText().toString();
                } else if (checkedId == mIdRaido4.getId()) {
                    Answer = mIdRaido4.getText().toString();
                } else if (checkedId == mIdRaido5.getId()) {
                    Answer = mIdRaido5.getText().toString();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // showType re-reads the database on every start, and onClick calls onStart directly to
        // re-render after Type changes; in a test mode that also starts a fresh test through
        // resetData.
        showType();
    }

    private LinearLayout mIdPartWord, mIdPartTest;
    private TextView mIdEnglish, mIdNum;
    private RadioButton mIdRaido1, mIdRaido2, mIdRaido3, mIdRaido4, mIdRaido5;
    private RadioGroup mIdRadioGroup;
    private ImageView mIdBook;
    private TextView mIdScore;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_book:
                Intent intent = new Intent();
                intent.setClass(mContext, MyWordActivity.class);
                startActivity(intent);
                break;
            case R.id.id_sure:
                test();
                break;
            case R.id.id_wrong:
                wrong();
                break;
            case R.id.id_score:
                // Score records are looked up under the same type string that test() writes, so
                // the history opens only once at least one test has been finished.
                List<ScoreBean> s = ScoreBeanSqlUtil.getInstance().searchListType("记单词");
                if (s.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "您还没有成绩记录！");
                } else {
                    // ScoreActivity receives that same type string as the "type" extra.
                    Intent in = new Intent(mContext, ScoreActivity.class);
                    in.putExtra("type", "记单词");
                    startActivity(in);
                }

                break;
            case R.id.id_word:
                // Each mode button only sets Type; onStart does the rest through showType.
                Type = "今日单词";
                onStart();
                break;
            case R.id.id_history:
                Type = "我的词汇";
                onStart();
                break;
            case R.id.id_today:
                Type = "今日测试";
                onStart();
                break;
            case R.id.id_random:
                Type = "随机测试";
                onStart();
                break;

        }
    }

    /**
     * Lists the words saved as wrong answers and lets the user remove one. Each entry reads as the
     * English word, a space, then the meaning; the menu position indexes w because items is built
     * in the same order.
     */
    private void wrong() {
        final List<WordBean> w = WordBeanSqlUtil.getInstance().searchList("错题");
        if (w.size() == 0) {
            YYSDK.toast(YYSDK.YToastEnum.err, "您还没有错题！");
        } else {
            List<String> wordlist = new ArrayList<>();
            for (int i = 0; i < w.size(); i++) {
                wordlist.add(w.get(i).getEnglish() + " " + w.get(i).getChinese());
            }
            String[] items = wordlist.toArray(new String[]{});
            //item 使用字符串数组
            YYSDK.getInstance().showBottomListMenu(mContext, "错题库", items, new OnSelectListener() {
                @Override
                public void onSelect(final int position, String text) {
                    // Confirming deletes the row at once; cancelling does nothing.
                    YYSDK.getInstance().showSure(mContext, "是否要移出错题库？",
                            "", "取消", "确定", true, true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Wrong-answer rows carry the English word in their savetime
                                    // slot (see test()), so that is the key passed to delByID.
                                    WordBeanSqlUtil.getInstance().delByID(w.get(position).savetime);
                                }
                            }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Current mode; it must equal one of the four strings onClick assigns, otherwise showType
     * changes nothing.
     */
    private String Type = "今日单词";
    private TextToSpeech mTextToSpeech;

    /**
     * Index of the current question in testList, from 0 to 5; 5 means all five have been answered
     * and further presses are refused.
     */
    private int num = 0;
    /**
     * Text of the checked radio button, or empty when none is checked.
     */
    private String Answer = "";
    /**
     * Test score in points, 20 per correct answer, so at most 100 for five questions.
     */
    private int Score = 0;

    /**
     * Checks the checked meaning against the current word, records the outcome and moves to the
     * next question. Guards run first: a finished test (num 5) and an empty Answer each show a
     * toast and return without changing num.
     */
    private void test() {
        if (num == 5) {
            YYSDK.toast(YYSDK.YToastEnum.err, "这已经是最后一题了！");
            return;
        }
        if (Answer.isEmpty()) {
            YYSDK.toast(YYSDK.YToastEnum.err, "请选择您的答案！");
            return;
        }
        // A correct answer adds 20, so three right out of five ends at 60; the label is updated at
        // once because its text is what gets saved at the end.
        if (Answer.equals(testList.get(num).getChinese())) {
            Score += 20;
            mIdScore.setText("成绩：" + Score + "分");
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // The dialog title echoes the chosen meaning and the icon shows the outcome; both
            // buttons only close it.
            builder.setTitle(Answer);
            builder.setIcon(R.drawable.right);
            builder.setMessage("");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.create().show();
        } else {
            // A wrong answer is stored as a new word row under the wrong-answer type, with the
            // English word in the place where showDialog puts the save time; wrong() lists these
            // rows and deletes by that value.
            WordBean data = new WordBean(null, testList.get(num).getEnglish(), "错题", testList.get(num).getEnglish(), testList.get(num).getChinese(), "", false);
            WordBeanSqlUtil.getInstance().add(data);
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(Answer);
            builder.setIcon(R.drawable.wrong);
            builder.setMessage("");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.create().show();
        }
        // num advances after either outcome, so each word is asked once.
        num++;
        // After the fifth answer the score label text, not the integer, is stored with the current
        // time under this screen's type; the last word stays on screen.
        if (num == 5) {
            String time = TimeUtils.getTimeThree();
            String score = mIdScore.getText().toString();
            ScoreBean s = new ScoreBean(null, time, "记单词", score, "", "");
            ScoreBeanSqlUtil.getInstance().add(s);
        } else {
            mIdEnglish.setText(testList.get(num).getEnglish());
            // The counter is one-based: after the first answer num is 1 and the label reads 2/5.
            mIdNum.setText(num + 1 + "/" + testList.size());
            // clearCheck() reports the unchecked button, then -1, to the listener, so Answer is
            // emptied after it and stays empty until the user picks again.
            mIdRadioGroup.clearCheck();
            // the next question needs a fresh selection
            Answer = "";
            // The same five meanings appear for every question, in a new order on the buttons.
            Collections.shuffle(answerlist);
            for (int i = 0; i < answerlist.size(); i++) {
                switch (i) {
                    case 0:
                        mIdRaido1.setText(answerlist.get(i));
                        break;
                    case 1:
                        mIdRaido2.setText(answerlist.get(i));
                        break;
                    case 2:
                        mIdRaido3.setText(answerlist.get(i));
                        break;
                    case 3:
                        mIdRaido4.setText(answerlist.get(i));
                        break;
                    case 4:
                        mIdRaido5.setText(answerlist.get(i));
                        break;
                }
            }
        }

    }

    /**
     * Highlights the button for Type, shows the matching panel and loads its data. The two list
     * modes shuffle the loaded words and hand them to a new MyAdapter, with the book icon shown
     * only for the full list; the two test modes need at least five words.
     */
    private void showType() {
        if (Type.equals("今日单词")) {
            mIdWord.setBackground(getResources().getDrawable(R.drawable.bg_blue));
            mIdHistory.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdToday.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdRandom.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdPartWord.setVisibility(View.VISIBLE);
            mIdPartTest.setVisibility(View.GONE);
            mIdBook.setVisibility(View.GONE);
            // Words tagged with Today, shuffled so the grid order changes on each refresh.
            showList = WordBeanSqlUtil.getInstance().searchList(Today);
            Collections.shuffle(showList);
            MyAdapter adapter = new MyAdapter(showList);
            mIdGridview.setAdapter(adapter);
            String title = "今天要学习的单词：" + showList.size() + "个";
            mIdTitle.setTitle(title);
        } else if (Type.equals("我的词汇")) {
            mIdWord.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHistory.setBackground(getResources().getDrawable(R.drawable.bg_blue));
            mIdToday.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdRandom.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdPartWord.setVisibility(View.VISIBLE);
            mIdBook.setVisibility(View.VISIBLE);
            mIdPartTest.setVisibility(View.GONE);
            showList = WordBeanSqlUtil.getInstance().searchAll();
            Collections.shuffle(showList);
            MyAdapter adapter = new MyAdapter(showList);
            mIdGridview.setAdapter(adapter);
            String title = "我的词汇库：" + showList.size() + "个";
            mIdTitle.setTitle(title);
        } else if (Type.equals("今日测试")) {
            mIdWord.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHistory.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdToday.setBackground(getResources().getDrawable(R.drawable.bg_blue));
            mIdRandom.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            showList = WordBeanSqlUtil.getInstance().searchList(Today);
            // With fewer than five words the toast is shown and the method returns after the
            // buttons are re-coloured but before the panels switch, so the panel shown before
            // stays visible.
            if (showList.size() < 5) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您今日还未添加够5个单词，无法测试");
                return;
            }
            mIdPartWord.setVisibility(View.GONE);
            mIdPartTest.setVisibility(View.VISIBLE);
            resetData();
        } else if (Type.equals("随机测试")) {
            mIdWord.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHistory.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdToday.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdRandom.setBackground(getResources().getDrawable(R.drawable.bg_blue));
            showList = WordBeanSqlUtil.getInstance().searchAll();
            if (showList.size() < 5) {
                YYSDK.toast(YYSDK.YToastEnum.err, "您还未添加够5个单词，无法测试");
                return;
            }
            mIdPartWord.setVisibility(View.GONE);
            mIdPartTest.setVisibility(View.VISIBLE);
            resetData();
        }
    }

    /**
     * Dialog for adding a word from the title-bar menu. Checks run in order, each showing a toast
     * and keeping the dialog open: empty English, an English word searchOne already finds, then an
     * empty meaning.
     */
    private void showDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view).create();
        dialog.setCancelable(true);
        final EditText english = (EditText) view.findViewById(R.id.id_english);
        final EditText chinese = (EditText) view.findViewById(R.id.id_chinese);
        TextView sure = (TextView) view.findViewById(R.id.id_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String en = english.getText().toString();
                String cn = chinese.getText().toString();
                if (en.equals("")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入英文单词");

                } else {
                    WordBean w = WordBeanSqlUtil.getInstance().searchOne(en);
                    if (w != null) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "您已学过该单词，请重新输入");
                    } else {
                        if (cn.equals("")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "请输入中文解释");
                        } else {
                            String time = TimeUtils.getTimeThree();
                            // Saved with the current time and Today, which puts it in the today
                            // list and today test; onStart then reloads whichever mode is showing.
                            WordBean data = new WordBean(null, time, Today, en, cn, "", false);
                            WordBeanSqlUtil.getInstance().add(data);
                            onStart();
                            dialog.dismiss();
                        }
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * Starts a new test from showList. Its only caller, showType, ensures at least five words, so
     * testList ends up with exactly five entries.
     */
    private void resetData() {
        testList.clear();
        answerlist.clear();
        num = 0;
        Score = 0;
        mIdScore.setText("成绩：0分");
        mIdRadioGroup.clearCheck();
        // clearCheck() reports the button it unchecks, so the last test's choice is dropped after
        // it.
        Answer = "";
        // Only exactly five words can reach this branch; testList then is showList itself, so both
        // are shuffled together.
        if (showList.size() <= 5) {
            testList = showList;
            Collections.shuffle(testList);
        } else {
            // More than five words: a shuffled index list picks five distinct words; for example
            // eight words give indices 0 to 7 in random order and the first five are used.
            List<Integer> arr = new ArrayList<>();
            for (int i = 0; i < showList.size(); i++) {
                arr.add(i);
            }
            Collections.shuffle(arr);
            for (int i = 0; i < 5; i++) {
                testList.add(showList.get(arr.get(i)));
            }
        }
        // answerlist keeps the five meanings so test() can reshuffle them. Button i gets the
        // meaning of test word i; the words are then reordered, so the first question's meaning
        // can be on any button.
        for (int i = 0; i < testList.size(); i++) {
            switch (i) {
                case 0:
                    answerlist.add(testList.get(i).chinese);
                    mIdRaido1.setText(testList.get(i).chinese);
                    break;
                case 1:
                    answerlist.add(testList.get(i).chinese);
                    mIdRaido2.setText(testList.get(i).chinese);
                    break;
                case 2:
                    answerlist.add(testList.get(i).chinese);
                    mIdRaido3.setText(testList.get(i).chinese);
                    break;
                case 3:
                    answerlist.add(testList.get(i).chinese);
                    mIdRaido4.setText(testList.get(i).chinese);
                    break;
                case 4:
                    answerlist.add(testList.get(i).chinese);
                    mIdRaido5.setText(testList.get(i).chinese);
                    break;
            }
        }
        Collections.shuffle(testList);
        // The first question is shown with the counter at 1/5.
        mIdEnglish.setText(testList.get(num).english);
        mIdNum.setText(num + 1 + "/" + testList.size());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //获得mActivity引用
        mActivity = activity;
        mContext = activity;
    }

    /**
     * Returns the activity stored by onAttach, or null before the first attach.
     */
    public Activity getMyActivity() {
        return this.mActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the last speech engine created by a grid tap; the field is null if no cell was
        // tapped.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
    }

    /**
     * Binds every view used elsewhere in this class and must run before showType or the radio
     * listener touch them. The title bar's menu action opens the add-word dialog; back and title
     * clicks do nothing.
     */
    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        mIdTitle = (MyTitleView) view.findViewById(R.id.id_title);
        mIdBook = (ImageView) view.findViewById(R.id.id_book);
        mIdPartWord = (LinearLayout) view.findViewById(R.id.id_part_word);
        mIdEnglish = (TextView) view.findViewById(R.id.id_english);
        mIdNum = (TextView) view.findViewById(R.id.id_num);
        mIdRaido1 = (RadioButton) view.findViewById(R.id.id_raido1);
        mIdRaido2 = (RadioButton) view.findViewById(R.id.id_raido2);
        mIdRaido3 = (RadioButton) view.findViewById(R.id.id_raido3);
        mIdRaido4 = (RadioButton) view.findViewById(R.id.id_raido4);
        mIdRaido5 = (RadioButton) view.findViewById(R.id.id_raido5);
        mIdRadioGroup = (RadioGroup) view.findViewById(R.id.id_radio_group);
        mIdSure = (Button) view.findViewById(R.id.id_sure);
        mIdScore = (TextView) view.findViewById(R.id.id_score);
        mIdWrong = (Button) view.findViewById(R.id.id_wrong);
        mIdPartTest = (LinearLayout) view.findViewById(R.id.id_part_test);
        mIdWord = (Button) view.findViewById(R.id.id_word);
        mIdHistory = (Button) view.findViewById(R.id.id_history);
        mIdToday = (Button) view.findViewById(R.id.id_today);
        mIdRandom = (Button) view.findViewById(R.id.id_random);
        mIdBook.setOnClickListener(this);
        mIdSure.setOnClickListener(this);
        mIdScore.setOnClickListener(this);
        mIdWrong.setOnClickListener(this);
        mIdWord.setOnClickListener(this);
        mIdHistory.setOnClickListener(this);
        mIdToday.setOnClickListener(this);
        mIdRandom.setOnClickListener(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                showDialog();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });

    }

    /**
     * Grid adapter over the list handed in by showType; it keeps that reference, and getCount and
     * getView read it by position.
     */
    private class MyAdapter extends BaseAdapter {
        List<WordBean> wordBeanList;

        public MyAdapter(List<WordBean> wordBeanList) {
            this.wordBeanList = wordBeanList;
        }

        @Override
        public int getCount() {
            return wordBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new cell showing the English word, with its meaning hidden
            // until the cell is tapped.
            View view = View.inflate(mContext, R.layout.item_english_word, null);
            final WordBean data = wordBeanList.get(position);
            TextView english = (TextView) view.findViewById(R.id.id_english);
            final TextView chinese = (TextView) view.findViewById(R.id.id_chinese);
            final String eng = data.getEnglish();
            String cn = data.getChinese();
            english.setText(eng);
            chinese.setText(cn);
            chinese.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chinese.setVisibility(View.VISIBLE);
                    // A new TextToSpeech engine is created on every tap, after the last one is shut
                    // down. The word is spoken only after initialisation succeeds, and QUEUE_FLUSH
                    // stops anything still being spoken.
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                mTextToSpeech.setPitch(1.5f);//设置发音的音调
                                mTextToSpeech.setSpeechRate(0.85f);//设置语速
                                mTextToSpeech.speak(eng, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }
                    });
                }
            });
            return view;

        }
    }
}
