/*
 * Describes one banner item: id, name, picture URL, details, target URL, entry and sort values. It
 * is sent through Parcels in seven positional slots (int, four strings, int, int), and
 * writeToParcel and the protected constructor invoked by CREATOR must keep that exact sequence.
 * Getters and setters are plain field access, and getCREATOR exposes the static creator.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class bannerListModel implements Parcelable {

    private int id;
    private String name;
    private String picUrl;
    private String details;
    private String targetUrl;
    /**
     * entry and sort are raw ints; this class attaches no meaning or range to them.
     */
    private int entry;
    private int sort;


    /**
     * Because the four middle slots are all strings, a reordering among them would not fail but
     * would put, for example, the picture URL into name.
     */
    protected bannerListModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        picUrl = in.readString();
        details = in.readString();
        targetUrl = in.readString();
        entry = in.readInt();
        sort = in.readInt();
    }

    public static final Creator<bannerListModel> CREATOR = new Creator<bannerListModel>() {
        @Override
        public bannerListModel createFromParcel(Parcel in) {
            return new bannerListModel(in);
        }

        @Override
        public bannerListModel[] newArray(int size) {
            return new bannerListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(picUrl);
        parcel.writeString(details);
        parcel.writeString(targetUrl);
        parcel.writeInt(entry);
        parcel.writeInt(sort);

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public static Creator<bannerListModel> getCREATOR() {
        return CREATOR;
    }
}
