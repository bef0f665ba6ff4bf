package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "REMEMBER_BEAN"; holds only its key. */
@Entity
public class RememberBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1286741385)
    public RememberBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 623983437)
    public RememberBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
