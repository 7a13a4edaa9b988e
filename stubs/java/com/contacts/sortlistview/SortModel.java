/*
 * Stand-in for SortModel of the copied contacts sort module com.contacts.sortlistview (not in the
 * tree, served by no registry). Written from the app's calls: the choosers (ChooseActivity,
 * FeeChooseActivity, MappingChooseUserActivity) copy each person into one of these (name, id,
 * choose flag, index in the unsorted list, index letter) for their adapters.
 */
package com.contacts.sortlistview;

public class SortModel {

    private int dataId;
    private String name;
    private boolean ischoose;
    private int sort;
    private String sortLetters;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
