package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "HABIT_BEAN"; holds only its key. */
@Entity
public class HabitBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1177406412)
    public HabitBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1300321804)
    public HabitBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
