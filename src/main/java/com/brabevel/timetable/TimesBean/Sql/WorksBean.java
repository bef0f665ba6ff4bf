package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "WORKS_BEAN"; holds only its key. */
@Entity
public class WorksBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 29484580)
    public WorksBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1871346496)
    public WorksBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
