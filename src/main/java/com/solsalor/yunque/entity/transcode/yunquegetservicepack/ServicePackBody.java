/*
 * One service pack entry with an id, a name and a color, plus a duration and an interval that are
 * each given both as a String description and as an int flag. Every field is a plain stored value,
 * set and read without any check.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicepack;

public class ServicePackBody {
    private String color;
    private String durationDesc;
    /**
     * Each int flag and its String description are set separately, so nothing here keeps
     * durationFlag consistent with durationDesc, or intervalFlag with intervalDesc.
     */
    private int durationFlag;
    /**
     * id reads 0 until setId runs.
     */
    private int id;
    private String intervalDesc;
    private int intervalFlag;
    private String name;

    public String getColor() {
        return color;
    }

    public String getDurationDesc() {
        return durationDesc;
    }

    public int getDurationFlag() {
        return durationFlag;
    }

    public int getId() {
        return id;
    }

    public String getIntervalDesc() {
        return intervalDesc;
    }

    public int getIntervalFlag() {
        return intervalFlag;
    }

    public String getName() {
        return name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDurationDesc(String durationDesc) {
        this.durationDesc = durationDesc;
    }

    public void setDurationFlag(int durationFlag) {
        this.durationFlag = durationFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalDesc(String intervalDesc) {
        this.intervalDesc = intervalDesc;
    }

    public void setIntervalFlag(int intervalFlag) {
        this.intervalFlag = intervalFlag;
    }

    public void setName(String name) {
        this.name = name;
    }
}
