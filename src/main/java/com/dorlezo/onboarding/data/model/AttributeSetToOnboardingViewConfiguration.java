package com.dorlezo.onboarding.data.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dorlezo.onboarding.R;
import com.dorlezo.onboarding.ui.widget.presenter.ResourceFetcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The goal of the class is to provide a way to read XML entries set in an attribute set (which is
 * done when instantiating the view) and return an OnboardingViewConfiguration object.
 * 
 * The Android API provides a way to read the values provided to the view through
 * context.obtainStyledAttributes(attributeSet,styleable), which returns a TypedArray object but
 * the content of the configuration is spread among multiple resources (sample XML below).
 * This class does the hard job of triaging between the different values and resources, and returns
 * a single object containing all the configuration data.
 * 
 * Below is an example for a DorlezoDrawer.:
 * 
 * <pre>
 * <code>
 *   <resources>
 *      <declare-styleable name="DorlezoDrawer">
 *		  <attr name="messages" format="reference" />
 *		  <attr name="icons" format="reference" />
 *		  <attr name="colorFilter" format="integer" />
 *		  <attr name="icon_paddingLeft" format="dimension" />
 *		  <attr name="icon_paddingTop" format="dimension" />
 *		  <attr name="icon_paddingRight" format="dimension" />
 *		  <attr name="icon_paddingBottom" format="dimension" />
 *		 </declare-styleable>
 *		 <string-array name="messages">
 *		 	<item>This is the first drawer page</item>
 *		 	<item>This is the second drawer page</item>
 *		 	<item>This is the third drawer page</item>
 *		 </string-array>
 *		 <array name="icons">
 *			<item>@drawable/page_one_icon</item>
 *			<item>@drawable/page_two_icon</item>
 *			<item>@drawable/page_three_icon</item>
 *		 </array>
 *   </resources>
 * </code>
 * </pre>
 * 
 * The following tags are relevant:
 * <ul>
 * <li>messages: the message text of the page content. Optional.</li>
 * <li>icons: the resource reference of the icon drawable. Optional.</li> <br />
 * 
 * Only the following can be used in the case of the DorlezoDrawer only:
 * <li>colorFilter: used to color the icon. Optional</li>
 * <li>icon_paddingTop: adds a padding on top of the icon. Optional</li>
 * <li>icon_paddingBottom: adds a padding at the bottom of the icon. Optional</li>
 * <li>icon_paddingLeft: adds a left padding of the icon. Optional</li>
 * <li>icon_paddingRight: adds a right padding of the icon. Optional</li> <br />
 * 
 * 
 *
 * This class uses a ResourceFetcher to retrieve the proper resource name for the icons and background.
 *
 */

public class AttributeSetToOnboardingViewConfiguration {
	
	/**
	 * Held weakly so a long-lived converter does not keep the context alive; once it is collected,
	 * apply returns null instead of a configuration.
	 */
	WeakReference<Context> mContextRef;
	WeakReference<Resources> mResourcesRef;
	ResourceFetcher mResourceFetcher;
	
	@SuppressWarnings("unused")
	private AttributeSetToOnboardingViewConfiguration() {}; // Enforce use of the alternate constructor.
	
	/**
	 * @param context the context to use for fetching the attribute set.
	 * @param resources the resources used to fetch the various values
	 * @param resourceFetcher used to resolve resource ids to resource names
	 */
	public AttributeSetToOnboardingViewConfiguration(Context context, Resources resources, ResourceFetcher resourceFetcher) {
		mContextRef = new WeakReference<Context>(context);
		mResourcesRef = new WeakReference<Resources>(resources);
		mResourceFetcher = resourceFetcher;
	}
	
