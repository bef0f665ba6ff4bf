package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "HISTORY_DETAIL_BEAN"; holds only its key. */
@Entity
public class HistoryDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 217512667)
    public HistoryDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1326236417)
    public HistoryDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
