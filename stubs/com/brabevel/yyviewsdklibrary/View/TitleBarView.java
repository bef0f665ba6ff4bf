package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.R;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): a small working title bar
 * on plain Android widgets. A blue bar with a back slot at the left, the title in the middle and a
 * menu slot at the right; the layout gives their texts (app:bar_back, app:bar_title,
 * app:bar_menu), and a slot without text is hidden.
 */
public class TitleBarView extends RelativeLayout {

    public interface onItemClickListener {
        void onBackClick(View v);

        void onMenuClick(View v);

        void onTitleClick(View v);
    }

    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMenu;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#1296DB"));
        mBack = addSlot(R.id.title_bar_back, ALIGN_PARENT_LEFT, 16);
        mTitle = addSlot(R.id.title_bar_title, CENTER_HORIZONTAL, 18);
        mMenu = addSlot(R.id.title_bar_menu, ALIGN_PARENT_RIGHT, 16);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        setSlot(mBack, a.getString(R.styleable.TitleBarView_bar_back));
        setSlot(mTitle, a.getString(R.styleable.TitleBarView_bar_title));
        setSlot(mMenu, a.getString(R.styleable.TitleBarView_bar_menu));
        a.recycle();
    }

    private TextView addSlot(int id, int rule, int textSize) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        TextView slot = new TextView(getContext());
        slot.setId(id);
        slot.setTextColor(Color.WHITE);
        slot.setTextSize(textSize);
        slot.setGravity(Gravity.CENTER);
        slot.setPadding(height / 3, 0, height / 3, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params.addRule(rule);
        addView(slot, params);
        return slot;
    }

    private void setSlot(TextView slot, String text) {
        slot.setText(text);
        slot.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        setSlot(mTitle, title);
    }

    public void setMenu(String menu) {
        setSlot(mMenu, menu);
    }

    public void setOnItemClickListener(final onItemClickListener listener) {
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick(v);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v);
            }
        });
        mMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(v);
            }
        });
    }
}
