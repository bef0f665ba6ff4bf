package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "SQUARE_BEAN"; holds only its key. */
@Entity
public class SquareBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1832492083)
    public SquareBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1407952829)
    public SquareBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
