/*
 * Builds the service endpoint URLs from one base address and fetches data from them by HTTP POST
 * with JSON bodies. postRequest does the network work and returns the raw response text or null.
 * Each list method posts its parameters to one endpoint, parses the reply as a JSON object, looks
 * for a single result key and turns each array element into a model object. Callers get no error
 * report: no network, transport errors and bad replies all end as an empty or shortened list. The
 * calls block, so on Android they must run off the main thread.
 */
package com.mibetec.demomembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {

    private static final String TAG = "WebServices";

    /**
     * The base comes from the "memberportal.url" system property, with a built-in default. It must
     * end with "/", because the service name is appended directly, and DOMAIN_NAME2 is extended
     * the same way for page URLs.
     */
    private static final String DOMAIN_NAME = System.getProperty("memberportal.url", "https://m.memberportal.example/") + "ChitcareServices.svc";

    private static final String DOMAIN_NAME2 = System.getProperty("memberportal.url", "https://m.memberportal.example/");

    /**
     * Each endpoint URL is DOMAIN_NAME plus "/" and an operation name, so with the default base
     * this one is the default address followed by "ChitcareServices.svc/MemberLogin".
     */
    public static final String MEMBER_LOGIN_URL = DOMAIN_NAME + "/MemberLogin";

    public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL = DOMAIN_NAME

            + "/GetPersonInformationForMemberChits";

    public static final String GET_CONTACTUS_DETAILS_URL = DOMAIN_NAME

            + "/GetContactUsDetails";

    public static final String UPCOMING_GROUPS_URL = DOMAIN_NAME

            + "/UpcommingGroupsRetrive";

    public static final String FORGET_PASSWORD_URL = DOMAIN_NAME

            + "/ForgetPWD";

    public static final String ACCOUNT_COPY_URL = DOMAIN_NAME + "/GetAccountCopyForMob";

    public static final String PERSONS_NAME_ADDRESS_URL = DOMAIN_NAME + "/GetPersonsNameAddress";

    public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL = DOMAIN_NAME + "/CollectionAgentOutstandingInformation";

    public static String PAYMENT_GATEWAY_DETAILS_URL = DOMAIN_NAME + "/GetGatewayReceipts";

    /**
     * These page URLs hang directly off DOMAIN_NAME2, outside the service path. Unlike most
     * constants here they are not final, so other code can reassign them at run time.
     */
    public static String SUCCESS_URL = DOMAIN_NAME2 + "PayumoneyPaymentSuccess.aspx";
    public static String FAILED_URL = DOMAIN_NAME2 + "PayumoneyPaymentSuccess.aspx";


    public static String INSERT_DATA_FOR_TRID_URL = DOMAIN_NAME + "/MemberReceiptInsert";



    public static final String CHANGE_PASSWORD_URL = DOMAIN_NAME

            + "/ChangePWD";


    public static final String AUTO_FILL_INFORMATION_URL = DOMAIN_NAME + "/ChitRefAutoFillMyBidInformation";

    public static final String AUCTION_DETAIL_INSERT_URL = DOMAIN_NAME + "/AuctionRoomDetailsInsert";

    public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL = DOMAIN_NAME + "/AuctionRoomMaxBidAmtRetrive";

    public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL = DOMAIN_NAME + "/ChitRefAutoFillInformation";

    public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL = DOMAIN_NAME + "/AuctionRoomEntriesRetrive";

    public static final String AUCTION_DETAILS_RETRIVE_URL = DOMAIN_NAME + "/AuctionRoomDetailsRetrive";


    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission, and a null ctx
     * throws.
     */
    public static boolean isNetworkAvailable(Context ctx) throws Exception {

        ConnectivityManager connectivity = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        return connectivity.getActiveNetworkInfo() != null &&

                connectivity.getActiveNetworkInfo().isAvailable() &&

                connectivity.getActiveNetworkInfo().isConnected();
    }

    /**
     * Returns the response body as text, or null when there is no network or any step fails. The
     * HTTP status is not checked, so an error page body is returned like a successful one. The
     * request body is the JSON text encoded as UTF-8. params is turned into text before the
     * network check, so a null params throws even when offline.
     */
    public static String postRequest(String reqUrl, JSONObject params, Context ctx) {

        HttpClient client = new DefaultHttpClient();

        HttpPost postMethod = new HttpPost(reqUrl);

        String paramsData = params.toString();

        Log.i(TAG, "===> postRequest(" + reqUrl + ")");

        String response = null;

        boolean isNetworkAvailable = false;

        try {

            // A failed check counts as no network, and the method then returns null without trying
            // the request.
            isNetworkAvailable = isNetworkAvailable(ctx);

        } catch (Exception e1) {

            e1.printStackTrace();
        }

        if (isNetworkAvailable) {

            try {

                postMethod.setEntity(new ByteArrayEntity(paramsData.getBytes("UTF-8")));

            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();

                return response;
            }

            // Content-type marks the body as JSON, and Accept asks for a JSON reply.
            postMethod.setHeader("Accept", "application/json");

            postMethod.setHeader("Content-type", "application/json");

            HttpResponse httpResponse;

            try {

                httpResponse = client.execute(postMethod);

            } catch (ClientProtocolException e) {

                e.printStackTrace();

                return response;

            } catch (IOException e) {

                e.printStackTrace();

                return response;
            }

            try {

                response = EntityUtils.toString(httpResponse.getEntity());

            } catch (ParseException e) {

                e.printStackTrace();

                return response;

            } catch (IOException e) {

                e.printStackTrace();

                return response;
            }

            client.getConnectionManager().shutdown();

            Log.i(TAG, "<=== postRequest response: " + reqUrl);
        }
        return response;

    }


    /**
     * Posts to the upcoming-groups endpoint and reads the array under
     * "UpcommingGroupsRetriveResult". A null response or a malformed body throws inside the try
     * and yields an empty list. A missing key also gives an empty list, so callers cannot tell an
     * empty result from a failure.
     */
    public static List<UpcomingGroups> getUpCoimngGroupList(
            JSONObject params, Context ctx) {

        List<UpcomingGroups> list = new ArrayList<UpcomingGroups>();

        try {

            JSONObject jObject = new JSONObject(postRequest(UPCOMING_GROUPS_URL, params, ctx));

            if (jObject.has("UpcommingGroupsRetriveResult")) {

                JSONArray arr = jObject
                        .getJSONArray("UpcommingGroupsRetriveResult");

                // If an element fails, the exception ends the loop and the list keeps the elements
                // added before it: with five elements where the third is not an object, two are
                // returned. UpcomingGroups swallows its own errors, so a bad field gives a
                // default-filled entry instead of ending the loop.
                for (int i = 0; i < arr.length(); i++) {

                    list.add(new UpcomingGroups(arr.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Same pattern as the upcoming-groups call, for the member's chits under
     * "GetPersonInformationForMemberChitsResult".
     */
    public static List<MyChits> getMyChitsList(JSONObject params, Context ctx) {

        List<MyChits> list = new ArrayList<MyChits>();

        try {

            JSONObject jObject = new JSONObject(postRequest(WebServices.GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL, params, ctx));

            if (jObject.has("GetPersonInformationForMemberChitsResult")) {

                JSONArray arr = jObject
                        .getJSONArray("GetPersonInformationForMemberChitsResult");

                for (int i = 0; i < arr.length(); i++) {

                    list.add(new MyChits(arr.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Same pattern, reading contact details under "GetContactUsDetailsResult".
     */
    public static List<Contact_Us> getContactUs(JSONObject params, Context ctx) {

        List<Contact_Us> list = new ArrayList<Contact_Us>();

        try {

            JSONObject jObject = new JSONObject(postRequest(GET_CONTACTUS_DETAILS_URL, params, ctx));

            if (jObject.has("GetContactUsDetailsResult")) {

                JSONArray arr = jObject
                        .getJSONArray("GetContactUsDetailsResult");

                for (int i = 0; i < arr.length(); i++) {

                    list.add(new Contact_Us(arr.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Same pattern for outstanding rows. Each Outstanding catches its own JSON errors, so a row
     * with a missing key is still added with null or 0 values rather than stopping the loop.
     */
    public static List<Outstanding> getOutstandList(JSONObject params, Context ctx) {

        List<Outstanding> list = new ArrayList<Outstanding>();

        try {

            JSONObject jObject = new JSONObject(postRequest(WebServices.COLLECTION_AGENT_OUTSTAND_INFOR_URL, params, ctx));

            if (jObject.has("CollectionAgentOutstandingInformationResult")) {

                JSONArray arr = jObject
                        .getJSONArray("CollectionAgentOutstandingInformationResult");

                for (int i = 0; i < arr.length(); i++) {

                    list.add(new Outstanding(arr.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Same pattern for account copy rows under "GetAccountCopyForMobResult".
     */
    public static List<AccountsCopy> getAccountsList(JSONObject params, Context ctx) {

        List<AccountsCopy> list = new ArrayList<AccountsCopy>();

        try {

            JSONObject jObject = new JSONObject(postRequest(ACCOUNT_COPY_URL, params, ctx));

            if (jObject.has("GetAccountCopyForMobResult")) {

                JSONArray arr = jObject
                        .getJSONArray("GetAccountCopyForMobResult");

                for (int i = 0; i < arr.length(); i++) {

                    list.add(new AccountsCopy(arr.getJSONObject(i)));
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Uses optJSONObject, which gives null instead of throwing when an element is not an object,
     * and that null is handed to the model constructor.
     */
    public static List<AutoFIllInform> getAutoFIllInformationData(
            JSONObject params, Context ctx) {
        List<AutoFIllInform> list = new ArrayList<AutoFIllInform>();
        try {
            JSONObject jObject = new JSONObject(postRequest(AUTO_FILL_INFORMATION_URL, params, ctx));
            if (jObject.has("ChitRefAutoFillMyBidInformationResult")) {
                JSONArray arr = jObject.getJSONArray("ChitRefAutoFillMyBidInformationResult");
                for (int i = 0; i < arr.length(); i++) {
                    list.add(new AutoFIllInform(arr.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Elements come through optJSONObject. A null reaches PaymentGatwayDetailList, whose getString
     * throws NullPointerException, and this catch takes it. With rows 0 and 1 valid and row 2
     * null, two rows are returned.
     */
    public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject params, Context ctx) {
        List<PaymentGatwayDetailList> list = new ArrayList<PaymentGatwayDetailList>();
        try {
            JSONObject jObject = new JSONObject(postRequest(PAYMENT_GATEWAY_DETAILS_URL, params, ctx));
            if (jObject.has("GetGatewayReceiptsResult")) {
                JSONArray arr = jObject.getJSONArray("GetGatewayReceiptsResult");
                for (int i = 0; i < arr.length(); i++) {
                    list.add(new PaymentGatwayDetailList(arr.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Posts to AUCTION_ROOM_ENTRIES_RETRIVE_URL and reads the array under
     * "AuctionRoomEntriesRetriveResult".
     */
    public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(JSONObject params, Context ctx) {
        List<AuctionDetailsRetriveList> list = new ArrayList<AuctionDetailsRetriveList>();
        try {
            JSONObject jObject = new JSONObject(postRequest(AUCTION_ROOM_ENTRIES_RETRIVE_URL, params, ctx));
            if (jObject.has("AuctionRoomEntriesRetriveResult")) {
                JSONArray arr = jObject.getJSONArray("AuctionRoomEntriesRetriveResult");
                for (int i = 0; i < arr.length(); i++) {
                    list.add(new AuctionDetailsRetriveList(arr.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Posts to the auto-fill information endpoint and reads "ChitRefAutoFillInformationResult",
     * passing elements through optJSONObject like the other auction calls.
     */
    public static List<AutoFIllInform1> getAuctionDataInformationData(
            JSONObject params, Context ctx) {
        List<AutoFIllInform1> list = new ArrayList<AutoFIllInform1>();
        try {
            JSONObject jObject = new JSONObject(postRequest(AUCTION_DETAILS_AUTOFILL_INFORMATION_URL, params, ctx));
            if (jObject.has("ChitRefAutoFillInformationResult")) {
                JSONArray arr = jObject.getJSONArray("ChitRefAutoFillInformationResult");
                for (int i = 0; i < arr.length(); i++) {
                    list.add(new AutoFIllInform1(arr.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
        }
        // Every call returns a new list, empty on any failure and never null.
        return list;
    }
}
