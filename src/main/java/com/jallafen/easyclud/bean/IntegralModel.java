/*
 * Keeps a points count with two history lists, one of earned entries (ObtainInfo, with id, count,
 * method and time) and one of exchanged entries (ExchangeInfo, with id, count and time). Parceling
 * writes the count and then each list through writeList; the protected constructor, called by
 * CREATOR, reads them back with readArrayList in the same order. The inner entry classes are plain
 * Serializable holders, which is what lets writeList store them.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Points total plus earned and exchanged history lists. Serializable and Parcelable both cover
 * all three fields.
 */
public class IntegralModel implements Parcelable, Serializable {

    private int count;
    private List<ObtainInfo> obtain;
    private List<ExchangeInfo> exchange;

    // Reads count and the two lists in the order writeToParcel writes them.
    protected IntegralModel(Parcel in) {
        count = in.readInt();
        // readArrayList returns a new ArrayList, or null when a null list was written; the class
        // loader passed in is used to resolve the entry classes while reading.
        obtain = in.readArrayList(ObtainInfo.class.getClassLoader());
        exchange = in.readArrayList(ExchangeInfo.class.getClassLoader());
    }

    public static final Creator<IntegralModel> CREATOR = new Creator<IntegralModel>() {
        @Override
        public IntegralModel createFromParcel(Parcel in) {
            return new IntegralModel(in);
        }

        @Override
        public IntegralModel[] newArray(int size) {
            return new IntegralModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list items go in as Serializable; the constructor reads all three in this order.
        dest.writeInt(count);
        dest.writeList(obtain);
        dest.writeList(exchange);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the held list itself, so a caller that adds to it changes this model.
     */
    public List<ObtainInfo> getObtain() {
        return obtain;
    }

    public void setObtain(List<ObtainInfo> obtain) {
        this.obtain = obtain;
    }

    public List<ExchangeInfo> getExchange() {
        return exchange;
    }

    public void setExchange(List<ExchangeInfo> exchange) {
        this.exchange = exchange;
    }

    /**
     * Exchange record; its time is kept as a string exactly as supplied, with no parsing here.
     */
    public class ExchangeInfo implements Serializable {

        private int id;
        private int count;
        private String exchangeTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }
    }

    /**
     * Earned-points record, stored in the obtain list.
     */
    public class ObtainInfo implements Serializable {

        private int id;
        private int count;
        /**
         * A raw int; this class attaches no meaning or range to its values.
         */
        private int method;
        private String obtainTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getObtainTime() {
            return obtainTime;
        }

        public void setObtainTime(String obtainTime) {
            this.obtainTime = obtainTime;
        }
    }
}
