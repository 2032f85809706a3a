package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import java.util.Comparator;

public class SortModelComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel lhs, SortModel rhs) {

        // "@" sorts first and "#" sorts last; every other value sorts by string order. Two "#" or
        // two "@" entries return -1 both ways.
        if (lhs.sortLetters.equals("@") || rhs.sortLetters.equals("#")) {
            return -1;
        } else if (lhs.sortLetters.equals("#") || rhs.sortLetters.equals("@")) {
            return 1;
        } else {
            return lhs.sortLetters.compareTo(rhs.sortLetters);
        }
    }
}
