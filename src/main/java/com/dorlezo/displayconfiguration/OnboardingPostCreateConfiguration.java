/*
 * Holds the image, title and subtitle for one screen configuration, each as an alternative
 * resource. The fields are marked @Expose for Gson. In code, instances are created only through
 * the Builder, because the constructor is private. DEFAULT_ASSET names a JSON asset file.
 */
package com.dorlezo.displayconfiguration;

import com.google.gson.annotations.Expose;

@SuppressWarnings("unused")
public class OnboardingPostCreateConfiguration {

    /**
     * This is a file name of a JSON asset; this class never reads the file itself.
     */
    public static final String DEFAULT_ASSET = "OnboardingPostCreateConfiguration_Default.json";

    @Expose
    private AlternativeDrawableResource image;
    @Expose
    private AlternativeStringResource title;
    @Expose
    private AlternativeStringResource subtitle;

    /**
     * The constructor is private, so code elsewhere has to go through builder().
     */
    private OnboardingPostCreateConfiguration(AlternativeDrawableResource image,
                                              AlternativeStringResource title,
                                              AlternativeStringResource subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AlternativeDrawableResource getImage() {
        return image;
    }

    public AlternativeStringResource getTitle() {
        return title;
    }

    public AlternativeStringResource getSubtitle() {
        return subtitle;
    }

    public static class Builder {
        private AlternativeDrawableResource mImage;
        private AlternativeStringResource mTitle;
        private AlternativeStringResource mSubtitle;

        public Builder setImage(AlternativeDrawableResource image) {
            mImage = image;
            return this;
        }

        public Builder setTitle(AlternativeStringResource title) {
            mTitle = title;
            return this;
        }

        public Builder setSubtitle(AlternativeStringResource subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public OnboardingPostCreateConfiguration build() {
            // There is no validation: any part that was not set stays null, and the getters then
            // return null.
            return new OnboardingPostCreateConfiguration(mImage, mTitle, mSubtitle);
        }
    }
}
