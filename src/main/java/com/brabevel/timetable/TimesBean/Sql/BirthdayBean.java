package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "BIRTHDAY_BEAN"; holds only its key. */
@Entity
public class BirthdayBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 469473343)
    public BirthdayBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1517272412)
    public BirthdayBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
