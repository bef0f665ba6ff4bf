package com.brabevel.timetable.TimesBean.bean;

/**
 * One study tile: its name, a detail line and its image resource.
 */
public class DakaBean {
    private String name;
    private String detail;
    private int img;

    public DakaBean(String name, String detail, int img) {
        this.name = name;
        this.detail = detail;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
