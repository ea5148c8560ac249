/*
 * Describes the signed-in user. It holds account data (telephone, password, verification code),
 * profile data (nick name, icon, sex), a real-name flag, points, and the home province and city,
 * each as an id plus a name. By extending ThirdBean it also carries accout and the members of
 * UserModel.
 */
package com.jallafen.easyclud.bean;

/**
 * The signed-in user. Login, register and user/info answer with it, and it is stored as Gson JSON
 * under "user" in the "easy_club" preferences.
 */
public class UserInfoModel extends ThirdBean {
    private String verifiCode; //验证码
    private int id;
    private String telephone;
    private String password;
    private String nickName;
    private String icon; //头像
    /**
     * The sex code is stored as given; values outside 0 and 1 are not rejected.
     */
    private int sex; //0.女 1.男
    /**
     * Like sex, the real-name flag is not checked, and an unset field reads as 0, the not-verified
     * value.
     */
    private int isAuth; //0.未实名 1.已实名
    /**
     * As an int, unset points read as 0.
     */
    private int integral; //积分
    /**
     * The province and city are each held as an id next to a separate name field. Setting one does
     * not update the other, so set both together or the id and the name will disagree.
     */
    private int province;
    private String provinceName;
    private int city;
    private String cityName;

    public String getVerifiCode() {
        return verifiCode;
    }

    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
