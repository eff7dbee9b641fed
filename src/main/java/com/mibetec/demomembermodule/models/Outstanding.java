/*
 * Holds one outstanding-amount row as numbers and text, read once from a JSON object; the getters
 * and setters only expose those values. total is taken from the "Total" key as sent and is not
 * summed here from due, others and penality.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Outstanding {
    private int enl_ID;
    private int due;
    private int others;
    private int penality;
    private int total;
    private String grpRef;
    private String pendInst;

    /**
     * Keys are read in the order shown, and getInt fails on absent or non-numeric values. A
     * failure skips the rest: if "GrpRef" is missing, the four counts are set but grpRef and
     * pendInst stay null and total stays 0, since "Total" is read last.
     */
    public Outstanding(JSONObject jo) {
        try {
            this.enl_ID = jo.getInt("Enl_ID");
            this.due = jo.getInt("Due");
            this.others = jo.getInt("Others");
            this.penality = jo.getInt("Penality");
            this.grpRef = jo.getString("GrpRef");
            this.pendInst = jo.getString("PendInst");
            this.total = jo.getInt("Total");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getEnl_ID() {
        return enl_ID;
    }

    public void setEnl_ID(int enl_ID) {
        this.enl_ID = enl_ID;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getOthers() {
        return others;
    }

    public void setOthers(int others) {
        this.others = others;
    }

    public int getPenality() {
        return penality;
    }

    public void setPenality(int penality) {
        this.penality = penality;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getGrpRef() {
        return grpRef;
    }

    public void setGrpRef(String grpRef) {
        this.grpRef = grpRef;
    }

    public String getPendInst() {
        return pendInst;
    }

    public void setPendInst(String pendInst) {
        this.pendInst = pendInst;
    }
}
