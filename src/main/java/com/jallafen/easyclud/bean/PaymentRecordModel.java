/*
 * Holds one payment: a reason code, the paid object, the method, the amount and the payment time,
 * with plain getters and setters.
 */
package com.jallafen.easyclud.bean;

/**
 * One payment of the user.
 */
public class PaymentRecordModel {
    /**
     * Nothing in this class turns the reason code into text; an unset reason reads as 0.
     */
    private int reason;
    private String object; //支付对象
    private String method; //支付方式
    /**
     * The amount stays a String, so no floating-point rounding touches it here.
     */
    private String money; //支付金额
    private String payTime;

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
