/*
 * Holds GrpRef, ChitAmount and InstNo from one JSON object; the constructor reads them once and
 * the getters return them unchanged.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChits {
    private String grpRef;
    private int chitAmount;
    private int instNo;

    /**
     * If reading ChitAmount fails, InstNo is never read, so both stay 0 while grpRef keeps its
     * value.
     */
    public MyChits(JSONObject jo) {
        try {
            this.grpRef = jo.getString("GrpRef");
            this.chitAmount = jo.getInt("ChitAmount");
            this.instNo = jo.getInt("InstNo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGrpRef() {
        return grpRef;
    }

    public int getChitAmount() {
        return chitAmount;
    }

    public int getInstNo() {
        return instNo;
    }
}
