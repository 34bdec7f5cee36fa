/*
 * Fragment that shows a list of personal info items and, when the layout has a details container,
 * a second pane holding the selected item. A floating button toggles a menu of six "add" rows, one
 * per ItemType2. Whether the menu is open is read from the visibility of mFabMenuHolder, and
 * openMenu and closeMenu change it. A type and uid given to newInstance are consumed once in
 * onViewCreated to select an item and open its detail. FloatingButtonEvent posts arrive only
 * between onStart and onPause, when the fragment is registered on the session event bus. Back
 * presses first close the menu, then go to the detail fragment.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.ui.FloatingButtonEvent;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.activities.newUI.fragments.ItemFragmentFactory;
import com.dorlezo.ui.handlers.BackPressHandler;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.userdata.PersonalInfosList;
import com.dorlezo.ui.widgets.view.FloatingActionButton;

public class PersonalInfoCenter extends BaseDataFragment implements BackPressHandler {
    /**
     * The six add rows are optional bindings. onCreateView styles them with setupMenuItem only
     * when mDetailsWrapper exists.
     */
    @Optional
    @InjectView(R.id.fab_menu_item_address)
    protected View mButtonAddAddress;

    @Optional
    @InjectView(R.id.fab_menu_item_company)
    protected View mButtonAddCompany;

    @Optional
    @InjectView(R.id.fab_menu_item_identity)
    protected View mButtonAddIdentity;

    @Optional
    @InjectView(R.id.fab_menu_item_mail)
    protected View mButtonAddMail;

    @Optional
    @InjectView(R.id.fab_menu_item_phone)
    protected View mButtonAddPhone;

    @Optional
    @InjectView(R.id.fab_menu_item_website)
    protected View mButtonAddWebsite;

    /**
     * A non-null value is the two-pane test used throughout. It picks the target in showFragment,
     * the args_two_panels flag, the list's newInstance flag and whether addNewItemOfType closes
     * the menu with animation.
     */
    @Optional
    @InjectView(R.id.fragment_details)
    FrameLayout mDetailsWrapper;

    /**
     * Visibility View.VISIBLE (0) means the menu is open. onBackPressed, toggleMenu and
     * onDetailsHidden read it this way.
     */
    @Optional
    @InjectView(R.id.fab_menu_holder)
    protected FrameLayout mFabMenuHolder;

    @Optional
    @InjectView(R.id.data_list_floating_button)
    protected FloatingActionButton mFloatingButton;
    @InjectView(R.id.fragment_list_wrapper)
    FrameLayout mListWrapper;
    /**
     * Set only by newInstance and read in onViewCreated when no saved state exists. They are then
     * cleared so a later view rebuild without a bundle does not reopen the same detail.
     */
    private ItemType2 pendingType = null;

    private String pendingUid = null;

    /**
     * The type and uid are kept in fields, not in the arguments bundle. Across recreation, the
     * selection comes from onSaveInstanceState instead.
     */
    public static PersonalInfoCenter newInstance(ItemType2 type, String str) {
        PersonalInfoCenter center = new PersonalInfoCenter();
        center.pendingType = type;
        center.pendingUid = str;
        return center;
    }

    /**
     * Runs two ArgbEvaluator animators in parallel, each for 100 ms: i to i2 and i3 to i4. For
     * example, animateFloatingButtonToOrange passes green to orange as the first pair and
     * green-pressed to orange-pressed as the second.
     */
    private void animateColors(int i, int i2, int i3, int i4) {
        ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{
                Integer.valueOf(i), Integer.valueOf(i2)
        });
        // Updates from the first animator go to BeginLogLevelListener. Updates from the second go
        // to AnalyzerThreadLogLevelListener. Each listener is given this fragment.
        ofObject.addUpdateListener(new BeginLogLevelListener(this));
        ValueAnimator ofObject2 = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{
                Integer.valueOf(i3), Integer.valueOf(i4)
        });
        ofObject2.addUpdateListener(new AnalyzerThreadLogLevelListener(this));
        ofObject.setDuration(100);
        ofObject2.setDuration(100);
        ofObject.setInterpolator(new AccelerateDecelerateInterpolator());
        ofObject2.setInterpolator(new AccelerateDecelerateInterpolator());
        ofObject.start();
        ofObject2.start();
    }

    /**
     * uid is null when a new item is being added. The type is stored as its ordinal, so reordering
     * ItemType2 constants changes the stored value. args_two_panels tells the detail whether a
     * details container exists.
     */
    private Fragment createDetailFragment(ItemType2 itemType2, String str) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("uid", str);
        bundle.putInt("type", itemType2.ordinal());
        bundle.putBoolean("args_two_panels", this.mDetailsWrapper != null);
        Fragment fragment = ItemFragmentFactory.createFragment(itemType2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The menu closes with animation only in two-pane mode. After that an empty detail is shown,
     * and the list adapter is cleared if a list fragment is present.
     */
    private void addNewItemOfType(ItemType2 itemType2) {
        closeMenu(this.mDetailsWrapper != null);
        showFragment(createDetailFragment(itemType2, null), true, false);
        PersonalInfosList personalInfosList = (PersonalInfosList) getFragmentManager().findFragmentById(R.id.fragment_list_wrapper);
        if (personalInfosList != null) {
            personalInfosList.clearAdapter();
        }
    }

    /**
     * Leaves pendingType and pendingUid null, so onViewCreated opens no detail.
     */
    public static PersonalInfoCenter create() {
        return new PersonalInfoCenter();
    }

    private void setFloatingButtonEnabled(boolean flag) {
        if (this.mFloatingButton != null) {
            this.mFloatingButton.setEnabled(flag);
        }
    }

    /**
     * Index 0 is skipped, so with four children only rows 3, 2 and 1 change. Animated, each row
     * starts after i*50 ms for 100 ms: row 1 at 50 ms, row 3 at 150 ms. One Animation instance
     * drives both the title and the icon, keeping them in step. KwiftDebuggerLogLevelListener
     * receives the row. Without animation, each row turns INVISIBLE at once.
     */
    private void hideMenuItems(boolean flag) {
        ViewGroup viewgroup = (ViewGroup) ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_holder);
        if (viewgroup != null) {
            // Child 0 is left untouched; the others are hidden from the last one up
            for (int i = viewgroup.getChildCount() - 1; i > 0; i--) {
                View view = viewgroup.getChildAt(i);
                TextView textview = (TextView) ButterKnife.findById(view, R.id.title);
                View view1 = ButterKnife.findById(view, R.id.icon_wrapper);
                if (flag) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shrink_from_top);
                    animation.setStartOffset(i * 50);
                    animation.setDuration(100L);
                    animation.setAnimationListener(new KwiftDebuggerLogLevelListener(this, view));
                    textview.startAnimation(animation);
                    view1.startAnimation(animation);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    /**
     * Each row becomes VISIBLE before it animates. The offset is 100 + (count - (i + 1)) * 50.
     * With four children, row 3 starts at 100 ms, row 2 at 150 ms and row 1 at 200 ms, the reverse
     * of the hide order. Only row 3, the first to start, gets SyncBackupLogLevelListener.
     */
    private void showMenuItems(boolean flag) {
        ViewGroup viewgroup = (ViewGroup) ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_holder);
        if (viewgroup != null) {
            for (int i = viewgroup.getChildCount() - 1; i > 0; i--) {
                View view = viewgroup.getChildAt(i);
                view.setVisibility(View.VISIBLE);
                TextView textview = (TextView) ButterKnife.findById(view, R.id.title);
                View view1 = ButterKnife.findById(view, R.id.icon_wrapper);
                if (flag) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.grow_from_bottom);
                    animation.setDuration(100L);
                    animation.setStartOffset((100 + (viewgroup.getChildCount() - (i + 1)) * 50));
                    if (i == viewgroup.getChildCount() - 1) {
                        animation.setAnimationListener(new SyncBackupLogLevelListener(this));
                    }
                    textview.startAnimation(animation);
                    view1.startAnimation(animation);
                } else
                if (i == 1) {
                    scrollMenuToBottom();
                }
            }

        }
    }

    private void disableFloatingButton() {
        setFloatingButtonEnabled(false);
    }

    final void enableFloatingButton() {
        setFloatingButtonEnabled(true);
    }

    /**
     * Sets the final colors directly for the paths where no color animation runs.
     */
    private void setOrangeFloatingButtonColors() {
        if (mFloatingButton != null) {
            mFloatingButton.setColorPressed(getResources().getColor(R.color.floating_action_button_orange_pressed));
            mFloatingButton.setColorNormal(getResources().getColor(R.color.floating_action_button_orange));
        }
    }

    private void setGreenFloatingButtonColors() {
        if (mFloatingButton != null) {
            mFloatingButton.setColorPressed(getResources().getColor(R.color.floating_action_button_green_pressed));
            mFloatingButton.setColorNormal(getResources().getColor(R.color.floating_action_button_green));
        }
    }

    private void animateFloatingButtonToOrange() {
        animateColors(getResources().getColor(R.color.floating_action_button_green), getResources().getColor(R.color.floating_action_button_orange), getResources().getColor(R.color.floating_action_button_green_pressed), getResources().getColor(R.color.floating_action_button_orange_pressed));
    }

    private void animateFloatingButtonToGreen() {
        animateColors(getResources().getColor(R.color.floating_action_button_orange), getResources().getColor(R.color.floating_action_button_green), getResources().getColor(R.color.floating_action_button_orange_pressed), getResources().getColor(R.color.floating_action_button_green_pressed));
    }

    /**
     * Does nothing when the layout has no fab_menu_items_scroller.
     */
    final void scrollMenuToBottom() {
        ScrollView scrollview = (ScrollView) ButterKnife.findById(mFabMenuHolder, R.id.fab_menu_items_scroller);
        if (scrollview != null) {
            // 130 is View.FOCUS_DOWN
            scrollview.fullScroll(130);
        }
    }

    /**
     * i is a string resource, j a drawable resource and k a color resource. The view must contain
     * both title and icon, and the icon must have a background, or this throws. The color tints
     * the background through a MULTIPLY filter.
     */
    protected void setupMenuItem(View view, int i, int j, int k) {
        TextView textview = (TextView) ButterKnife.findById(view, R.id.title);
        ImageView imageview = (ImageView) ButterKnife.findById(view, R.id.icon);
        imageview.getBackground().setColorFilter(getResources().getColor(k), PorterDuff.Mode.MULTIPLY);
        textview.setText(i);
        imageview.setImageResource(j);
    }

    /**
     * Dereferences mFloatingButton and mFabMenuHolder, so both must be bound. The button is
     * disabled first. In the animated path it stays disabled here and no GONE is set. Only the
     * non-animated path re-enables the button and hides the holder directly.
     */
    protected void closeMenu(boolean flag) {
        disableFloatingButton();
        hideMenuItems(flag);
        if (flag) {
            ViewPropertyAnimator viewpropertyanimator = mFloatingButton.animate();
            // Cancel stops a rotation still running from openMenu. setListener replaces any
            // listener left on this shared animator.
            viewpropertyanimator.cancel();
            viewpropertyanimator.setListener(new NoTypeLogLevelListener(this));
            // Rotation back to 0 waits 100 ms, then runs for 100 ms. The fade from 1 to 0 waits
            // 100 ms, then runs for 200 ms, with SyncMenuListener on it.
            viewpropertyanimator.rotation(0.0F).setInterpolator(new LinearInterpolator()).setStartDelay(100L).setDuration(100L).start();
            ObjectAnimator objectanimator = ObjectAnimator.ofFloat(mFabMenuHolder, "alpha", new float[]{
                1.0F, 0.0F
            }).setDuration(200L);
            objectanimator.setStartDelay(100L);
            objectanimator.addListener(new SyncMenuListener(this));
            objectanimator.start();
            animateFloatingButtonToGreen();
        } else {
            mFloatingButton.animate().cancel();
            mFloatingButton.setRotation(0.0F);
            mFloatingButton.postInvalidate();
            mFabMenuHolder.setVisibility(View.GONE);
            enableFloatingButton();
            setGreenFloatingButtonColors();
        }
    }

    /**
     * All six add handlers map one row to one ItemType2. The injector also wires them to the same
     * methods.
     */
    @Optional
    @OnClick({
        2131887104
    })
    public void addNewAddress() {
        addNewItemOfType(ItemType2.Address);
    }

    @Optional
    @OnClick({
        2131887105
    })
    public void addNewCompany() {
        addNewItemOfType(ItemType2.Company);
    }

    @Optional
    @OnClick({
        2131887101
    })
    public void addNewIdentity() {
        addNewItemOfType(ItemType2.Identity);
    }

    @Optional
    @OnClick({
        2131887102
    })
    public void addNewMail() {
        addNewItemOfType(ItemType2.Email);
    }

    @Optional
    @OnClick({
        2131887103
    })
    public void addNewPhone() {
        addNewItemOfType(ItemType2.Phone);
    }

    @Optional
    @OnClick({
        2131887106
    })
    public void addNewWebsite() {
        addNewItemOfType(ItemType2.PersonalWebsite);
    }

    /**
     * In two-pane mode the fragment replaces the details container and pushes a
     * "personalInfoDetails" back-stack entry, and both flags are ignored. In single-pane mode the
     * base class handles it.
     */
    @Override
    protected void showFragment(Fragment fragment, boolean flag, boolean flag1) {
        if (mDetailsWrapper != null) {
            getFragmentManager().beginTransaction().replace(R.id.fragment_details, fragment).addToBackStack("personalInfoDetails").commit();
        } else {
            super.showFragment(fragment, flag, flag1);
        }
    }

    /**
     * Like closeMenu, this needs mFloatingButton and mFabMenuHolder to be non-null. The animated
     * path leaves the button disabled here. The non-animated path sets the final state, 135
     * degrees, alpha 1 and orange, and enables the button.
     */
    protected void openMenu(boolean flag) {
        disableFloatingButton();
        if (flag) {
            ViewPropertyAnimator viewpropertyanimator = mFloatingButton.animate();
            viewpropertyanimator.cancel();
            viewpropertyanimator.rotation(135F).setInterpolator(new LinearInterpolator()).setDuration(100L);
            // Alpha is reset to 0 before the fade, so the holder starts from transparent even
            // though it becomes VISIBLE below.
            mFabMenuHolder.setAlpha(0.0F);
            ObjectAnimator objectanimator = ObjectAnimator.ofFloat(mFabMenuHolder, "alpha", new float[]{
                0.0F, 1.0F
            }).setDuration(200L);
            objectanimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectanimator.setStartDelay(100L);
            objectanimator.start();
            // The listener is set before start, so it sees this run of the rotation.
            viewpropertyanimator.setListener(new LearningSignificationLogLevelListener(this));
            viewpropertyanimator.start();
            animateFloatingButtonToOrange();
        } else {
            mFloatingButton.setRotation(135F);
            mFabMenuHolder.setAlpha(1.0F);
            setOrangeFloatingButtonColors();
            enableFloatingButton();
        }
        // The holder is shown in both paths before the rows are laid out.
        mFabMenuHolder.setVisibility(View.VISIBLE);
        showMenuItems(flag);
    }

    /**
     * Order matters: an open menu is closed and the press is consumed. In two-pane mode, a visible
     * detail that is a BackPressHandler gets the press first. If the detail does not consume it,
     * the detail is removed, the list adapter is cleared and the button is shown; the press is
     * consumed either way. If the detail exists but is not visible, the list fragment is removed
     * and false is returned.
     */
    @Override
    public boolean onBackPressed() {
        if (mFabMenuHolder != null && mFabMenuHolder.getVisibility() == 0) {
            closeMenu(true);
            return true;
        }
        if (mDetailsWrapper != null) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_list_wrapper);
            Fragment fragment1 = getFragmentManager().findFragmentById(R.id.fragment_details);
            if (fragment1 != null && fragment1.isVisible()) {
                if (fragment1 instanceof BackPressHandler) {
                    if (!((BackPressHandler) fragment1).onBackPressed()) {
                        // commitAllowingStateLoss lets the removal go through even after the state
                        // has been saved.
                        getFragmentManager().beginTransaction().remove(fragment1).commitAllowingStateLoss();
                        ((PersonalInfosList) fragment).clearAdapter();
                        CurrentSession.getEventBus().post(new FloatingButtonEvent(true));
                    }
                    return true;
                }
            } else if (fragment1 != null && !fragment1.isVisible()) {
                getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        return false;
    }

    /**
     * Passes the flag straight to FloatingActionButton.setShown.
     */
    protected final void setFloatingButtonLoading(boolean flag) {
        if (mFloatingButton != null) {
            mFloatingButton.setShown(flag);
        }
    }

    /**
     * Follows the detail branch of onBackPressed without touching the menu. It returns true only
     * when the detail consumed the back press itself. After removing the detail it returns false.
     */
    public boolean dismissDetailsIfNeeded() {
        if (mDetailsWrapper != null) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_list_wrapper);
            Fragment fragment1 = getFragmentManager().findFragmentById(R.id.fragment_details);
            if (fragment1 != null && fragment1.isVisible()) {
                if (fragment1 instanceof BackPressHandler) {
                    if (((BackPressHandler) fragment1).onBackPressed()) {
                        return true;
                    }
                    getFragmentManager().beginTransaction().remove(fragment1).commitAllowingStateLoss();
                    ((PersonalInfosList) fragment).clearAdapter();
                    CurrentSession.getEventBus().post(new FloatingButtonEvent(true));
                    return false;
                }
            } else if (fragment1 != null && !fragment1.isVisible()) {
                getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        return false;
    }

    /**
     * Requires mFabMenuHolder. The cast assumes that whatever sits in the details container is a
     * BaseViewEditFragment. Closing the menu tells the detail it is shown, and opening it tells
     * the detail it is hidden.
     */
    protected void toggleMenu() {
        if (mFabMenuHolder.getVisibility() == 0) {
            closeMenu(true);
            BaseViewEditFragment basevieweditfragment = (BaseViewEditFragment) getFragmentManager().findFragmentById(R.id.fragment_details);
            if (basevieweditfragment != null) {
                basevieweditfragment.onDetailsShown();
            }
        } else {
            openMenu(true);
            BaseViewEditFragment basevieweditfragment1 = (BaseViewEditFragment) getFragmentManager().findFragmentById(R.id.fragment_details);
            if (basevieweditfragment1 != null) {
                basevieweditfragment1.onDetailsHidden();
            }
        }
    }

    /**
     * A tap on the items holder closes the menu the same way a tap on the menu holder does.
     */
    @Optional
    @OnClick({
        2131887091
    })
    public void hideMenuFromSpacer() {
        interceptAndHideMenu();
    }

    @Optional
    @OnClick({
        2131886971
    })
    public void interceptAndHideMenu() {
        closeMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        titleResId = R.string.action_bar_contact;
    }

    @Optional
    @OnClick({
        2131886972
    })
    public void onClickFloatingButton() {
        toggleMenu();
    }

    /**
     * inject must run before setupMenuItem, because the row fields are filled by it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_personal_info_center_layout, viewgroup, false);
        ButterKnife.inject(this, view);
        if (mDetailsWrapper != null) {
            setupMenuItem(mButtonAddIdentity, R.string.identity, R.drawable.list_item_name_add, R.color.fab_menu_default);
            setupMenuItem(mButtonAddMail, R.string.email, R.drawable.list_item_email_add, R.color.fab_menu_default);
            setupMenuItem(mButtonAddPhone, R.string.phone, R.drawable.list_item_phone_add, R.color.fab_menu_default);
            setupMenuItem(mButtonAddAddress, R.string.address, R.drawable.list_item_home_add, R.color.fab_menu_default);
            setupMenuItem(mButtonAddCompany, R.string.company, R.drawable.list_item_company_add, R.color.fab_menu_default);
            setupMenuItem(mButtonAddWebsite, R.string.personal_website, R.drawable.list_item_website_add, R.color.fab_menu_default);
        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base class has torn down its view.
        ButterKnife.reset(this);
    }

    /**
     * Called for FloatingButtonEvent posts while the fragment is registered on the bus.
     * mFloatingButton must be non-null.
     */
    public void onEventMainThread(FloatingButtonEvent floatingbuttonevent) {
        if (floatingbuttonevent.isShown()) {
            mFloatingButton.show();
        } else {
            mFloatingButton.hide();
        }
    }

    @Override
    public void onPause() {
        // The isRegistered checks keep register and unregister paired even if onStart or onPause
        // repeats.
        super.onPause();
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Both keys are always written, with null when no list fragment exists, so onViewCreated
        // can read them without extra checks.
        super.onSaveInstanceState(bundle);
        PersonalInfosList personalinfoslist = (PersonalInfosList) getFragmentManager().findFragmentById(R.id.fragment_list_wrapper);
        if (personalinfoslist != null) {
            bundle.putString("saved_state_item_selected_uid", personalinfoslist.getSelectedUid());
            bundle.putSerializable("saved_state_item_selected_type", personalinfoslist.getSelectedType());
        } else {
            bundle.putString("saved_state_item_selected_uid", null);
            bundle.putSerializable("saved_state_item_selected_type", null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    /**
     * The selection comes from saved state when a bundle exists, and otherwise from the one-shot
     * pending fields.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ItemType2 itemtype2;
        String s;
        if (bundle != null) {
            itemtype2 = (ItemType2) bundle.getSerializable("saved_state_item_selected_type");
            s = bundle.getString("saved_state_item_selected_uid");
        } else {
            itemtype2 = pendingType;
            s = pendingUid;
            pendingUid = null;
            pendingType = null;
        }
        // A fresh list fragment replaces any existing one on every call. It receives the two-pane
        // flag and the selection.
        getFragmentManager().beginTransaction().replace(R.id.fragment_list_wrapper, PersonalInfosList.newInstance(mDetailsWrapper != null, itemtype2, s)).commit();
        // commit is asynchronous, so this lookup returns whatever details fragment already exists,
        // not anything from the transaction above.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_details);
        // A detail opens only on a fresh start with both type and uid set, and then only in
        // single-pane mode or when no detail exists yet. A restore with a bundle opens none.
        if (bundle == null && itemtype2 != null && s != null && (mDetailsWrapper == null || fragment == null)) {
            showFragment(createDetailFragment(itemtype2, s), true, false);
        }
    }

    @Override
    public void onDetailsHidden() {
        super.onDetailsHidden();
        // An open menu is closed with animation before the button is hidden.
        if (mFabMenuHolder != null && mFabMenuHolder.getVisibility() == 0) {
            closeMenu(true);
        }
        if (mFloatingButton != null) {
            mFloatingButton.hide();
        }
    }

    @Override
    public void onDetailsShown() {
        super.onDetailsShown();
        // Passes true to setShown through setFloatingButtonLoading.
        setFloatingButtonLoading(true);
    }

}
