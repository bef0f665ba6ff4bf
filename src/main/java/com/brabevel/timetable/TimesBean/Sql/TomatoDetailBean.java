package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "TOMATO_DETAIL_BEAN"; holds only its key. */
@Entity
public class TomatoDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 153009592)
    public TomatoDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 690181509)
    public TomatoDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
