/*
 * Settings screen that shows the installed version name and sends taps on its rows to one of
 * several actions. These are a feedback message, the privacy policy or service agreement page in
 * WebViewActivity, a plain-text share chooser, or closing the screen. All rows share one click
 * handler, the activity itself, which switches on the view id. The window is set up in layers: the
 * StatusBar helper first, then the hidden navigation bar, then setStatusBarTranslucent so content
 * draws under a transparent status bar.
 */
package com.brabevel.timetable.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.StatusBar;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = "LEDActivity";
    TextView mIdBack;
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;


    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.hide();
        setContentView(R.layout.activity_setting);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        setStatusBarTranslucent(this);

        // getAppVersionName returns null when the package lookup fails, and string concatenation
        // then shows the text null after the label.
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * On Lollipop and later, lays content out behind the status bar and paints the bar with color
     * 0, which is fully transparent ARGB. On KitKat it falls back to the translucent-status window
     * flag, and on older versions it does nothing.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(0
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * 获取appVersionName
     */
    public static String getAppVersionName(Context ctx) {
        // Starts as null so a failed lookup returns null instead of throwing; the exception is
        // only logged.
        String versionName = null;
        try {
            // Flag 0 asks for no extra package details; versionName is part of the basic
            // PackageInfo.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    private void initView() {
        mIdMyFeedback = (LinearLayout) findViewById(R.id.id_my_feedback);
        mIdVersion = (TextView) findViewById(R.id.id_version);
        mIdMyEdition = (LinearLayout) findViewById(R.id.id_my_edition);
        mIdMyAgreement = (LinearLayout) findViewById(R.id.id_my_agreement);
        mIdMySecret = (LinearLayout) findViewById(R.id.id_my_secret);
        mIdMyShare = (LinearLayout) findViewById(R.id.id_my_share);
        mIdBack = (TextView) findViewById(R.id.id_back);


        mIdMyFeedback.setOnClickListener(this);
        mIdVersion.setOnClickListener(this);
        mIdMyEdition.setOnClickListener(this);
        mIdMyAgreement.setOnClickListener(this);
        mIdMySecret.setOnClickListener(this);
        mIdMyShare.setOnClickListener(this);
        mIdBack.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // A row with no matching case falls through the switch without any action.
        switch (v.getId()) {
            case R.id.id_my_feedback:
                //意见
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                // Shows contact details in a plain message dialog; the positive button's listener
                // can stay empty because an AlertDialog closes itself when one of its buttons is
                // pressed.
                dialog.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n" + "微信：demo_wechat\n" + "QQ：123456789");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.create().show();
                break;
            case R.id.id_my_edition:
                //版本
                break;
            case R.id.id_my_secret:
                //隐私政策
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
                break;
            case R.id.id_my_agreement:
                //服务协议
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_share:
                //分享
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.setType("text/plain");//设置分享内容的类型
                share_intent.putExtra(Intent.EXTRA_TEXT, "https://cdn.example:49156/imtt.dd.qq.com/sjy.10001/16891/apk/93416E68B97126702ACFAD11842AA61D.apk?mkey=YOUR_MKEY&arrive_key=YOUR_ARRIVE_KEY&fsname=app_release.apk&csr=3554&cip=203.0.113.10&proto=https");
                //添加分享内容
                share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // createChooser wraps the send intent so the system shows its app picker with the
                // given title each time, instead of using a remembered default app.
                share_intent = Intent.createChooser(share_intent, "分享到");
                startActivity(share_intent);
                break;
            case R.id.id_back:
                finish();
                break;

        }
    }
}
