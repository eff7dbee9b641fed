/*
 * Runs every list job of WebServices once against the local member portal server that
 * MemberPortal.start opens. For each job it prints the row count, then the value of every get
 * method of each row. It asserts nothing; it only shows what each job returns for an empty request
 * object.
 */
package com.mibetec.demomembermodule.models;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.util.List;

import memberportal.MemberPortal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls each list job of WebServices against the member portal stand-in and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class MemberPortalExample {

    @Test
    public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // One empty JSONObject serves as the request for every job, so it carries no key to filter
        // rows by.
        JSONObject all = new JSONObject();
        HttpServer portal = MemberPortal.start();
        try {
            print("Upcoming groups", WebServices.getUpCoimngGroupList(all, ctx));
            print("My chits", WebServices.getMyChitsList(all, ctx));
            print("Contact us", WebServices.getContactUs(all, ctx));
            print("Outstanding", WebServices.getOutstandList(all, ctx));
            print("Account copy", WebServices.getAccountsList(all, ctx));
            print("My bid auto-fill", WebServices.getAutoFIllInformationData(all, ctx));
            print("Gateway receipts", WebServices.getPamemtDetails(all, ctx));
            print("Auction room entries", WebServices.getAuctionDetailRetriveList(all, ctx));
            print("Auction auto-fill", WebServices.getAuctionDataInformationData(all, ctx));
        } finally {
            // Calling stop(0) in finally shuts the server down with no delay even when a job
            // throws, which releases the port for the next run.
            portal.stop(0);
        }
    }

    private static void print(String job, List<?> rows) throws Exception {
        System.out.println(job + ": " + rows.size() + " row(s)");
        for (Object row : rows) {
            // getDeclaredMethods has no fixed order, so a row's lines may print in any order, and
            // inherited getters are not listed.
            for (Method getter : row.getClass().getDeclaredMethods()) {
                if (getter.getName().startsWith("get")) {
                    System.out.println("    " + getter.getName().substring(3) + " = " + getter.invoke(row));
                }
            }
            System.out.println();
        }
    }
}
