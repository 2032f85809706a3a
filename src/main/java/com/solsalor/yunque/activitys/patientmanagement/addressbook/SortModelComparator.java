package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import java.util.Comparator;

public class SortModelComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel lhs, SortModel rhs) {

        // "@" sorts first and "#" sorts last; every other value sorts by string order. Two "#" or
        // two "@" entries compare as equal.
        if (lhs.sortLetters.equals(rhs.sortLetters)) {
            return 0;
        } else if (lhs.sortLetters.equals("@") || rhs.sortLetters.equals("#")) {
            return -1;
        } else if (lhs.sortLetters.equals("#") || rhs.sortLetters.equals("@")) {
            return 1;
        } else {
            return lhs.sortLetters.compareTo(rhs.sortLetters);
        }
    }
}
