/*
 * Data holder for one installation record: an integer id plus string fields for the anonymous
 * computer id, version, OS, language and OS language, country and OS country, and a step. The only
 * code shown that reads these fields is toString.
 */
package com.dorlezo.logger;

import com.dorlezo.annotations.DoNotObfuscate;

@DoNotObfuscate
public class InstallLog {

    /**
     * Holds the class's simple name, computed once at class load.
     */
    public static final String TAG = InstallLog.class.getSimpleName();

    private int installId;
    private String anonymousComputerId;
    private String version;
    private String os;
    private String lang;
    private String osLang;
    private String country;
    private String osCountry;
    private String step;

    @Override
    public String toString() {
        // Prints every field in declaration order, with the strings in single quotes and a null
        // string shown as null, e.g. InstallLog{id=3, mAnonymousComputerId='x', ...}.
        StringBuilder sb = new StringBuilder("InstallLog{");
        sb.append("id=").append(installId);
        sb.append(", mAnonymousComputerId='").append(anonymousComputerId).append('\'');
        sb.append(", mVersion='").append(version).append('\'');
        sb.append(", mOs='").append(os).append('\'');
        sb.append(", mLang='").append(lang).append('\'');
        sb.append(", mOsLang='").append(osLang).append('\'');
        sb.append(", mCountry='").append(country).append('\'');
        sb.append(", mOsCountry='").append(osCountry).append('\'');
        sb.append(", mStep='").append(step).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
