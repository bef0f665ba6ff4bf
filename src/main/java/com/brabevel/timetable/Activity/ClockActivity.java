/*
 * A stopwatch screen whose start button cycles through start, pause and continue, with the label
 * text of mIdText serving as the state. Starting records mStartTime and posts message 1 to
 * mHandler, which redraws the elapsed time and reposts itself while Start is true. Pausing clears
 * Start and stores tmpTime, and continuing shifts mStartTime forward by the paused span.
 * getTimeFormat splits milliseconds into an hh:mm:ss string and a two-digit hundredths string for
 * mTime1 and mTime2. Reset stops the loop and zeroes the display.
 */
package com.brabevel.timetable.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.StatusBar;

public class ClockActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Lap flag read by updateTime: when it is set, the next update builds one lap entry and clears
     * the flag. recordTimes counts laps since the last start.
     */
    private boolean mIsRecorded;
    private int recordTimes;
    private boolean Start = false;

    ImageView mIdReset;
    TextView mIdText;
    ImageView mIdStart;
    /**
     * Base for elapsed time; continuing moves it forward so that paused time is not counted.
     */
    private long mStartTime;
    private long currentTime;
    /**
     * Wall-clock time of the last pause, read when continuing.
     */
    private long tmpTime;
    /**
     * Time of the previous lap, reset to 0 on start; every lap after the first is measured from
     * it.
     */
    private long lastTime = 0;//上一次
    RelativeLayout mIdBack;
    TextView mTime1;
    TextView mTime2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.hide();
        statusBar.setTextColor(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Hides the navigation bar in immersive mode, in addition to hiding the status bar above.
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);
        setContentView(R.layout.activity_clock);

        initView();

        // Cyan marks the idle state, the same colours that reset and pause restore.
        mIdStart.setColorFilter(0xFF00FFFF);
        mIdText.setTextColor(0xFF00FFFF);
    }

    /**
     * Clearing Start ends the handler loop, so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Start = false;
    }

    /**
     * Hours are not capped; values of 10 or more are printed unpadded. Example: 3,723,456 ms gives
     * h=1, m=62%60=2, s=3723%60=3 and hundredths 372345%100=45, so the result is "01:02:03" and
     * "45".
     */
    public StringBuilder[] getTimeFormat(long time) {
        long ms = 10;
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        int h = (int) (time / hh);
        int m = (int) ((time / mi) % 60);
        int s = (int) ((time / ss) % 60);
        // Hundredths of a second: time/10 mod 100, with the remainder below 10 ms dropped.
        int mss = (int) (time / ms % 100);


        StringBuilder []sb = new StringBuilder[2];
        sb[0] = new StringBuilder();
        sb[1] = new StringBuilder();
        if (h < 10) {
            sb[0].append('0');
            sb[0].append(String.valueOf(h));
        } else {
            sb[0].append(String.valueOf(h));
        }
        sb[0].append(':');
        if (m < 10) {
            sb[0].append('0');
            sb[0].append(String.valueOf(m));
        } else {
            sb[0].append(String.valueOf(m));
        }
        sb[0].append(':');
        if (s < 10) {
            sb[0].append('0');
            sb[0].append(String.valueOf(s));
        } else {
            sb[0].append(String.valueOf(s));
        }

        if (mss < 10) {
            sb[1].append('0');
            sb[1].append(mss);
        } else {
            sb[1].append(mss);
        }

        return sb;
    }

    private void updateTime() {
        currentTime = System.currentTimeMillis();
        // Elapsed time counts from mStartTime, which already excludes earlier pauses.
        long timeElapsed = currentTime - mStartTime;
        StringBuilder[] time = getTimeFormat(timeElapsed);
        mTime1.setText(time[0]);
        mTime2.setText(time[1]);
        if (mIsRecorded) {
            StringBuilder[] timeText = null;
            // The first lap's split is the total elapsed time; later splits are the time since
            // lastTime. Example: laps at 4,000 and 9,000 ms elapsed give splits of 4,000 and
            // 5,000.
            if(++recordTimes == 1){
                timeText = getTimeFormat(timeElapsed);
            }else{
                timeText = getTimeFormat(currentTime - lastTime);
            }

            // The lap number is padded to two digits, followed by the split in small text and the
            // running total in bold.
            String string = "<font color='orange'>" + (recordTimes < 10 ? "0" + String.valueOf(recordTimes) : String.valueOf(recordTimes)) + "</font> <small>" + timeText[0].toString()+"."+timeText[1].toString() + "</small> ";
            string += "<b>" + time[0].toString()+"."+"<small>"+time[1].toString()+"</small></b>";

            Spanned spanned = Html.fromHtml(string);
            TextView recordValueTextView = new TextView(this);
            recordValueTextView.setText(spanned);
            recordValueTextView.setTextSize(23);
            recordValueTextView.setTextColor(0xFFFFFFFF);
            recordValueTextView.setGravity(Gravity.CENTER);

            TextView autoFill = new TextView(this);
            autoFill.setText(" ");
            autoFill.setTextSize(10);

            mIsRecorded = false;
            // lastTime is updated only after the split is computed, so the next lap is measured
            // from this one.
            lastTime = currentTime;//先记录
        }
    }

    /**
     * Reposts itself with no delay, so the display redraws as often as the looper allows while
     * Start is true. Any other message, or Start being false, ends the loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && Start) {
                updateTime();
                mHandler.sendEmptyMessage(1);
            }
        }
    };

    private void initView() {
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mTime1 = (TextView) findViewById(R.id.time1);
        mTime2 = (TextView) findViewById(R.id.time2);
        mIdReset = (ImageView) findViewById(R.id.id_reset);
        mIdText = (TextView) findViewById(R.id.id_text);
        mIdStart = (ImageView) findViewById(R.id.id_start);
        mIdBack.setOnClickListener(this);
        mIdReset.setOnClickListener(this);
        mIdStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_reset:
                if (mIdText.getText() != "开始") {
                    // Reset clears Start, which ends the handler loop, and restores the idle label
                    // and a zeroed display; lap counters are reset only on the next start.
                    Start = false;
                    mIdText.setText("开始");
                    mIdStart.setColorFilter(0xFF00FFFF);
                    mIdText.setTextColor(0xFF00FFFF);
                    mTime1.setText("00:00:00");
                    mTime2.setText("00");
                }
                break;
            case R.id.id_start:
                if (mIdText.getText().toString().equals("开始")) {
                    Start = true;
                    // A fresh start takes a new base time and clears the lap state.
                    mStartTime = System.currentTimeMillis();
                    mIdText.setText("暂停");
                    mIdStart.setColorFilter(0xFFF37070);
                    mIdText.setTextColor(0xFFF37070);
                    lastTime = 0;
                    recordTimes = 0;

                    mHandler.sendEmptyMessage(1);
                } else if (mIdText.getText().toString().equals("暂停")) {
                    // With Start false, the next delivery of message 1 stops the loop;
                    // handleMessage does not act on message 0.
                    Start = false;
                    tmpTime = System.currentTimeMillis();//暂停时赋值
                    mIdText.setText("继续");
                    mIdStart.setColorFilter(0xFF00FFFF);
                    mIdText.setTextColor(0xFF00FFFF);
                    mHandler.sendEmptyMessage(0);

                } else {//继续时
                    Start = true;
                    // Example: paused 5,000 ms after starting and resumed 3,000 ms later,
                    // mStartTime moves 3,000 ms forward, so the display picks up again from 5,000.
                    long longtime = System.currentTimeMillis() - tmpTime;
                    mStartTime += longtime;//继续的时间加上去

                    mIdText.setText("暂停");
                    mIdStart.setColorFilter(0xFFF37070);
                    mIdText.setTextColor(0xFFF37070);

                    mHandler.sendEmptyMessage(1);
                }
                break;
        }
    }

}
