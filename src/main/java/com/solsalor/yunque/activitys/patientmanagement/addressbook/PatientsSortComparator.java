/*
 * Orders PatientsBean entries by their sortLetters string, putting "@" before and "#" after all
 * other values, which keep plain string order.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import com.torvoza.createpatients.PatientsBean;

import java.util.Comparator;

public class PatientsSortComparator implements Comparator {
    // "@" entries sort first, "#" entries last
    public int comparePatients(PatientsBean patientsBean, PatientsBean patientsBean2) {
        // Equal letters give 0 before any other test; otherwise "@" against "#" gives -1 from the
        // first test, and "B" against "A" reaches compareTo and gives a positive value.
        if (patientsBean.sortLetters.equals(patientsBean2.sortLetters)) {
            return 0;
        }
        return (patientsBean.sortLetters.equals("@") || patientsBean2.sortLetters.equals("#")) ? -1 : (patientsBean.sortLetters.equals("#") || patientsBean2.sortLetters.equals("@")) ? 1 : patientsBean.sortLetters.compareTo(patientsBean2.sortLetters);
    }

    /**
     * Arguments that are not PatientsBean instances throw ClassCastException at the casts.
     */
    @Override
    public int compare(Object first, Object second) {
        return comparePatients((PatientsBean) first, (PatientsBean) second);
    }
}
