package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "CASE_BEAN"; holds only its key. */
@Entity
public class CaseBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1515400202)
    public CaseBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 2144074115)
    public CaseBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
