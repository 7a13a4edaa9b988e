/*
 * Mutable bean for one item row. It carries item details, quantities, approval status texts, a
 * display color and a nested DataList breakdown. Each field is set and read back unchanged through
 * its accessor pair; nothing is computed, so quantities stored in separate fields never update
 * each other. Counts come in both int and String form, which a caller must keep in mind when
 * reading or comparing them. toString prints every field, including the nested list.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class WuliaoList extends BaseEntity {

    private int dataId;
    private String name;
    /**
     * haveSum, sum, useSum and examineSum are ints that default to 0. peisongSum, rukuSum,
     * rejectedSum and pandianSum are Strings that default to null. An unset count therefore reads
     * as 0 or as null depending on which field it is, and the String ones need parsing before any
     * arithmetic.
     */
    private int haveSum;
    private String supllierName;
    /**
     * sell is held as a String, so no numeric parsing or rounding happens here.
     */
    private String sell;
    private String unit;
    /**
     * imgUrl and imgUrl2 are independent strings. Nothing fills one from the other, so either may
     * be null while the other is set.
     */
    private String imgUrl;
    private String imgUrl2;
    private int sum;
    private String version;
    private String spec;
    private int useSum;
    /**
     * status is an int that defaults to 0, and examineStatusStr is a separate text. Nothing links
     * the two, so they can disagree unless the caller sets both.
     */
    private int status;
    private int examineSum;
    private String colorValue;
    private String peisongSum;
    private String rukuSum;
    private String rejectedSum;
    private String numStr;
    private String rukuDate;
    private String oddNumStr;
    private String deptName;
    private String useMonth;
    private String examineStatusStr;
    private String applyDateStr;
    /**
     * isAllowExamine and hasNotExamine are int flags, not booleans. Both default to 0 and accept
     * any int, so tests on them compare numbers.
     */
    private int isAllowExamine;
    private int hasNotExamine;
    private String pandianSum;
    /**
     * The setter keeps the given list reference and the getter hands back that same object, so
     * edits through either are shared. An unset list stays null, and no empty list is created.
     */
    private List<DataList> dataList;

    private String desc;
    private int opType;
    /**
     * As a boolean with accessors isChoose() and setChoose(), this field maps to the JavaBeans
     * property choose. A new instance holds false.
     */
    private boolean isChoose;
    /**
     * recordId, dataId and opType are independent ints, each 0 until set. No relation among them
     * is enforced here.
     */
    private int recordId;
    private int isRead;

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

    public int getHaveSum() {
        return haveSum;
    }

    public void setHaveSum(int haveSum) {
        this.haveSum = haveSum;
    }

    public String getSupllierName() {
        return supllierName;
    }

    public void setSupllierName(String supllierName) {
        this.supllierName = supllierName;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseSum() {
        return useSum;
    }

    public void setUseSum(int useSum) {
        this.useSum = useSum;
    }

    public int getExamineSum() {
        return examineSum;
    }

    public void setExamineSum(int examineSum) {
        this.examineSum = examineSum;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getPeisongSum() {
        return peisongSum;
    }

    public void setPeisongSum(String peisongSum) {
        this.peisongSum = peisongSum;
    }

    public String getRukuSum() {
        return rukuSum;
    }

    public void setRukuSum(String rukuSum) {
        this.rukuSum = rukuSum;
    }

    public String getRejectedSum() {
        return rejectedSum;
    }

    public void setRejectedSum(String rejectedSum) {
        this.rejectedSum = rejectedSum;
    }

    public String getNumStr() {
        return numStr;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    public String getRukuDate() {
        return rukuDate;
    }

    public void setRukuDate(String rukuDate) {
        this.rukuDate = rukuDate;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUseMonth() {
        return useMonth;
    }

    public void setUseMonth(String useMonth) {
        this.useMonth = useMonth;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public int getIsAllowExamine() {
        return isAllowExamine;
    }

    public void setIsAllowExamine(int isAllowExamine) {
        this.isAllowExamine = isAllowExamine;
    }

    public int getHasNotExamine() {
        return hasNotExamine;
    }

    public void setHasNotExamine(int hasNotExamine) {
        this.hasNotExamine = hasNotExamine;
    }

    public String getPandianSum() {
        return pandianSum;
    }

    public void setPandianSum(String pandianSum) {
        this.pandianSum = pandianSum;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        // Follows declaration order and quotes only the String fields. dataList prints through
        // each element's toString, and an unset list appears as dataList=null.
        return "WuliaoList{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", haveSum=" + haveSum +
                ", supllierName='" + supllierName + '\'' +
                ", sell='" + sell + '\'' +
                ", unit='" + unit + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrl2='" + imgUrl2 + '\'' +
                ", sum=" + sum +
                ", version='" + version + '\'' +
                ", spec='" + spec + '\'' +
                ", useSum=" + useSum +
                ", status=" + status +
                ", examineSum=" + examineSum +
                ", colorValue='" + colorValue + '\'' +
                ", peisongSum='" + peisongSum + '\'' +
                ", rukuSum='" + rukuSum + '\'' +
                ", rejectedSum='" + rejectedSum + '\'' +
                ", numStr='" + numStr + '\'' +
                ", rukuDate='" + rukuDate + '\'' +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", deptName='" + deptName + '\'' +
                ", useMonth='" + useMonth + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", isAllowExamine=" + isAllowExamine +
                ", hasNotExamine=" + hasNotExamine +
                ", pandianSum='" + pandianSum + '\'' +
                ", dataList=" + dataList +
                ", desc='" + desc + '\'' +
                ", opType=" + opType +
                ", isChoose=" + isChoose +
                ", recordId=" + recordId +
                ", isRead=" + isRead +
                '}';
    }
}
