/*
 * Lists every stored word in a grid and lets the user edit, delete or clear them. Each onResume
 * pulls the full list from WordBeanSqlUtil and installs a fresh MyAdapter. The delete and edit
 * paths call onResume directly after writing, so the grid matches the database straight away. Row
 * taps open showDialog, which checks the edited text and saves a WordBean that keeps the original
 * record's other fields. The title bar's menu wipes the table after confirmation and closes the
 * screen.
 */
package com.brabevel.timetable.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.WordBean;
import com.brabevel.timetable.TimesBean.Sql.WordBeanSqlUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class MyWordActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private List<WordBean> showList = new ArrayList<>();

    //支持底部虚拟按键隐藏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_word);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; together with the immersive flag it stays hidden until the
        // user swipes it back, instead of reappearing on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the adapter here reloads the grid whenever the screen returns to the
        // foreground and whenever the code below calls onResume after a change.
        List<WordBean> all = WordBeanSqlUtil.getInstance().searchAll();
        MyAdapter gridAdapter = new MyAdapter(all);
        mIdGridview.setAdapter(gridAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.getInstance().showSure(MyWordActivity.this
                        , "温馨提示"
                        , "清空后所有单词将无法恢复，确定要清空吗？"
                        , "取消", "确定"
                        , true, true
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Removes every word and then closes the screen rather than
                                // refreshing a grid that would now be empty.
                                WordBeanSqlUtil.getInstance().delAll();
                                finish();
                            }
                        }
                        , new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        mIdTitleBar.setMenu("清空");
    }


    /**
     * Adapter over the list handed in by onResume; it is replaced, not updated, on each refresh,
     * so it keeps no state beyond that list.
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
            // A new row is inflated for each call, so the click listeners below capture this
            // position's word without any rebinding.
            View empty = View.inflate(MyWordActivity.this, R.layout.item_myword, null);
            final WordBean wordBean = wordBeanList.get(position);
            TextView english = (TextView) empty.findViewById(R.id.id_english);
            ImageView del = (ImageView) empty.findViewById(R.id.id_del);
            english.setText(wordBean.getEnglish());

            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(wordBean);
                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(MyWordActivity.this
                            , "温馨提示"
                            , "您确定要删除这个单词吗？"
                            , "取消", "确定"
                            , true, true
                            , new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletes the record matched by the word's savetime value
                                    // rather than by getId(), then reruns onResume to rebuild the
                                    // grid without it.
                                    WordBeanSqlUtil.getInstance().delByID(wordBean.savetime);
                                    onResume();
                                }
                            }
                            , new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            return empty;
        }
    }


    /**
     * Opens an editor prefilled with the word's English and Chinese text; nothing is written
     * unless the confirm button passes all three checks below.
     */
    private void showDialog(final WordBean bean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add, null, false);
        final AlertDialog customizeDialog = new AlertDialog.Builder(this).setView(inflate).create();
        customizeDialog.setCancelable(true);

        final EditText english = (EditText) inflate.findViewById(R.id.id_english);
        final EditText chinese = (EditText) inflate.findViewById(R.id.id_chinese);
        TextView sure = (TextView) inflate.findViewById(R.id.id_sure);

        english.setText(bean.getEnglish());
        chinese.setText(bean.getChinese());

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                final String englishString = english.getText().toString();
                String chineseString = chinese.getText().toString();
                // The empty check runs before the lookup, so searchOne is never asked about an
                // empty string.
                if (englishString.equals("")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入英文单词");
                    return;
                }
                // Saving is blocked when searchOne returns another stored word with this English
                // text; the word being edited may keep its own.
                WordBean byName = WordBeanSqlUtil.getInstance().searchOne(englishString);
                if (byName != null && !byName.getId().equals(bean.getId())) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "您已学过该单词，请重新输入");
                    return;
                }
                // Checked after the duplicate test, so a duplicate English word is reported before
                // a missing Chinese explanation.
                if (chineseString.equals("")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入中文解释");
                    return;
                }


                // Copies id, savetime, day, other and memory from the edited bean so only the
                // English and Chinese text differ in what is passed to add; for example, changing
                // "aple" to "apple" keeps the same id and savetime.
                WordBean wordBean = new WordBean(bean.getId(), bean.savetime, bean.day, englishString, chineseString, bean.other, bean.memory);
                WordBeanSqlUtil.getInstance().add(wordBean);
                // Refreshes the grid before closing the dialog so the edited text is already shown
                // once the dialog goes away.
                onResume();
                customizeDialog.dismiss();
            }
        });
        customizeDialog.show();
    }
}
