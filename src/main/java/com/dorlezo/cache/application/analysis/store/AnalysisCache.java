package com.dorlezo.cache.application.analysis.store;

import android.content.Context;

import com.dorlezo.cache.application.analysis.model.AnalysisCacheEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * The windows analysed so far in this process, one entry per package and screen hash.
 */
public class AnalysisCache {

    private static final AnalysisCache INSTANCE = new AnalysisCache();

    private final Map<String, AnalysisCacheEntry> entries = new HashMap<>();

    public static AnalysisCache getInstance() {
        return INSTANCE;
    }

    /** The entry of that window; a window not seen before gets one of unknown form type. */
    public synchronized AnalysisCacheEntry getEntry(Context context, String packageName, String screenHash) {
        String key = packageName + "\n" + screenHash;
        AnalysisCacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new AnalysisCacheEntry();
            entry.setPackageName(packageName);
            entry.setScreenHash(screenHash);
            entries.put(key, entry);
        }
        return entry;
    }
}
