/*
 * Mutable holder for one detail entry: a descriptions text, an amount held both as a double and as
 * a String, a name, an int type id with a type name, an item name and a first flag. Setters store
 * values as given, and toString prints each field declared here in declaration order.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class DetailList extends BaseEntity {
    private String descriptions;
    /**
     * money and moneyStr are independent fields; setting one never updates the other, so code that
     * changes the amount must set both to keep them in step.
     */
    private double money;
    private String moneyStr;
    private String name;
    private int typeId;
    private boolean isFirst;
    private String itemName;
    private String typeName;

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // money is printed through Double.toString, so 12.5 shows as 12.5 while 10000000.0 shows
        // as 1.0E7.
        return "DetailList{" +
                "descriptions='" + descriptions + '\'' +
                ", money=" + money +
                ", moneyStr='" + moneyStr + '\'' +
                ", name='" + name + '\'' +
                ", typeId=" + typeId +
                ", isFirst=" + isFirst +
                ", itemName='" + itemName + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }
}
