/*
 * Manages the plans of one day, given as the "day" extra and kept in Day. The time field is filled
 * only by a 24-hour picker in zero-padded HH:mm form. Before storing a new DayPlanBean, the add
 * button checks in order that a time is chosen, that no plan of the day already has that time, and
 * that some detail is typed. After each add, showPlan reads the day's plans again, sorts them by
 * time and sets a new adapter.
 */
package com.brabevel.timetable.Plan;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBean;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBeanSqlUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the plans of the day passed as the "day" extra, sorted by time, and adds new ones.
 */
public class ShowPlanActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private ListView mIdListview;
    private TextView mIdTime;
    private EditText mIdDetail;
    private Button mIdAdd;

    /**
     * Used as the title, as the search key for this day's plans and as the day of each new plan.
     */
    private String Day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_plan);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        // Read before initView and showPlan, since both use Day.
        Day = getIntent().getStringExtra("day");
        initView();
        showPlan();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdTime = (TextView) findViewById(R.id.id_add_time);
        mIdDetail = (EditText) findViewById(R.id.id_add_detail);
        mIdAdd = (Button) findViewById(R.id.id_add);

        mIdTitleBar.setTitle(Day);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        // Created once and shown on each tap of the time field; its callback writes the chosen
        // time into mIdTime.
        final TimePickerDialog timePickerDialog = getTimePickerDialog(mIdTime);
        mIdTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog.show();
            }
        });

        mIdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = mIdTime.getText().toString();
                String detail = mIdDetail.getText().toString();
                // An empty field means no time has been picked, because only the picker fills it
                // and a successful add clears it.
                if (time.equals("")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请选择时间！");
                    return;
                }
                // Times are compared as plain strings, which matches only because the picker
                // always writes the same padded form, e.g. "09:05".
                List<DayPlanBean> dayPlanBeanList = DayPlanBeanSqlUtil.getInstance().searchListDay(Day);
                for (DayPlanBean bean : dayPlanBeanList) {
                    if (bean.getTime().equals(time)) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "该时段已有安排，请重新选择时间！");
                        return;
                    }
                }
                // Checked after the time checks, so a user with neither a time nor a detail sees
                // the time message first.
                if (detail.equals("")) {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入日程内容！");
                    return;
                }
                // The id is null so the store assigns one. The second field is the day string
                // followed by the current time in milliseconds, and the plan is stored with false
                // in its last field.
                DayPlanBean bean = new DayPlanBean(null, Day + System.currentTimeMillis(), Day, time, detail, false);
                DayPlanBeanSqlUtil.getInstance().add(bean);
                // Cleared so the next plan needs a freshly picked time and new text.
                mIdTime.setText("");
                mIdDetail.setText("");
                showPlan();
            }
        });
    }

    private void showPlan() {
        List<DayPlanBean> dayPlanBeanList = DayPlanBeanSqlUtil.getInstance().searchListDay(Day);
        // Times are HH:mm, so comparing the strings gives time order.
        Collections.sort(dayPlanBeanList, new Comparator<DayPlanBean>() {
            @Override
            public int compare(DayPlanBean o1, DayPlanBean o2) {
                return o1.getTime().compareTo(o2.getTime());
            }
        });
        // A new adapter on each call, so the list shows the plan just added in its sorted place.
        PlanAdapter planAdapter = new PlanAdapter(dayPlanBeanList);
        mIdListview.setAdapter(planAdapter);
    }

    /*
    时间选择dialog
    * */
    private TimePickerDialog getTimePickerDialog(final TextView mView) {
        // The picker opens at 00:00 in 24-hour mode, as set by the last three constructor
        // arguments.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Pads hour and minute to two digits each: 9 and 5 give "09:05", 9 and 30 give
                // "09:30", 14 and 7 give "14:07", and 14 and 30 give "14:30".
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
        return timePickerDialog;
    }

    private class PlanAdapter extends BaseAdapter {
        List<DayPlanBean> dayPlanBeanList;

        public PlanAdapter(List<DayPlanBean> dayPlanBeanList) {
            this.dayPlanBeanList = dayPlanBeanList;
        }

        @Override
        public int getCount() {
            return dayPlanBeanList.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view is not used.
            View mView = View.inflate(ShowPlanActivity.this, R.layout.item_plan_show, null);
            DayPlanBean dayPlanBean = dayPlanBeanList.get(i);
            TextView time = (TextView) mView.findViewById(R.id.id_time);
            TextView detail = (TextView) mView.findViewById(R.id.id_detail);
            time.setText(dayPlanBean.getTime());
            detail.setText(dayPlanBean.getDetail());
            return mView;
        }
    }
}
