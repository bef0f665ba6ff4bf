/*
 * Launch screen that makes a one-time consent a condition for entering the app. onCreate reads the
 * stored agreement flag through DataUtil. Without it, a dialog that cannot be cancelled asks the
 * user to accept the service agreement and privacy policy; with it, the screen goes straight to
 * jumpMain. jumpMain initialises MyApp and then opens HomeActivity, first showing an ad to users
 * whom YYPaySDK does not mark as VIP. MyApp.init therefore runs only after consent has been given.
 */
package com.brabevel.timetable.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabevel.timetable.AD.ADSDK;
import com.brabevel.timetable.AD.MyApp;
import com.brabevel.timetable.R;
import com.brabevel.timetable.Util.DataUtil;
import com.brabevel.timetable.wxapi.YYPaySDK;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity00";
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_splash);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        setStatusBarTranslucent(this);

        // True once the agreement button below has stored it; otherwise the consent dialog is
        // shown.
        boolean agreed = DataUtil.getBooleanData(this);


        if (!agreed) {
            showDialog();
        } else {
            jumpMain();
        }
    }

    //显示dialog
    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);
        final AlertDialog customizeDialog = new AlertDialog.Builder(this).setView(inflate).create();
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must agree
        // or quit.
        customizeDialog.setCancelable(false);
        inflate.findViewById(R.id.horizontalScrollViewItemContainer);
        TextView server = (TextView) inflate.findViewById(R.id.id_server);
        TextView Private = (TextView) inflate.findViewById(R.id.id_private);
        TextView agreement = (TextView) inflate.findViewById(R.id.id_agreement);
        TextView quit = (TextView) inflate.findViewById(R.id.id_quit);
        final CheckBox radioButton = (CheckBox) inflate.findViewById(R.id.id_radiobutton);
        server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy pages open over the splash screen while the dialog stays on it, so
                // the user comes back to the dialog after reading.
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });
        Private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);

            }
        });


        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing requires the checkbox; the flag is saved before dismissing so later
                // launches skip the dialog.
                if (radioButton.isChecked()) {
                    DataUtil.setBooleanData(SplashActivity.this, true);
                    customizeDialog.dismiss();
                    jumpMain();
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.err, "请先阅读并勾选《服务协议》和《隐私政策》");
                }
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process instead of only finishing this activity.
                System.exit(0);
            }
        });

        customizeDialog.show();
    }


    //跳转首页
    private void jumpMain() {
        // Reached only after consent, from either branch of onCreate, so app-wide initialisation
        // never runs before the user agrees.
        MyApp.getInstance().init();
        showAdThenHome();
    }


    /**
     * 非会员先展示广告，再进入首页
     */
    private void showAdThenHome() {
        boolean vip = YYPaySDK.getVip(MyApp.getContext());
        if (!vip) {
            // The callback ignores isClick: whether or not the ad was tapped, it opens
            // HomeActivity and finishes the splash so Back cannot return here.
            ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
                @Override
                public void result(boolean isClick) {
                    intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for Back and Home, consuming them on this screen; every other key gets the
        // default handling.
        if ((keyCode != KeyEvent.KEYCODE_BACK) && (keyCode != KeyEvent.KEYCODE_HOME)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * Same helper as in SettingActivity: transparent status bar with content drawn under it on
     * Lollipop and later, the translucent-status flag on KitKat, and nothing on earlier versions.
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
}
