/*
 * Supplies one page fragment per onboarding page in the configuration, building each fragment from
 * that page's message alone. The configuration is the adapter's only state. saveState wraps it in
 * a ConfigParcelable that writes it as a Serializable. restoreState casts the saved state back and
 * replaces the configuration, so after a restore the page count and the messages come from the
 * saved copy.
 */
package com.dorlezo.onboarding.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dorlezo.onboarding.data.model.OnboardingViewConfiguration;
import com.dorlezo.onboarding.ui.fragment.OnboardingPageFragment;

public class OnboardingPagerAdapter
	extends FragmentStatePagerAdapter
{
    private static final String TAG = "OnboardingPagerAdapter";
    /**
     * Read by getCount and getItem, and replaced when a non-null state is restored.
     */
    OnboardingViewConfiguration mConfiguration;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, OnboardingViewConfiguration configuration)
    {
		super(fragmentManager);

        mConfiguration = configuration;
	}

	@Override
	public int getCount()
	{
        return mConfiguration.getOnboardingPageCount();
	}

	@Override
	public Fragment getItem(int position)
	{
		// Each call builds a new fragment that carries only the message text, so position must lie
		// between 0 and getCount() - 1 for the page lookup.
		return OnboardingPageFragment.newInstance(mConfiguration.getOnboardingPage(position).getMessage());
	}

    @Override
    public void restoreState(Parcelable state, ClassLoader loader)
    {

        // A null state keeps the configuration passed to the constructor.
        if (state!=null) {
            // The cast expects state to be what saveState returned; any other Parcelable fails
            // here with a ClassCastException.
            ConfigParcelable configParcelable = (ConfigParcelable) state;
            mConfiguration = configParcelable.mConfig;
        }
    }

    @Override
    public Parcelable saveState()
    {
        return new ConfigParcelable(mConfiguration);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Carries the configuration through a Parcel as one Serializable value, which requires
     * OnboardingViewConfiguration to implement Serializable.
     */
    static class ConfigParcelable implements Parcelable {

        /**
         * Rebuilds instances through the private Parcel constructor.
         */
        public static final Parcelable.Creator CREATOR
                = new Parcelable.Creator() {
            @Override
            public ConfigParcelable createFromParcel(final Parcel in) {
                return new ConfigParcelable(in);
            }

            @Override
            public ConfigParcelable[] newArray(final int size) {
                return new ConfigParcelable[size];
            }
        };


        OnboardingViewConfiguration mConfig;

        private ConfigParcelable(final Parcel parcel) {
            // Reads back the single value that writeToParcel wrote, so both methods must keep the
            // same contents and order.
            mConfig = (OnboardingViewConfiguration) parcel.readSerializable();
        }

        public ConfigParcelable(final OnboardingViewConfiguration configuration) {
            mConfig = configuration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeSerializable(mConfig);
        }
    }
}
