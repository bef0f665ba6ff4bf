/*
 * Shows a stored timetable as a grid of cells backed by TableBean rows from TableBeanSqlUtil, and
 * seeds a default timetable when none exist. onStart loads every row, picks the timetable named by
 * Name (the first row's name when Name is empty) and binds its rows to TimetableAdapter; with no
 * rows it calls setData, which inserts eight six-cell periods and calls onStart again. Tapping the
 * first cell of a six-cell group opens a dialog to edit that period's times, which are saved and
 * reloaded. Tapping any other cell opens LessonActivity. The title bar's back action switches
 * between timetables by name.
 */
package com.brabevel.timetable.TimesFragment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.TableBean;
import com.brabevel.timetable.TimesBean.Sql.TableBeanSqlUtil;
import com.brabevel.timetable.TimesBean.bean.TablesBean;
import com.brabevel.timetable.Timetable.AddTimetableActivity;
import com.brabevel.timetable.Timetable.LessonActivity;
import com.brabevel.timetable.Util.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Name is the only selection state kept between onStart calls, so a timetable picked from the
 * title bar stays shown after returning from another screen.
 */
public class TimetableFragment extends Fragment implements View.OnClickListener {
    private Activity mActivity;
    private Context mContext;
    private TitleBarView mIdTitleBar;
    private RelativeLayout mIdData;
    private ImageView mIdEdit;
    private GridView mIdGridview;
    private LinearLayout mIdPartTimetable;
    /**
     * Every stored row of all timetables, reloaded on each onStart; the title bar's switch menu
     * builds its name list from it.
     */
    private List<TableBean> allList = new ArrayList<>();
    /**
     * Rows of the timetable currently shown, in the order searchList returns them; the adapter's
     * cell index is the index into this list.
     */
    private List<TableBean> showList = new ArrayList<>();
    /**
     * Period time templates that setData fills: four morning entries here and four afternoon
     * entries in pmList.
     */
    private List<TablesBean> amList = new ArrayList<>();
    private List<TablesBean> pmList = new ArrayList<>();
    private List<TablesBean> fmList = new ArrayList<>();
    /**
     * Empty until onStart or the switch menu sets it; an empty value makes onStart fall back to
     * the first stored row's name.
     */
    private String Name="";
    public TimetableFragment() {
    }
    /**
     * mContext is set by this constructor and again in onAttach, which also serves a fragment the
     * framework recreates; every Intent, inflate and dialog in this class uses it.
     */
    public TimetableFragment(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before onStart, because onStart writes to the title bar, the grid and
        // both layouts that it looks up.
        View view = inflater.inflate(R.layout.fragment_timetable, null);
        initView(view);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Rows are re-read on every start, so edits made in AddTimetableActivity or LessonActivity
        // show when the fragment comes back.
        allList = TableBeanSqlUtil.getInstance().searchAll();
        if (allList.size() > 0) {
            mIdData.setVisibility(View.GONE);
            mIdPartTimetable.setVisibility(View.VISIBLE);
            // Both branches load the rows for Name; the first branch only fills in Name when
            // nothing is selected yet.
            if(Name.isEmpty()){
                Name = allList.get(0).getName();
                showList = TableBeanSqlUtil.getInstance().searchList(Name);
            }else{
                showList = TableBeanSqlUtil.getInstance().searchList(Name);
            }
            mIdTitleBar.setTitle(Name);
            // A new adapter is built on each load instead of updating the old one, so the grid
            // always reflects the freshly read showList.
            TimetableAdapter adapter = new TimetableAdapter(showList);
            mIdGridview.setAdapter(adapter);
        } else {
            // setData inserts the default rows and then calls onStart itself; the second pass
            // finds rows, so it does not run setData again.
            setData();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_data:
                // The empty-state panel and the title bar menu both open AddTimetableActivity with
                // the same prompt text as its title extra.
                Intent intent1 = new Intent(mContext, AddTimetableActivity.class);
                intent1.putExtra("title", "输入课程表名称");
                startActivity(intent1);
                break;
            case R.id.id_edit:
                // The edit icon passes the current timetable name instead of the prompt, so the
                // same activity opens on the shown timetable.
                Intent intent = new Intent(mContext, AddTimetableActivity.class);
                intent.putExtra("title",Name);
                startActivity(intent);
                break;
        }
    }
    /**
     * Binds one TableBean per grid cell, treating cells in groups of six, where the first cell of
     * each group carries the period's start and end times.
     */
    private    class TimetableAdapter extends BaseAdapter {
        List<TableBean> subjectList;
        public TimetableAdapter(List<TableBean> subjectList) {
            this.subjectList = subjectList;
        }
        @Override
        public int getCount() {
            // One cell per row of the list; an empty list gives an empty grid.
            return subjectList.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new cell view is inflated on every call and the recycled view argument is not
            // used.
            View inflate = View.inflate(mContext, R.layout.item_timetable, null);
            final TableBean tableBean = subjectList.get(i);
            TextView mTime = (TextView) inflate.findViewById(R.id.id_time);
            TextView mSubject = (TextView) inflate.findViewById(R.id.id_subject);
            TextView mRoom = (TextView) inflate.findViewById(R.id.id_room);
            TextView mTeacher = (TextView) inflate.findViewById(R.id.id_teacher);
            // Values are copied into final locals so that the click listeners and the nested
            // dialog callbacks can read them after getView returns.
            final String Type = tableBean.getType();
            final String startTime = tableBean.satrttime;
            final String endTime = tableBean.endtime;
            final String Subject = tableBean.project;
            final String Room = tableBean.getRoom();
            final String Teacher = tableBean.getTeacher();
            // the first cell of each six-cell row holds the period's time range
            if (i == 0 | i % 6 == 0) {
                mTime.setText(startTime + "\n~\n" + endTime);
            } else {
                mSubject.setText(Subject);
                mRoom.setText(Room);
                mTeacher.setText(Teacher);
            }
            // The cell color is the stored string parsed by Color.parseColor, for example the
            // "#ffffff" that setData writes for default rows.
            inflate.setBackgroundColor(Color.parseColor(tableBean.color));
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Time cells: index 0, 6, 12 and so on. For example, cell 13 is 13 % 6 = 1, so
                    // it is a lesson cell and opens LessonActivity.
                    if (i == 0 | i % 6 == 0) {
                        // Time cells whose Type is either of these two rest-period strings do
                        // nothing when tapped; only the other types get the time editor.
                        if (Type.equals("午休") | Type.equals("晚休")) {
                        } else {
                            // The dialog starts with the cell's saved times, and each underlined
                            // time text opens its own 24-hour picker that writes back into that
                            // text.
                            YYSDK.getInstance().showDefine(mContext, true, true, R.layout.dialog_time, new OnViewBack() {
                                @Override
                                public void result(final XDialog dialog, View contentView) {
                                    TextView start = (TextView) contentView.findViewById(R.id.id_starttime);
                                    TextView end = (TextView) contentView.findViewById(R.id.id_endtime);
                                    Button save = (Button) contentView.findViewById(R.id.id_save);
                                    start.setText(startTime);
                                    end.setText(endTime);
                                    start.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                    end.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                    // Each picker is bound to one TextView, so choosing a time in
                                    // dialog1 only rewrites the start text and dialog2 only the
                                    // end text.
                                    final TimePickerDialog dialog1 = getTimePickerDialog(start);
                                    final TimePickerDialog dialog2 = getTimePickerDialog(end);
                                    start.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog1.show();
                                        }
                                    });
                                    end.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog2.show();
                                        }
                                    });
                                    save.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            final String starttime = start.getText().toString();
                                            final String endtime = end.getText().toString();

