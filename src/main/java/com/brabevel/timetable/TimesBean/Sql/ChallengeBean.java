package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Entity of table "CHALLENGE_BEAN"; holds only its key. */
@Entity
public class ChallengeBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = 977284513)
    public ChallengeBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1562801653)
    public ChallengeBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
