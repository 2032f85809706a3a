/*
 * Response holder for the SrvPackageAll call: the constructor passes the raw response string to
 * CommonInPacket, and only setters fill the result code, message and package list. Each package is
 * an SpsBean, a plain bean whose fields follow the sample keys listed in its Javadoc. Nothing here
 * is validated or derived, so callers read the values exactly as they were set.
 */
package com.solsalor.yunque.entity.transcode.yunquesrvpackageall;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 套餐列表
 */
public class InPacketSrvPackageAllEntity extends CommonInPacket<Object>{
    private int respCode;
    private String respMsg;
    /**
     * Stays null until setSps runs, so callers cannot assume an empty list.
     */
    private List<SpsBean> sps;

    public InPacketSrvPackageAllEntity(String stringResponse) {
        super(stringResponse);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<SpsBean> getSps() {
        return sps;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setSps(List<SpsBean> sps) {
        this.sps = sps;
    }

    /**
     * Static nested class, so an instance needs no enclosing InPacketSrvPackageAllEntity and can
     * be built on its own.
     */
    public static class SpsBean {
        /**
         * color : #84c90e
         * durationDesc : 组合式
         * durationFlag : 2
         * id : 1
         * intervalDesc : 日/周/月
         * intervalFlag : 3
         * name : 三氨基酸
         * selected : true
         * srvPackageType : 2
         */

        private String color;
        /**
         * The Desc strings and the Flag ints are separate fields, and nothing here ties a flag
         * value to its text, so the two can disagree.
         */
        private String durationDesc;
        private int durationFlag;
        /**
         * An int here, while DaysBean in the undone-days response carries srvPackageId as a
         * String, so matching the two needs a conversion.
         */
        private int id;
        private String intervalDesc;
        private int intervalFlag;
        private String name;
        /**
         * Read through isSelected rather than getSelected, the JavaBeans form for a boolean
         * property named selected; it defaults to false.
         */
        private boolean selected;
        private int srvPackageType;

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

        public int getSrvPackageType() {
            return srvPackageType;
        }

        public boolean isSelected() {
            return selected;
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

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSrvPackageType(int srvPackageType) {
            this.srvPackageType = srvPackageType;
        }
    }
}
