package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "MONTH_PLAN_BEAN"; holds only its key. */
@Entity
public class MonthPlanBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1652746806)
    public MonthPlanBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1326893800)
    public MonthPlanBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
