/*
 * Holds the ChitRef, BidAmount and BidTime values of one JSON object, which the constructor reads
 * once and the getters return unchanged.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionDetailsRetriveList {
    private String chitRef;
    private int bidAmount;
    private String bidTime;

    /**
     * Keys are read in order, so when one key fails the stack trace is printed, and that field and
     * any later field are left at null or 0.
     */
    public AuctionDetailsRetriveList(JSONObject jo) {
        try {
            this.chitRef = jo.getString("ChitRef");
            this.bidAmount = jo.getInt("BidAmount");
            this.bidTime = jo.getString("BidTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public int getBidAmount() {
        return bidAmount;
    }

    public String getBidTime() {
        return bidTime;
    }
}
