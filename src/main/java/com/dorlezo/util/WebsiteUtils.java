package com.dorlezo.util;

import com.dorlezo.core.PopularWebsite;
import com.dorlezo.url.registry.popular.PopularService;
import com.dorlezo.url.registry.popular.PopularServicesRegistry;

import java.util.HashMap;
import java.util.Map;

/** The popular websites. */
public final class WebsiteUtils {

    private static Map<String, PopularWebsite> popularWebsites;

    private WebsiteUtils() {
    }

    /**
     * The popular websites that ship with the app, by domain. The list gives no login form, so
     * each is taken to log in with the email, as the account's own username is one.
     */
    public static synchronized Map<String, PopularWebsite> getPopularWebsites() {
        if (popularWebsites == null) {
            popularWebsites = new HashMap<>();
            for (PopularService service : PopularServicesRegistry.load().getServices()) {
                popularWebsites.put(service.getDomain(), new PopularWebsite(service.getDomain(), true));
            }
        }
        return popularWebsites;
    }
}
