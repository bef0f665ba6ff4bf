/*
 * Lets the user edit one timetable entry. onCreate reads the "id" extra, loads the matching
 * TableBean, and fills the subject, room and teacher fields plus a color swatch. The chooser icon
 * sets the subject from a bottom list menu, and the swatch opens a color picker that updates both
 * the swatch and Colors. Done rebuilds a TableBean from the edited text and Colors, hands it to
 * TableBeanSqlUtil.add, and closes. initView must run first, since it binds every view the rest
 * uses.
 */
package com.brabevel.timetable.Timetable;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.TableBean;
import com.brabevel.timetable.TimesBean.Sql.TableBeanSqlUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class LessonActivity extends AppCompatActivity implements View.OnClickListener{

    private TitleBarView mIdTitleBar;
    private EditText mIdEditSubject;
    private ImageView mIdChoseSubject;
    private EditText mIdEditRoom;
    private EditText mIdEditTeacher;
    private TextView mIdDone;
    private ImageView mIdBgImg;
    /**
     * Hex color string saved with the entry; it starts as the stored color and changes only when
     * the picker reports a selection.
     */
    private String Colors;
    private TableBean bean;
    /**
     * Key from the launching intent, used both for the lookup and again when saving.
     */
    private String table_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);
        initView();
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onMenuClick(View view) {
            }
        });
        table_id = getIntent().getStringExtra("id");
        bean = TableBeanSqlUtil.getInstance().searchOne(table_id);

        Colors = bean.color;
        mIdEditSubject.setText(bean.project);
        mIdEditRoom.setText(bean.room);
        mIdEditTeacher.setText(bean.teacher);
        // A stored "#ffffff" is previewed as red, but Colors stays "#ffffff", so saving without
        // picking a color keeps white in the record.
        if (Colors.equals("#ffffff")) {
            mIdBgImg.setBackgroundColor(Color.parseColor("#ff0000"));
        }else {
            mIdBgImg.setBackgroundColor(Color.parseColor(bean.color));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_chose_subject:
                // A fixed list of subject labels; the chosen text replaces whatever is typed in
                // the subject field.
                final String[] a={"语文","数学","英语","体育","美术","物理","化学","生物","地理","历史","政治","哲学"};
                YYSDK.getInstance().showBottomListMenu(LessonActivity.this, "课程表", a, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String text) {
                        mIdEditSubject.setText(text);
                    }
                });
                break;
            case R.id.id_done:
                String project=mIdEditSubject.getText().toString();
                String room=mIdEditRoom.getText().toString();
                String teacher=mIdEditTeacher.getText().toString();

                // The new bean reuses the loaded bean's id, name, type and times, so only project,
                // room, teacher and color come from this screen.
                TableBean bean1=new TableBean(bean.getId(),table_id,bean.name,bean.type,bean.satrttime,bean.endtime,project,room,teacher,Colors);
                TableBeanSqlUtil.getInstance().add(bean1);
                finish();
                break;
            case R.id.id_bg_img:
                YYSDK.getInstance().choseColor(LessonActivity.this, null, null,new YYSDK.OnColorListener() {
                    @Override
                    public void result(boolean isSelect, String colors) {
                        // When isSelect is false the picker was dismissed, so neither the swatch
                        // nor Colors changes.
                        if (isSelect) {
                            mIdBgImg.setBackgroundColor(Color.parseColor(colors));
                            Colors = colors;
                        }
                    }
                });
                break;
        }
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdEditSubject = findViewById(R.id.id_edit_subject);
        mIdChoseSubject = findViewById(R.id.id_chose_subject);
        mIdEditRoom = findViewById(R.id.id_edit_room);
        mIdEditTeacher = findViewById(R.id.id_edit_teacher);
        mIdDone = findViewById(R.id.id_done);
        mIdBgImg = findViewById(R.id.id_bg_img);

        // All three listeners route to onClick, which dispatches on the view id.
        mIdChoseSubject.setOnClickListener(this);
        mIdDone.setOnClickListener(this);
        mIdBgImg.setOnClickListener(this);
    }
}
