package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "PLAN_BEAN"; holds only its key. */
@Entity
public class PlanBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 151812470)
    public PlanBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1985632014)
    public PlanBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
