/*
 * Carries the fields of one association application as plain getters and setters, with no checks
 * on any value. The int fields are 0 until set, and a 0 in nature or level matches neither of
 * their coded values. Because the class is Serializable, the whole filled object can travel in an
 * Intent, with every field, password and regCode included, so each screen can add its part and
 * pass it on.
 */
package com.jallafen.easyclud.bean;

import java.io.Serializable;

/**
 * The association application filled over the three application screens; passed between them
 * as a Serializable extra.
 */
public class ApplyBean implements Serializable {
    private String name;
    private int nature; //1.个人协会 2.行业企业协会
    private int tradeType;
    private int memberScale;
    private int level; //1.省 2.市
    /**
     * Province and city are stored as int ids, not names, and stay 0 until a screen sets them.
     */
    private int province;
    private int city;
    private String contacts;
    private String telephone;
    private String address;
    private String introduction;
    private String email;
    /**
     * Stored as an int, not a boolean, and 0 until set.
     */
    private int isVerifyEmail;
    private String regCode; //邮箱验证码，由服务器核对
    /**
     * Kept as entered; the object carries it along with the other fields whenever it is passed as
     * an extra.
     */
    private String password;
    /**
     * Like the other String fields, null until a screen sets it.
     */
    private String creditCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getMemberScale() {
        return memberScale;
    }

    public void setMemberScale(int memberScale) {
        this.memberScale = memberScale;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsVerifyEmail() {
        return isVerifyEmail;
    }

    public void setIsVerifyEmail(int isVerifyEmail) {
        this.isVerifyEmail = isVerifyEmail;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }
}
