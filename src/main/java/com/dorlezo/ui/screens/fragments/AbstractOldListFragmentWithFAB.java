/*
 * Provides a base list screen with a pinned-header list, an empty-state frame and a floating
 * action button that opens and closes an overlay menu of items. Views are bound in onCreateView
 * and cleared in onDestroyView, so several helpers check for null before touching them. Opening
 * rotates the button to 135 degrees, fades the holder in, staggers item grow animations and
 * animates the button colors, while closing runs the reverse steps. The open state is saved in the
 * bundle and reapplied in onViewCreated, and the fragment listens on the session event bus between
 * onStart and onPause.
 */
package com.dorlezo.ui.screens.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.ui.MainThreadEvent;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.interfaces.BackPressHandler;
import com.dorlezo.ui.widgets.ScrollHelper;
import com.dorlezo.ui.widgets.lists.pinned.PinnedHeaderListView;
import com.dorlezo.ui.widgets.view.FloatingActionButton;

@SuppressWarnings("deprecation")
public abstract class AbstractOldListFragmentWithFAB extends BaseDataFragment implements BackPressHandler {

    @InjectView(R.id.empty_view)
    protected FrameLayout mEmptyFrame;

    @InjectView(R.id.fab_menu_holder)
    protected FrameLayout mFabMenuHolder;

    @InjectView(R.id.data_list_floating_button)
    protected FloatingActionButton mFloatingButton;

    @InjectView(R.id.pinnedlist)
    protected PinnedHeaderListView mPinnedListView;

    /**
     * Fans list scroll events out to listeners such as the button's own scroll listener.
     */
    protected ScrollHelper scrollHelper = new ScrollHelper();

    /**
     * Read from the saved bundle before inflation, then used in onViewCreated to reopen the menu.
     */
    private boolean fabMenuOpened = false;

    /**
     * When set, the next onFragmentShown opens the menu instead of just showing the button, then
     * clears the flag.
     */
    private boolean menuOpenPending = false;

    /**
     * Callers pass resolved color values from getColor, not resource ids; ArgbEvaluator blends
     * them channel by channel.
     */
    private void animateColors(int originalNormalColorId, int finalNormalColorId, int originalPressedColorId, int finalPressedColorId) {

        ValueAnimator colorNormalAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                originalNormalColorId,
                finalNormalColorId);
        // Each animator gets its own update listener that holds this fragment.
        colorNormalAnimation.addUpdateListener(new SyncMenuListener(this));

