/*
 * Pairs a day string with a savetime string; the constructor sets both, either can be replaced
 * through its setter, and neither value is checked.
 */
package com.brabevel.timetable.TimesBean.bean;

public class DayBean {
    private String day;
    private String savetime;

    public DayBean(String day, String savetime) {
        this.day = day;
        this.savetime = savetime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSavetime() {
        return savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }
}
