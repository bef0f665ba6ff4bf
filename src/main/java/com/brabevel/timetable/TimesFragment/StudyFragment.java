/*
 * Shows a grid of four study tiles and opens the matching study screen when one is tapped.
 * onCreateView builds the tile list each time the view is created and hands it to MyAdapter.
 * MyAdapter draws each tile's image and routes taps to an activity chosen by the tile's name. The
 * title bar menu opens the settings screen.
 */
package com.brabevel.timetable.TimesFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.brabevel.timetable.Activity.SettingActivity;
import com.brabevel.timetable.R;
import com.brabevel.timetable.Study.PhotoActivity;
import com.brabevel.timetable.Study.PinYinActivity;
import com.brabevel.timetable.Study.PoertyActivity;
import com.brabevel.timetable.Study.SquareActivity;
import com.brabevel.timetable.TimesBean.bean.DakaBean;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends Fragment{
    private TitleBarView mIdTitleBar;
    private GridView mIdGridview;
    private Context mContext;
    private Activity mActivity;

    /**
     * The framework recreates fragments through the no-argument constructor, so onAttach sets
     * mContext too. Row inflation and every intent here read mContext.
     */
    public StudyFragment(){}
    public StudyFragment(Context context){
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, null);
        initView(view);
        // Tile names here must match the strings tested in the tap handler exactly; a name with no
        // match gives a tile that does nothing when tapped.
        List<DakaBean> dakaBeanList=new ArrayList<>();
            dakaBeanList.add(new DakaBean("拼音学习","",R.drawable.pinyin));
            dakaBeanList.add(new DakaBean("唐诗宋词","",R.drawable.poerty));
            dakaBeanList.add(new DakaBean("记忆力训练","",R.drawable.memory));
            dakaBeanList.add(new DakaBean("专注力训练","",R.drawable.focus));
          // The adapter keeps this list, and the grid shows its four tiles in insertion order.
          MyAdapter myAdapter = new MyAdapter(dakaBeanList);
          mIdGridview.setAdapter(myAdapter);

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
    private void initView(View view) {
        mIdTitleBar = (TitleBarView) view.findViewById(R.id.id_title_bar);
        mIdGridview = (GridView)view.findViewById(R.id.id_gridview);

        // Only the menu button acts; the back and title handlers are empty.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext,SettingActivity.class);
                startActivity(intent);
            }
        });
    }


    private class MyAdapter extends BaseAdapter{
        List<DakaBean> dakaBeanList;

        public MyAdapter(List<DakaBean> dakaBeanList){
            this.dakaBeanList=dakaBeanList;
        }
        @Override
        public int getCount() {
            return dakaBeanList.size();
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
            // Inflates a new tile on every call and ignores the recycled view.
            View mView = View.inflate(mContext,R.layout.item_study,null);
            DakaBean dakaBean=dakaBeanList.get(i);
            ImageView img=(ImageView)mView.findViewById(R.id.id_img);
          // The name is captured as final so the click listener below can choose the activity from
          // it.
          final String myName=dakaBean.getName();

          // getImg supplies a drawable resource id, such as R.drawable.pinyin for the first tile.
          img.setImageResource(dakaBean.getImg());
          mView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // The names are tested in order by exact string comparison and the first equal
                  // one wins; each branch builds its own explicit intent on mContext.
                  if(myName.equals("拼音学习")){
                      Intent intent = new Intent();
                      intent.setClass(mContext,PinYinActivity.class);
                      startActivity(intent);
                  }else if(myName.equals("唐诗宋词")){
                      Intent intent = new Intent();
                      intent.setClass(mContext,PoertyActivity.class);
                      startActivity(intent);
                  }else if(myName.equals("每日单词")){
                      Intent intent = new Intent();
                      intent.setClass(mContext,PinYinActivity.class);
                      startActivity(intent);
                  }else if(myName.equals("记忆力训练")){
                      Intent intent = new Intent();
                      intent.setClass(mContext,PhotoActivity.class);
                      startActivity(intent);
                  }else if(myName.equals("专注力训练")){
                      Intent intent = new Intent();
                      intent.setClass(mContext,SquareActivity.class);
                      startActivity(intent);
                  }

              }
          });

            return mView;
        }
    }
}
