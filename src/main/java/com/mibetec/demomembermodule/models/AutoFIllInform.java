/*
 * Holds ChitRef, GroupName and Max_Bid from one JSON object; the constructor sets them once and
 * the getters return them.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoFIllInform {
    private String chitRef;
    private String groupName;
    private int max_Bid;

    /**
     * A JSONException is caught and printed, not thrown, so the caller still gets an object whose
     * unread fields stay null or 0.
     */
    public AutoFIllInform(JSONObject jo) {
        try {
            this.chitRef = jo.getString("ChitRef");
            this.groupName = jo.getString("GroupName");
            this.max_Bid = jo.getInt("Max_Bid");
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

    public int getMax_Bid() {
        return max_Bid;
    }
}
