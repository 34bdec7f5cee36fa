package com.dorlezo.core.premium;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * The user's premium status, read from the server's answer as the app keeps it: the plan's type
 * ("planType") and the end of the plan ("endDate", in epoch seconds).
 */
public class PremiumInfo {

    private final LicenseType licenseType;
    private final long endDate;

    public PremiumInfo(String serverResponse, boolean fromServer) {
        JSONObject json;
        try {
            json = new JSONObject(serverResponse);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        licenseType = LicenseType.of(json.optString("planType"));
        endDate = json.optLong("endDate");
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    /** Whole days until the plan ends; 0 once it has ended. */
    public long getDaysLeft() {
        return Math.max(0, TimeUnit.SECONDS.toDays(endDate - System.currentTimeMillis() / 1000));
    }
}
