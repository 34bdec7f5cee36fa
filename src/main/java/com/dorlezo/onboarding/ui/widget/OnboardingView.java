/*
 * Hosts the onboarding carousel in a RelativeLayout and closes the parent SlidingDrawer on a
 * double tap or fling. Every constructor, and every call to setOnboardingViewConfiguration, goes
 * through setupPresenters. setupPresenters rebuilds the gesture detector, clears and reinflates
 * the layout, and creates a new CarouselViewPresenter around the inflated ViewPager and
 * PageIndicator. The carousel is set up with the configuration only once
 * setOnboardingViewConfiguration receives a non-null FragmentManager. Touches pass through the
 * gesture detector in onInterceptTouchEvent, so its result decides whether this view takes a
 * gesture away from its children.
 */
package com.dorlezo.onboarding.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrilmottier.android.greendroid.widget.PageIndicator;
import com.dorlezo.onboarding.R;
import com.dorlezo.onboarding.data.model.AttributeSetToOnboardingViewConfiguration;
import com.dorlezo.onboarding.data.model.OnboardingViewConfiguration;
import com.dorlezo.onboarding.ui.widget.presenter.CarouselViewPresenter;
import com.dorlezo.onboarding.ui.widget.presenter.ResourceFetcher;

import java.lang.ref.WeakReference;

public class OnboardingView
	extends RelativeLayout
{
	private static final String TAG = "OnboardingView";

	// Attributes
    private CarouselViewPresenter mCarouselViewPresenter;
    private OnboardingViewConfiguration mOnboardingViewConfiguration;

    private ResourceFetcher mResourceFetcher = null;
    /**
     * Held weakly, so this view does not keep the icon alive. It starts with a null referent until
     * setOnboardingViewConfiguration supplies an icon.
     */
    private WeakReference<ImageView> mIconView = new WeakReference<>(null);

    GestureDetectorCompat mDetectorCompat;


	public OnboardingView(Context context, AttributeSet attrs)
    {
		this(context, attrs, 0);
	}

    public OnboardingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

        mResourceFetcher = new ResourceFetcher(this.getContext());

        // Builds the configuration from the XML attributes and defStyle, using the same
        // ResourceFetcher that the presenter receives.
        AttributeSetToOnboardingViewConfiguration adapter = new AttributeSetToOnboardingViewConfiguration(getContext(), getResources(), mResourceFetcher);
        OnboardingViewConfiguration configuration = adapter.apply(attrs, defStyle);
        // No icon view exists yet, so the presenter gets null until a later
        // setOnboardingViewConfiguration call.
        setupPresenters(configuration, null);
    }

    public OnboardingView(Context context, OnboardingViewConfiguration configuration) {
        super(context);

        mResourceFetcher = new ResourceFetcher(this.getContext());

        setupPresenters(configuration, null);
    }

    private void setCarouselLayout(final FragmentManager fragmentManager) {
        mCarouselViewPresenter.setupCarouselViewPresenter(fragmentManager, mOnboardingViewConfiguration);
    }

    private void setupPresenters(final OnboardingViewConfiguration configuration, final ImageView imageView) {
        // Captures whatever parent exists at this call, held weakly by the listener. A parent that
        // is not a SlidingDrawer fails the cast, and a later re-parenting is only seen when
        // setupPresenters runs again.
        SwipeAndDoubleClickClose onGestureListener =  new SwipeAndDoubleClickClose((SlidingDrawer) this.getParent());
        mDetectorCompat = new GestureDetectorCompat(getContext(), onGestureListener);
        mOnboardingViewConfiguration = configuration;

        // Clearing first stops repeated setupPresenters calls from stacking copies of the inflated
        // layout.
        removeAllViews();
        inflate(getContext(), R.layout.partial_onboarding_view, this);

        // The views are found only after inflation. A listener set earlier through
        // setOnNewPageSelectedListener went to the previous presenter, so it must be set again
        // after a reconfiguration.
        mCarouselViewPresenter = new CarouselViewPresenter(getContext(), mResourceFetcher, this, imageView, (ViewPager) findViewById(R.id.onboarding_viewpager), (PageIndicator) findViewById(R.id.pageIndicator));
    }

    public int getOnboardingPageIndex() {
        return mCarouselViewPresenter.getCurrentPage();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns whatever the detector reports as handled. When it returns true, the children,
        // including the ViewPager, stop receiving the rest of that gesture.
        return mDetectorCompat.onTouchEvent(ev);
    }

    public void setOnNewPageSelectedListener(final OnNewPageSelectedListener listener) {
        mCarouselViewPresenter.setOnPageSelectedListener(listener);
    }

    /**
	 * Set a new onboarding configuration using a new view configuration
	 */
	public void setOnboardingViewConfiguration(final android.support.v4.app.FragmentManager fragmentManager, final OnboardingViewConfiguration configuration, final ImageView iconView) {

        mIconView = new WeakReference<>(iconView);

        setupPresenters(configuration, iconView);

        // With a null manager the layout is still rebuilt, but the carousel is not set up with the
        // configuration.
        if(fragmentManager != null) {
            setCarouselLayout(fragmentManager);
        }
	}

    public interface OnNewPageSelectedListener {
        void onNewPageSelected(final int number);
    }

    // Closes the enclosing drawer on double tap or fling
    class SwipeAndDoubleClickClose extends GestureDetector.SimpleOnGestureListener {

        /**
         * Weak, so the listener never keeps the drawer alive; a collected drawer makes both close
         * handlers return false.
         */
        WeakReference mDrawerRef;


        public SwipeAndDoubleClickClose(final SlidingDrawer drawer) {
            super();
            this.mDrawerRef = new WeakReference(drawer);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d("Swipe", "onDoubleTap");
            SlidingDrawer drawer = (SlidingDrawer) this.mDrawerRef.get();
            // Only an open drawer is closed and the tap claimed; otherwise false leaves the event
            // unhandled.
            if (drawer != null && drawer.isOpened()) {
                drawer.animateClose();
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling in any direction and at any speed closes an open drawer.
            Log.d("Swipe", "onFling, velocityY = " + velocityY);
            SlidingDrawer drawer = (SlidingDrawer) this.mDrawerRef.get();
            if (drawer != null && drawer.isOpened()) {
                drawer.animateClose();
                return true;
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single taps are reported as handled without any other action.
            return true;
        }

    }
}
