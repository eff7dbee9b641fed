/*
 * Holds ChitRef, GroupName and ChitAmount from one JSON object; the constructor sets them once and
 * the getters return them.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoFIllInform1 {
    private String chitRef;
    private String groupName;
    private int chitAmount;

    /**
     * A null jo throws a NullPointerException, which is not caught. A missing key or a non-numeric
     * ChitAmount is only printed, and the unread fields stay null or 0.
     */
    public AutoFIllInform1(JSONObject jo) {
        try {
            this.chitRef = jo.getString("ChitRef");
            this.groupName = jo.getString("GroupName");
            this.chitAmount = jo.getInt("ChitAmount");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getChitAmount() {
        return chitAmount;
    }
}
