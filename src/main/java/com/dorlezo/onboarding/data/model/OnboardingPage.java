/*
 * Holds the content of one onboarding page: an icon resource name, four icon paddings in pixels
 * and a message text, all set once in the public constructor and then only read through getters.
 * Pages are normally created with the nested Builder, which starts from defaults (zero paddings,
 * DEFAULT_ICON_NAME, a null message), takes chained setter calls, and passes its values to that
 * constructor in build().
 */
package com.dorlezo.onboarding.data.model;

import java.io.Serializable;

/**
 * Encapsulates the onboarding page content. This is an immutable
 * object.
 * 
 *
 */
public class OnboardingPage implements Serializable {

	/**
	 * Never null or empty after the public constructor, which puts DEFAULT_ICON_NAME in place of
	 * either.
	 */
	private String mIconName;
	
	/**
	 * Values in pixel.
	 */
	private int mIconPadding_left;
	private int mIconPadding_top;
	private int mIconPadding_right;
	private int mIconPadding_bottom;
	
	/**
	 * The Builder starts its top padding from this; the other three sides start at a literal 0.
	 */
	public final static int DEFAULT_ICON_PADDING_TOP = 0;
	
	public final static String DEFAULT_ICON_NAME = 
			"com.dorlezo.opensource:drawable/default_page_icon";
	private String mMessage;

	@SuppressWarnings("unused")
	private OnboardingPage() { }// Enforce use of the alternate constructor.

	public OnboardingPage(
			String iconName, 
			int paddingLeft, 
			int paddingTop, 
			int paddingRight,
			int paddingBottom,
			String message) {
		// The isEmpty call is reached only for a non-null name because || short-circuits; for
		// example, null and "" both become DEFAULT_ICON_NAME, while any other string is kept as
		// given.
		if (iconName == null || iconName.isEmpty()) {
			mIconName = DEFAULT_ICON_NAME;
		} else {
			mIconName = iconName;
		}
		
		
		mIconPadding_left = paddingLeft;
		mIconPadding_top = paddingTop;
		mIconPadding_right = paddingRight;
		mIconPadding_bottom = paddingBottom;
		// The message has no fallback, so a page built without setMessage returns null from
		// getMessage.
		mMessage = message;
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	public String getIconName() {
		return mIconName;
	}

	/**
	 * @return the iconPadding_bottom
	 */
	public int getIconPaddingBottom() {
		return mIconPadding_bottom;
	}

	/**
	 * @return the iconPadding_left
	 */
	public int getIconPaddingLeft() {
		return mIconPadding_left;
	}

	/**
	 * @return the iconPadding_right
	 */
	public int getIconPaddingRight() {
		return mIconPadding_right;
	}

	/**
	 * @return the iconPadding_top
	 */
	public int getIconPaddingTop() {
		return mIconPadding_top;
	}

	public String getMessage() {
		return mMessage;
	}

	@Override
	public String toString() {
		// Paddings are left out of this text.
		return "icon_name: " + mIconName + ", message: " + mMessage;
	}

	/**
	 * Builder class for the OnboardingPage object.
	 * 
	 *
	 */
	public static class Builder {

		private String mIconName;

		private int mIconPadding_left;
		private int mIconPadding_top;
		private int mIconPadding_right;
		private int mIconPadding_bottom;

		private String mMessage;

		
		public Builder() {
			// Initialize with defaults 

			mIconPadding_left = 0;
			mIconPadding_top = OnboardingPage.DEFAULT_ICON_PADDING_TOP;
			mIconPadding_right = 0;
			mIconPadding_bottom = 0;

			
			// The constructor would apply this fallback anyway; setting it here only makes the
			// builder's starting state explicit.
			mIconName = OnboardingPage.DEFAULT_ICON_NAME;
			mMessage = null;
		}

		/**
		 * Each call makes a new page from the builder's current values, so setter calls made later
		 * do not affect pages already built.
		 */
		public OnboardingPage build() {
			OnboardingPage page = new OnboardingPage(
					mIconName, 
					mIconPadding_left, 
					mIconPadding_top, 
					mIconPadding_right, 
					mIconPadding_bottom, 
					mMessage);
			return page;
		}

		/**
		 * @param iconName the icon name to set
		 */
		public Builder setIconName(String iconName) {
			// Null or "" is accepted here but still ends up as DEFAULT_ICON_NAME once build()
			// runs.
			mIconName = iconName;
			return this;
		}

		public Builder setIconPaddingBottom(int padding_bottom) {
			mIconPadding_bottom = padding_bottom;
			return this;
		}

		public Builder setIconPaddingLeft(int padding_left) {
			mIconPadding_left  = padding_left;
			return this;
		}

		public Builder setIconPaddingRight(int padding_right) {
			mIconPadding_right = padding_right;
			return this;
		}

		public Builder setIconPaddingTop(int padding_top) {
			mIconPadding_top = padding_top;
			return this;
		}
		/**
		 * @param message the message to set
		 */
		public Builder setMessage(String message) {
			mMessage = message;
			return this;
		}

	}
}
