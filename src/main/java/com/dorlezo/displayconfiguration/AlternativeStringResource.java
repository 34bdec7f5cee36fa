/*
 * Describes a display string in one of two ways: by the name of an Android string resource plus a
 * default text, which Gson fills from the "configDefault" and "resource" keys, or directly by a
 * resource id. The id is resolved lazily in getId and cached.
 */
package com.dorlezo.displayconfiguration;

import android.content.Context;

import com.dorlezo.util.ResourceUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlternativeStringResource implements Serializable {

    @Expose
    @SerializedName("configDefault")
    String configDefault;
    @Expose
    @SerializedName("resource")
    String resource;
    /**
     * This field is not exposed to JSON; it is 0 until it is given or resolved.
     */
    private int mResourceId;

    public AlternativeStringResource(String configDefault,
                                     String resource) {
        this.configDefault = configDefault;
        this.resource = resource;
    }

    /**
     * The names are left null here, so getId returns this id without any lookup.
     */
    public AlternativeStringResource(int resourceId) {
        mResourceId = resourceId;
        resource = null;
        configDefault = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDefaultString() {
        return configDefault;
    }

    public int getId(Context context) {
        // The lookup runs only while no id is known and a name exists. If it returns 0, the next
        // call looks the name up again.
        if (mResourceId == 0 && resource != null) {
            mResourceId = ResourceUtils.getIdentifier(context, "string", resource);
        }
        return mResourceId;
    }

    public String getResourceIdentifier() {
        return resource;
    }

    public static class Builder {
        private String mConfigDefault;
        private String mResource;

        public Builder setConfigDefault(String configDefault) {
            mConfigDefault = configDefault;
            return this;
        }

        public Builder setResource(String resource) {
            mResource = resource;
            return this;
        }

        public AlternativeStringResource build() {
            // Any field that was not set is passed on as null.
            return new AlternativeStringResource(mConfigDefault, mResource);
        }
    }
}
