package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "REMEMBER_DETAIL_BEAN"; holds only its key. */
@Entity
public class RememberDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 1567947624)
    public RememberDetailBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1351960748)
    public RememberDetailBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