        ValueAnimator colorPressedAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), originalPressedColorId,
                finalPressedColorId);
        colorPressedAnimation.addUpdateListener(new BeginLogLevelListener(this));

        // Both animators run 100 ms and start together, keeping the normal and pressed colors in
        // step.
        colorNormalAnimation.setDuration(100);
        colorPressedAnimation.setDuration(100);

        colorNormalAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        colorPressedAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        colorNormalAnimation.start();
        colorPressedAnimation.start();
    }

    private void restoreMenuState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Missing key defaults to closed.
            fabMenuOpened = savedInstanceState.getBoolean("saved_stated_fab_menu_opened", false);
        } else {
            fabMenuOpened = false;
        }
    }

    private void setFabEnabled(boolean enabled) {
        if (mFloatingButton != null) {
            mFloatingButton.setEnabled(enabled);
        }
    }

    private void disableFab() {
        setFabEnabled(false);
    }

    /**
     * Walks the items from last to first; the loop stops at index 1, so child 0 is never hidden or
     * animated here.
     */
    private void animateMenuItemsHide(boolean withAnimation) {
        ViewGroup menuItemsHolder = ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_holder);
        for (int i = menuItemsHolder.getChildCount() - 1; i > 0; i--) {
            View menuItem = menuItemsHolder.getChildAt(i);
            TextView label = ButterKnife.findById(menuItem, R.id.title);
            View icon = ButterKnife.findById(menuItem, R.id.icon_wrapper);
            if (withAnimation) {
                Animation hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shrink_from_top);
                // Staggers by position: with four children, index 3 starts after 150 ms and index
                // 1 after 50 ms.
                hideAnimation.setStartOffset(i * 50);
                hideAnimation.setDuration(100);
                // A single animation object is shared by label and icon, so one listener call
                // covers both.
                hideAnimation.setAnimationListener(new LearningSignificationLogLevelListener(this, menuItem));
                label.startAnimation(hideAnimation);
                icon.startAnimation(hideAnimation);
            } else {
                // Without animation the item is made invisible at once but keeps its layout space.
                menuItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void enableFab() {
        setFabEnabled(true);
    }

    private void animateMenuItemsShow(boolean withAnimation) {
        ViewGroup menuItemsHolder = ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_holder);
        // Child 0 is skipped here as well, matching the hide loop.
        for (int i = menuItemsHolder.getChildCount() - 1; i > 0; i--) {
            View menuItem = menuItemsHolder.getChildAt(i);
            // Visibility is restored first because the hide path may have left the item invisible.
            menuItem.setVisibility(View.VISIBLE);
            TextView label = ButterKnife.findById(menuItem, R.id.title);
            View icon = ButterKnife.findById(menuItem, R.id.icon_wrapper);
            if (withAnimation) {
                Animation showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.grow_from_bottom);
                showAnimation.setDuration(100);
                // The highest index starts first: with four children, index 3 waits 100 ms, index
                // 2 150 ms and index 1 200 ms, after the button rotation.
                showAnimation.setStartOffset(100 + (menuItemsHolder.getChildCount() - (i + 1)) * 50);
                // Only the last item, whose animation starts first, gets a listener.
                if (i == menuItemsHolder.getChildCount() - 1) {
                    showAnimation.setAnimationListener(new KwiftDebuggerLogLevelListener(this));
                }
                label.startAnimation(showAnimation);
                icon.startAnimation(showAnimation);
            } else if (i == 1) {
                scrollMenuToBottom();
            }
        }
    }

    private void setOrangeFabColors() {
        if (mFloatingButton != null) {
            mFloatingButton.setColorPressed(getResources().getColor(
                    R.color.floating_action_button_orange_pressed));
            mFloatingButton.setColorNormal(getResources().getColor(R.color.floating_action_button_orange));
        }
    }

    private void setGreenFabColors() {
        if (mFloatingButton != null) {
            mFloatingButton.setColorPressed(getResources().getColor(R.color.floating_action_button_green_pressed));
            mFloatingButton.setColorNormal(getResources().getColor(R.color.floating_action_button_green));
        }
    }

    /**
     * Runs from the green colors to the orange ones, for both normal and pressed states.
     */
    private void animateFabToGreen() {
        animateColors(
                getResources().getColor(R.color.floating_action_button_green),
                getResources().getColor(R.color.floating_action_button_orange),
                getResources().getColor(R.color.floating_action_button_green_pressed),
                getResources().getColor(R.color.floating_action_button_orange_pressed));
    }

    /**
     * Runs from the orange colors back to the green ones.
     */
    private void animateFabToOrange() {
        animateColors(
                getResources().getColor(R.color.floating_action_button_orange),
                getResources().getColor(R.color.floating_action_button_green),
                getResources().getColor(R.color.floating_action_button_orange_pressed),
                getResources().getColor(R.color.floating_action_button_green_pressed));
    }

    /**
     * Keeps the bottom items, those nearest the button, in view when the list of items overflows.
     */
    final void scrollMenuToBottom() {
        ScrollView scroller = ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_scroller);
        if (scroller != null) {
            scroller.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    @OnClick(R.id.data_list_floating_button)
    abstract public void onClickFloatingButton();

    /**
     * MULTIPLY tints the icon's background drawable with the given color while keeping its
     * shading.
     */
    protected void bindMenuItem(View menuItem, int menuStringId, int menuIconId, int menuColorId) {
        TextView menuTitle = ButterKnife.findById(menuItem, R.id.title);
        ImageView menuImage = ButterKnife.findById(menuItem, R.id.icon);
        menuImage.getBackground().setColorFilter(getResources().getColor(menuColorId), PorterDuff.Mode.MULTIPLY);
        menuTitle.setText(menuStringId);
        menuImage.setImageResource(menuIconId);
    }

    /**
     * No-op when the views are unbound.
     */
    protected final void setFabShown(boolean shows) {
        if (mFloatingButton != null) {
            mFloatingButton.show(shows);
        }
    }

    /**
     * Replaces whatever empty content was there, so repeated calls leave exactly one child.
     */
    protected void setEmptyContent(View emptyContent) {
        mEmptyFrame.removeAllViewsInLayout();
        mEmptyFrame.addView(emptyContent);
    }

    /**
     * The button is disabled first so a tap during the animation cannot start another toggle.
     */
    protected void closeMenu(boolean withAnimation) {
        disableFab();
        animateMenuItemsHide(withAnimation);
        if (withAnimation) {
            // Cancelling drops any running rotation from openMenu before this one starts.
            ViewPropertyAnimator animator = mFloatingButton.animate();
            animator.cancel();
            animator.setListener(new AnalyzerThreadLogLevelListener(this));
            // Rotation waits 100 ms, letting the items shrink before the button turns back.
            animator.rotation(0.0f).setInterpolator(new LinearInterpolator()).setStartDelay(100).setDuration(100).start();

            // The holder stays visible here; the fade listener receives this fragment and the
            // immediate branch sets GONE directly.
            ObjectAnimator animate = ObjectAnimator.ofFloat(mFabMenuHolder, "alpha", 1.0f, 0.0f).setDuration(200);
            animate.setStartDelay(100);
            animate.addListener(new NoTypeLogLevelListener(this));
            animate.start();

            animateFabToOrange();
        } else {
            // Immediate path: resets rotation, hides the holder and re-enables the button in one
            // step, as when leaving the screen.
            mFloatingButton.setRotation(0.0f);
            mFabMenuHolder.setVisibility(View.GONE);
            enableFab();
            setGreenFabColors();
        }
    }

    @Override
    public boolean handleBackPressed() {
        boolean handled = true;
        // Consumes back only while the menu is visible; otherwise returns false so normal back
        // handling runs.
        if (mFabMenuHolder.getVisibility() == View.VISIBLE) {
            closeMenu(true);
        } else {
            handled = false;
        }
        return handled;
    }

    protected void openMenu(boolean withAnimation) {
        // Disabled until the animation listener or the immediate branch below runs.
        disableFab();
        if (withAnimation) {
            ViewPropertyAnimator animator = mFloatingButton.animate();
            animator.cancel();
            // The rotation is configured here but started only after its listener is set.
            animator.rotation(135.0f).setInterpolator(new LinearInterpolator()).setDuration(100);

            // Alpha is zeroed before the holder becomes visible below, so it does not flash at
            // full opacity.
            mFabMenuHolder.setAlpha(0.0f);
            ObjectAnimator animate = ObjectAnimator.ofFloat(mFabMenuHolder, "alpha", 0.0f, 1.0f).setDuration(200);
            animate.setInterpolator(new AccelerateDecelerateInterpolator());
            animate.setStartDelay(100);
            animate.start();
            animator.setListener(new JsLogLevelListener(this));
            animator.start();

            animateFabToGreen();
        } else {
            mFloatingButton.setRotation(135.0f);
            mFabMenuHolder.setAlpha(1.0f);
            setOrangeFabColors();
            enableFab();
        }
        // Shared by both branches: the holder must be visible before the items are shown.
        mFabMenuHolder.setVisibility(View.VISIBLE);
        animateMenuItemsShow(withAnimation);
    }

    /**
     * Menu state is read from the holder's visibility, not from a separate flag.
     */
    protected void toggleMenu() {
        if (mFabMenuHolder.getVisibility() == View.VISIBLE) {
            closeMenu(true);
        } else {
            openMenu(true);
        }
    }

    @OnClick(R.id.fab_menu_holder)
    public void interceptAndHideMenu() {
        closeMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before inflation so onViewCreated sees the restored flag.
        restoreMenuState(savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_list_grid_with_fab, container, false);
        ButterKnife.inject(this, v);
        // The list shows the empty frame whenever it has no items.
        mPinnedListView.setEmptyView(mEmptyFrame);

        // The button tracks the list's scrolling through scrollHelper rather than owning the
        // list's scroll listener.
        mFloatingButton.setAbsListViewWithoutScrollListener(mPinnedListView);
        scrollHelper.addOnScrollListener(mFloatingButton.getOnScrollListener());
        scrollHelper.attachTo(mPinnedListView);

        // The pressed effect uses a radius of half the button width, covering its round shape.
        ClickAreaHelper.applyPressedEffect(mFloatingButton, getResources().getColor(R.color.white_semi_transparent),
                getResources().getDimension(R.dimen.floating_button_width) / 2.0f);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base teardown.
        ButterKnife.reset(this);
    }

    /**
     * Any main-thread event on the bus shows the button.
     */
    public void onEventMainThread(MainThreadEvent mainThreadEvent) {
        setFabShown(true);
    }

    @Override
    public void onPause() {
        // The check avoids unregistering an object the bus does not hold.
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After onDestroyView the holder is null and nothing is saved, so a restore then reads the
        // default closed state.
        if (mFabMenuHolder != null) {
            outState.putBoolean("saved_stated_fab_menu_opened", mFabMenuHolder.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents double registration when onStart runs again without a matching
        // onPause.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reopens with animation when the saved state said the menu was open.
        if (fabMenuOpened) {
            openMenu(true);
        }
    }


    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
        // Closes an open menu before the button hides, so it is closed when the fragment is shown
        // again.
        if (mFabMenuHolder != null && mFabMenuHolder.getVisibility() == View.VISIBLE) {
            closeMenu(true);
        }
        if (mFloatingButton != null) mFloatingButton.hide();
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // The button is hidden first so openMenu's color and rotation animation start from a
        // hidden button.
        if (mFabMenuHolder != null && menuOpenPending) {
            setFabShown(false);
            openMenu(true);
            menuOpenPending = false;
        } else {
            setFabShown(true);
        }
    }

}
