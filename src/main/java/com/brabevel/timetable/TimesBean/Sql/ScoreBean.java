package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One test result: when it was taken, the kind of test, and the score text.
 */
@Entity
public class ScoreBean {
    @Id(autoincrement = true)
    private Long id;
    private String time;
    private String type;
    private String scoreTime;
    private String other;
    private String detail;

    @Generated(hash = 1381720134)
    public ScoreBean(Long id, String time, String type, String scoreTime, String other, String detail) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.scoreTime = scoreTime;
        this.other = other;
        this.detail = detail;
    }

    @Generated(hash = 80522515)
    public ScoreBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScoreTime() {
        return this.scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
