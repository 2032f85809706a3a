/*
 * Compares sort letter strings with two fixed ends and plain String order in between.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import com.torvoza.createpatients.PatientsBean;

import java.util.Comparator;

/**
 * Orders patients by their sort letter: "@" first, "#" last, letters in between.
 */
public class SortLettersComparator implements Comparator<PatientsBean> {

    @Override
    public int compare(PatientsBean lhs, PatientsBean rhs) {
        // A null letter counts as "#", so such patients sort last.
        String l = lhs.getSortLetters() == null ? "#" : lhs.getSortLetters();
        String r = rhs.getSortLetters() == null ? "#" : rhs.getSortLetters();
        if (l.equals(r)) {
            return 0;
        } else if (l.equals("@") || r.equals("#")) {
            return -1;
        } else if (l.equals("#") || r.equals("@")) {
            return 1;
        }
        return l.compareTo(r);
    }
}
