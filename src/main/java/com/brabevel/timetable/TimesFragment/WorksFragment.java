package com.brabevel.timetable.TimesFragment;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Built by HomeActivity with the other tabs, but no tab shows it.
 */
public class WorksFragment extends Fragment {

    public WorksFragment() {
    }

    public WorksFragment(Context context) {
    }
}
