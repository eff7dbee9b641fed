/*
 * Holds one gateway receipt row read from a JSON object. Every value, including the amount and the
 * date, is kept as text exactly as received, so any arithmetic or date handling has to parse it
 * later.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGatwayDetailList {
    String chitRef;
    String paymentStatus;
    String rectAmt;
    String rectDate;
    String rectSr;
    String status;

    /**
     * WebServices passes arr.optJSONObject(i), which can be null. A null jo throws
     * NullPointerException here, which the JSONException catch does not take, so it ends the
     * caller's loop. A missing key instead leaves that field and the ones after it null.
     */
    public PaymentGatwayDetailList(JSONObject jo) {
        try {
            this.chitRef = jo.getString("ChitRef");
            this.paymentStatus = jo.getString("PaymentStatus");
            this.rectAmt = jo.getString("RectAmt");
            this.rectDate = jo.getString("RectDate");
            this.rectSr = jo.getString("RectSr");
            this.status = jo.getString("Status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getChitRef() {
        return chitRef;
    }

    public void setChitRef(String chitRef) {
        this.chitRef = chitRef;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getRectAmt() {
        return rectAmt;
    }

    public void setRectAmt(String rectAmt) {
        this.rectAmt = rectAmt;
    }

    public String getRectDate() {
        return rectDate;
    }

    public void setRectDate(String rectDate) {
        this.rectDate = rectDate;
    }

    public String getRectSr() {
        return rectSr;
    }

    public void setRectSr(String rectSr) {
        this.rectSr = rectSr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
