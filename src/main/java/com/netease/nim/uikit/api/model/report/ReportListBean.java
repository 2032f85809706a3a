/*
 * Carries one page of a report list: a list of report entries plus a total count, with each entry
 * a nested static class of plain fields. Nothing here filters, sorts or checks the entries. The
 * list and the count are set independently, so totalCount need not match the list size, and every
 * field, including the list itself, is null until set.
 */
package com.netease.nim.uikit.api.model.report;

import java.util.List;

/**
 * @Note 报告列表bean
 */
public class ReportListBean {

    /**
     * Entries kept in the order they were set; may be null or shorter than totalCount, since
     * nothing ties the two together.
     */
    private List<ReportListsDTO> reportLists;
    /**
     * Boxed, so an unset total reads as null; compare it with the list size only after a null
     * check.
     */
    private Integer totalCount;

    public List<ReportListsDTO> getReportLists() {
        return reportLists;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setReportLists(List<ReportListsDTO> reportLists) {
        this.reportLists = reportLists;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One row of the report list; its fields are only stored and returned, so any mapping of
     * status, read flag or explain status codes to display text happens outside this class.
     */
    public static class ReportListsDTO {

        /**
         * Integer here, whereas ReportBean keeps its channel as a String, so moving this value
         * between the two types needs a conversion.
         */
        private Integer bizType;// 业务渠道号
        private Integer doctorId; // 医生id
        private String doctorName;// 医生名称
        /**
         * Boxed Integer with no default, so an entry without an explain status reads null rather
         * than any status code.
         */
        private Integer explainStatus; // 解读状态
        private String name;// 名称
        private Integer operatorId; // 操作人id
        private String operatorName; // 操作人名称
        /**
         * Read state kept as a String rather than a boolean, so no parsing or validation of its
         * value happens here.
         */
        private String readFlag; // 报告是否已读
        private String recordNo;// 报告患者病历本号
        private Integer reportId; // 报告id
        private String reportName; // 报告类型名称
        private String reportUrl; // 报告链接
        private String sampleId; // 检验单Id
        /**
         * Timestamp as a boxed Long; unboxing an unset value throws NullPointerException. It is
         * not kept in step with sampleTimeStr, so both must be set when one changes.
         */
        private Long sampleTime; // 检验时间 时间戳
        /**
         * Already formatted text of the sample time; nothing here derives it from sampleTime.
         */
        private String sampleTimeStr; // 检验时间字符串
        private String status; // 报告状态
        /**
         * String id linking the report to an order, separate from the Integer reportId.
         */
        private String tradeOrderReportResultId; // 报告和订单关联id

        public Integer getBizType() {
            return bizType;
        }

        public Integer getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Integer getExplainStatus() {
            return explainStatus;
        }

        public String getName() {
            return name;
        }

        public Integer getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public Integer getReportId() {
            return reportId;
        }

        public String getReportName() {
            return reportName;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getSampleId() {
            return sampleId;
        }

        public Long getSampleTime() {
            return sampleTime;
        }

        public String getSampleTimeStr() {
            return sampleTimeStr;
        }

        public String getStatus() {
            return status;
        }

        public String getTradeOrderReportResultId() {
            return tradeOrderReportResultId;
        }

        public void setBizType(Integer bizType) {
            this.bizType = bizType;
        }

        public void setDoctorId(Integer doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setExplainStatus(Integer explainStatus) {
            this.explainStatus = explainStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperatorId(Integer operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setReportId(Integer reportId) {
            this.reportId = reportId;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public void setSampleId(String sampleId) {
            this.sampleId = sampleId;
        }

        public void setSampleTime(Long sampleTime) {
            this.sampleTime = sampleTime;
        }

        public void setSampleTimeStr(String sampleTimeStr) {
            this.sampleTimeStr = sampleTimeStr;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradeOrderReportResultId(String tradeOrderReportResultId) {
            this.tradeOrderReportResultId = tradeOrderReportResultId;
        }
    }
}