	/**
	 * Returns a OnboardingViewConfiguration object set with the data from the versatile application
	 * onboarding drawer View. see {@link AttributeSetToOnboardingViewConfiguration} for all the details.
	 * @param attributeSet The attribute set used for location the look up in the values xml resource file,
	 * and where the content can be found.
	 * @param defStyleAttr the default style used for the view (defined in the theme),
	 * 		it is the style used as a fallback when all the styled attributes are not set
	 * 		(note that 0 can be used as a valid value, and that it does not trigger the use of a 
	 * 		default style attribute as defined in the xml theme for the particular view. In other
	 * 		words is defStyleAttr !0 then its value will be used as the default set of values to set 
	 * 		in the view's styledAttributes).
	 * @return the new configuration set with the data form the attributeSet, or null if the
	 * 		context or the resources are no longer available
	 */
	public OnboardingViewConfiguration apply(AttributeSet attributeSet, int defStyleAttr) {
		// Stays null on the early return, so callers must handle a null result when the context or
		// resources are gone.
		OnboardingViewConfiguration result = null;
		Context context = mContextRef.get();
		Resources resources = mResourcesRef.get();
		if (context == null || resources == null) {
			return result;
		} else {
			TypedArray a;
			// The last argument, defStyleRes, is 0, so only the theme attribute named by
			// defStyleAttr can supply fallback values.
			a = context.obtainStyledAttributes(attributeSet, R.styleable.DorlezoDrawer, defStyleAttr, 0);
			OnboardingViewConfiguration.Builder builder = OnboardingViewConfiguration.builder();		

			// Missing padding attributes resolve to 0 pixels; getDimensionPixelSize rounds, so
			// 1.5dp at density 2 gives 3 pixels.
			int iconPaddingLeft = a.getDimensionPixelSize(R.styleable.DorlezoDrawer_icon_paddingLeft, 0);
			int iconPaddingTop = a.getDimensionPixelSize(R.styleable.DorlezoDrawer_icon_paddingTop, 0);
			int iconPaddingRight = a.getDimensionPixelSize(R.styleable.DorlezoDrawer_icon_paddingRight, 0);
			int iconPaddingBottom = a.getDimensionPixelSize(R.styleable.DorlezoDrawer_icon_paddingBottom, 0);
			// A resource id of 0 means the attribute was not set, and both array reads below are
			// skipped in that case.
			int resIdMessages = a.getResourceId(R.styleable.DorlezoDrawer_messages, 0);
			int resIdIcons = a.getResourceId(R.styleable.DorlezoDrawer_icons, 0);

			// Resolve the icon resource references to the actual resource name. 
			ArrayList<String> iconsName = new ArrayList<String>();
			if (resIdIcons != 0) { 
				TypedArray icons = resources.obtainTypedArray(resIdIcons);
				// An array item that is not a resource reference yields id 0, and that 0 is passed
				// to the fetcher as it stands.
				for (int i = 0; i < icons.length(); i++) {
					iconsName.add(mResourceFetcher.getResourceName(icons.getResourceId(i, 0)));
				}
				// The typed array must be recycled after use, and no index may be read from it
				// afterwards.
				icons.recycle();
			}
			
			// Create and populate the OnboardingPage.
			if (resIdMessages != 0) { 
				TypedArray messages = resources.obtainTypedArray(resIdMessages);
				List<OnboardingPage> onboardingPages = new ArrayList<OnboardingPage>();
				// Pages come from messages only, so the message count sets the page count; icons
				// beyond that count are ignored.
				for (int i = 0; i < messages.length(); i++) {
					OnboardingPage.Builder pageBuilder = OnboardingPage.builder();
					pageBuilder.setMessage(messages.getString(i));
					// Pages with no matching icon keep the builder defaults, the default icon name
					// and zero padding. For example, with 3 messages and 2 icons, the third page
					// gets the default icon and no padding.
					if (i < iconsName.size()) {
						// pair up the configuration with its proper icon.
						pageBuilder.setIconName(iconsName.get(i));
						pageBuilder.setIconPaddingLeft(iconPaddingLeft);
						pageBuilder.setIconPaddingTop(iconPaddingTop);
						pageBuilder.setIconPaddingRight(iconPaddingRight);
						pageBuilder.setIconPaddingBottom(iconPaddingBottom);
					}
					OnboardingPage page = pageBuilder.build();
					onboardingPages.add(page);
				}
				messages.recycle();
				// When no messages are set, pages stay null and the configuration constructor puts
				// in a single filler page.
				builder.setOnboardingPages(onboardingPages);
			}
			// An unset color filter falls back to DEFAULT_COLOR_FILTER, not to transparent.
			builder.setColorFilter(a.getColor(R.styleable.DorlezoDrawer_colorFilter, OnboardingViewConfiguration.DEFAULT_COLOR_FILTER));

			
			// The hasValue check keeps the builder default background, because a null name would
			// otherwise be passed along when the attribute is absent.
			if (a.hasValue(R.styleable.DorlezoDrawer_content_background)) {
				int resIdBackground = a.getResourceId(R.styleable.DorlezoDrawer_content_background, 0);
				// Retrieve the content_background resource name to pass to the drawer
				builder.setBackgroundName(mResourceFetcher.getResourceName(resIdBackground));
			}
			// Without the attribute the button text keeps the builder default of an empty string
			// rather than null.
			if (a.hasValue(R.styleable.DorlezoDrawer_closeButtonText)) {
				builder.setCloseButtonText(a.getString(R.styleable.DorlezoDrawer_closeButtonText));
			}
			
			if (a.hasValue(R.styleable.DorlezoDrawer_callToActionButtonText)) {
				builder.setCallToActionButtonText(a.getString(R.styleable.DorlezoDrawer_callToActionButtonText));
			}
			
			// Recycled only after every attribute read, because reading a recycled TypedArray is
			// invalid.
			a.recycle();
			result = builder.build();
		}
		
		return result;
	}

}
