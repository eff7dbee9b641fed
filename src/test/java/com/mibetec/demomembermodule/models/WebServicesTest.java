/*
 * Calls each WebServices job over HTTP against one MemberPortal server shared by the whole class
 * and checks the parsed rows. It also checks the network gate that decides whether postRequest
 * sends anything at all. The portal returns only the table rows whose values match the request's
 * keys, so each test picks its rows by putting one key in the request. Network state is set
 * through Robolectric's ConnectivityManager shadow.
 */
package com.mibetec.demomembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import memberportal.MemberPortal;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    /**
     * This field is static so that BeforeClass and AfterClass, which must be static, can share it;
     * every test talks to the same running server.
     */
    private static HttpServer portal;

    private final Context ctx = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = MemberPortal.start();
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    /**
     * JSONObject.put returns the same object, so this builds a one-key request in a single
     * expression.
     */
    private static JSONObject request(String key, Object value) throws Exception {
        return new JSONObject().put(key, value);
    }

    /**
     * Replaces the active network that isNetworkAvailable sees; passing null means there is no
     * active network.
     */
    private void setActiveNetwork(NetworkInfo info) {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    @Test
    public void upcomingGroups() throws Exception {
        // GroupName G40 selects exactly one row of the portal table.
        List<UpcomingGroups> list = WebServices.getUpCoimngGroupList(request("GroupName", "G40"), ctx);
        assertEquals(1, list.size());
        UpcomingGroups g = list.get(0);
        assertEquals(1000000, g.getChitAmount());
        assertEquals(40, g.getInstNo());
        assertEquals(25000, g.getSubAmount());
        assertEquals(300000, g.getMax_Bid());
    }

    @Test
    public void myChits() throws Exception {
        List<MyChits> list = WebServices.getMyChitsList(request("GrpRef", "G25/07"), ctx);
        assertEquals(1, list.size());
        assertEquals(500000, list.get(0).getChitAmount());
        assertEquals(12, list.get(0).getInstNo());
    }

    @Test
    public void contactUs() throws Exception {
        // The empty request object carries no key to filter contact rows by.
        List<Contact_Us> list = WebServices.getContactUs(new JSONObject(), ctx);
        assertEquals(1, list.size());
        assertEquals("12 Market Road, Kochi", list.get(0).getAddress());
        assertEquals("0484 2345678", list.get(0).getPhone());
        assertEquals("office@chits.example", list.get(0).getEmail());
    }

    @Test
    public void outstanding() throws Exception {
        // The portal's matcher compares String.valueOf of both sides, so this int 102 matches a
        // row holding either 102 or "102".
        List<Outstanding> list = WebServices.getOutstandList(request("Enl_ID", 102), ctx);
        assertEquals(1, list.size());
        Outstanding o = list.get(0);
        assertEquals("G40/03", o.getGrpRef());
        assertEquals("6,7", o.getPendInst());
        assertEquals(50000, o.getDue());
        assertEquals(500, o.getPenality());
        // The expected total of 50500 is the 50000 due plus the 500 penalty.
        assertEquals(50500, o.getTotal());
    }

    @Test
    public void accountsCopy() throws Exception {
        List<AccountsCopy> list = WebServices.getAccountsList(request("GrpRef", "G40/03"), ctx);
        assertEquals(1, list.size());
        assertEquals("10/11/2026", list.get(0).getRectDate());
        assertEquals("R-1203", list.get(0).getRectSr());
        assertEquals(25000, list.get(0).getRectAmt());
    }

    @Test
    public void myBidAutoFill() throws Exception {
        List<AutoFIllInform> list = WebServices.getAutoFIllInformationData(request("ChitRef", "G25/07"), ctx);
        assertEquals(1, list.size());
        assertEquals("G25", list.get(0).getGroupName());
        assertEquals(150000, list.get(0).getMax_Bid());
    }

    @Test
    public void paymentDetails() throws Exception {
        List<PaymentGatwayDetailList> list = WebServices.getPamemtDetails(request("ChitRef", "G25/07"), ctx);
        assertEquals(1, list.size());
        assertEquals("success", list.get(0).getPaymentStatus());
        // Here the receipt amount is read as the string "20000", unlike AccountsCopy.getRectAmt,
        // which returns an int.
        assertEquals("20000", list.get(0).getRectAmt());
        assertEquals("Posted", list.get(0).getStatus());
    }

    @Test
    public void auctionEntries() throws Exception {
        List<AuctionDetailsRetriveList> list = WebServices.getAuctionDetailRetriveList(request("ChitRef", "G25/07"), ctx);
        // The portal keeps table order when it filters, so index 1 is the second G25/07 row in the
        // table.
        assertEquals(2, list.size());
        assertEquals(135000, list.get(1).getBidAmount());
        assertEquals("16/12/2026 11:05", list.get(1).getBidTime());
    }

    @Test
    public void auctionAutoFill() throws Exception {
        List<AutoFIllInform1> list = WebServices.getAuctionDataInformationData(request("ChitRef", "G40/03"), ctx);
        assertEquals(1, list.size());
        assertEquals("G40", list.get(0).getGroupName());
        assertEquals(1000000, list.get(0).getChitAmount());
    }

    @Test
    public void requestSelectingNoRowGivesEmptyList() throws Exception {
        // A request that matches no row yields an empty list, not null.
        assertTrue(WebServices.getMyChitsList(request("GrpRef", "G99/01"), ctx).isEmpty());
    }

    @Test
    public void postRequestReturnsServiceJson() throws Exception {
        // The raw body wraps the rows in an array named after the service method with Result
        // appended.
        String json = WebServices.postRequest(WebServices.GET_CONTACTUS_DETAILS_URL, new JSONObject(), ctx);
        assertEquals(1, new JSONObject(json).getJSONArray("GetContactUsDetailsResult").length());
    }

    @Test
    public void withoutNetworkNothingIsSent() throws Exception {
        // With no active network the gate reports false, postRequest returns null without sending,
        // and the list job returns an empty list.
        setActiveNetwork(null);
        assertFalse(WebServices.isNetworkAvailable(ctx));
        assertNull(WebServices.postRequest(WebServices.GET_CONTACTUS_DETAILS_URL, new JSONObject(), ctx));
        assertTrue(WebServices.getContactUs(new JSONObject(), ctx).isEmpty());
    }

    @Test
    public void connectedNetworkIsAvailableFailoverToo() throws Exception {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        setActiveNetwork(info);
        assertTrue(WebServices.isNetworkAvailable(ctx));
        // Marking the network as failover must not change the result.
        info.setFailover(true);
        assertTrue(WebServices.isNetworkAvailable(ctx));
    }
}
