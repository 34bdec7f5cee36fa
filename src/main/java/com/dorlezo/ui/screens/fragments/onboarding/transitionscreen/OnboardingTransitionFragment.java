/*
 * Shows a brief transition screen with a background color, an icon and a line of text, all
 * supplied as arguments. newInstance packs the three values into a Bundle. onCreateView inflates
 * the layout, binds the views and applies that Bundle to them.
 */
package com.dorlezo.ui.screens.fragments.onboarding.transitionscreen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.AnimatedGifImageView;

public class OnboardingTransitionFragment extends Fragment {
    private static final String ARGS_ICON_RES = "args_icon_res";
    private static final String ARGS_BACKGROUND_COLOR = "args_background_color";
    private static final String ARGS_TEXT = "args_text";

    @InjectView(R.id.transition_screen)
    View mRootView;
    @InjectView(R.id.icon)
    ImageView mIcon;
    @InjectView(R.id.text)
    TextView mText;
    @InjectView(R.id.animated_dots)
    AnimatedGifImageView mAnimatedDots;

    /**
     * backgroundColor is a color resource id, not a color value: it is resolved through
     * getResources when applied. iconRes is a drawable resource id.
     */
    public static OnboardingTransitionFragment newInstance(int backgroundColor, int iconRes, String text){
        OnboardingTransitionFragment fragment = new OnboardingTransitionFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_ICON_RES, iconRes);
        args.putInt(ARGS_BACKGROUND_COLOR, backgroundColor);
        args.putString(ARGS_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after binding. With no arguments nothing is set, and the layout's own defaults
     * remain.
     */
    private void applyArguments(Bundle args){
        if(args != null){
            // getColor turns the stored resource id into the actual color int that
            // setBackgroundColor needs.
            mRootView.setBackgroundColor(getResources().getColor(getArguments().getInt(ARGS_BACKGROUND_COLOR)));
            mIcon.setImageResource(args.getInt(ARGS_ICON_RES));
            mText.setText(args.getString(ARGS_TEXT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_transition_screen, container, false);
        ButterKnife.inject(this, view);
        // Runs in onCreateView, so the arguments are applied again each time the view is rebuilt.
        applyArguments(getArguments());
        return view;
    }
}
