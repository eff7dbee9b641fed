/*
 * Checks that MyProfile copies each of its twelve string keys into the matching getter.
 */
package com.mibetec.demomembermodule.models;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Test
    public void everyFieldIsReadFromItsKey() throws Exception {
        JSONObject jo = new JSONObject();
        String[] keys = {"m_Address", "m_Name", "m_Pr_Cell", "m_Pr_Email", "m_Pr_Fax", "m_Pr_OffPh1",
                "m_Pr_OffPh2", "m_Pr_Photo", "m_Pr_Resph1", "m_Pr_Resph2", "m_Pr_Signature", "m_Pr_So"};
        for (String key : keys) {
            // Each value contains its own key, so a getter that reads the wrong key returns a
            // visibly different string and fails.
            jo.put(key, key + " value");
        }
        MyProfile p = new MyProfile(jo);
        // The getters are listed in the same order as keys, because the loop below pairs read[i]
        // with keys[i].
        String[] read = {p.getM_Address(), p.getM_Name(), p.getM_Pr_Cell(), p.getM_Pr_Email(), p.getM_Pr_Fax(),
                p.getM_Pr_OffPh1(), p.getM_Pr_OffPh2(), p.getM_Pr_Photo(), p.getM_Pr_Resph1(),
                p.getM_Pr_Resph2(), p.getM_Pr_Signature(), p.getM_Pr_So()};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i] + " value", read[i]);
        }
    }
}
