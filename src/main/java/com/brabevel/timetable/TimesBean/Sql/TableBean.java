package com.brabevel.timetable.TimesBean.Sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One cell of a named timetable, keyed by table_id; a period's six cells are saved in order.
 */
@Entity
public class TableBean {
    @Id(autoincrement = true)
    private Long id;
    public String table_id;
    public String name;
    public String type;
    public String satrttime;
    public String endtime;
    public String project;
    public String room;
    public String teacher;
    public String color;

    @Generated(hash = 1021652461)
    public TableBean(Long id, String table_id, String name, String type, String satrttime, String endtime, String project, String room, String teacher, String color) {
        this.id = id;
        this.table_id = table_id;
        this.name = name;
        this.type = type;
        this.satrttime = satrttime;
        this.endtime = endtime;
        this.project = project;
        this.room = room;
        this.teacher = teacher;
        this.color = color;
    }

    @Generated(hash = 751085394)
    public TableBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTable_id() {
        return this.table_id;
    }

    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSatrttime() {
        return this.satrttime;
    }

    public void setSatrttime(String satrttime) {
        this.satrttime = satrttime;
    }

    public String getEndtime() {
        return this.endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getProject() {
        return this.project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getRoom() {
        return this.room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTeacher() {
        return this.teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
