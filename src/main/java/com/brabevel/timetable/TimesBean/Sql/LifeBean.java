package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "LIFE_BEAN"; holds only its key. */
@Entity
public class LifeBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 15999556)
    public LifeBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1363959915)
    public LifeBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
