package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A learned word: saved under its day, or under "错题" when answered wrong.
 */
@Entity
public class WordBean {
    @Id(autoincrement = true)
    private Long id;
    public String savetime;
    public String day;
    public String english;
    public String chinese;
    public String other;
    public boolean memory;

    @Generated(hash = 1145386008)
    public WordBean(Long id, String savetime, String day, String english, String chinese, String other, boolean memory) {
        this.id = id;
        this.savetime = savetime;
        this.day = day;
        this.english = english;
        this.chinese = chinese;
        this.other = other;
        this.memory = memory;
    }

    @Generated(hash = 1596526216)
    public WordBean() {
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

    public String getEnglish() {
        return this.english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return this.chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public boolean getMemory() {
        return this.memory;
    }

    public void setMemory(boolean memory) {
        this.memory = memory;
    }
}
