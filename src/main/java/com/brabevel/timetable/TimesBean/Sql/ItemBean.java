package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "ITEM_BEAN"; holds only its key. */
@Entity
public class ItemBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1793938300)
    public ItemBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 95333960)
    public ItemBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
