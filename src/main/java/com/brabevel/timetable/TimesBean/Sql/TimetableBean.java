package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "TIMETABLE_BEAN"; holds only its key. */
@Entity
public class TimetableBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 62026244)
    public TimetableBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 21141637)
    public TimetableBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
