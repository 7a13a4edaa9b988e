/*
 * Stand-in for PinyinComparator of the copied module com.sortRecyclerview (not in the tree, served
 * by no registry). Written from the app's calls: Collections.sort(list, comparator) orders the
 * SortModels by their index letter, A to Z, with "#" (names not starting with a letter) last.
 */
package com.sortRecyclerview;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean hash1 = "#".equals(o1.getLetters());
        boolean hash2 = "#".equals(o2.getLetters());
        if (hash1 || hash2) {
            return Boolean.compare(hash1, hash2);
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
