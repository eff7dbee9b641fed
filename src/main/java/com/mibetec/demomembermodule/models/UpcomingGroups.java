/*
 * Holds one upcoming group's summary, four integer values and a name, read from a JSON object once
 * at construction.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {
    private int ChitAmount;
    private int InstNo;
    private int Max_Bid;
    private String GroupName;
    private int SubAmount;

    /**
     * Any exception, including a missing key or a null jo, is swallowed with no trace, so a failed
     * read shows only as default values. Order matters: if "InstNo" is absent, ChitAmount and
     * GroupName are set, while InstNo, SubAmount and Max_Bid stay 0.
     */
    public UpcomingGroups(JSONObject jo) {
        try {
            this.ChitAmount = jo.getInt("ChitAmount");
            this.GroupName = jo.getString("GroupName");
            this.InstNo = jo.getInt("InstNo");
            this.SubAmount = jo.getInt("SubAmount");
            this.Max_Bid = jo.getInt("Max_Bid");
        } catch (Exception e) {

        }
    }

    public int getChitAmount() {
        return ChitAmount;
    }

    public void setChitAmount(int chitAmount) {
        ChitAmount = chitAmount;
    }

    public int getInstNo() {
        return InstNo;
    }

    public void setInstNo(int instNo) {
        InstNo = instNo;
    }

    public int getMax_Bid() {
        return Max_Bid;
    }

    public void setMax_Bid(int max_Bid) {
        Max_Bid = max_Bid;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getSubAmount() {
        return SubAmount;
    }

    public void setSubAmount(int subAmount) {
        SubAmount = subAmount;
    }
}
