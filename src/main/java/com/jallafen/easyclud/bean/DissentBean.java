/*
 * Carries one objection: its id, the applicant's id and name, the directions text, the creation
 * time and a status code, all through plain getters and setters.
 */
package com.jallafen.easyclud.bean;

/**
 * One objection filed by the user.
 */
public class DissentBean {
    private int id;
    private int applicantId;
    private String applicant;
    private String directions;
    /**
     * The creation time stays the string it was given; nothing here parses it.
     */
    private String createTime;
    /**
     * The status is not checked against the three listed values; any other int passes through
     * setStatus unchanged, and an unset field reads as 0.
     */
    private int status; //0.失效 1.生效 2.审核中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
