/*
 * Shows today's schedule and seeds a default set of plans the first time a day with no plans is
 * opened. It lets the user tick plans done, edit their time and text, or delete them. onStart is
 * the one refresh point: it reads today's plans from DayPlanBeanSqlUtil and switches between the
 * add prompt and the list with its summary, and every dialog or tick calls it again after writing
 * to storage. A row click stores that plan's savetime in checkdaySavetime, and the edit dialog
 * then uses it as the key for reading, saving and deleting. The list is sorted by clock time
 * before it reaches the adapter.
 */
package com.brabevel.timetable.TimesFragment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brabevel.timetable.Plan.HistoryDayActivity;
import com.brabevel.timetable.Plan.ShowPlanActivity;
import com.brabevel.timetable.R;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBean;
import com.brabevel.timetable.TimesBean.Sql.DayPlanBeanSqlUtil;
import com.brabevel.timetable.Util.DataUtil;
import com.brabevel.timetable.Util.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlanFragment extends Fragment implements View.OnClickListener{
    private TitleBarView mIdTitleBar;
    private RelativeLayout mIdEdit;
    private LinearLayout mIdPartData;
    private RelativeLayout mIdPartAdd;
    private TextView mIdTipsDetail;
    private RelativeLayout mIdPartAnalysis;
    private ListView mIdListview;
    private TextView mIdTime;
    private Activity mActivity;
    private Context mContext;
    /**
     * Today's date string from TimeUtils.getTime, refreshed on each onStart; showDayplan and
     * showPlan both read it, so they see the day of the latest refresh.
     */
    private String Today;
    /**
     * Savetime of the row last clicked; it is set before AddDayplanDialog opens and used there as
     * the key for searchOne and delByID.
     */
    private String checkdaySavetime;
    /**
     * Done flag of the plan open in the edit dialog; it is read when the dialog opens and written
     * back unchanged on save.
     */
    private boolean Done;
    /**
     * The framework recreates fragments through the no-argument constructor, so onAttach sets
     * mContext too. Every dialog, intent and row inflation here reads mContext.
     */
    public PlanFragment(){}
    public PlanFragment(Context context){
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; its content is filled later by onStart, which
        // runs after view creation.
        View view = inflater.inflate(R.layout.fragment_plan, null);
        initView(view);
        return view;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mContext = activity;
    }

    public Activity getMyActivity() {
        return mActivity;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Week rebuilds a yyyy-MM-dd string from characters 0–3, 5–6 and 8–9 of Today, so it
        // requires TimeUtils.getTime to put year, month and day at those positions.
        Today=TimeUtils.getTime();
        String week=Week((Today.substring(0,4))+"-"+(Today.substring(5,7))+"-"+(Today.substring(8,10)));
        mIdTime.setText(Today+"，"+week);
        // Only today's plans are read here; showDayplan repeats the same query to build the list.
        List<DayPlanBean> dayPlanBeanList= DayPlanBeanSqlUtil.getInstance().searchListDay(Today);
        // Any entry for today hides the add prompt. The defaults below are written only when the
        // day has none and has not had them yet, so deleting the last plan leaves the prompt.
        if(dayPlanBeanList.size()>0){
            mIdPartAdd.setVisibility(View.GONE);    //隐藏添加今日日程布局
            mIdPartAnalysis.setVisibility(View.VISIBLE);
            mIdPartData.setVisibility(View.VISIBLE);
            showDayplan();
        }else if(!Today.equals(DataUtil.getPlanDay(mContext))){
            String time= TimeUtils.getTime();
            List<DayPlanBean> list=new ArrayList<>();
            // Each default gets a savetime made of the day string plus a three-digit suffix from
            // 001 to 014, so the keys differ within the day; rows later hand that savetime to
            // searchOne and delByID.
            list.add(new DayPlanBean(null,time+"001",time,"06:30","起床、洗漱",false));
            list.add(new DayPlanBean(null,time+"002",time,"07:00","跑步",false));
            list.add(new DayPlanBean(null,time+"003",time,"07:30","吃早餐",false));
            list.add(new DayPlanBean(null,time+"004",time,"08:00","开始上午课程",false));
            list.add(new DayPlanBean(null,time+"005",time,"12:30","午饭后看半小时书",false));
            list.add(new DayPlanBean(null,time+"006",time,"13:00","开始午睡",false));
            list.add(new DayPlanBean(null,time+"007",time,"14:00","开始下午课程",false));
            list.add(new DayPlanBean(null,time+"008",time,"17:30","跑步半小时",false));
            list.add(new DayPlanBean(null,time+"009",time,"18:00","吃晚饭",false));
            list.add(new DayPlanBean(null,time+"010",time,"18:50","洗澡",false));
            list.add(new DayPlanBean(null,time+"011",time,"19:30","开始晚自习",false));
            list.add(new DayPlanBean(null,time+"012",time,"22:00","开始刷牙",false));
            list.add(new DayPlanBean(null,time+"013",time,"22:10","睡前看书",false));
            list.add(new DayPlanBean(null,time+"014",time,"23:00","晚休",false));
            DayPlanBeanSqlUtil.getInstance().addList(list);
            // Records that today has been seeded, so a later onStart with no plans falls through
            // to the add prompt instead of seeding again.
            DataUtil.setPlanDay(mContext,Today);
            // Re-enters onStart to take the display branch, which needs time to equal Today; the
            // stored plan day keeps it from seeding twice either way.
            onStart();
        }else {
            // Reached only when today has no plans and was already seeded, such as after the user
            // deletes every plan.
            mIdPartAdd.setVisibility(View.VISIBLE);
            mIdPartAnalysis.setVisibility(View.GONE);
            mIdPartData.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdTipsDetail = (TextView) view.findViewById(R.id.id_tips_detail);
        mIdPartAnalysis = (RelativeLayout) view.findViewById(R.id.id_part_analysis);
        mIdEdit = (RelativeLayout) view.findViewById(R.id.id_edit);
        mIdListview = (ListView)view.findViewById(R.id.id_listview);
        mIdPartData = (LinearLayout) view.findViewById(R.id.id_part_data);
        mIdPartAdd = (RelativeLayout) view.findViewById(R.id.id_part_add);
        mIdTime = (TextView) view.findViewById(R.id.id_time);
        // Both the edit area and the add prompt go through onClick to showPlan.
        mIdEdit.setOnClickListener(this);
        mIdPartAdd.setOnClickListener(this);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                // Checks all stored plans, not just today's, so history opens as soon as any day
                // has one.
                List<DayPlanBean> list=DayPlanBeanSqlUtil.getInstance().searchAll();
                if(list.size()>0){
                    Intent intent=new Intent();
                    intent.setClass(mContext,HistoryDayActivity.class);
                    startActivity(intent);
                }else {
                    YYSDK.toast(YYSDK.YToastEnum.err,"您还未添加过日计划！");
                }
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                // The title bar menu opens the same full-plan screen as the edit area.
                showPlan();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_edit:
                showPlan();
                break;
            case R.id.id_part_add:
                showPlan();
                break;
        }
    }

    private void AddDayplanDialog(){

        // Builds a custom dialog from dialog_day. Each handler inside reads checkdaySavetime when
        // it runs, so the field must already hold the clicked row's savetime.
        YYSDK.getInstance().showDefine(mContext, true, true, R.layout.dialog_day, new OnViewBack() {
            @Override
            public void result(final XDialog xDialog, View dialogView) {

                final TextView time=(TextView)dialogView.findViewById(R.id.id_time);
                final EditText detail=(EditText)dialogView.findViewById(R.id.id_detail);
                ImageView imgDel=(ImageView)dialogView.findViewById(R.id.id_del);
                Button save=(Button)dialogView.findViewById(R.id.id_save);
                time.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                // The picker writes its HH:mm result straight into the time label, and save later
                // reads that label rather than the stored time.
                final TimePickerDialog timePickerDialog=getTimePickerDialog(time);
                // Done takes the stored flag, so a save from this dialog keeps the plan's done
                // status.
                DayPlanBean dayPlanBean=DayPlanBeanSqlUtil.getInstance().searchOne(checkdaySavetime);
                Done=dayPlanBean.getDone();
                time.setText(dayPlanBean.getTime());
                detail.setText(dayPlanBean.getDetail());


                time.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        timePickerDialog.show();
                    }
                });
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YYSDK.getInstance().showSure(mContext,"","确定要删除这条计划吗？", "取消", "确定", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletes by the clicked row's savetime, closes the edit dialog
                                // and refreshes through onStart, which shows the add prompt if
                                // this was the last plan.
                                DayPlanBeanSqlUtil.getInstance().delByID(checkdaySavetime);
                                xDialog.dismiss();
                                onStart();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });

                    }
                });

                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-reads the stored plan so the comparison below uses the saved time,
                        // not the label's current text.
                        DayPlanBean dayPlanBean=DayPlanBeanSqlUtil.getInstance().searchOne(checkdaySavetime);
                        String ModifiedTime=time.getText().toString();
                        String ModifiedDetail=detail.getText().toString();
                        // The clash check runs only when the time changed; an unchanged time would
                        // otherwise match the plan itself and block a detail-only edit. For
                        // example, moving a plan to 07:00 on a day that already has 07:00 stops
                        // here with a toast.
                        if(!ModifiedTime.equals(dayPlanBean.getTime())){
                            List<DayPlanBean> dayPlanBeanList= DayPlanBeanSqlUtil.getInstance().searchListDay(dayPlanBean.getDay());
                            for (DayPlanBean bean:dayPlanBeanList){
                                if(bean.getTime().equals(ModifiedTime)){
                                    YYSDK.toast(YYSDK.YToastEnum.err,"该时段已有安排，请重新选择时间！");
                                    return;
                                }
                            }
                        }
                        // An empty detail is rejected only after the time check passes;
                        // whitespace-only text is accepted, because only the exact empty string is
                        // tested.
                        if(ModifiedDetail.equals("")) {
                            YYSDK.toast(YYSDK.YToastEnum.err,"请输入日程内容！");
                            return;
                        }
                        // Keeps the stored id, savetime and day. Only time and detail come from
                        // the dialog; done is the stored flag read when it opened.
                        DayPlanBean bean=new DayPlanBean(dayPlanBean.getId(),dayPlanBean.getSavetime(),dayPlanBean.getDay(),
                                ModifiedTime,ModifiedDetail,Done);
                        DayPlanBeanSqlUtil.getInstance().add(bean);
                        // Refreshes the list before closing the dialog, so the edited row appears
                        // in its new time order.
                        onStart();
                        xDialog.dismiss();
                    }
                });
            }
        });

    }

    /*
    时间选择dialog
    * */
    private TimePickerDialog getTimePickerDialog(final TextView mView){
        // The picker starts at 00:00 in 24-hour mode, not at the plan's current time.
        TimePickerDialog timePickerDialog=new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Pads hour and minute to two digits, so 7 and 5 become 07:05 and 14 and 30 become
                // 14:30. showDayplan takes hours from characters 0–1 and minutes from 3–4, and
                // that only works with this HH:mm shape.
                if(hourOfDay<10){
                    if(minute<10){
                        mView.setText("0"+hourOfDay+":"+"0"+minute);
                    }else {
                        mView.setText("0"+hourOfDay+":"+minute);
                    }
                }else {
                    if(minute<10){
                        mView.setText(hourOfDay+":"+"0"+minute);
                    }else {
                        mView.setText(hourOfDay+":"+minute);
                    }
                }
            }
        },00,00,true);
        return timePickerDialog;
    }

    private void showDayplan(){

        List<DayPlanBean> dayPlanBeanList= DayPlanBeanSqlUtil.getInstance().searchListDay(Today);
        // sum is at least one here, because onStart calls this only when today's list is
        // non-empty; the rate below divides by it.
        int sum=dayPlanBeanList.size();
        int doneCount=0;
        for(DayPlanBean dayPlanBean:dayPlanBeanList){
            if(dayPlanBean.getDone()){
                doneCount++;
            }
        }
        // The completion rate uses integer math and truncates: 3 done of 14 gives 300/14 = 21%.
        mIdTipsDetail.setText("今天计划：" + sum + "条；\n已经完成：" + doneCount + "条；\n等待完成：" +
                (sum - doneCount) +"条;"+"\n完 成 率："+100*doneCount/sum+"%");
        // A single plan needs no ordering, so it goes to the adapter as read.
        if(sum>1){
            String []str=new String[sum];
            for(int i=0;i<sum;i++){
                // Turns each HH:mm into an HHmm key, such as 06:30 into 0630, which is compared as
                // the number 630.
                str[i]=dayPlanBeanList.get(i).getTime().substring(0,2)+dayPlanBeanList.get(i).getTime().substring(3,5);
            }
            // Bubble sort on the numeric keys in ascending order; only the key strings move, not
            // the beans.
            for(int i=0;i<sum-1;i++){
                for(int j=0;j<sum-1-i;j++){
                    if(Integer.parseInt(str[j])>Integer.parseInt(str[j+1])){
                        String t=str[j];
                        str[j]=str[j+1];
                        str[j+1]=t;
                    }
                }
            }
            List<DayPlanBean> list=new ArrayList<>();
            // Rebuilds the plan list in key order: for each sorted key, every bean with that HHmm
            // is appended. When all times differ, each bean appears exactly once.
            for(int i=0;i<sum;i++){
                for(DayPlanBean dayPlanBean:dayPlanBeanList){
                    String stri=dayPlanBean.getTime().substring(0,2)+dayPlanBean.getTime().substring(3,5);
                    if(str[i].equals(stri)){
                        list.add(dayPlanBean);
                    }
                }
            }
            DayAdapter dayAdapter=new DayAdapter(list);
            mIdListview.setAdapter(dayAdapter);
        }else {
            DayAdapter dayAdapter=new DayAdapter(dayPlanBeanList);
            mIdListview.setAdapter(dayAdapter);
        }

    }
    private class DayAdapter extends BaseAdapter{
        List<DayPlanBean> dayPlanBeanList;

        public DayAdapter(List<DayPlanBean> dayPlanBeanList){
            this.dayPlanBeanList=dayPlanBeanList;
        }

        @Override
        public int getCount() {
            return dayPlanBeanList.size();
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
            // A fresh row is inflated on every call and the recycled view is ignored, so no
            // styling or listener from an earlier row can linger.
            View mView = View.inflate(mContext,R.layout.item_day_plan,null);
            final DayPlanBean dayPlanBean=dayPlanBeanList.get(i);
            TextView time = (TextView)mView.findViewById(R.id.id_time);
            TextView detail=(TextView)mView.findViewById(R.id.id_detail);
            final ImageView  img=(ImageView)mView.findViewById(R.id.id_import);
            RelativeLayout done=(RelativeLayout)mView.findViewById(R.id.id_done);
            final String showtime = dayPlanBean.getTime();
            String showDetail = dayPlanBean.getDetail();
            final boolean showDone=dayPlanBean.getDone();
            time.setText(showtime);
            detail.setText(showDetail);
            // Done plans get a green tint and struck-through time and detail; open plans get a
            // grey tint.
            if(showDone){
                img.setColorFilter(0xFF4CB214);
                detail.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                time.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                img.setColorFilter(0xFFBFBFBF);
            }
            // Toggles from showDone, the flag captured at bind time, writes the bean through
            // update, then rebuilds the whole list via onStart, which redraws the row in its new
            // style.
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // plan is the same object as the list entry, so setDone also changes the bean
                    // held by this adapter.
                    DayPlanBean plan=dayPlanBean;
                    if(showDone){
                        plan.setDone(false);
                        img.setColorFilter(0xFFBFBFBF);
                    }else {
                        plan.setDone(true);
                        img.setColorFilter(0xFF4CB214);
                    }

                    DayPlanBeanSqlUtil.getInstance().update(plan);
                    onStart();
                }
            });
            mView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Must be set before the dialog opens, because the dialog looks up its plan by
                    // this savetime.
                    checkdaySavetime=dayPlanBean.getSavetime();
                    AddDayplanDialog();
                }
            });
            return mView;
        }
    }
    private void showPlan(){
        Intent intent=new Intent(mContext,ShowPlanActivity.class);
        // Passes today's date string under the key day.
        intent.putExtra("day",Today);
        startActivity(intent);
    }
    /**
     * 算星期
     */
    private String Week(String myDate){
        // Stays empty only if getDayofWeek returns a value outside the seven Calendar day
        // constants.
        String week="";
        switch (getDayofWeek(myDate)){
            case Calendar.SUNDAY:
                week="星期日";
                break;
            case Calendar.MONDAY:
                week="星期一";
                break;
            case Calendar.TUESDAY:
                week="星期二";
                break;
            case Calendar.WEDNESDAY:
                week="星期三";
                break;
            case Calendar.THURSDAY:
                week="星期四";
                break;
            case Calendar.FRIDAY:
                week="星期五";
                break;
            case Calendar.SATURDAY:
                week="星期六";
                break;
        }
        return week;
    }
    /**
     * 系统星期
     */
    private int getDayofWeek(String myDate) {
        Calendar cal = Calendar.getInstance();
        // An empty string selects the current moment.
        if(myDate.equals("")){
            cal.setTime(new Date(System.currentTimeMillis()));
        }else {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than
            // fail to parse.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try{
                date = format.parse(myDate);
            }catch(ParseException e) {
                e.printStackTrace();
            }
            // If parsing failed, date stays null and the calendar keeps the current time, so
            // today's weekday is returned instead of an error.
            if(date !=null){
                cal.setTime(new Date(date.getTime()));
            }
        }
        return cal.get(Calendar.DAY_OF_WEEK);
    }
}
