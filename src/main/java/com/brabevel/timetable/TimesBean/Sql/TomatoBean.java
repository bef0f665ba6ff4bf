package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "TOMATO_BEAN"; holds only its key. */
@Entity
public class TomatoBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 567403861)
    public TomatoBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1109806864)
    public TomatoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
