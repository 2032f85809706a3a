/*
 * Holds one calendar event: title, start and end times, description, location and reminder
 * settings, filled either by the seven-argument constructor or by setters. Equality and hashing
 * use only the start time and the title, so two events with the same title and start time are
 * equal even when every other field differs. This makes the class usable as a key in hash-based
 * sets or maps for removing duplicate events.
 */
package com.solsalor.yunque.entity;

import java.util.Arrays;

/**
 * @ClassName CalendarModel
 */
public class CalendarModel {

    //事件标题
    private String title;
    //初始时间
    private long startTime;
    //描述
    private String description;
    //地点
    private String eventLocation;
    //结束时间
    private long endTime;
    //是否提醒
    private int isRemind;
    //提醒时间
    private int remindSecond;


    /**
     * The arguments come as title, description and location first, then start and end times, then
     * the reminder flag and seconds, which is not the field declaration order, so positional calls
     * must follow this signature.
     */
    public CalendarModel(String tittle, String description, String eventLocation, long startTime, long endTime, int isRemind, int remindSecond) {
        this.title = tittle;
        this.description = description;
        this.eventLocation = eventLocation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRemind = isRemind;
        this.remindSecond = remindSecond;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CalendarModel calendarModel = (CalendarModel) o;

        // The title is compared with equals on this object's own title, so calling this on an
        // event whose title is null, as left by the no-argument constructor, throws
        // NullPointerException.
        return startTime == calendarModel.startTime && title.equals(calendarModel.title);
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEventLocation() {
        return eventLocation;
    }


    public int getIsRemind() {
        return isRemind;
    }

    public int getRemindSecond() {
        return remindSecond;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, with startTime boxed to a Long, which
        // keeps equal events in the same hash bucket; a null title contributes 0 here.
        return Arrays.hashCode(new Object[]{startTime, title});
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }


    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public void setRemindSecond(int remindSecond) {
        this.remindSecond = remindSecond;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CalendarModel() {


    }

    /**
     * Sets just the two fields that equals and hashCode read, leaving strings null and numbers
     * zero, which is enough to build a lookup key.
     */
    public CalendarModel(String title, long startTime) {
        this.title = title;
        this.startTime = startTime;
    }
}
