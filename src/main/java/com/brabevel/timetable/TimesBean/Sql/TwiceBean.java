package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "TWICE_BEAN"; holds only its key. */
@Entity
public class TwiceBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1700441669)
    public TwiceBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 275641088)
    public TwiceBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
