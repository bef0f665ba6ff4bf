/*
 * Shows the saved scores of the "记单词" category in a list, one row per record with its time and
 * score text. onResume reads the records from ScoreBeanSqlUtil and installs a new adapter. The
 * per-row delete calls onResume again, so the list reloads right after the write. Records are
 * removed through delByID with their getTime() value. This happens one at a time from a row's
 * confirmation dialog, or all at once from the title bar's clear menu, which then closes the
 * screen.
 */
package com.brabevel.timetable.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.ScoreBean;
import com.brabevel.timetable.TimesBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class ScoreActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private ListView mIdListview;

    private String Type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same immersive setting as the other screens: the navigation bar stays hidden until the
        // user swipes it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();

        Type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only records of this category are listed, and reloading on each resume picks up scores
        // added while another screen was in front.
        List<ScoreBean> scoreBeanList = ScoreBeanSqlUtil.getInstance().searchListType("记单词");
        MyAdapter myAdapter = new MyAdapter(scoreBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                YYSDK.getInstance().showSure(ScoreActivity.this
                        , "温馨提示"
                        , "清空后所有成绩单将无法恢复，确定要清空吗？"
                        , "取消", "确定"
                        , true, true
                        , new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Re-queries instead of reusing the adapter's list, so the
                                // deletion covers exactly the records currently stored for this
                                // category; records of other categories are left in place.
                                List<ScoreBean> scoreBeanList = ScoreBeanSqlUtil.getInstance().searchListType("记单词");
                                for (int i = 0; i < scoreBeanList.size(); i++) {
                                    // Each record is addressed by its time string, so the loop
                                    // issues one delete per listed record; with an empty list it
                                    // deletes nothing and still closes the screen.
                                    ScoreBeanSqlUtil.getInstance().delByID(scoreBeanList.get(i).getTime());
                                }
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
     * Adapter over the list from onResume; after each change a fresh instance replaces it instead
     * of being notified.
     */
    private class MyAdapter extends BaseAdapter {

        List<ScoreBean> scoreBeanList;

        public MyAdapter(List<ScoreBean> scoreBeanList) {
            this.scoreBeanList = scoreBeanList;
        }

        @Override
        public int getCount() {
            return scoreBeanList.size();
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
            // A new row view per call, so the click listener below is bound to this position's
            // record.
            View empty = View.inflate(ScoreActivity.this, R.layout.item_score, null);
            final ScoreBean scoreBean = scoreBeanList.get(position);
            TextView time = (TextView) empty.findViewById(R.id.id_time);
            TextView score = (TextView) empty.findViewById(R.id.id_score);
            time.setText(scoreBean.getTime());
            // The score column shows getScoreTime(), next to the record's time in the other
            // column.
            score.setText(scoreBean.getScoreTime());

            empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the platform AlertDialog, not the YYSDK confirmation used for clearing;
                    // only the positive button writes anything.
                    android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(ScoreActivity.this);
                    dialog.setTitle("确定要删除这条成绩吗？");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ScoreBeanSqlUtil.getInstance().delByID(scoreBean.getTime());
                            // Reloads the list so the deleted row disappears at once.
                            onResume();
                        }
                    });

                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //自动关闭
                        }
                    });
                    dialog.create().show();
                }
            });

            return empty;
        }
    }
}
