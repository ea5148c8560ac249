/*
 * Holds two token strings and moves them between components as a Parcelable; writeToParcel writes
 * token then imtoken, and the protected constructor behind CREATOR reads them in that order.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel implements Parcelable {

    private String token;
    private String imtoken;

    /**
     * Leaves both tokens null until they are set.
     */
    public UserModel() {}

    public String getImtoken() {
        return imtoken;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    
    /**
     * Static accessor returning the same CREATOR instance declared below.
     */
    public static Creator<UserModel> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * Swapping these two reads would silently exchange token and imtoken, since both slots are
     * strings.
     */
    protected UserModel(Parcel in) {
        token = in.readString();
        imtoken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(token);
        parcel.writeString(imtoken);
    }


}
