/*
 * Hosts tab fragments under a bottom navigation bar; selecting an item replaces the content of
 * id_main_framelayout with the matching fragment. The fragments are built once in setMenu and
 * reused on every switch. The timetable tab is selected at the end of setMenu, which fills the
 * frame at startup.
 */
package com.brabevel.timetable.Activity;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesFragment.PlanFragment;
import com.brabevel.timetable.TimesFragment.StudyFragment;
import com.brabevel.timetable.TimesFragment.TimetableFragment;
import com.brabevel.timetable.TimesFragment.WordFragment;
import com.brabevel.timetable.TimesFragment.WorksFragment;

public class HomeActivity extends AppCompatActivity {

    private BottomNavigationView mNavigation;
    private FrameLayout mIdMainFramelayout;

    private WorksFragment worksFragment;
    private WordFragment wordFragment;
    private PlanFragment planFragment;
    private StudyFragment studyFragment;
    private TimetableFragment timetableFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // initView has to run first, because setMenu uses mNavigation.
        initView();
        setMenu();
    }

    private void setMenu() {
        // Each fragment is created once with this activity and kept, so switching tabs reuses the
        // same instance.
        worksFragment = new WorksFragment(this);
        wordFragment = new WordFragment(this);
        planFragment = new PlanFragment(this);
        studyFragment = new StudyFragment(this);
        timetableFragment = new TimetableFragment(this);

        mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.id_plan:
                        // commitAllowingStateLoss lets the switch go through even after the
                        // activity's state has been saved; in that case the change may be lost on
                        // restore.
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, planFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_study:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, studyFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_time:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, timetableFragment).commitAllowingStateLoss();
                        break;
                    case R.id.id_word:
                        getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, wordFragment).commitAllowingStateLoss();
                        break;

                }
                // Returning true marks the tapped item as selected, including ids the switch does
                // not handle, which leave the frame unchanged.
                return true;
            }
        });


        // Selecting an item in code triggers the listener registered above, so this has to come
        // after it; this is what shows the timetable first.
        mNavigation.setSelectedItemId(R.id.id_time);//先显示的界面

    }

    private void initView() {
        mIdMainFramelayout = (FrameLayout) findViewById(R.id.id_main_framelayout);
        mNavigation = (BottomNavigationView) findViewById(R.id.navigation);
    }
}
