/*
 * Stand-in for PinyinComparator of the copied module com.contacts.sortlistview (not in the tree,
 * served by no registry). Written from the app's calls: Collections.sort(list, comparator) orders
 * the SortModels by their index letter, A to Z, with "#" (names not starting with a letter) last.
 */
package com.contacts.sortlistview;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean hash1 = "#".equals(o1.getSortLetters());
        boolean hash2 = "#".equals(o2.getSortLetters());
        if (hash1 || hash2) {
            return Boolean.compare(hash1, hash2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
