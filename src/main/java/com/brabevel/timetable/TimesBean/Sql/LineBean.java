package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "LINE_BEAN"; holds only its key. */
@Entity
public class LineBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 467875002)
    public LineBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 510092983)
    public LineBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
