/*
 * Describes a drawable by two names read from JSON: a remote base name, and a local name that
 * getId looks up among the app's drawables. The found id is cached in mResourceId.
 */
package com.dorlezo.displayconfiguration;

import android.content.Context;

import com.core.display.DrawableProvider;
import com.lib.json.annotations.JsonField;

public class AlternativeDrawableResource implements DrawableProvider.DrawableResource {
    @JsonField
    public final String defaultResource;
    @JsonField
    public final String remoteBaseName;
    /**
     * 0 means both unresolved and not found, since getIdentifier returns 0 for an unknown name.
     */
    public int mResourceId = 0;

    public AlternativeDrawableResource(String remoteBaseName, String defaultResource) {
        this.remoteBaseName = remoteBaseName;
        this.defaultResource = defaultResource;
    }

    public String getDefaultResourceIdentifier() {
        return this.defaultResource;
    }

    // Resolves the drawable id from its resource name once and caches it.
    public int getId(Context context) {
        // A name that was not found leaves the id at 0, so it is looked up again on every call. A
        // null defaultResource always returns 0.
        if (this.mResourceId == 0) {
            String defaultResource = this.defaultResource;
            if (defaultResource != null) {
                this.mResourceId = context.getResources().getIdentifier(defaultResource, "drawable", context.getPackageName());
            }
        }
        return this.mResourceId;
    }

    public String getRemoteBaseName() {
        return this.remoteBaseName;
    }
}
