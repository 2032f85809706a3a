/*
 * Holds three public strings, simpleSpell, wholeSpell and chName, each starting empty so toString
 * prints empty values, not null, for fields never assigned.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

public class PinyinSpellBean {
    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";

    @Override
    public String toString() {
        return "[simpleSpell=" + this.simpleSpell + ", wholeSpell=" + this.wholeSpell + ", chName=" + this.chName + "]";
    }
}
