package com.brabevel.timetable.TimesBean.bean;

/**
 * One class period while a timetable is edited: its section and its start and end times.
 */
public class TablesBean {
    private String type;
    private String startTime;
    private String endTime;

    public TablesBean(String type, String startTime, String endTime) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
