/*
 * Runs a memory card game on a 12-cell grid. startGame puts six drawables into imgList twice each,
 * shuffles them and resets the flags, counters and adapter. Each cell's click calls openCard,
 * which holds the rules. The second card of a try either matches, leaving both open and counting a
 * pair, or sets waiting and posts a 600 ms turn-back through handler. After six pairs the number
 * of tries is shown.
 */
package com.brabevel.timetable.Study;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Memory training: 12 face-down cards, six pictures twice. Two open cards make one try; a pair
 * stays open, else both turn back after a short delay.
 */
public class PhotoActivity extends AppCompatActivity {

    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private TextView mIdCount;
    private TextView mIdResult;

    /**
     * Entry i is the face drawable of card i, indexed the same way as open.
     */
    private List<Integer> imgList = new ArrayList<>();
    /**
     * open[i] is true while card i shows its face, whether matched or part of the current try.
     */
    private boolean[] open = new boolean[12];
    /**
     * Position of the first card of the current try, or -1 when no try is started.
     */
    private int first = -1;
    /**
     * True while two unmatched cards are showing; taps are ignored until they turn back.
     */
    private boolean waiting;
    /**
     * Counts finished tries, one per second card opened, not single taps.
     */
    private int tries;
    /**
     * Reaching 6 means all 12 cards are matched.
     */
    private int pairs;
    private PhotoAdapter photoAdapter;
    /**
     * Created on the thread that builds the activity, so the posted turn-back runs there and may
     * touch the grid.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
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
        mIdCount = (TextView) findViewById(R.id.id_count);
        mIdResult = (TextView) findViewById(R.id.id_result);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // The menu button starts a fresh game at any point.
                startGame();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    private void startGame() {
        // A turn-back still pending from the last game must not touch the new cards.
        handler.removeCallbacksAndMessages(null);
        int[] faces = {R.drawable.b, R.drawable.p, R.drawable.m, R.drawable.f, R.drawable.d, R.drawable.t};
        imgList.clear();
        for (int face : faces) {
            imgList.add(face);
            imgList.add(face);
        }
        // A new random layout for each game.
        Collections.shuffle(imgList);
        // A new array of 12 false flags, one per entry of imgList.
        open = new boolean[12];
        first = -1;
        waiting = false;
        tries = 0;
        pairs = 0;
        mIdCount.setText("次数：0");
        mIdResult.setText("");
        // A new adapter so every card is drawn face down again.
        photoAdapter = new PhotoAdapter();
        mIdGridview.setAdapter(photoAdapter);
    }

    private void openCard(final int position) {
        // Ignores taps while two wrong cards are showing and taps on cards already open, so one
        // card can never be both halves of a try.
        if (waiting || open[position]) {
            return;
        }
        open[position] = true;
        // First card of a try: remember its position, show it and wait for the second.
        if (first == -1) {
            first = position;
            photoAdapter.notifyDataSetChanged();
            return;
        }
        // Example: if cards 2 and 7 have the same face, both stay open and pairs becomes 1; if
        // they differ, both show until the turn-back.
        tries++;
        mIdCount.setText("次数：" + tries);
        // equals compares the two drawable ids by value.
        if (imgList.get(first).equals(imgList.get(position))) {
            first = -1;
            pairs++;
            photoAdapter.notifyDataSetChanged();
            // Six pairs means every card is open, and further taps are all ignored by the guard
            // above.
            if (pairs == 6) {
                mIdResult.setText("完成！共翻了" + tries + "次");
                YYSDK.toast(YYSDK.YToastEnum.success, "完成！共翻了" + tries + "次");
            }
        } else {
            waiting = true;
            photoAdapter.notifyDataSetChanged();
            // Copied into a final local because the Runnable needs it, while first itself is reset
            // inside the Runnable.
            final int other = first;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 600 ms both cards face down again and taps are accepted.
                    open[other] = false;
                    open[position] = false;
                    first = -1;
                    waiting = false;
                    photoAdapter.notifyDataSetChanged();
                }
            }, 600);
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imgList.size();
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
            // Inflated against the grid without attaching, so the item layout's parameters apply
            // to the cell.
            View mView = getLayoutInflater().inflate(R.layout.item_photo, viewGroup, false);
            final ImageView img = (ImageView) mView.findViewById(R.id.id_img);
            if (open[i]) {
                img.setImageResource(imgList.get(i));
            } else {
                // Face-down cards show the grey background instead of their picture.
                img.setImageResource(R.drawable.bg_gray);
            }
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCard(i);
                    // Shows the face at once; the grid is redrawn on its next layout.
                    if (open[i]) {
                        img.setImageResource(imgList.get(i));
                    }
                }
            });
            return mView;
        }
    }
}