                                            // The row is rebuilt with the cell's existing id,
                                            // table_id, type, subject, room, teacher and color;
                                            // only the two times come from the dialog.
                                            TableBean bean = new TableBean(tableBean.getId(), tableBean.table_id, Name, Type , starttime , endtime , Subject , Room , Teacher,tableBean.color);
                                            TableBeanSqlUtil.getInstance().add(bean);
                                            dialog.dismiss();
                                            // onStart is called directly to reload the rows and
                                            // rebuild the grid with the saved times.
                                            onStart();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // LessonActivity receives the cell's table_id under the key "id", which is
                        // the value setData writes as a prefix followed by the cell number.
                        Intent intent = new Intent(mContext, LessonActivity.class);
                        intent.putExtra("id" ,tableBean.table_id);
                        startActivity(intent);
                    }
                }
            });
            return inflate;
        }
        /**
         * Maps color codes "1" to "15" to fixed ARGB backgrounds; any other string leaves the
         * background unchanged.
         */
        private void showColor(View inflate, String color) {
            if (color.equals("1")) {
                inflate.setBackgroundColor(0xffcce592);
            } else if (color.equals("2")) {
                inflate.setBackgroundColor(0xffa9d2ef);
            } else if (color.equals("3")) {
                inflate.setBackgroundColor(0xffe4d6c3);
            } else if (color.equals("4")) {
                inflate.setBackgroundColor(0xffcdbed3);
            } else if (color.equals("5")) {
                inflate.setBackgroundColor(0xffcab8a4);
            } else if (color.equals("6")) {
                inflate.setBackgroundColor(0xffc8b9f4);
            } else if (color.equals("7")) {
                inflate.setBackgroundColor(0xfff0bfdd);
            } else if (color.equals("8")) {
                inflate.setBackgroundColor(0xffd4787a);
            } else if (color.equals("9")) {
                inflate.setBackgroundColor(0xffe9bd76);
            } else if (color.equals("10")) {
                inflate.setBackgroundColor(0xff8bdabb);
            } else if (color.equals("11")) {
                inflate.setBackgroundColor(0xfff2c8aa);
            } else if (color.equals("12")) {
                inflate.setBackgroundColor(0xff819b7a);
            } else if (color.equals("13")) {
                inflate.setBackgroundColor(0xfffb927a);
            } else if (color.equals("14")) {
                inflate.setBackgroundColor(0xff93de91);
            } else if (color.equals("15")) {
                inflate.setBackgroundColor(0xff1296db);
            }
        }
    }
    /**
     * Returns a 24-hour picker that opens at 00:00 and, on confirm, writes the time zero-padded to
     * two digits into mView.
     */
    private TimePickerDialog getTimePickerDialog(final TextView mView) {
        return new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Hours and minutes below 10 get a leading zero, so 9:05 becomes "09:05" and 14:30
                // stays "14:30", matching the "08:00" style used in setData.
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
        }, 00, 00, true);
    }
    private void setData() {
        // The prefix for every table_id in the seeded timetable; each id is this string with the
        // cell number appended.
        String Timetable = TimeUtils.getTimeThree();
        // Each pass adds one morning and one afternoon period, giving four of each: 08:00–11:45 in
        // the morning and 14:00–17:45 in the afternoon, each 45 minutes long.
        for (int i = 1; i <= 4; i++) {
            switch (i) {
                case 1:
                    TablesBean tablesBean1 = new TablesBean("上午", "08:00", "08:45");
                    amList.add(tablesBean1);
                    TablesBean tablesBean2 = new TablesBean("下午", "14:00", "14:45");
                    pmList.add(tablesBean2);
                    break;
                case 2:
                    TablesBean tablesBean3 = new TablesBean("上午", "09:00", "09:45");
                    amList.add(tablesBean3);
                    TablesBean tablesBean4 = new TablesBean("下午", "15:00", "15:45");
                    pmList.add(tablesBean4);
                    break;
                case 3:
                    TablesBean tablesBean5 = new TablesBean("上午", "10:00", "10:45");
                    amList.add(tablesBean5);
                    TablesBean tablesBean6 = new TablesBean("下午", "16:00", "16:45");
                    pmList.add(tablesBean6);
                    break;
                case 4:
                    TablesBean tablesBean7 = new TablesBean("上午", "11:00", "11:45");
                    amList.add(tablesBean7);
                    TablesBean tablesBean8 = new TablesBean("下午", "17:00", "17:45");
                    pmList.add(tablesBean8);
                    break;
            }
        }
        // Each period becomes six rows: one time row holding the start and end times, then five
        // empty lesson rows with blank times.
        for (int i = 0; i < amList.size(); i++) {
            // Morning period i uses cell numbers i*6 to i*6+5, so period 1 takes cells 6 to 11.
            TableBean tableBean = new TableBean(null, Timetable + (i * 6), "我的课程表", "上午", amList.get(i).getStartTime(), amList.get(i).getEndTime(), "", "", "", "#ffffff");
            TableBeanSqlUtil.getInstance().add(tableBean);
            for (int s = 1; s < 6; s++) {
                TableBean tableBean0 = new TableBean(null, Timetable + (i * 6 + s), "我的课程表", "上午", "", "", "", "", "", "#ffffff");
                TableBeanSqlUtil.getInstance().add(tableBean0);
            }
        }

        // Afternoon numbering continues after the morning block. With four morning periods the
        // offset is 4*6 = 24, so afternoon period 0 starts at cell 24 and the last afternoon cell
        // is 24+18+5 = 47.
        for (int i = 0; i < pmList.size(); i++) {
            TableBean tableBean = new TableBean(null, Timetable + (amList.size()*6+i * 6), "我的课程表", "下午", pmList.get(i).getStartTime(), pmList.get(i).getEndTime(), "", "", "", "#ffffff");
            TableBeanSqlUtil.getInstance().add(tableBean);
            for (int s = 1; s < 6; s++) {
                TableBean tableBean0 = new TableBean(null, Timetable + (amList.size()*6+i * 6 + s), "我的课程表", "下午", "", "", "", "", "", "#ffffff");
                TableBeanSqlUtil.getInstance().add(tableBean0);
            }
        }

        // Reloads from storage so the rows just inserted are shown; the reload then finds rows and
        // takes the display branch.
        onStart();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // The attached activity replaces any context passed to the constructor, so later Intents
        // and dialogs use this activity.
        this.mContext = activity;
    }
    public Activity getMyActivity() {
        return this.mActivity;
    }
    private void initView(View view) {
        mIdTitleBar = (TitleBarView)view. findViewById(R.id.id_title_bar);
        mIdData = (RelativeLayout) view.findViewById(R.id.id_data);
        mIdEdit = (ImageView) view.findViewById(R.id.id_edit);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        mIdPartTimetable = (LinearLayout) view.findViewById(R.id.id_part_timetable);
        // The fragment's own onClick handles both views and tells them apart by view id.
        mIdData.setOnClickListener(this);
        mIdEdit.setOnClickListener(this);
        // Besides opening AddTimetableActivity from the menu, the title bar's back action is used
        // to switch between stored timetables instead of leaving the screen.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onMenuClick(View v) {
                Intent intent = new Intent(mContext, AddTimetableActivity.class);
                intent.putExtra("title", "输入课程表名称");
                startActivity(intent);
            }

            @Override
            public void onBackClick(View v) {
                // allList comes from the last onStart, so this check and the name list reflect the
                // rows loaded at that time.
                if(allList.size()==0){
                    YYSDK.toast(YYSDK.YToastEnum.err, "您还未添加过课程表");
                }else{
                    List<String> listb = new ArrayList<>();
                    // The set drops repeated names while listb keeps the order in which names
                    // first appear; rows named A, A, B, A give the menu A, B.
                    Set<String> set = new HashSet<>();
                    for (TableBean tableBean : allList) {
                        if (!set.contains(tableBean.name)) {
                            listb.add(tableBean.name);
                            set.add(tableBean.name);
                        }
                    }
                    String[] listnum = listb.toArray(new String[0]);
                    // With a single distinct name there is nothing to switch to, so a toast is
                    // shown instead of the menu.
                    if (listnum.length == 1) {
                        YYSDK.toast(YYSDK.YToastEnum.err , "当前只有1张课程表");
                    } else {
                        YYSDK.getInstance().showBottomListMenu(mContext, "选择课程表", listnum, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String name) {
                                // Storing the chosen name makes the next onStart load this
                                // timetable again instead of falling back to the first row's name.
                                Name = name;
                                mIdTitleBar.setTitle(name);
                                showList = TableBeanSqlUtil.getInstance().searchList(name);
                                TimetableAdapter adapter = new TimetableAdapter(showList);
                                mIdGridview.setAdapter(adapter);
                            }
                        });
                    }
                }
            }
        });


    }
}
