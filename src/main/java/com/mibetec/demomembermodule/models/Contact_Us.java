/*
 * Holds the Address, Phone and Email strings of one JSON object; the constructor reads them and
 * the getters return them.
 */
package com.mibetec.demomembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Contact_Us {
    private String address;
    private String phone;
    private String email;

    /**
     * All three keys are read as strings. If one is missing, a stack trace is printed, and that
     * field and any later field stay null.
     */
    public Contact_Us(JSONObject jo) {
        try {
            this.address = jo.getString("Address");
            this.phone = jo.getString("Phone");
            this.email = jo.getString("Email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
