/*
 * Holds the pricing figures a course carries for one grade: a base cost, a cost on grade, a cost
 * on sale, a discount, the grade as an int and a purchased value, all with plain getters and
 * setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetalllession;

public class gradeModel {

    /**
     * The cost fields are float, so a value such as 0.1 is not stored exactly, and sums or
     * comparisons of several costs can be off by small fractions.
     */
    private float costValue;
    private float costValueOnGrade;
    private float costValueOnSale;
    private float discount;
    private int grade;
    /**
     * purchased is a float rather than a boolean or int, so any test on it compares floating
     * values.
     */
    private float purchased;

    public float getCostValue() {
        return costValue;
    }

    public float getCostValueOnGrade() {
        return costValueOnGrade;
    }

    public float getCostValueOnSale() {
        return costValueOnSale;
    }

    public float getDiscount() {
        return discount;
    }

    public int getGrade() {
        return grade;
    }

    public float getPurchased() {
        return purchased;
    }

    public void setCostValue(float costValue) {
        this.costValue = costValue;
    }

    public void setCostValueOnGrade(float costValueOnGrade) {
        this.costValueOnGrade = costValueOnGrade;
    }

    public void setCostValueOnSale(float costValueOnSale) {
        this.costValueOnSale = costValueOnSale;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPurchased(float purchased) {
        this.purchased = purchased;
    }
}
