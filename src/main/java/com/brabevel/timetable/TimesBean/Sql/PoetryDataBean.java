package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One poem; Gson fills it from JSON keyed by the field names.
 */
@Entity
public class PoetryDataBean {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String author;
    private String time;
    private String detail;
    private String zhushi;
    private String yiwen;
    private String shangxi;

    @Generated(hash = 1019587567)
    public PoetryDataBean(Long id, String title, String author, String time, String detail, String zhushi, String yiwen, String shangxi) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.time = time;
        this.detail = detail;
        this.zhushi = zhushi;
        this.yiwen = yiwen;
        this.shangxi = shangxi;
    }

    @Generated(hash = 836697348)
    public PoetryDataBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getZhushi() {
        return this.zhushi;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public String getYiwen() {
        return this.yiwen;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }

    public String getShangxi() {
        return this.shangxi;
    }

    public void setShangxi(String shangxi) {
        this.shangxi = shangxi;
    }
}
