package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "HABIT_DETAIL_BEAN"; holds only its key. */
@Entity
public class HabitDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1252819826)
    public HabitDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1861941856)
    public HabitDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
