/*
 * Runs a Schulte grid game. startGame shuffles 1 to 25 into numList and sets a new adapter, and
 * each cell's click checks its number against next. A right tap advances next and colours the
 * cell; the tap on 1 also records startTime, and the tap on 25 shows the elapsed whole seconds. A
 * wrong tap only shows a toast naming the number expected. The menu button starts a new game.
 */
package com.brabevel.timetable.Study;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Focus training: a Schulte square of 1-25 in random order, tapped in order from 1. The clock
 * starts at the first right tap.
 */
public class SquareActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private TextView mIdTime;

    /**
     * Entry i is the number shown in cell i.
     */
    private List<Integer> numList = new ArrayList<>();
    /**
     * The number expected next; every number below it is marked done.
     */
    private int next = 1;
    /**
     * Stays 0 until 1 is tapped.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        initView();
        startGame();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdTime = (TextView) findViewById(R.id.id_time);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                startGame();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    private void startGame() {
        numList.clear();
        for (int i = 1; i <= 25; i++) {
            numList.add(i);
        }
        Collections.shuffle(numList);
        next = 1;
        // Cleared so a new game never measures from an old start.
        startTime = 0;
        mIdTime.setText("");
        // A new adapter so every cell is drawn again without colour, since next is back to 1.
        SquareAdapter squareAdapter = new SquareAdapter();
        mIdGridview.setAdapter(squareAdapter);
    }

    private class SquareAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return numList.size();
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
            View mView = getLayoutInflater().inflate(R.layout.item_square, viewGroup, false);
            TextView num = (TextView) mView.findViewById(R.id.id_num);
            final int number = numList.get(i);
            num.setText(String.valueOf(number));
            // Cells already done are coloured again whenever the grid redraws: with next at 4, the
            // cells showing 1, 2 and 3 get the done colour.
            if (number < next) {
                mView.setBackgroundColor(0xFF4CB214);
            }
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After 25 the game is over until it is started again.
                    if (next > 25) {
                        return;
                    }
                    // A wrong tap leaves next and the clock unchanged.
                    if (number != next) {
                        YYSDK.toast(YYSDK.YToastEnum.err, "请点击数字" + next);
                        return;
                    }
                    // The clock starts only at the right tap on 1, not when the grid appears.
                    if (next == 1) {
                        startTime = System.currentTimeMillis();
                    }
                    next++;
                    view.setBackgroundColor(0xFF4CB214);
                    if (next > 25) {
                        // Integer division drops the fraction, so 12999 ms shows as 12 seconds.
                        long second = (System.currentTimeMillis() - startTime) / 1000;
                        mIdTime.setText("用时：" + second + "秒");
                        YYSDK.toast(YYSDK.YToastEnum.success, "用时：" + second + "秒");
                    }
                }
            });
            return mView;
        }
    }
}
