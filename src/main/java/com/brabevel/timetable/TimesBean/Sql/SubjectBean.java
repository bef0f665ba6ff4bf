package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "SUBJECT_BEAN"; holds only its key. */
@Entity
public class SubjectBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 2079989567)
    public SubjectBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 57420983)
    public SubjectBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
