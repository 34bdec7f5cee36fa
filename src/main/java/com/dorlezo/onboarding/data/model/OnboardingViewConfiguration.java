/*
 * Holds what the onboarding drawer view is given: a color filter, a background resource name, the
 * list of OnboardingPage entries, and the text and click listener of a call-to-action button and
 * of a close button. Instances come from the nested Builder, whose build() passes every field to
 * the public constructor. That constructor replaces a null background with DEFAULT_BACKGROUND_NAME
 * and a null page list with a new list holding only FILLER_PAGE. The two listeners are transient.
 * They are also the only fields that can change after construction, through their setters.
 */
package com.dorlezo.onboarding.data.model;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the data used by the Onboarding Drawer view.
 * 
 * It holds the drawer page configurations (the mOnboardingPages list of OnboardingPage objects),
 * the color filter, the background and the call-to-action and close buttons.
 *
 */
public class OnboardingViewConfiguration implements Serializable {

	private int mColorFilter;
	
	private String mBackgroundName;
	/**
	 * Raw List: getOnboardingPage casts each element to OnboardingPage, so an element of any other
	 * type fails there with a ClassCastException.
	 */
	private List mOnboardingPages;
	
	/**
	 * One shared instance made with the Builder defaults: default icon name, zero paddings and
	 * this placeholder message.
	 */
	private final static OnboardingPage FILLER_PAGE = OnboardingPage.builder()
			.setMessage("Configure text before setup -- default message")
			.build();
	
    private String mCallToActionButtonText;
    /**
     * Java serialization skips transient fields, so after deserialization both listeners read as
     * null until set again.
     */
    private transient View.OnClickListener mCallToActionOnClickListener;
    
    private String mCloseButtonText;
    private transient View.OnClickListener mCloseButtonOnClickListener;
	
	public static final int DEFAULT_COLOR_FILTER = 0xFFFF6125; 
	
	public static final String DEFAULT_BACKGROUND_NAME = 
			"com.dorlezo.opensource:drawable/contextual_help_bg";

	@SuppressWarnings("unused")
	private OnboardingViewConfiguration() { // Enforce use of the builder. 
	    mColorFilter = DEFAULT_COLOR_FILTER;
	    mBackgroundName = DEFAULT_BACKGROUND_NAME;
	    mOnboardingPages = null;
	    
	    mCallToActionButtonText = "";
	    mCallToActionOnClickListener = null;
	    
	    mCloseButtonText = "";
	    mCloseButtonOnClickListener = null;
	}; 
	
	@SuppressWarnings("rawtypes")
	public OnboardingViewConfiguration(
	        int colorFilter, 
	        String backgroundName,
	        List onboardingPages, 
	        String callToActionButtonText,
	        View.OnClickListener callToActionOnClickListener,
	        String closeButtonText,
	        View.OnClickListener closeButtonOnClickListener
	        ) {
		// No fallback is applied here, so a colorFilter of 0 is kept as 0.
		mColorFilter = colorFilter;
		// The caller's list is stored by reference, so later changes to that list show up in this
		// configuration.
		mOnboardingPages = onboardingPages;
		if (backgroundName == null) {
			mBackgroundName = DEFAULT_BACKGROUND_NAME;
		} else {
		    mBackgroundName = backgroundName;
		}
		// Only null triggers the filler; an empty list stays empty and getOnboardingPageCount then
		// returns 0.
		if (mOnboardingPages == null) {
		    // Add a filler page so that there is always at least one page.
		    mOnboardingPages = new ArrayList<OnboardingPage>();
		    mOnboardingPages.add(FILLER_PAGE);
		}
		
        // Unlike the background name, null button texts are stored as null; the Builder starts
        // them at "".
        mCallToActionButtonText = callToActionButtonText;
        mCallToActionOnClickListener = callToActionOnClickListener;
        mCloseButtonText = closeButtonText;
        mCloseButtonOnClickListener = closeButtonOnClickListener;
	}
	
	public static Builder builder() {
		return new Builder();
	}
	

	/**
	 * @return the backgroundName
	 */
	public String getBackgroundName() {
		return mBackgroundName;
	}

    /**
     * @return the callToActionButtonText
     */
    public String getCallToActionButtonText() {
        return mCallToActionButtonText;
    }
	
    /**
     * @return the callToActionOnClickListener
     */
    public View.OnClickListener getCallToActionOnClickListener() {
        return mCallToActionOnClickListener;
    }
    

