/*
 * Stand-in for SortModel of the copied sort/side-bar module com.sortRecyclerview (not in the tree,
 * served by no registry). Written from the app's calls: the chooser screens copy each person or
 * item into one of these (name, description, id, choose flag, isChecked, index letter) for the
 * sort adapters and the title decoration.
 */
package com.sortRecyclerview;

public class SortModel {

    private int dataId;
    private String name;
    private String desc;
    private boolean choose;
    private int isChecked;
    private String letters;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
