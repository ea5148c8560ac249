/*
 * Holds the details shown for one association: logo, name, member scale, nature and trade names,
 * introduction, office address, telephone and a membership flag. All of them go through plain
 * getters and setters with no logic.
 */
package com.jallafen.easyclud.bean;

/**
 * Details of one association.
 */
public class GetAssModel {
    private String logoUrl;
    private String name;
    /**
     * This field and the two below hold display text only; this class keeps none of the matching
     * ids or codes.
     */
    private String memberScaleName; //会员规模
    private String natureName; //性质
    private String tradeName; //行业种类
    private String introduction;
    /**
     * The spelling adress is the same in the field, the getter and the setter; keep all three
     * matching if any of them is renamed.
     */
    private String adress; //办公地址
    /**
     * Kept as text, so leading zeros and symbols in the number survive.
     */
    private String telephone;
    /**
     * The membership flag is stored as given; values other than 0 and 1 are not rejected, and an
     * unset field reads as 0.
     */
    private int isMember; //0.未加入 1.已加入

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberScaleName() {
        return memberScaleName;
    }

    public void setMemberScaleName(String memberScaleName) {
        this.memberScaleName = memberScaleName;
    }

    public String getNatureName() {
        return natureName;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }
}
