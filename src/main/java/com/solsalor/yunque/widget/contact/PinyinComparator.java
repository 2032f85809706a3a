/*
 * Orders SortModel items by their sort letters, putting "@" before every other letter and "#"
 * after every other letter; all other letters follow String.compareTo.
 */
package com.solsalor.yunque.widget.contact;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel>{

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // This check runs first, so two items that both have "@" or both have "#" compare as equal
        // instead of ordering each other.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // For example, "A" against "B" gives a negative value, so A sorts first.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
