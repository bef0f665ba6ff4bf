package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "DAKA_DETAIL_BEAN"; holds only its key. */
@Entity
public class DakaDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 585543613)
    public DakaDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 653948490)
    public DakaDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
