package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "HISTORY_DAY_BEAN"; holds only its key. */
@Entity
public class HistoryDayBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1591521931)
    public HistoryDayBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1694769295)
    public HistoryDayBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
