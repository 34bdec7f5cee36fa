/*
 * Runs a swipeable slideshow of post-update pages with one next button. The button's label and
 * click action follow the current page, and on the last page it finishes. Back moves one page
 * back, or ends the slideshow from the first page. Finishing returns RESULT_OK with a flag telling
 * the caller to show its menu, and calls onFinish on each page.
 */
package com.dorlezo.ui.activities.newUI.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.dorlezo.R;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.OnboardingPageFragment;
import com.dorlezo.ui.activities.newUI.onboarding.fragments.adapters.OnboardingPostUpdatePagerAdapter;
import com.dorlezo.ui.animations.pager.PageTransformer;
import com.dorlezo.util.AlphabetConstants;

/**
 * Activity containing a slideshow of onboarding pages.
 */
public class OnboardingPostUpdateActivity extends FragmentActivity {

    /**
     * Key of the boolean extra set to true on the result intent in finish.
     */
    public static String resultShowMenuExtra = "RESULT_SHOW_MENU";
    ViewPager pager;
    private PagerAdapter adapter;
    private View nextButton;


    /**
     * Calls onFinish on each page here, and finish then loops over the pages again.
     */
    final void finishOnboarding() {
        for (OnboardingPageFragment page : ((OnboardingPostUpdatePagerAdapter) adapter).getPages()) {
            page.onFinish();
        }
        finish();
    }


    /**
     * Only a Button gets relabelled from the page's text resource. Any other view type keeps its
     * text but still receives click listeners.
     */
    final void updateNextButton(int position){
        if (nextButton instanceof Button) {
            int textResId = ((OnboardingPostUpdatePagerAdapter) adapter).getPage(position).getButtonTextResId();
            ((Button) nextButton).setText(textResId);
        }
    }


    /**
     * With 3 pages, position 2 gets the finish listener, while positions 0 and 1 get the next
     * listener. An empty adapter makes getCount()-1 equal -1, so next is chosen.
     */
    final void setNextButtonAction(int position){
        if(position==adapter.getCount()-1){
            nextButton.setOnClickListener(new OnFinishClickListener(this));
        }else{
            nextButton.setOnClickListener(new OnNextClickListener(this));
        }
    }

    @Override
    public void finish() {
        // setResult has to come before super.finish for the caller to receive the result.
        Intent intent = new DorlezoIntent();
        intent.putExtra(resultShowMenuExtra, true);
        setResult(RESULT_OK, intent);
        for (OnboardingPageFragment page : ((OnboardingPostUpdatePagerAdapter) this.adapter).getPages()) {
            page.onFinish();
        }
        super.finish();
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }



    @Override
    public void onBackPressed() {
        // On page 2, back smooth-scrolls to page 1; on page 0 it ends the slideshow.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        } else {
            finishOnboarding();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.onboarding_postupdate_activity);

        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter has to exist before setNextButtonAction and updateNextButton run, since both
        // read it.
        adapter = new OnboardingPostUpdatePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        nextButton = findViewById(R.id.buttonNext);
        // The first page's button action and label are set here directly, before the page change
        // listener is installed.
        setNextButtonAction(pager.getCurrentItem());
        updateNextButton(pager.getCurrentItem());

        // The custom page transformer is installed only on Honeycomb and later.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pager.setPageTransformer(true, new PageTransformer());
        }

        pager.setOnPageChangeListener(new OnboardingPageChangeListener(this));
    }

    @Override
    public void startActivity(Intent intent) {
        // Each start runs the fade after the call, so it replaces the default transition.
        super.startActivity(intent);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }
}
