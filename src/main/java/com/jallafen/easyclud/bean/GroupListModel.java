/*
 * Describes one group entry by association id, logo URL and name, and can travel either as a
 * Parcelable or through Java serialization. The Parcel form is int, string, string, written by
 * writeToParcel and read back in the same order by the protected constructor that CREATOR calls.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization here uses default field serialization and does not go through writeToParcel
 * or the Parcel constructor.
 */
public class GroupListModel implements Parcelable, Serializable {
    private int associationId; //目标ID
    private String logoUrl; //头像
    private String assName; //俱乐部名字


    protected GroupListModel(Parcel in) {
        associationId = in.readInt();
        logoUrl = in.readString();
        assName = in.readString();
    }

    public static final Creator<GroupListModel> CREATOR = new Creator<GroupListModel>() {
        @Override
        public GroupListModel createFromParcel(Parcel in) {
            return new GroupListModel(in);
        }

        @Override
        public GroupListModel[] newArray(int size) {
            return new GroupListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(associationId);
        // The two string slots sit side by side, so swapping these writes would quietly exchange
        // logo URL and name on the reading side.
        parcel.writeString(logoUrl);
        parcel.writeString(assName);

    }

    public int getAssociationId() {
        return associationId;
    }

    public void setAssociationId(int associationId) {
        this.associationId = associationId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAssName() {
        return assName;
    }

    public void setAssName(String assName) {
        this.assName = assName;
    }
}
