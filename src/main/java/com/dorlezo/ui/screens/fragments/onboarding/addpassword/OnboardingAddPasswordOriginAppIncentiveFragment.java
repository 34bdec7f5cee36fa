/*
 * Shows an onboarding screen that offers to save a password for one PopularWebsite passed in
 * through the fragment arguments. onCreate reads that website and decides whether to hide the
 * icon. onCreateView binds the views, builds the toolbar with its skip action, fills the title
 * with the website's name and loads its logo. The call-to-action logs a save event and hands the
 * website to the host activity. Skipping logs a skip event, picks the next screen from the
 * onboarding flow, carries over the host's starting intent, refreshes the lock state and replaces
 * the host.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorlezo.R;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.injection.AppComponent;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingTransitionActivity;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.usagelogs.entries.SwiftKeyUsageEvent;
import com.dorlezo.usagelogs.entries.UsageLogBuilder;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

public class OnboardingAddPasswordOriginAppIncentiveFragment extends Fragment {

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.icon) ImageView mIcon;
    @InjectView(R.id.title_instant_access) TextView mTitleInstant;
    @InjectView(R.id.instant_access_cta) Button mCtaButton;

    String title;
    /**
     * Set in onCreate from the device type and orientation, then read in onCreateView; by default
     * the icon is shown.
     */
    boolean hideIcon = false;
    PopularWebsite popularWebsite;


    /**
     * The website is stored as a Serializable under the same key that restorePopularWebsite reads,
     * so it survives fragment recreation.
     */
    public static OnboardingAddPasswordOriginAppIncentiveFragment newInstance(PopularWebsite popularWebsite) {
        OnboardingAddPasswordOriginAppIncentiveFragment fragment = new OnboardingAddPasswordOriginAppIncentiveFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("args_popular_website", popularWebsite);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Must run after view injection and before setupDoneAction, which looks up the done item in
     * the menu inflated here.
     */
    private void setupToolbar() {
        mToolbar.setTitle(R.string.onboarding_swiftkey_add_password_detected_app_toolbar_title);
        mToolbar.inflateMenu(R.menu.onboarding_post_create_add_first_credentials);
        mToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
    }


    private void restorePopularWebsite(Bundle arguments) {
        if (arguments != null) {
            popularWebsite = (PopularWebsite) arguments.getSerializable("args_popular_website");
        }
    }

    /**
     * Relabels the menu's done item as the negative answer, tints it semi-transparent white and
     * sends its clicks to a SkipClickListener holding this fragment.
     */
    private void setupDoneAction() {
        MenuItem next = mToolbar.getMenu().findItem(R.id.done);
        View actionView = next.getActionView();

        ((TextView) actionView.findViewById(R.id.add_credential_next)).setText(R.string.onboarding_swiftkey_add_password_detected_app_cta_negative);

        int transparentWhite = getResources().getColor(R.color.white_semi_transparent);
        ToolbarItemStyler.tintView(actionView, transparentWhite);

        actionView.setOnClickListener(new SkipClickListener(this));
    }

    final void skipOnboarding() {
        UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SK_ADDPWD_SKIP).setWebsite(StringUtils.cleanUrlForLog(popularWebsite.getDomain())).send(false);
        Intent open = new DorlezoIntent();
        // Only the two swiftkey onboarding flows set a target class and extras here; every other
        // flow leaves the intent as DorlezoIntent built it.
        switch (AppComponent.getInstance().getOnboardingConfig().getFlow()) {
            case swiftkeyOnboarding1:
            case swiftkeyOnboarding2:
                open.setClass(OnboardingAddPasswordOriginAppIncentiveFragment.this.getActivity(), OnboardingTransitionActivity.class);
                open.putExtra("extra_next_activity", 0);
                open.putExtra("extra_from_skipped_sk", true);
                break;
            default:
                break;
        }
        Intent originalIntent = getActivity().getIntent();
        // Passes on the host intent's "startedWithIntent" extra; if the host had none, the extra
        // is put as null.
        open.putExtra("startedWithIntent", (Parcelable) originalIntent.getParcelableExtra("startedWithIntent"));
        LockManager.getInstance().markUnlocked();
        LockManager.getInstance().updateLastActivity(getActivity());
        LockManager.getInstance().refreshLockTimeout();
        startActivity(open);
        // Finishing the host removes it from the back stack, so pressing back does not return to
        // this screen.
        getActivity().finish();
    }


    /**
     * The cast requires the host to be an OnboardingAddPasswords.
     */
    @OnClick(R.id.instant_access_cta)
    public void addCredential() {
        UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SK_ADDPWD_SAVE).setWebsite(StringUtils.cleanUrlForLog(popularWebsite.getDomain())).send(false);
        ((OnboardingAddPasswords) getActivity()).showPasswordFragmentForAccount(popularWebsite);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the log below, which dereferences popularWebsite; the value is only
        // present when the fragment was built through newInstance.
        restorePopularWebsite(getArguments());
        // Saved state is null only on first creation, so the displayed event is logged once and
        // not again after, for example, a rotation.
        if (savedInstanceState == null) {
            UsageLogBuilder.create().setEvent(SwiftKeyUsageEvent.SK_ADDPWD_DISPLAYED).setWebsite(StringUtils.cleanUrlForLog(popularWebsite.getDomain())).send(false);
        }

        boolean deviceIsTablet = DeviceUtils.isTablet(getActivity());
        // on small devices in landscape mode, hide the icon
        Configuration configuration = getResources().getConfiguration();
        // A phone in landscape hides the icon; a tablet in either orientation, or a phone in
        // portrait, shows it.
        if (!deviceIsTablet && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideIcon = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_onboarding_add_password_origin_app_incentive, container, false);
        ButterKnife.inject(this, root);


        setupToolbar();
        setupDoneAction();

        title = getString(R.string.onboarding_swiftkey_add_password_detected_app_title, popularWebsite.getName());
        mTitleInstant.setText(title);

        mIcon.setVisibility(hideIcon ? View.GONE : View.VISIBLE);

        FontUtils.applyRippleColor(getActivity(), mCtaButton, R.color.ripple_white);

        String logosDir = StringUtils.getLogoPath(getActivity(), popularWebsite.getDomain());
        // With no logo path nothing is loaded, and the icon keeps what the layout gives it.
        if (logosDir != null) {
            // Glide.with ties the request to this fragment's lifecycle; the chain passes the
            // impala_big drawable and ends with an IconLoadListener that holds mIcon.
            Glide.with(OnboardingAddPasswordOriginAppIncentiveFragment.this)
                    .load(logosDir)
                    .d().a(R.drawable.impala_big).a().a(new IconLoadListener(this, mIcon));
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the fragment keeps no reference to a destroyed view hierarchy.
        ButterKnife.reset(this);
    }


}
