/*
 * Opens a web page by reading "title" and "url" from the starting intent, showing the title in the
 * bar and loading the URL into the WebView. The bar's back button finishes the activity, and taps
 * on the menu or title do nothing.
 */
package com.brabevel.timetable.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.brabevel.timetable.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows the page at the "url" extra under a title bar with the "title" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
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
        WebView webView = (WebView) findViewById(R.id.id_webview);
        // The URL is passed on as read from the extra and loaded once, in onCreate.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