	/**
	 * @return the closeButtonOnClickListener
	 */
	public View.OnClickListener getCloseButtonOnClickListener() {
		return mCloseButtonOnClickListener;
	}
	
	/**
	 * @return the closeButtonText
	 */
	public String getCloseButtonText() {
		return mCloseButtonText;
	}
	/**
	 * @return the colorFilter
	 */
	public int getColorFilter() {
		return mColorFilter;
	}

	/**
	 * pageNumber is zero-based; for example, with 3 pages valid values are 0 to 2, and anything
	 * else makes List.get throw IndexOutOfBoundsException.
	 */
	public OnboardingPage getOnboardingPage(int pageNumber) {
		return (OnboardingPage)mOnboardingPages.get(pageNumber);
	}
	/**
	 * @return the number of onboarding pages
	 */
	public int getOnboardingPageCount() {
		// The public constructor never leaves the list null, so 0 normally means an empty list was
		// passed in.
		return mOnboardingPages == null ? 0 : mOnboardingPages.size();
	}
	
	public boolean hasCalltoActionOnClickListener() {
		return mCallToActionOnClickListener != null;
	}
	
    public boolean hasCloseButtonOnClickListener() {
        return mCloseButtonOnClickListener != null;
    }
    
    /**
     * @param callToActionOnClickListener the call-to-action listener to set
     */
    public void setCallToActionOnClickListener(View.OnClickListener callToActionOnClickListener) {
        // Lets a listener be attached after build(), for example when deserialization has left it
        // null.
        mCallToActionOnClickListener = callToActionOnClickListener;
    }

    /**
     * @param closeButtonOnClickListener the close button listener to set
     */
    public void setCloseButtonOnClickListener(View.OnClickListener closeButtonOnClickListener) {
        mCloseButtonOnClickListener = closeButtonOnClickListener;
    }

	/**
	 * Builder object for the OnboardingViewConfiguration class.
	 * 
	 *
	 */
	public static class Builder {

		private int mColorFilter;
		@SuppressWarnings("rawtypes")
		private List mOnboardingPages;
		
		private String mBackgroundName;
	    private String mCallToActionButtonText;
	    
	    private View.OnClickListener mCallToActionOnClickListener;
	    
	    private String mCloseButtonText;
		private View.OnClickListener mCloseButtonOnClickListener;



		public Builder() {
			// Initialize with defaults
			mColorFilter = OnboardingViewConfiguration.DEFAULT_COLOR_FILTER;
			mBackgroundName = OnboardingViewConfiguration.DEFAULT_BACKGROUND_NAME;
			mOnboardingPages = null;
			
			mCallToActionOnClickListener = null;
				mCallToActionButtonText = "";
			
			mCloseButtonOnClickListener = null;
				mCloseButtonText = "";
		}
		
		/**
		 * Each call makes a new configuration, but every one of them holds the same list reference
		 * that the builder was given.
		 */
		public OnboardingViewConfiguration build() {
			OnboardingViewConfiguration config = new OnboardingViewConfiguration(
					mColorFilter, 
					mBackgroundName, 
					mOnboardingPages,
					mCallToActionButtonText,
					mCallToActionOnClickListener,
					mCloseButtonText,
					mCloseButtonOnClickListener
					);
			return config;
		}
		/**
		 * Passing null here still ends up as DEFAULT_BACKGROUND_NAME once the constructor runs.
		 */
		public Builder setBackgroundName(String backgroundName) {
			mBackgroundName = backgroundName;
			return this;
		}
		
		public Builder setCallToActionButtonText(String callToActionButtonText) {
		    mCallToActionButtonText = callToActionButtonText;
		    return this;
		}
		public Builder setCallToActionOnClickListener(View.OnClickListener callToActionOnClickListener) {
		    mCallToActionOnClickListener = callToActionOnClickListener;
		    return this;
		}
		
	    public Builder setCloseButtonOnClickListener(View.OnClickListener onClickListener) {
	        mCloseButtonOnClickListener = onClickListener;
	        return this;
	    }
	    
	    public Builder setCloseButtonText(String closeButtonText) {
	        mCloseButtonText = closeButtonText;
	        return this;
	    }
		public Builder setColorFilter(int colorFilter) {
			mColorFilter = colorFilter;
			return this;
		}
		/**
		 * If this is never called or is given null, the built configuration holds just
		 * FILLER_PAGE.
		 */
		public Builder setOnboardingPages(
		        @SuppressWarnings("rawtypes") List onboardingPages) {
			mOnboardingPages = onboardingPages;
			return this;
		}
	}
	
	
}
