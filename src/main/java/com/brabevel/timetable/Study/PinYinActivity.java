/*
 * Shows a pinyin study screen where six header images pick a category (initials, simple finals,
 * compound finals, front-nasal finals, back-nasal finals, whole syllables) and a grid lists that
 * category's items. The selected category lives in Title: a header click sets it and calls
 * showPinyin, which re-highlights the headers, swaps in the category's starting picture and fills
 * the grid through a fresh MyAdapter. Tapping a grid row stores the row's number in Num, and
 * showTime maps Title plus Num to a drawable and a raw sound, which showModel sets on the picture
 * view and plays. Audio goes through MediaUtils and is stopped in onPause.
 */
package com.brabevel.timetable.Study;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.bean.PinYinVoice;
import com.brabevel.timetable.Util.MediaUtils;
import com.brabevel.timetable.Util.TTSUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener for all six category header images, so onClick tells them apart by
 * view id.
 */
public class PinYinActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    ImageView mIdShengmu;
    ImageView mIdDanyunmu;
    ImageView mIdFuyunmu;
    ImageView mIdQianbi;
    ImageView mIdHoubi;
    ImageView mIdZhengti;
    GridView mIdGridview;
    private GifImageView mIdGif;
    private ImageView mIdImg;
    /**
     * Current category label, compared by equals in showPinyin, showTime and the row click
     * handler. It starts as "声母", so the first onResume shows the initials.
     */
    private String Title = "声母";
    /**
     * 1-based position of the last tapped row within the current category. It is 0 until a row is
     * tapped and is only read by showTime.
     */
    private int Num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because initView looks the widgets up in this
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinyin);
        initView();
        // Back closes the activity, and the menu button plays one fixed sound whatever the current
        // category is. A title tap does nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                PinYinActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {
                // Always plays R.raw.shengmu, even when another category is selected.
                MediaUtils.startOne(PinYinActivity.this, R.raw.shengmu);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The grid and header highlighting are rebuilt from Title on every resume. Coming back to
        // this screen therefore shows the category that was last chosen, and the picture resets to
        // that category's first item.
        showPinyin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Halts any sound started by showModel or the menu button when the screen leaves the
        // foreground.
        MediaUtils.stop();
    }

    @Override
    public void onClick(View v) {
        // Each case stores the new category label and then redraws. Ids not listed here are
        // ignored.
        switch (v.getId()) {
            case R.id.id_shengmu:
                Title = "声母";
                // Reaching showPinyin through onResume also runs super.onResume before the redraw.
                onResume();
                break;
            case R.id.id_danyunmu:
                Title = "单韵母";
                onResume();
                break;
            case R.id.id_fuyunmu:
                Title = "复韵母";
                onResume();
                break;
            case R.id.id_qianbi:
                Title = "前鼻韵母";
                onResume();
                break;
            case R.id.id_houbi:
                Title = "后鼻韵母";
                onResume();
                break;
            case R.id.id_zhengti:
                Title = "整体认读音节";
                // This case calls showPinyin directly instead of going through onResume, and the
                // screen ends up the same.
                showPinyin();
                break;
        }

    }

    //展示音节表
    private void showPinyin() {
        // Every branch follows the same steps. It chooses which of the GIF view and the plain
        // image view is visible, shows the category's first picture, gives the chosen header
        // bg_pinyin and the other five bg_gray, then builds the item list and sets a new adapter.
        // A Title that matches no branch leaves the screen unchanged.
        if (Title.equals("声母")) {
            mIdGif.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            // The first picture shown is the same drawable that showTime uses for Num 1 of this
            // category.
            mIdGif.setImageResource(R.drawable.b);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));

            // The int arguments run 1 to 23 in list order and match the Num cases that showTime
            // handles for "声母". Inserting or reordering an entry means renumbering here and in
            // showTime together.
            List<PinYinVoice> list = new ArrayList<>();
            list.add(new PinYinVoice("b", "播", 1));
            list.add(new PinYinVoice("p", "泼", 2));
            list.add(new PinYinVoice("m", "摸", 3));
            list.add(new PinYinVoice("f", "佛", 4));
            list.add(new PinYinVoice("d", "得", 5));
            list.add(new PinYinVoice("t", "特", 6));
            list.add(new PinYinVoice("n", "讷", 7));
            list.add(new PinYinVoice("l", "勒", 8));
            list.add(new PinYinVoice("g", "歌", 9));
            list.add(new PinYinVoice("k", "科", 10));
            list.add(new PinYinVoice("h", "喝", 11));
            list.add(new PinYinVoice("j", "基", 12));
            list.add(new PinYinVoice("q", "欺", 13));
            list.add(new PinYinVoice("x", "西", 14));
            list.add(new PinYinVoice("zh", "知", 15));
            list.add(new PinYinVoice("ch", "吃", 16));
            list.add(new PinYinVoice("sh", "狮", 17));
            list.add(new PinYinVoice("r", "日", 18));
            list.add(new PinYinVoice("z", "资", 19));
            list.add(new PinYinVoice("c", "疵", 20));
            list.add(new PinYinVoice("s", "丝", 21));
            list.add(new PinYinVoice("y", "衣", 22));
            list.add(new PinYinVoice("w", "巫", 23));
            // Setting a new adapter replaces the previous category's rows outright. No state
            // carries over between categories.
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        } else if (Title.equals("单韵母")) {
            mIdGif.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            mIdGif.setImageResource(R.drawable.a);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            List<PinYinVoice> list = new ArrayList<>();
            // Six entries numbered 1 to 6, matching the six Num cases for "单韵母" in showTime.
            list.add(new PinYinVoice("a", "阿", 1));
            list.add(new PinYinVoice("o", "窝", 2));
            list.add(new PinYinVoice("e", "阿", 3));
            list.add(new PinYinVoice("i", "依", 4));
            list.add(new PinYinVoice("u", "污", 5));
            // The "ü" entry is number 6, which showTime maps to the resources named v.
            list.add(new PinYinVoice("ü", "迂", 6));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        } else if (Title.equals("复韵母")) {
            mIdGif.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            mIdGif.setImageResource(R.drawable.ai);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            List<PinYinVoice> list = new ArrayList<>();
            // Nine entries numbered 1 to 9, matching showTime's "复韵母" cases.
            list.add(new PinYinVoice("ai", "哀", 1));
            list.add(new PinYinVoice("ei", "诶", 2));
            list.add(new PinYinVoice("ui", "威", 3));
            list.add(new PinYinVoice("ao", "凹", 4));
            list.add(new PinYinVoice("ou", "欧", 5));
            list.add(new PinYinVoice("iu", "优", 6));
            list.add(new PinYinVoice("ie", "椰", 7));
            // Number 8 here maps to the resources named ve in showTime.
            list.add(new PinYinVoice("üe", "约", 8));
            list.add(new PinYinVoice("er", "耳", 9));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        } else if (Title.equals("前鼻韵母")) {
            mIdGif.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            mIdGif.setImageResource(R.drawable.an);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            List<PinYinVoice> list = new ArrayList<>();
            // Five entries numbered 1 to 5, matching showTime's "前鼻韵母" cases.
            list.add(new PinYinVoice("an", "安", 1));
            list.add(new PinYinVoice("en", "恩", 2));
            list.add(new PinYinVoice("in", "因", 3));
            list.add(new PinYinVoice("un", "温", 4));
            // Number 5 maps to the resources named vn in showTime.
            list.add(new PinYinVoice("ün", "晕", 5));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        } else if (Title.equals("后鼻韵母")) {
            mIdGif.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
            mIdGif.setImageResource(R.drawable.ang);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            List<PinYinVoice> list = new ArrayList<>();
            // Four entries numbered 1 to 4, matching showTime's "后鼻韵母" cases.
            list.add(new PinYinVoice("ang", "昂", 1));
            list.add(new PinYinVoice("eng", "亨", 2));
            list.add(new PinYinVoice("ing", "英", 3));
            list.add(new PinYinVoice("ong", "翁", 4));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        } else if (Title.equals("整体认读音节")) {
            // This is the only category that hides the GIF view and shows the plain ImageView. The
            // row click handler checks the same Title and sends showTime to mIdImg in this case.
            mIdGif.setVisibility(View.GONE);
            mIdImg.setVisibility(View.VISIBLE);
            mIdImg.setImageResource(R.drawable.zhi);
            mIdShengmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdDanyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdFuyunmu.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdQianbi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdHoubi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            mIdZhengti.setBackground(getResources().getDrawable(R.drawable.bg_pinyin));
            List<PinYinVoice> list = new ArrayList<>();
            // Sixteen entries numbered 1 to 16, matching showTime's "整体认读音节" cases.
            list.add(new PinYinVoice("zhi", "汁", 1));
            list.add(new PinYinVoice("chi", "吃", 2));
            list.add(new PinYinVoice("shi", "师", 3));
            list.add(new PinYinVoice("ri", "日", 4));
            list.add(new PinYinVoice("zi", "资", 5));
            list.add(new PinYinVoice("ci", "疵", 6));
            list.add(new PinYinVoice("si", "思", 7));
            list.add(new PinYinVoice("yi", "衣", 8));
            list.add(new PinYinVoice("wu", "乌", 9));
            list.add(new PinYinVoice("yu", "淤", 10));
            list.add(new PinYinVoice("ye", "耶", 11));
            list.add(new PinYinVoice("yue", "约", 12));
            list.add(new PinYinVoice("yuan", "冤", 13));
            list.add(new PinYinVoice("yin", "音", 14));
            list.add(new PinYinVoice("yun", "晕", 15));
            list.add(new PinYinVoice("ying", "应", 16));
            MyAdapter adapter = new MyAdapter(list);
            mIdGridview.setAdapter(adapter);
        }
    }

    //点击拼音项后展示对应的图片和读音
    private void showTime(ImageView mIdGif) {
        // Dispatch runs first on Title and then on Num, and each match calls showModel with that
        // item's drawable and raw sound. For example, Title "复韵母" with Num 8 shows R.drawable.ve
        // on the given view and plays R.raw.ve.
        if (Title.equals("声母")) {
            if (Num == 1) {
                showModel(mIdGif, R.drawable.b, R.raw.b);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.p, R.raw.p);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.m, R.raw.m);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.f, R.raw.f);
            } else if (Num == 5) {
                showModel(mIdGif, R.drawable.d, R.raw.d);
            } else if (Num == 6) {
                showModel(mIdGif, R.drawable.t, R.raw.t);
            } else if (Num == 7) {
                showModel(mIdGif, R.drawable.n, R.raw.n);
            } else if (Num == 8) {
                showModel(mIdGif, R.drawable.l, R.raw.l);
            } else if (Num == 9) {
                showModel(mIdGif, R.drawable.g, R.raw.g);
            } else if (Num == 10) {
                showModel(mIdGif, R.drawable.k, R.raw.k);
            } else if (Num == 11) {
                showModel(mIdGif, R.drawable.h, R.raw.h);
            } else if (Num == 12) {
                showModel(mIdGif, R.drawable.j, R.raw.j);
            } else if (Num == 13) {
                showModel(mIdGif, R.drawable.q, R.raw.q);
            } else if (Num == 14) {
                showModel(mIdGif, R.drawable.x, R.raw.x);
            } else if (Num == 15) {
                showModel(mIdGif, R.drawable.zh, R.raw.zh);
            } else if (Num == 16) {
                showModel(mIdGif, R.drawable.ch, R.raw.ch);
            } else if (Num == 17) {
                showModel(mIdGif, R.drawable.sh, R.raw.sh);
            } else if (Num == 18) {
                showModel(mIdGif, R.drawable.r, R.raw.r);
            } else if (Num == 19) {
                showModel(mIdGif, R.drawable.z, R.raw.z);
            } else if (Num == 20) {
                showModel(mIdGif, R.drawable.c, R.raw.c);
            } else if (Num == 21) {
                showModel(mIdGif, R.drawable.s, R.raw.s);
            } else if (Num == 22) {
                showModel(mIdGif, R.drawable.y, R.raw.y);
            } else if (Num == 23) {
                showModel(mIdGif, R.drawable.w, R.raw.w);
            } else if (Num > 23) {
                Num = 23;
                TTSUtil.startNormal(this, "这已经是最后一个声母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个声母");
            }
        } else if (Title.equals("单韵母")) {
            if (Num == 1) {
                showModel(mIdGif, R.drawable.a, R.raw.a);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.o, R.raw.o);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.e, R.raw.e);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.i, R.raw.i);
            } else if (Num == 5) {
                showModel(mIdGif, R.drawable.u, R.raw.u);
            } else if (Num == 6) {
                showModel(mIdGif, R.drawable.v, R.raw.v);
            } else if (Num > 6) {
                Num = 6;
                TTSUtil.startNormal(this, "这已经是最后一个单韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个单韵母");
            }
        } else if (Title.equals("复韵母")) {
            if (Num == 1) {
                showModel(mIdGif, R.drawable.ai, R.raw.ai);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.ei, R.raw.ei);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.ui, R.raw.ui);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.ao, R.raw.ao);
            } else if (Num == 5) {
                showModel(mIdGif, R.drawable.ou, R.raw.ou);
            } else if (Num == 6) {
                showModel(mIdGif, R.drawable.iu, R.raw.iu);
            } else if (Num == 7) {
                showModel(mIdGif, R.drawable.ie, R.raw.ie);
            } else if (Num == 8) {
                showModel(mIdGif, R.drawable.ve, R.raw.ve);
            } else if (Num == 9) {
                showModel(mIdGif, R.drawable.er, R.raw.er);
            } else if (Num > 9) {
                Num = 9;
                TTSUtil.startNormal(this, "这已经是最后一个复韵母了");
            } else if (Num < 1) {
                Num = 1;
                TTSUtil.startNormal(this, "这是第一个复韵母");
            }
        } else if (Title.equals("前鼻韵母")) {
            // This category has no bounds branch, so a Num outside 1 to 5 leaves the picture and
            // sound unchanged. The same holds for the two categories below.
            if (Num == 1) {
                showModel(mIdGif, R.drawable.an, R.raw.an);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.en, R.raw.en);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.in, R.raw.in);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.un, R.raw.un);
            } else if (Num == 5) {
                showModel(mIdGif, R.drawable.vn, R.raw.vn);
            }
        } else if (Title.equals("后鼻韵母")) {
            if (Num == 1) {
                showModel(mIdGif, R.drawable.ang, R.raw.ang);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.eng, R.raw.eng);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.ing, R.raw.ing);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.ong, R.raw.ong);
            }
        } else if (Title.equals("整体认读音节")) {
            // The view passed in is mIdImg for this category, because the row click handler routes
            // whole syllables there.
            if (Num == 1) {
                showModel(mIdGif, R.drawable.zhi, R.raw.zhi);
            } else if (Num == 2) {
                showModel(mIdGif, R.drawable.chi, R.raw.chi);
            } else if (Num == 3) {
                showModel(mIdGif, R.drawable.shi, R.raw.shi);
            } else if (Num == 4) {
                showModel(mIdGif, R.drawable.ri, R.raw.ri);
            } else if (Num == 5) {
                showModel(mIdGif, R.drawable.zi, R.raw.zi);
            } else if (Num == 6) {
                showModel(mIdGif, R.drawable.ci, R.raw.ci);
            } else if (Num == 7) {
                showModel(mIdGif, R.drawable.si, R.raw.si);
            } else if (Num == 8) {
                showModel(mIdGif, R.drawable.yi, R.raw.yi);
            } else if (Num == 9) {
                showModel(mIdGif, R.drawable.wu, R.raw.wu);
            } else if (Num == 10) {
                showModel(mIdGif, R.drawable.yu, R.raw.yu);
            } else if (Num == 11) {
                showModel(mIdGif, R.drawable.ye, R.raw.ye);
            } else if (Num == 12) {
                showModel(mIdGif, R.drawable.yue, R.raw.yue);
            } else if (Num == 13) {
                showModel(mIdGif, R.drawable.yuan, R.raw.yuan);
            } else if (Num == 14) {
                showModel(mIdGif, R.drawable.yin, R.raw.yin);
            } else if (Num == 15) {
                showModel(mIdGif, R.drawable.yun, R.raw.yun);
            } else if (Num == 16) {
                showModel(mIdGif, R.drawable.ying, R.raw.ying);
            }
        }
    }

    //展示内容
    private void showModel(ImageView mIdGif, int img, int voice) {
        // The parameter shadows the field of the same name, so the picture goes to whichever view
        // showTime was given, either the GIF view or the plain image. It is set before the sound
        // starts, so the picture changes even if playback fails.
        mIdGif.setImageResource(img);
        MediaUtils.startOne(this, voice);
    }


    //初始化控件
    private void initView() {
        // The casts assume the layout declares these ids with matching widget types. A missing id
        // would leave the field null and fail on the setOnClickListener calls below.
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdShengmu = (ImageView) findViewById(R.id.id_shengmu);
        mIdDanyunmu = (ImageView) findViewById(R.id.id_danyunmu);
        mIdFuyunmu = (ImageView) findViewById(R.id.id_fuyunmu);
        mIdQianbi = (ImageView) findViewById(R.id.id_qianbi);
        mIdHoubi = (ImageView) findViewById(R.id.id_houbi);
        mIdZhengti = (ImageView) findViewById(R.id.id_zhengti);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        // All six headers report to this activity's onClick, which tells them apart by id.
        mIdShengmu.setOnClickListener(this);
        mIdDanyunmu.setOnClickListener(this);
        mIdFuyunmu.setOnClickListener(this);
        mIdQianbi.setOnClickListener(this);
        mIdHoubi.setOnClickListener(this);
        mIdZhengti.setOnClickListener(this);
        // Both picture views are kept, and showPinyin toggles which one is visible per category.
        mIdGif = (GifImageView) findViewById(R.id.id_gif);
        mIdImg = (ImageView) findViewById(R.id.id_img);
    }


    //适配器
    private class MyAdapter extends BaseAdapter {
        /**
         * The adapter keeps the list it is given and reads it directly in getCount and getView.
         */
        List<PinYinVoice> pinYinVoiceList;

        public MyAdapter(List<PinYinVoice> pinYinVoiceList) {
            this.pinYinVoiceList = pinYinVoiceList;
        }

        @Override
        public int getCount() {
            // The row count equals the category's list size, for example 23 for the initials and 4
            // for the back-nasal finals.
            return pinYinVoiceList.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem always returns null and getItemId always returns 0. getView reads items
            // straight from the list, not through these methods.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused. Each row
            // therefore gets its own click listener bound to its own item.
            View view = View.inflate(PinYinActivity.this, R.layout.item_pinyin, null);
            // Declared final so the anonymous click listener below can capture this row's item.
            final PinYinVoice pinYinVoice = pinYinVoiceList.get(position);
            TextView title = (TextView) view.findViewById(R.id.id_title);
            TextView word = (TextView) view.findViewById(R.id.id_word);
            title.setText(pinYinVoice.getTitle());
            word.setText(pinYinVoice.getWord());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped item's number becomes the shared Num, then showTime resolves it
                    // against the current Title. For example, tapping "zh" among the initials sets
                    // Num to 15 and shows R.drawable.zh on the GIF view while playing R.raw.zh.
                    Num = pinYinVoice.getNum();
                    if (Title.equals("整体认读音节")) {
                        showTime(mIdImg);
                    } else {
                        showTime(mIdGif);
                    }
                }
            });
            return view;
        }
    }
}
