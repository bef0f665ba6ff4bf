package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "PLAN_DETAIL_BEAN"; holds only its key. */
@Entity
public class PlanDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1623295540)
    public PlanDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 992857316)
    public PlanDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
