package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "LIFE_DETAIL_BEAN"; holds only its key. */
@Entity
public class LifeDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1480533492)
    public LifeDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 681865600)
    public LifeDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
