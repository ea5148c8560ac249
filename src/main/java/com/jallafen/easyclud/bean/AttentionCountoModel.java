/*
 * Holds a member count, an attention count, a member-level string and an attention flag, and
 * carries them across Android Parcel boundaries. The CREATOR rebuilds an instance through the
 * protected constructor, which must read the four values in exactly the order writeToParcel writes
 * them: int, int, string, int. Getters and setters give plain field access.
 */
package com.jallafen.easyclud.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionCountoModel implements Parcelable {
    private int memberCount; //成员数量
    private int attentionCount; //关注数
    private String memberLevel; //我的身份
    private int isAttention; //0.未关注1.1.已关注


    /**
     * Each read consumes the next slot, so a new field has to go in at the same position here and
     * in writeToParcel.
     */
    protected AttentionCountoModel(Parcel in) {
        memberCount = in.readInt();
        attentionCount = in.readInt();
        memberLevel = in.readString();
        isAttention = in.readInt();
    }

    public static final Creator<AttentionCountoModel> CREATOR = new Creator<AttentionCountoModel>() {
        @Override
        public AttentionCountoModel createFromParcel(Parcel in) {
            return new AttentionCountoModel(in);
        }

        @Override
        public AttentionCountoModel[] newArray(int size) {
            return new AttentionCountoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(memberCount);
        parcel.writeInt(attentionCount);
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
