/*
 * Holds the RectDate, RectSr and RectAmt values of one JSON object, which the constructor reads
 * once and the getters return unchanged.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsCopy {
    private String rectDate;
    private String rectSr;
    private int rectAmt;

    /**
     * Keys are read in order, so a missing key or an unreadable number only prints a stack trace,
     * and that field and every later field stay null or 0.
     */
    public AccountsCopy(JSONObject jo) {
        try {
            this.rectDate = jo.getString("RectDate");
            this.rectSr = jo.getString("RectSr");
            this.rectAmt = jo.getInt("RectAmt");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRectDate() {
        return rectDate;
    }

    public String getRectSr() {
        return rectSr;
    }

    public int getRectAmt() {
        return rectAmt;
    }
}
