/*
 * Holds one summary snapshot of figures as a mutable bean. Each field is written by its setter and
 * read back unchanged by its getter, with no parsing, checking or computing in between. All
 * amounts, rates and color values are Strings, so whatever formatting the caller stores is exactly
 * what later readers get. Six list fields carry per-item breakdowns: profitRateList holds
 * CostRankList elements and the other five hold CostList elements. toString joins every field into
 * one line for logging.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class Overview extends BaseEntity {
    /**
     * dateShow and dateQuery are two independent strings. Setting one never updates the other, so
     * a caller that changes the query date must also set the display string if the two are to
     * agree.
     */
    private String dateShow;
    private String dateQuery;
    /**
     * Amounts are kept as Strings, so no arithmetic happens here. difference and profit are stored
     * values, not derived from budget, cost or targetProfit, and they keep whatever was set even
     * after those inputs change.
     */
    private String contractAmount;
    private String billingAmount;
    private String deductionAmount;
    /**
     * Each color value is a separate string that is paired with its figure only by name. Nothing
     * ties deductionColorValue to deductionAmount, so updating an amount leaves its color as it
     * was until its own setter is called.
     */
    private String deductionColorValue;
    private String collectionAmount;
    private String arrearsAmount;
    private String arrearsColorValue;
    private String budget;
    private String cost;
    private String difference;
    private String diffColorValue;
    private String targetProfit;
    private String profit;
    /**
     * profitRate and rateDesc are separate strings, and rateDesc is not produced from profitRate.
     * A caller that changes the rate must also update rateDesc and rateColorValue itself if they
     * should match.
     */
    private String profitRate;
    private String rateColorValue;
    /**
     * The list setters keep the reference they are given, and the getters return that same object,
     * so changes made through either side are seen by both. A null list stays null; no empty
     * default is supplied.
     */
    private List<CostList> costList;
    private String costColorValue;
    private String profitColorValue;
    /**
     * This is the only list typed CostRankList. Code that loops over all the breakdown lists
     * together therefore cannot treat their elements as one type.
     */
    private List<CostRankList> profitRateList;
    private List<CostList> billingList;
    private List<CostList> deductiontractList;
    private List<CostList> arrearsList;
    private List<CostList> profitList;
    private String rateDesc;

    public String getDateShow() {
        return dateShow;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getBillingAmount() {
        return billingAmount;
    }

    public void setBillingAmount(String billingAmount) {
        this.billingAmount = billingAmount;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getDeductionColorValue() {
        return deductionColorValue;
    }

    public void setDeductionColorValue(String deductionColorValue) {
        this.deductionColorValue = deductionColorValue;
    }

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(String collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public String getArrearsAmount() {
        return arrearsAmount;
    }

    public void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public String getArrearsColorValue() {
        return arrearsColorValue;
    }

    public void setArrearsColorValue(String arrearsColorValue) {
        this.arrearsColorValue = arrearsColorValue;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getDiffColorValue() {
        return diffColorValue;
    }

    public void setDiffColorValue(String diffColorValue) {
        this.diffColorValue = diffColorValue;
    }

    public String getTargetProfit() {
        return targetProfit;
    }

    public void setTargetProfit(String targetProfit) {
        this.targetProfit = targetProfit;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getRateColorValue() {
        return rateColorValue;
    }

    public void setRateColorValue(String rateColorValue) {
        this.rateColorValue = rateColorValue;
    }

    public List<CostList> getCostList() {
        return costList;
    }

    public void setCostList(List<CostList> costList) {
        this.costList = costList;
    }

    public String getCostColorValue() {
        return costColorValue;
    }

    public void setCostColorValue(String costColorValue) {
        this.costColorValue = costColorValue;
    }

    public String getProfitColorValue() {
        return profitColorValue;
    }

    public void setProfitColorValue(String profitColorValue) {
        this.profitColorValue = profitColorValue;
    }

    public List<CostRankList> getProfitRateList() {
        return profitRateList;
    }

    public void setProfitRateList(List<CostRankList> profitRateList) {
        this.profitRateList = profitRateList;
    }

    public List<CostList> getBillingList() {
        return billingList;
    }

    public void setBillingList(List<CostList> billingList) {
        this.billingList = billingList;
    }

    public List<CostList> getDeductiontractList() {
        return deductiontractList;
    }

    public void setDeductiontractList(List<CostList> deductiontractList) {
        this.deductiontractList = deductiontractList;
    }

    public List<CostList> getArrearsList() {
        return arrearsList;
    }

    public void setArrearsList(List<CostList> arrearsList) {
        this.arrearsList = arrearsList;
    }

    public List<CostList> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<CostList> profitList) {
        this.profitList = profitList;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public void setRateDesc(String rateDesc) {
        this.rateDesc = rateDesc;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while lists print through List.toString,
        // which renders each element with its own toString. An unset field shows as null; for
        // example, a cost that was never set prints as cost='null'.
        return "Overview{" +
                "dateShow='" + dateShow + '\'' +
                ", dateQuery='" + dateQuery + '\'' +
                ", contractAmount='" + contractAmount + '\'' +
                ", billingAmount='" + billingAmount + '\'' +
                ", deductionAmount='" + deductionAmount + '\'' +
                ", deductionColorValue='" + deductionColorValue + '\'' +
                ", collectionAmount='" + collectionAmount + '\'' +
                ", arrearsAmount='" + arrearsAmount + '\'' +
                ", arrearsColorValue='" + arrearsColorValue + '\'' +
                ", budget='" + budget + '\'' +
                ", cost='" + cost + '\'' +
                ", difference='" + difference + '\'' +
                ", diffColorValue='" + diffColorValue + '\'' +
                ", targetProfit='" + targetProfit + '\'' +
                ", profit='" + profit + '\'' +
                ", profitRate='" + profitRate + '\'' +
                ", rateColorValue='" + rateColorValue + '\'' +
                ", costList=" + costList +
                ", costColorValue='" + costColorValue + '\'' +
                ", profitColorValue='" + profitColorValue + '\'' +
                ", profitRateList=" + profitRateList +
                ", billingList=" + billingList +
                ", deductiontractList=" + deductiontractList +
                ", arrearsList=" + arrearsList +
                ", profitList=" + profitList +
                ", rateDesc='" + rateDesc + '\'' +
                '}';
    }
}
