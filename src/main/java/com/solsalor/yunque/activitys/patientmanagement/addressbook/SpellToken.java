/*
 * Holds three spellings of a contact name, printed by toString and embedded in SortModel.toString.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

public class SpellToken {
    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";   //中文名字

    @Override
    public String toString() {
        return "[simpleSpell=" + simpleSpell + ", wholeSpell=" + wholeSpell + ", chName=" + chName + "]";
    }
}
