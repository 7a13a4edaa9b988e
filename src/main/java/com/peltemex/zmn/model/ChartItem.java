/*
 * Pairs two colour strings with two int sums in a plain BaseEntity bean, which ChartList holds as
 * its list1 and list2 members.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class ChartItem extends BaseEntity {
    private String colorValue;
    private String colorValue1;
    /**
     * The sums are primitive ints, so an item whose setters were never called reads 0 rather than
     * null, and a real zero count cannot be told apart from a missing one.
     */
    private int sum;
    private int sum1;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getColorValue1() {
        return colorValue1;
    }

    public void setColorValue1(String colorValue1) {
        this.colorValue1 = colorValue1;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    @Override
    public String toString() {
        return "ChartItem{" +
                "colorValue='" + colorValue + '\'' +
                ", colorValue1='" + colorValue1 + '\'' +
                ", sum=" + sum +
                ", sum1=" + sum1 +
                '}';
    }
}
