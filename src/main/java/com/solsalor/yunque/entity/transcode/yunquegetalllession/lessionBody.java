/*
 * Describes one course in the course list: ids and display text, counts of chapters, lectures,
 * joins and favorites, progress, time and score totals, a nested gradeModel for pricing, and
 * paired numeric and text forms for status and type. It is a plain holder: each getter returns
 * exactly what its setter last stored, with no checks, defaults beyond Java's zero and null, or
 * derived values. Nothing ties related fields together, so keeping pairs consistent is up to
 * whoever fills the object.
 */
package com.solsalor.yunque.entity.transcode.yunquegetalllession;

public class lessionBody {

    private int certificateTestFlag;//是否考试
    /**
     * Total chapter count, stored apart from tudiedChapterSum; nothing checks one against the
     * other, so a studied count above this total, such as 12 of 10, is kept as given.
     */
    private int chapterSum;
    private int courseId;
    private String courseImageUrl;
    private String courseName;
    /**
     * A double with no range enforced; the class does not fix whether it is a fraction or a
     * percentage, so readers and writers must agree on the scale.
     */
    private double courseProgress;
    private String docName;
    private int favorNum;
    private String hospitalName;
    private int joinNum;
    private int lectureNum;
    /**
     * Nested pricing data that stays null until setPersonGradeModel runs, so
     * getPersonGradeModel().getCostValue() throws a NullPointerException on a course that never
     * received it.
     */
    private gradeModel personGradeModel;
    private String shortcut;
    /**
     * The code and its text form are stored independently, so setting status does not update
     * statusStr, and the two can disagree.
     */
    private int status;//课程状态码
    private String statusStr;//课程状态文字
    private int totalPeriod;//总时间
    private int totalScore;//总积分
    /**
     * An int held alongside totalPeriod, with no relation between the two enforced by this class.
     */
    private int totalTime;
    private int tudiedChapterSum;
    /**
     * As with status, type and typeStr are separate fields, and changing one leaves the other
     * untouched.
     */
    private int type;//课程类型
    private String typeStr;

    public int getCertificateTestFlag() {
        return certificateTestFlag;
    }

    public int getChapterSum() {
        return chapterSum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public double getCourseProgress() {
        return courseProgress;
    }

    public String getDocName() {
        return docName;
    }

    public int getFavorNum() {
        return favorNum;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getLectureNum() {
        return lectureNum;
    }

    public gradeModel getPersonGradeModel() {
        return personGradeModel;
    }

    public String getShortcut() {
        return shortcut;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getTotalPeriod() {
        return totalPeriod;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTudiedChapterSum() {
        return tudiedChapterSum;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setCertificateTestFlag(int certificateTestFlag) {
        this.certificateTestFlag = certificateTestFlag;
    }

    public void setChapterSum(int chapterSum) {
        this.chapterSum = chapterSum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProgress(double courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setFavorNum(int favorNum) {
        this.favorNum = favorNum;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLectureNum(int lectureNum) {
        this.lectureNum = lectureNum;
    }

    public void setPersonGradeModel(gradeModel personGradeModel) {
        this.personGradeModel = personGradeModel;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTotalPeriod(int totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTudiedChapterSum(int tudiedChapterSum) {
        this.tudiedChapterSum = tudiedChapterSum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
