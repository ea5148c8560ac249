/*
 * Carries the same four values as the attention model (member count, attention count, member level
 * string, attention flag) as a Parcelable bean with plain accessors. Serialization is positional:
 * writeToParcel emits int, int, string, int, and the protected constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubBaseModel implements Parcelable {
    private int memberCount; //成员数量
    private int attentionCount; //关注数
    private String memberLevel; //我的身份
    private int isAttention; //0.未关注1.1.已关注


    /**
     * A missing or reordered read here misaligns every later field against what writeToParcel
     * wrote.
     */
    protected ClubBaseModel(Parcel in) {
        memberCount = in.readInt();
        attentionCount = in.readInt();
        memberLevel = in.readString();
        isAttention = in.readInt();
    }

    public static final Creator<ClubBaseModel> CREATOR = new Creator<ClubBaseModel>() {
        @Override
        public ClubBaseModel createFromParcel(Parcel in) {
            return new ClubBaseModel(in);
        }

        @Override
        public ClubBaseModel[] newArray(int size) {
            return new ClubBaseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(memberCount);
        parcel.writeInt(attentionCount);
        // writeString accepts null, and the matching readString gives null back.
        parcel.writeString(memberLevel);
        parcel.writeInt(isAttention);

    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
