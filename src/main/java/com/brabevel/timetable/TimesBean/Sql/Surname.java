package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "SURNAME"; holds only its key. */
@Entity
public class Surname {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1922703821)
    public Surname(Long id) {
        this.id = id;
    }
    @Generated(hash = 232107109)
    public Surname() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
