/*
 * Holds a list of friend entries, each a fid and a display name; the outer class only stores and
 * returns that list.
 */
package com.jallafen.easyclud.bean;

import java.util.List;

/**
 * A group of the user's friends.
 */
public class FriendListModel {
    /**
     * This list has no initializer, so it stays null until it is set.
     */
    private List<FriendRelationVOSBean> friendRelationVOS;

    public List<FriendRelationVOSBean> getFriendRelationVOS() {
        return friendRelationVOS;
    }

    public void setFriendRelationVOS(List<FriendRelationVOSBean> friendRelationVOS) {
        this.friendRelationVOS = friendRelationVOS;
    }

    /**
     * One friend; fid is the friend's NIM account.
     */
    public static class FriendRelationVOSBean {
        /**
         * As an int, an unset fid reads as 0.
         */
        private int fid;
        private String name;

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
