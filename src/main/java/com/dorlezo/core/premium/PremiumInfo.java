package com.dorlezo.core.premium;

import com.dorlezo.util.TimeConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's plan as the server's premium status gave it (statusCode, planName, planType,
 * endDate in seconds), kept as text in the user's preferences. Without a response the user is
 * on the free plan.
 */
public class PremiumInfo {

    /** The plan's name and type. */
    public static class Plan {
        private final String name;
        private final String type;

        Plan(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    private final boolean fromServer;
    private int statusCode;
    private long expiryDate;
    private Plan plan = new Plan("free", "free");

    public PremiumInfo() {
        fromServer = false;
    }

    /** Reads the server's response; one that is not such leaves the free plan. */
    public PremiumInfo(String serverResponse, boolean fromServer) {
        this.fromServer = fromServer;
        try {
            JSONObject status = new JSONObject(serverResponse);
            statusCode = status.optInt("statusCode");
            expiryDate = status.optLong("endDate");
            plan = new Plan(status.optString("planName", plan.name), status.optString("planType", plan.type));
        } catch (JSONException | NullPointerException e) {
            statusCode = 0;
        }
    }

    /** True for a response just received, false for one read back from the preferences. */
    public boolean isFromServer() {
        return fromServer;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getStatus() {
        return statusCode;
    }

    /** A status code other than 0 is a paid plan, until its end date when it has one. */
    public boolean isPremium() {
        return statusCode != 0 && (expiryDate == 0 || expiryDate * 1000 > System.currentTimeMillis());
    }

    /** The end of the plan in seconds since the epoch; 0 when it has none. */
    public long getExpiryDate() {
        return expiryDate;
    }

    public boolean hasDaysLeft() {
        return expiryDate != 0;
    }

    public long getDaysLeft() {
        return Math.max(0, (expiryDate * 1000 - System.currentTimeMillis()) / TimeConstants.DAY_IN_MILLIS);
    }

    public boolean isLegacy() {
        return "legacy".equals(plan.type);
    }

    public Plan getPlan() {
        return plan;
    }

    public String getType() {
        return plan.type;
    }

    public LicenseType getLicenseType() {
        return LicenseType.of(plan.type);
    }
}
