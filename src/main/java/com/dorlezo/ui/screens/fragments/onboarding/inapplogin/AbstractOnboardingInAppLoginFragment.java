/*
 * Base for onboarding screens that show a title, a subtitle, an image and one or two buttons, with
 * the content read from the fragment's argument Bundle. onCreate copies the arguments into private
 * fields. onCreateView then inflates the layout, binds the views through ButterKnife and pushes
 * those values into them, so the arguments must be loaded before the view is built. Subclasses
 * decide what the buttons do by implementing the two click handlers.
 */
package com.dorlezo.ui.screens.fragments.onboarding.inapplogin;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.util.FontUtils;

public abstract class AbstractOnboardingInAppLoginFragment extends Fragment {

    /**
     * Keys under which the argument Bundle carries the screen's content; loadArguments reads these
     * exact names.
     */
    private static final String ARGS_TITLE = "args_title";
    private static final String ARGS_SUBTITLE = "args_subtitle";
    private static final String ARGS_DRAWABLE_RES = "args_drawable_res";
    private static final String ARGS_BUTTON_POSITIVE = "args_button_positive";
    private static final String ARGS_BUTTON_NEGATIVE = "args_button_negative";

    @InjectView(R.id.onboarding_title)
    protected TextView mTitleTextView;
    @InjectView(R.id.onboarding_subtitle)
    protected TextView mSubTitleTextView;
    @InjectView(R.id.onboarding_image)
    protected ImageView mImage;
    @InjectView(R.id.onboarding_positive_button)
    protected Button mPositiveButton;
    @InjectView(R.id.onboarding_negative_button)
    protected Button mNegativeButton;

    private String title;
    private String subtitle;
    private String positiveButtonText;
    private String negativeButtonText;
    private int drawableRes;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments(getArguments());
    }

    /**
     * Overridable by subclasses. A null bundle leaves every field at its default: null strings and
     * 0 for drawableRes. A missing string key also yields null, and a missing drawable key yields
     * 0.
     */
    protected void loadArguments(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString(ARGS_TITLE, null);
            subtitle = bundle.getString(ARGS_SUBTITLE, null);
            positiveButtonText = bundle.getString(ARGS_BUTTON_POSITIVE, null);
            negativeButtonText = bundle.getString(ARGS_BUTTON_NEGATIVE, null);
            drawableRes = bundle.getInt(ARGS_DRAWABLE_RES);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_onboarding_in_app_login, container, false);
        // Binding has to come before the setters below, because until this call the view fields
        // are null.
        ButterKnife.inject(this, view);
        mTitleTextView.setText(title);
        mSubTitleTextView.setText(subtitle);
        mPositiveButton.setText(positiveButtonText);
        mImage.setImageResource(drawableRes);

        // The negative button is optional. Without its text argument it is set to GONE, so it
        // takes no layout space; for example, a Bundle with only a title, a subtitle, positive
        // text and an image shows a single button.
        if (negativeButtonText != null) {
            mNegativeButton.setText(negativeButtonText);
        } else {
            mNegativeButton.setVisibility(View.GONE);
        }

        // The ripple is applied to both buttons, including a negative button that was just hidden.
        FontUtils.applyRippleColor(getActivity(), mPositiveButton, R.color.white_semi_transparent);
        FontUtils.applyRippleColor(getActivity(), mNegativeButton, R.color.white_semi_transparent);

        return view;
    }

    /**
     * Bound by the view injector to the positive button through a debouncing listener.
     */
    @OnClick(R.id.onboarding_positive_button)
    public abstract void onPositiveButtonClicked();

    @OnClick(R.id.onboarding_negative_button)
    protected abstract void onNegativeButtonClicked();

}
