package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "NOTICE_BEAN"; holds only its key. */
@Entity
public class NoticeBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1734901720)
    public NoticeBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 303198189)
    public NoticeBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
