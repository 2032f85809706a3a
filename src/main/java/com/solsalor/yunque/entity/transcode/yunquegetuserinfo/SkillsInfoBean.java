/*
 * Plain holder for two text values, disease skills and treatment skills, each read and written
 * through a getter and setter with no checks; both stay null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

public class SkillsInfoBean {

    private String diseaseSkills;
    private String treatmentSkills;

    public String getDiseaseSkills() {
        return diseaseSkills;
    }

    public String getTreatmentSkills() {
        return treatmentSkills;
    }

    public void setDiseaseSkills(String diseaseSkills) {
        this.diseaseSkills = diseaseSkills;
    }

    public void setTreatmentSkills(String treatmentSkills) {
        this.treatmentSkills = treatmentSkills;
    }
}
