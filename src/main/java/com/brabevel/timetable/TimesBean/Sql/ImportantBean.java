package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "IMPORTANT_BEAN"; holds only its key. */
@Entity
public class ImportantBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 590026684)
    public ImportantBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1415112574)
    public ImportantBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
