/*
 * Gathers one chart answer: a code and msg pair, a list of DataList entries, a date text, two
 * nested ChartItems, two rate strings and six int counts. Each field is only stored and returned
 * by its accessors, with no checks or links between fields. toString prints them all in
 * declaration order and hands the nested parts to ChartItem.toString and to the list.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * Answer of the chart calls (ChartCallback): counts, rates and two ChartItems.
 */
public class ChartList extends BaseEntity {
    private String code;
    /**
     * The list is stored and returned as the same reference, without a copy. Changes made through
     * the list given to setDataList, or the one returned by getDataList, show up here too.
     */
    private List<DataList> dataList;
    private String dateShow;
    private ChartItem list1;
    private ChartItem list2;
    private String msg;
    /**
     * Both rates are kept as text and never parsed here, so the getter returns exactly the text
     * that was set.
     */
    private String rate1;
    private String rate2;
    /**
     * Like the other counts below, including tsSum and zgSum, this primitive int defaults to 0. An
     * unset count and a real zero therefore look alike.
     */
    private int sum1;
    private int sum2;
    private int sum3;
    private int sum4;
    private int tsSum;
    private int zgSum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public String getDateShow() {
        return dateShow;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    public ChartItem getList1() {
        return list1;
    }

    public void setList1(ChartItem list1) {
        this.list1 = list1;
    }

    public ChartItem getList2() {
        return list2;
    }

    public void setList2(ChartItem list2) {
        this.list2 = list2;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getRate2() {
        return rate2;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    public int getSum2() {
        return sum2;
    }

    public void setSum2(int sum2) {
        this.sum2 = sum2;
    }

    public int getSum3() {
        return sum3;
    }

    public void setSum3(int sum3) {
        this.sum3 = sum3;
    }

    public int getSum4() {
        return sum4;
    }

    public void setSum4(int sum4) {
        this.sum4 = sum4;
    }

    public int getTsSum() {
        return tsSum;
    }

    public void setTsSum(int tsSum) {
        this.tsSum = tsSum;
    }

    public int getZgSum() {
        return zgSum;
    }

    public void setZgSum(int zgSum) {
        this.zgSum = zgSum;
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString. A null list1 shows as list1=null, while a
        // set one expands to ChartItem{...} with its four fields.
        return "ChartList{" +
                "code='" + code + '\'' +
                ", dataList=" + dataList +
                ", dateShow='" + dateShow + '\'' +
                ", list1=" + list1 +
                ", list2=" + list2 +
                ", msg='" + msg + '\'' +
                ", rate1='" + rate1 + '\'' +
                ", rate2='" + rate2 + '\'' +
                ", sum1=" + sum1 +
                ", sum2=" + sum2 +
                ", sum3=" + sum3 +
                ", sum4=" + sum4 +
                ", tsSum=" + tsSum +
                ", zgSum=" + zgSum +
                '}';
    }
}
