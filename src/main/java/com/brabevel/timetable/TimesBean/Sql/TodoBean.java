package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "TODO_BEAN"; holds only its key. */
@Entity
public class TodoBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 305822872)
    public TodoBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1563990781)
    public TodoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
