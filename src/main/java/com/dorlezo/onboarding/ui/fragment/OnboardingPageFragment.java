/*
 * Shows one onboarding message in a TextView. newInstance puts the message in the argument bundle,
 * and onCreate copies it into mMessage. onSaveInstanceState stores mMessage under a separate key.
 * When the fragment is recreated, that saved value overrides the argument. onCreateView reads
 * mMessage and relies on onCreate having run first.
 */
package com.dorlezo.onboarding.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlezo.R;

public class OnboardingPageFragment
	extends Fragment
{
	private static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";
	private static final String MESSAGE_KEY = "MESSAGE_KEY";

    private String mMessage = "";
    
	public static OnboardingPageFragment newInstance(String message)
	{
		OnboardingPageFragment f = new OnboardingPageFragment();

		Bundle args = new Bundle();
		args.putString(ARGUMENT_MESSAGE, message);
		f.setArguments(args);

		return f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            mMessage = getArguments().getString(ARGUMENT_MESSAGE);
        }

        // Checked after the arguments so that a saved value replaces the one from the arguments.
        if(savedInstanceState != null) {
            mMessage = savedInstanceState.getString(MESSAGE_KEY);
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the caller adds the returned view to the container.
		View v = inflater.inflate(R.layout.item_onboarding_page, container, false);
        TextView textView = (TextView) v.findViewById(R.id.item_text);
        textView.setText(mMessage);
        return v;
	}

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString(MESSAGE_KEY, mMessage);
    }

}
