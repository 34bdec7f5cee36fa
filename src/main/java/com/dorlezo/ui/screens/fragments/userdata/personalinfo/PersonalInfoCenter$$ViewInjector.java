/*
 * Binds the views of a PersonalInfoCenter layout into that fragment's fields and routes taps on
 * them to its methods. ButterKnife calls this class when injecting or resetting the fragment. Only
 * the list wrapper must exist. Every other view is looked up as optional, so its field may end up
 * null. Click listeners are attached only to views that were found. The fab_menu_items_holder view
 * gets a listener but no field. The reset methods null the same fields that inject fills.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatingActionButton;

public class PersonalInfoCenter$$ViewInjector
    implements ButterKnife.Injector
{

    /**
     * obj is the source that finder searches, here the inflated root passed to ButterKnife.inject.
     * Each DebouncingOnClickListener drops a repeated tap that arrives before the previous one has
     * been handled.
     */
    public void inject(ButterKnife.Finder finder, final PersonalInfoCenter target, Object obj)
    {
        // findRequiredView throws when the id is missing, so every layout used by the fragment
        // must contain fragment_list_wrapper.
        target.mListWrapper = (FrameLayout)finder.castView((View)finder.findRequiredView(obj, R.id.fragment_list_wrapper, "field 'mListWrapper'"), R.id.fragment_list_wrapper, "field 'mListWrapper'");
        // Null here marks a single-pane layout. The fragment tests this field to choose between
        // one pane and two.
        target.mDetailsWrapper = (FrameLayout)finder.castView((View)finder.findOptionalView(obj, R.id.fragment_details, null), R.id.fragment_details, "field 'mDetailsWrapper'");
        // Each menu row is stored even when null. The listener is added only for a row that
        // exists.
        View view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_identity, null);
        target.mButtonAddIdentity = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewIdentity();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_mail, null);
        target.mButtonAddMail = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewMail();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_phone, null);
        target.mButtonAddPhone = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewPhone();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_address, null);
        target.mButtonAddAddress = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewAddress();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_company, null);
        target.mButtonAddCompany = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewCompany();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_item_website, null);
        target.mButtonAddWebsite = view;
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.addNewWebsite();
                }
            });
        // The cast runs before the null check, so a missing holder just leaves the field null.
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_holder, null);
        target.mFabMenuHolder = (FrameLayout)finder.castView(view, R.id.fab_menu_holder, "field 'mFabMenuHolder'");
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.interceptAndHideMenu();
                }
            });
        view = (View)finder.findOptionalView(obj, R.id.data_list_floating_button, null);
        target.mFloatingButton = (FloatingActionButton)finder.castView(view, R.id.data_list_floating_button, "field 'mFloatingButton'");
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.onClickFloatingButton();
                }
            });
        // No field stores this view, which is why reset has nothing to clear for it.
        view = (View)finder.findOptionalView(obj, R.id.fab_menu_items_holder, null);
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {

                public void doClick(View view1)
                {
                    target.hideMenuFromSpacer();
                }
            });
    }

    /**
     * Bridge for the untyped interface. The cast throws ClassCastException if obj is not a
     * PersonalInfoCenter.
     */
    @Override
    public void inject(ButterKnife.Finder finder, Object obj, Object obj1)
    {
        inject(finder, (PersonalInfoCenter)obj, obj1);
    }

    /**
     * Clears every field that inject assigns, so the fragment keeps no view references once its
     * view is gone. Listeners stay attached to the views themselves.
     */
    public void reset(PersonalInfoCenter personalinfocenter)
    {
        personalinfocenter.mListWrapper = null;
        personalinfocenter.mDetailsWrapper = null;
        personalinfocenter.mButtonAddIdentity = null;
        personalinfocenter.mButtonAddMail = null;
        personalinfocenter.mButtonAddPhone = null;
        personalinfocenter.mButtonAddAddress = null;
        personalinfocenter.mButtonAddCompany = null;
        personalinfocenter.mButtonAddWebsite = null;
        personalinfocenter.mFabMenuHolder = null;
        personalinfocenter.mFloatingButton = null;
    }

    /**
     * Untyped bridge. It casts the same way as the inject bridge.
     */
    @Override
    public void reset(Object obj)
    {
        reset((PersonalInfoCenter)obj);
    }
}
