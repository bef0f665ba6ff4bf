/*
 * Lets the user create or edit a named timetable of morning, afternoon and evening class periods,
 * each with a start and end time, and stores it through TableBeanSqlUtil. onCreate reads the
 * "title" extra. For an existing table it loads the stored rows, keeps those that have a start
 * time, and sorts them by period into three in-memory lists. The period-count menus rebuild those
 * lists with placeholder times, and tapping a row opens a dialog whose time pickers edit that
 * row's bean in place. After each change onResume is called again to rebind the adapters, and the
 * title bar's menu validates all periods, deletes the loaded rows and writes six rows per period
 * before finishing.
 */
package com.brabevel.timetable.Timetable;

import android.app.TimePickerDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.TableBean;
import com.brabevel.timetable.TimesBean.Sql.TableBeanSqlUtil;
import com.brabevel.timetable.TimesBean.bean.TablesBean;
import com.brabevel.timetable.Util.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the delete icon and the three add rows itself; the title bar's back and save
 * actions go through a separate listener set in initView.
 */
public class AddTimetableActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private EditText mIdTitle;
    private ImageView mIdDel;
    private TextView mIdAmNum;
    private LinearLayout mIdAmAdd;
    private ListView mIdAmListview;
    private TextView mIdAmTisp;
    private TextView mIdPmNum;
    private LinearLayout mIdPmAdd;
    private ListView mIdPmListview;
    private TextView mIdPmTisp;
    private TextView mIdFmNum;
    private LinearLayout mIdFmAdd;
    private ListView mIdFmListview;
    private TextView mIdFmTisp;
    /**
     * Rows read from the database for the table being edited; this list stays empty for a new
     * table, and both the delete action and the save remove rows by the table_id of each entry
     * here.
     */
    private List<TableBean> allList = new ArrayList<>();
    /**
     * Editable periods for the morning, afternoon and evening. The count menus assign new lists to
     * these fields rather than clearing them, so an adapter built earlier still points at the old
     * list.
     */
    private List<TablesBean> amList = new ArrayList<>();
    private List<TablesBean> pmList = new ArrayList<>();
    private List<TablesBean> fmList = new ArrayList<>();
    /**
     * Value of the "title" extra, compared with the placeholder 输入课程表名称 to tell a new table from
     * an existing one.
     */
    private String Name;
    private TableBean oldBean;

    /**
     * The caller must supply the "title" extra, because equals is called on it directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar with immersive behaviour before the layout is set.
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);
        setContentView(R.layout.activity_add_timetable);

        initView();

        Name = getIntent().getStringExtra("title");
        // The placeholder title marks a new table: the name field starts empty, the delete icon is
        // hidden and nothing is loaded.
        if (Name.equals("输入课程表名称")) {
            mIdTitle.setText("");
            mIdDel.setVisibility(View.GONE);
        } else {
            mIdTitle.setText(Name);
            mIdDel.setVisibility(View.VISIBLE);
            // Saving writes six rows per period and only the first row of each group carries
            // times. Skipping rows with an empty satrttime therefore restores one TablesBean per
            // period; for example, 12 morning rows with times only on the first and seventh give
            // two morning entries. Rows whose type matches none of the three periods are ignored.
            allList = TableBeanSqlUtil.getInstance().searchList(Name);
            for (int j = 0; j < allList.size(); j++) {
                if (allList.get(j).type.equals("上午")) {
                    if (!allList.get(j).satrttime.isEmpty()) {
                        TablesBean tablesBean1 = new TablesBean("上午", allList.get(j).satrttime, allList.get(j).endtime);
                        amList.add(tablesBean1);
                    }
                } else if (allList.get(j).type.equals("下午")) {
                    if (!allList.get(j).satrttime.isEmpty()) {
                        TablesBean tablesBean2 = new TablesBean("下午", allList.get(j).satrttime, allList.get(j).endtime);
                        pmList.add(tablesBean2);
                    }
                } else if (allList.get(j).type.equals("晚上")) {
                    if (!allList.get(j).satrttime.isEmpty()) {
                        TablesBean tablesBean3 = new TablesBean("晚上", allList.get(j).satrttime, allList.get(j).endtime);
                        fmList.add(tablesBean3);
                    }
                }
            }

            // Shows how many periods were restored, so the count labels agree with the lists
            // before any menu is used.
            mIdAmNum.setText(amList.size() + "");
            mIdPmNum.setText(pmList.size() + "");
            mIdFmNum.setText(fmList.size() + "");
        }
        // The title bar's menu item labelled 保存 triggers onMenuClick in initView, which performs
        // the save.
        mIdTitleBar.setMenu("保存");
    }

    /**
     * Called by the framework and also directly after every count pick and every time save.
     * Building new adapters from the current list fields is needed because a count pick replaces
     * the list object, which an old adapter would not see.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIdAmListview.setAdapter(new AMAdapter(amList));
        mIdPmListview.setAdapter(new AMAdapter(pmList));
        mIdFmListview.setAdapter(new AMAdapter(fmList));

        // Each tip view is shown only while its list is empty.
        if (amList.size() == 0) {
            mIdAmTisp.setVisibility(View.VISIBLE);
        } else {
            mIdAmTisp.setVisibility(View.GONE);
        }

        if (pmList.size() == 0) {
            mIdPmTisp.setVisibility(View.VISIBLE);
        } else {
            mIdPmTisp.setVisibility(View.GONE);
        }

        if (fmList.size() == 0) {
            mIdFmTisp.setVisibility(View.VISIBLE);
        } else {
            mIdFmTisp.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_del:
                // Confirming deletes every loaded row by its table_id and closes the screen;
                // cancelling does nothing. The icon is only visible for an existing table, so
                // allList holds that table's rows here.
                YYSDK.getInstance().showSure(this, "确定要删除这张课程表吗？", "", "取消", "确定",
                        true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                for (int i = 0; i < allList.size(); i++) {
                                    TableBeanSqlUtil.getInstance().delByID(allList.get(i).table_id);
                                }
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.id_am_add:
                // The menu index equals the chosen count because the items are the strings 0 to 6
                // in order; index 3 yields three entries.
                final String[] items = {"0", "1", "2", "3", "4", "5", "6"};
                YYSDK.getInstance().showBottomListMenu(this, "选择课程节数", items, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String content) {
                        // Every pick builds a fresh list, so times already entered for this period
                        // are dropped; index 0 leaves the period empty.
                        if (index == 0) {
                            amList = new ArrayList<>();
                        } else {
                            amList = new ArrayList<>();
                            for (int i = 1; i <= index; i++) {
                                // The placeholder texts 上课时间 and 下课时间 are exactly what the save
                                // validation looks for, so a period cannot be stored until both
                                // are replaced by picked times.
                                TablesBean tablesBean = new TablesBean("上午", "上课时间", "下课时间");
                                amList.add(tablesBean);
                            }
                        }
                        // The label is set from the index, which matches the new list size.
                        mIdAmNum.setText(index + "");
                        // Re-runs onResume to bind a new adapter to the replaced list and update
                        // the tip.
                        onResume();
                    }
                });
                break;
            case R.id.id_pm_add:
                // Works like the morning menu. The beans are created with the 上午 type, but saving
                // takes each period's type from the list the entry sits in, not from the bean.
                final String[] items2 = {"0", "1", "2", "3", "4", "5", "6"};
                YYSDK.getInstance().showBottomListMenu(this, "选择课程节数", items2, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String content) {
                        if (index == 0) {
                            pmList = new ArrayList<>();
                        } else {
                            pmList = new ArrayList<>();
                            for (int i = 1; i <= index; i++) {
                                TablesBean tablesBean = new TablesBean("上午", "上课时间", "下课时间");
                                pmList.add(tablesBean);
                            }
                        }
                        mIdPmNum.setText(index + "");
                        onResume();
                    }
                });
                break;
            case R.id.id_fm_add:
                // The evening menu offers only 0, 1 or 2 periods.
                final String[] items3 = {"0", "1", "2"};
                YYSDK.getInstance().showBottomListMenu(this, "选择课程节数", items3, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String content) {
                        if (index == 0) {
                            fmList = new ArrayList<>();
                        } else {
                            fmList = new ArrayList<>();
                            for (int i = 1; i <= index; i++) {
                                TablesBean tablesBean = new TablesBean("上午", "上课时间", "下课时间");
                                fmList.add(tablesBean);
                            }
                        }
                        mIdFmNum.setText(index + "");
                        onResume();
                    }
                });
                break;
        }
    }

    /**
     * Builds, without showing it, a 24-hour picker that opens at 00:00 and writes the chosen time
     * into mView as HH:mm.
     */
    private TimePickerDialog getTimePickerDialog(final TextView mView) {
        return new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Pads hour and minute to two digits separately: 9 and 5 become 09:05, 8 and 45
                // become 08:45, and 14 and 30 stay 14:30.
                if (hourOfDay < 10) {
                    if (minute < 10) {
                        mView.setText("0" + hourOfDay + ":" + "0" + minute);
                    } else {
                        mView.setText("0" + hourOfDay + ":" + minute);
                    }
                } else {
                    if (minute < 10) {
                        mView.setText(hourOfDay + ":" + "0" + minute);
                    } else {
                        mView.setText(hourOfDay + ":" + minute);
                    }
                }
            }
        }, 0, 0, true);
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout; onCreate uses
     * mIdTitle and mIdDel right after this call.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdTitle = (EditText) findViewById(R.id.id_title);
        mIdDel = (ImageView) findViewById(R.id.id_del);
        mIdAmNum = (TextView) findViewById(R.id.id_am_num);
        mIdAmTisp = (TextView) findViewById(R.id.id_am_tisp);
        mIdAmListview = (ListView) findViewById(R.id.id_am_listview);
        mIdAmAdd = (LinearLayout) findViewById(R.id.id_am_add);
        mIdPmNum = (TextView) findViewById(R.id.id_pm_num);
        mIdPmTisp = (TextView) findViewById(R.id.id_pm_tisp);
        mIdPmListview = (ListView) findViewById(R.id.id_pm_listview);
        mIdPmAdd = (LinearLayout) findViewById(R.id.id_pm_add);
        mIdFmNum = (TextView) findViewById(R.id.id_fm_num);
        mIdFmTisp = (TextView) findViewById(R.id.id_fm_tisp);
        mIdFmListview = (ListView) findViewById(R.id.id_fm_listview);
        mIdFmAdd = (LinearLayout) findViewById(R.id.id_fm_add);

        // The activity's own onClick tells these four views apart by id.
        mIdDel.setOnClickListener(this);
        mIdAmAdd.setOnClickListener(this);
        mIdPmAdd.setOnClickListener(this);
        mIdFmAdd.setOnClickListener(this);

        // Back closes without saving; tapping the title does nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            // Saves the table. The checks run in order, and the first failure shows a toast and
            // returns before anything is deleted or written: a non-empty name, at least one period
            // in total, then no placeholder time left in the morning, afternoon and evening lists.
            @Override
            public void onMenuClick(View v) {
                String title = mIdTitle.getText().toString();
                if (title.isEmpty()) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "输入课程表名称!");
                    return;
                }
                if (amList.size() == 0 && pmList.size() == 0 && fmList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择课程!");
                    return;
                }
                // Each list is scanned in order, and for every entry the start placeholder is
                // checked before the end one, so only the first gap found is reported.
                if (amList.size() > 0) {
                    for (int i = 0; i < amList.size(); i++) {
                        if (amList.get(i).getStartTime().equals("上课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有上课时间未选择!");
                            return;
                        }
                        if (amList.get(i).getEndTime().equals("下课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有下课时间未选择!");
                            return;
                        }
                    }
                }
                if (pmList.size() > 0) {
                    for (int i = 0; i < pmList.size(); i++) {
                        if (pmList.get(i).getStartTime().equals("上课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有上课时间未选择!");
                            return;
                        }
                        if (pmList.get(i).getEndTime().equals("下课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有下课时间未选择!");
                            return;
                        }
                    }
                }
                if (fmList.size() > 0) {
                    for (int i = 0; i < fmList.size(); i++) {
                        if (fmList.get(i).getStartTime().equals("上课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有上课时间未选择!");
                            return;
                        }
                        if (fmList.get(i).getEndTime().equals("下课时间")) {
                            YYSDK.toast(YYSDK.YToastEnum.err, "您还有下课时间未选择!");
                            return;
                        }
                    }
                }
                // Replaces rather than updates: every loaded row is deleted first, then all
                // periods are written again under the name now in the field, so renaming leaves no
                // rows under the old name. For a new table allList is empty and this loop does
                // nothing.
                if (!Name.isEmpty()) {
                    for (int i = 0; i < allList.size(); i++) {
                        TableBeanSqlUtil.getInstance().delByID(allList.get(i).table_id);
                    }
                }
                // Row ids are this time string with a running number appended by string
                // concatenation. Each period owns a block of six consecutive numbers.
                String time = TimeUtils.getTimeThree();
                // The first row of a block carries the period's start and end times. For example,
                // morning period index 1 uses the numbers 6 to 11, with its times on 6.
                for (int i = 0; i < amList.size(); i++) {
                    TableBean tableBean = new TableBean(null, time + (0 + i * 6), title, "上午", amList.get(i).getStartTime(), amList.get(i).getEndTime(),
                            "", "", "", "#ffffff");
                    TableBeanSqlUtil.getInstance().add(tableBean);
                    // Rows 1 to 5 of the block get empty start and end times, which is why
                    // onCreate skips them when loading.
                    for (int j = 1; j < 6; j++) {
                        TableBean tableBean2 = new TableBean(null, time + (0 + j + i * 6), title, "上午", "", "", "",
                                "", "", "#ffffff");
                        TableBeanSqlUtil.getInstance().add(tableBean2);
                    }
                }

                // Afternoon blocks start after all morning blocks. With 2 morning periods,
                // afternoon index 1, row 3 gets 3 + 2*6 + 1*6 = 21, appended as "21".
                for (int i = 0; i < pmList.size(); i++) {
                    TableBean tableBean = new TableBean(null, time + (0 + amList.size() * 6 + i * 6), title, "下午",
                            pmList.get(i).getStartTime(), pmList.get(i).getEndTime(), "", "", "", "#ffffff");
                    TableBeanSqlUtil.getInstance().add(tableBean);
                    for (int j = 1; j < 6; j++) {
                        TableBean tableBean2 = new TableBean(null, time + (0 + j + amList.size() * 6 + i * 6), title, "下午",
                                "", "", "", "", "", "#ffffff");
                        TableBeanSqlUtil.getInstance().add(tableBean2);
                    }
                }

                // Evening blocks follow both earlier groups and are offset by six numbers for each
                // morning and afternoon period.
                for (int i = 0; i < fmList.size(); i++) {
                    TableBean tableBean = new TableBean(null, time + (0 + amList.size() * 6 + pmList.size() * 6 + i * 6), title, "晚上",
                            fmList.get(i).getStartTime(), fmList.get(i).getEndTime(), "", "", "", "#ffffff");
                    TableBeanSqlUtil.getInstance().add(tableBean);
                    for (int j = 1; j < 6; j++) {
                        TableBean tableBean2 = new TableBean(null, time + (0 + j + amList.size() * 6 + pmList.size() * 6 + i * 6), title, "晚上",
                                "", "", "", "", "", "#ffffff");
                        TableBeanSqlUtil.getInstance().add(tableBean2);
                    }
                }
                // Closes the screen only after every row has been added.
                finish();
            }
        });
    }

    /**
     * Adapter bound to all three lists in onResume. It keeps the list reference given at
     * construction and reads beans straight from it.
     */
    private class AMAdapter extends BaseAdapter {
        List<TablesBean> tableBeanList;

        public AMAdapter(List<TablesBean> list) {
            tableBeanList = list;
        }

        /**
         * The row count follows the list size, so a list replaced after this adapter was built is
         * not reflected until onResume creates a new adapter.
         */
        @Override
        public int getCount() {
            return tableBeanList.size();
        }

        /**
         * getItem and getItemId return null and 0; getView reads each bean from tableBeanList
         * directly.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call without reusing convertView, so each row gets its
            // own listeners bound to its own bean.
            View view = View.inflate(AddTimetableActivity.this, R.layout.item_table, null);
            final TablesBean tableBean = tableBeanList.get(position);

            TextView id_num = (TextView) view.findViewById(R.id.id_num);
            final TextView start = (TextView) view.findViewById(R.id.id_start);
            final TextView end = (TextView) view.findViewById(R.id.id_end);

            // Start and End are captured when the row is drawn, and the dialog opened later is
            // pre-filled with these values.
            final String Start = tableBean.getStartTime();
            final String End = tableBean.getEndTime();
            // Periods are numbered from 1 in the label, so position 0 shows 第1节课.
            id_num.setText("第" + (position + 1) + "节课");
            start.setText(Start);
            end.setText(End);

            // Tapping a row opens the dialog_time layout to edit this period's times.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getTimePickerDialog(start);
                    getTimePickerDialog(end);
                    YYSDK.getInstance().showDefine(AddTimetableActivity.this, true, true, R.layout.dialog_time, new OnViewBack() {
                        @Override
                        public void result(final XDialog dialog, View Layout) {
                            final TextView id_starttime = (TextView) Layout.findViewById(R.id.id_starttime);
                            final TextView id_endtime = (TextView) Layout.findViewById(R.id.id_endtime);
                            Button id_save = (Button) Layout.findViewById(R.id.id_save);
                            // Pre-fills both fields with the current values, which may still be
                            // the placeholder texts.
                            id_starttime.setText(Start);
                            id_endtime.setText(End);
                            // Underlines both time texts as a cue that they can be tapped.
                            id_starttime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            id_endtime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            // One picker per field; each writes its formatted time back into its
                            // own field when a time is set.
                            final TimePickerDialog startDialog = getTimePickerDialog(id_starttime);
                            final TimePickerDialog endDialog = getTimePickerDialog(id_endtime);
                            id_starttime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startDialog.show();
                                }
                            });
                            id_endtime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    endDialog.show();
                                }
                            });

                            // Save copies the field texts into the bean, which is the same object
                            // held in the activity's list. It then calls onResume so the rows
                            // redraw with the new times, and finally closes the dialog.
                            id_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String starttime = id_starttime.getText().toString();
                                    String endtime = id_endtime.getText().toString();
                                    tableBean.setStartTime(starttime);
                                    tableBean.setEndTime(endtime);
                                    onResume();
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            });
            return view;
        }
    }

    /**
     * Builds the same rows and the same time-editing dialog as AMAdapter, over the list passed in.
     */
    private class PMAdapter extends BaseAdapter {
        List<TablesBean> tableBeanList;

        public PMAdapter(List<TablesBean> list) {
            tableBeanList = list;
        }

        @Override
        public int getCount() {
            return tableBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a fresh row, labels it by position and on tap opens the dialog_time editor for
         * its bean, as AMAdapter.getView does.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(AddTimetableActivity.this, R.layout.item_table, null);
            final TablesBean tableBean = tableBeanList.get(position);

            TextView id_num = (TextView) view.findViewById(R.id.id_num);
            final TextView start = (TextView) view.findViewById(R.id.id_start);
            final TextView end = (TextView) view.findViewById(R.id.id_end);

            final String Start = tableBean.getStartTime();
            final String End = tableBean.getEndTime();
            id_num.setText("第" + (position + 1) + "节课");
            start.setText(Start);
            end.setText(End);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getTimePickerDialog(start);
                    getTimePickerDialog(end);
                    YYSDK.getInstance().showDefine(AddTimetableActivity.this, true, true, R.layout.dialog_time, new OnViewBack() {
                        @Override
                        public void result(final XDialog dialog, View Layout) {
                            final TextView id_starttime = (TextView) Layout.findViewById(R.id.id_starttime);
                            final TextView id_endtime = (TextView) Layout.findViewById(R.id.id_endtime);
                            Button id_save = (Button) Layout.findViewById(R.id.id_save);
                            id_starttime.setText(Start);
                            id_endtime.setText(End);
                            id_starttime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            id_endtime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            final TimePickerDialog startDialog = getTimePickerDialog(id_starttime);
                            final TimePickerDialog endDialog = getTimePickerDialog(id_endtime);
                            id_starttime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startDialog.show();
                                }
                            });
                            id_endtime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    endDialog.show();
                                }
                            });

                            id_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String starttime = id_starttime.getText().toString();
                                    String endtime = id_endtime.getText().toString();
                                    tableBean.setStartTime(starttime);
                                    tableBean.setEndTime(endtime);
                                    onResume();
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            });
            return view;
        }
    }

    /**
     * Builds the same rows and the same time-editing dialog as AMAdapter, over the list passed in.
     */
    private class FMAdapter extends BaseAdapter {
        List<TablesBean> tableBeanList;

        public FMAdapter(List<TablesBean> list) {
            tableBeanList = list;
        }

        @Override
        public int getCount() {
            return tableBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a fresh row, labels it by position and on tap opens the dialog_time editor for
         * its bean, as AMAdapter.getView does.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(AddTimetableActivity.this, R.layout.item_table, null);
            final TablesBean tableBean = tableBeanList.get(position);

            TextView id_num = (TextView) view.findViewById(R.id.id_num);
            final TextView start = (TextView) view.findViewById(R.id.id_start);
            final TextView end = (TextView) view.findViewById(R.id.id_end);

            final String Start = tableBean.getStartTime();
            final String End = tableBean.getEndTime();
            id_num.setText("第" + (position + 1) + "节课");
            start.setText(Start);
            end.setText(End);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getTimePickerDialog(start);
                    getTimePickerDialog(end);
                    YYSDK.getInstance().showDefine(AddTimetableActivity.this, true, true, R.layout.dialog_time, new OnViewBack() {
                        @Override
                        public void result(final XDialog dialog, View Layout) {
                            final TextView id_starttime = (TextView) Layout.findViewById(R.id.id_starttime);
                            final TextView id_endtime = (TextView) Layout.findViewById(R.id.id_endtime);
                            Button id_save = (Button) Layout.findViewById(R.id.id_save);
                            id_starttime.setText(Start);
                            id_endtime.setText(End);
                            id_starttime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            id_endtime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            final TimePickerDialog startDialog = getTimePickerDialog(id_starttime);
                            final TimePickerDialog endDialog = getTimePickerDialog(id_endtime);
                            id_starttime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startDialog.show();
                                }
                            });
                            id_endtime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    endDialog.show();
                                }
                            });

                            id_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String starttime = id_starttime.getText().toString();
                                    String endtime = id_endtime.getText().toString();
                                    tableBean.setStartTime(starttime);
                                    tableBean.setEndTime(endtime);
                                    onResume();
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
            });
            return view;
        }
    }
}
