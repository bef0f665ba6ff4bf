package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "POINT_BEAN"; holds only its key. */
@Entity
public class PointBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1799164613)
    public PointBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1572755726)
    public PointBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
