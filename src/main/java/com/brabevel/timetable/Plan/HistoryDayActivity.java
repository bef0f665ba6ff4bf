/*
 * Rebuilds the day list from all stored plans on every onResume. It counts plans per day into
 * countMap, keeps one DayBean per distinct day, sorts those days newest first and sets a new
 * DayAdapter. The adapter reads each row's count back from countMap by the day string, so the map
 * must be filled in the same pass before the adapter is set. A tap starts ShowPlanActivity for
 * that day, and coming back runs onResume again, so counts include any plans added there.
 */
package com.brabevel.timetable.Plan;

import android.content.Intent;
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
import com.brabevel.timetable.TimesBean.Sql.DayPlanBean;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBeanSqlUtil;
import com.brabevel.timetable.TimesBean.bean.DayBean;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists every day that has plans, newest first, with its number of plans. A tap opens that day in
 * ShowPlanActivity.
 */
public class HistoryDayActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private ListView mIdListview;

    /**
     * Number of plans per day string; rebuilt in each onResume and read by DayAdapter.getView.
     */
    private Map<String, Integer> countMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_day);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; with the immersive flag, a swipe from the screen edge brings
        // it back rather than any touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One DayBean per day, keeping the savetime of the first plan found for it.
        List<DayPlanBean> dayPlanBeanList = DayPlanBeanSqlUtil.getInstance().searchAll();
        List<DayBean> dayBeanList = new ArrayList<>();
        // Emptied first because onResume runs on every return to this screen, and old counts would
        // otherwise be added to the new ones.
        countMap.clear();
        for (DayPlanBean dayPlanBean : dayPlanBeanList) {
            String day = dayPlanBean.getDay();
            // Trace: plans on days A, B, A give countMap {A: 2, B: 1} and two DayBeans, A then B,
            // each built from the first plan read for that day.
            if (countMap.containsKey(day)) {
                countMap.put(day, countMap.get(day) + 1);
            } else {
                countMap.put(day, 1);
                dayBeanList.add(new DayBean(day, dayPlanBean.getSavetime()));
            }
        }
        // Days are yyyy-MM-dd strings, so the reverse string order is newest first.
        Collections.sort(dayBeanList, new Comparator<DayBean>() {
            @Override
            public int compare(DayBean o1, DayBean o2) {
                return o2.getDay().compareTo(o1.getDay());
            }
        });
        DayAdapter dayAdapter = new DayAdapter(dayBeanList);
        // A new adapter on each resume, so the list shows the freshly read data.
        mIdListview.setAdapter(dayAdapter);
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

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    private class DayAdapter extends BaseAdapter {
        List<DayBean> dayBeanList;

        public DayAdapter(List<DayBean> dayBeanList) {
            this.dayBeanList = dayBeanList;
        }

        @Override
        public int getCount() {
            return dayBeanList.size();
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
            // A new row is inflated on every call; the recycled view passed in is not used.
            View mView = View.inflate(HistoryDayActivity.this, R.layout.item_history_day, null);
            final DayBean dayBean = dayBeanList.get(i);
            TextView day = (TextView) mView.findViewById(R.id.id_day);
            TextView num = (TextView) mView.findViewById(R.id.id_num);
            day.setText(dayBean.getDay());
            // The key is the same day string the DayBean was built from, and every listed day was
            // put into countMap in the same pass.
            num.setText(countMap.get(dayBean.getDay()) + "条日程");
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HistoryDayActivity.this, ShowPlanActivity.class);
                    // ShowPlanActivity reads this "day" extra to load, title and add to that day's
                    // plans.
                    intent.putExtra("day", dayBean.getDay());
                    startActivity(intent);
                }
            });
            return mView;
        }
    }
}
