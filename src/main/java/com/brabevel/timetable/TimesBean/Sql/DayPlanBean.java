package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One item of a day's plan, keyed by its savetime, with whether it is done.
 */
@Entity
public class DayPlanBean {
    @Id(autoincrement = true)
    private Long id;
    private String savetime;
    private String day;
    private String time;
    private String detail;
    private boolean done;

    @Generated(hash = 1523999452)
    public DayPlanBean(Long id, String savetime, String day, String time, String detail, boolean done) {
        this.id = id;
        this.savetime = savetime;
        this.day = day;
        this.time = time;
        this.detail = detail;
        this.done = done;
    }

    @Generated(hash = 495265923)
    public DayPlanBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSavetime() {
        return this.savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean getDone() {
        return this.done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
