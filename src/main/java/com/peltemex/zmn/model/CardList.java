/*
 * Holds one ID-card record as plain strings, next to a code and msg pair, in a bean built on
 * BaseEntity. Values enter only through the setters and leave through the getters. Nothing is
 * checked, trimmed or derived, so every field stays null until it is set.
 */
package com.peltemex.zmn.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * Answer of the ID-card OCR calls (CardApi, OpenOcrApi).
 */
public class CardList extends BaseEntity {
    private String address;
    private String birth;
    private String card_num;
    private String code;
    private String msg;
    private String name;
    private String nationality;
    private String num;
    private String sex;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCard_num() {
        return card_num;
    }

    /**
     * The underscore stays in both accessor names, so under JavaBeans naming the property is
     * card_num. Renaming either accessor changes that property name for any code that binds by it.
     */
    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Each string is placed inside single quotes, and a null field prints as 'null' (for
        // example name='null'), which looks the same as a field holding that four-letter text.
        return "CardList{" +
                "address='" + address + '\'' +
                ", birth='" + birth + '\'' +
                ", card_num='" + card_num + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", name='" + name + '\'' +
                ", nationality='" + nationality + '\'' +
                ", num='" + num + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
