/*
 * Shows the user's stored identity documents in a pinned-header list and offers a floating-button
 * menu for creating an ID card, passport, driver licence, social security statement or tax
 * statement. onCreateView fills the list from a cursor taken from UserDataStorage, adds the menu
 * layout into the base class's menu holder, then injects views and labels each menu item. Tapping
 * a row loads that item; a locked item leads to an unlock request, and an ItemUnlockedEvent
 * received on the lock event bus opens the item. New and existing items both open through
 * createItemFragment. The fragment listens on the lock bus only from onStart or onResume until
 * onPause.
 */
package com.dorlezo.ui.activities.newUI.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.locking.events.ItemUnlockedEvent;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.adapters.ContactsAdapter;
import com.dorlezo.ui.screens.fragments.AbstractOldListFragmentWithFAB;
import com.dorlezo.ui.widgets.view.helpers.FloatingButtonListener;
import com.dorlezo.ui.widgets.view.helpers.ListSpacing;

public class IdsFragment extends AbstractOldListFragmentWithFAB implements AdapterView.OnItemClickListener,
                                                                           FloatingButtonListener {
    /**
     * All five menu fields are optional, so a missing id leaves the field null when it is handed
     * to bindMenuItem in onCreateView.
     */
    @Optional
    @InjectView(R.id.fab_menu_item_id_card)
    protected View mButtonAddIDCard;

    @Optional
    @InjectView(R.id.fab_menu_item_passport)
    protected View mButtonAddPassport;

    @Optional
    @InjectView(R.id.fab_menu_item_driver_license)
    protected View mButtonAddDriverLicence;

    @Optional
    @InjectView(R.id.fab_menu_item_social_security)
    protected View mButtonAddSocialSecurity;

    @Optional
    @InjectView(R.id.fab_menu_item_tax_number)
    protected View mButtonAddTaxNumber;

    public IdsFragment() {
    }

    public static IdsFragment newInstance() {
        return new IdsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // titleRes is set before the base view is created and is then used below for the action
        // bar title.
        titleRes = R.string.action_bar_ids;
        View rootView = super.onCreateView(inflater, parent, savedInstanceState);

        // Any DorlezoException during setup makes this method return null instead of a partly
        // built view.
        try {
            setActionBarTitle(titleRes);
            setListSpacing(ListSpacing.create(CurrentSession.getContext(), this));

            // The header is inflated against the list for layout parameters but not attached,
            // because setPinnedHeaderView takes it separately.
            mPinnedListView.setPinnedHeaderView(LayoutInflater.from(getActivity())
                                                    .inflate(R.layout.list_item_header_matching_parent,
                                                             mPinnedListView,
                                                             false));
            mPinnedListView.setDrawSelectorOnTop(true);

            listCursor = UserDataStorage.getInstance()
                    .getIdsCursor(getActivity());
            // Without a cursor the list gets no adapter, no scroll listener and no item click
            // listener, so no rows can be tapped.
            if (listCursor != null) {
                final ContactsAdapter adapterIds =
                        new ContactsAdapter(getActivity(),
                                            listCursor,
                                            UserDataStorage.getInstance()
                                                    .getRestrictedUIDs(getActivity()));
                mPinnedListView.setAdapter(adapterIds);

                // scrollHelper is given the same adapter and then also becomes the list's scroll
                // listener.
                scrollHelper.attachAdapter(adapterIds);
                mPinnedListView.setOnScrollListener(scrollHelper);
                mPinnedListView.setOnItemClickListener(this);
            }

            // The menu list has to be in the holder before ButterKnife.inject runs, since the
            // optional lookups for the five menu ids search the view hierarchy as it is at that
            // moment.
            View fabMenuList = inflater.inflate(R.layout.fab_menu_list_ids, mFabMenuHolder, false);
            mFabMenuHolder.addView(fabMenuList);

            // Besides the fields, this binds the @OnClick methods below through the injector's
            // debouncing listeners.
            ButterKnife.inject(this, rootView);
            bindMenuItem(mButtonAddIDCard, R.string.id_card, R.drawable.id_card, R.color.fab_menu_default);
            bindMenuItem(mButtonAddPassport, R.string.passport, R.drawable.passport, R.color.fab_menu_default);
            bindMenuItem(mButtonAddDriverLicence, R.string.driver_license, R.drawable.driving_licence, R.color.fab_menu_default);
            bindMenuItem(mButtonAddSocialSecurity,
                         R.string.social_security,
                         R.drawable.social_security,
                         R.color.fab_menu_default);

            bindMenuItem(mButtonAddTaxNumber, R.string.fiscal_statement, R.drawable.tax, R.color.fab_menu_default);

        } catch (DorlezoException e) {
            Logger.log(e);
            rootView = null;
        }

        return rootView;
    }

    @Optional
    @OnClick(R.id.fab_menu_item_id_card)
    public void addNewIDCard() {
        showNewItemScreen(ItemType2.IdCard);
    }

    @Optional
    @OnClick(R.id.fab_menu_item_passport)
    public void addNewPassport() {
        showNewItemScreen(ItemType2.Passport);
    }

    @Optional
    @OnClick(R.id.fab_menu_item_driver_license)
    public void addNewDriverLicence() {
        showNewItemScreen(ItemType2.DriverLicence);
    }

    @Optional
    @OnClick(R.id.fab_menu_item_social_security)
    public void addNewSocialSecurity() {
        showNewItemScreen(ItemType2.SocialSecurityStatement);
    }

    @Optional
    @OnClick(R.id.fab_menu_item_tax_number)
    public void addNewTaxStatement() {
        showNewItemScreen(ItemType2.FiscalStatement);
    }

    @Optional
    @OnClick(R.id.fab_menu_items_holder)
    public void hideMenuFromSpacer() {
        super.interceptAndHideMenu();
    }

    /**
     * Used for new items only, so the uid is null. For example addNewPassport closes the menu
     * without animation flag set and opens a fragment whose arguments hold uid null and type
     * ItemType2.Passport.ordinal().
     */
    public void showNewItemScreen(final ItemType2 type) {
        closeMenu(false);
        Fragment destination = createItemFragment(type, null);
        navigateTo(destination, true, false);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onClickFloatingButton() {
        toggleMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both onStart and onResume run on a normal start; the isRegistered check stops the second
        // call from registering the fragment again.
        if (!CurrentSession.getLockEventBus()
                .isRegistered(this)) {
            CurrentSession.getLockEventBus()
                    .register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!CurrentSession.getLockEventBus()
                .isRegistered(this)) {
            CurrentSession.getLockEventBus()
                    .register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the fragment is off the lock bus, so unlock events posted then are not
        // delivered here; it registers again in onResume.
        if (CurrentSession.getLockEventBus()
                .isRegistered(this)) {
            CurrentSession.getLockEventBus()
                    .unregister(this);
        }
    }

    //*****************************************************
    // ITEM SELECTION
    //*****************************************************

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {

        // Without an activity there is no context for the database lookup or for navigation.
        if (getActivity() == null) {
            return;
        }

        // Row views are expected to carry the item type and the database uid as tags; together
        // they identify the stored item.
        final ItemType2 typeInSection = (ItemType2) v.getTag(R.id.VIEW_ITEM_TYPE);
        final String uid = (String) v.getTag(R.id.VIEW_DB_UID);

        try {
            final DataIdentifier dataIdentifier =
                    DataDao.getInstance()
                            .getItemFromDb(getActivity(),
                                           typeInSection,
                                           uid);

            // If no item is found for the type and uid, the click does nothing.
            if (dataIdentifier != null) {
                if (LockManager.isLocked(dataIdentifier)) {
                    // Only a social security statement gets a specific unlock message; every other
                    // type passes the R.string.empty_str resource.
                    int lockTextRelatedId = R.string.empty_str;
                    if (dataIdentifier instanceof SocialSecurityStatement) {
                        lockTextRelatedId = R.string.default_locked_property_need_mp;
                    }
                    // The type travels as its ordinal, matching how onEventMainThread turns
                    // signal.getTypeOrdinal() back into an ItemType2.
                    LockManager.getInstance()
                            .requestUnlock(getActivity(),
                                                    typeInSection.ordinal(),
                                                    uid,
                                                    getString(lockTextRelatedId));
                } else {
                    Fragment fragment = createItemFragment(typeInSection, uid);
                    // Update the main content by replacing fragments
                    navigateTo(fragment, true, false);
                }
            }
        } catch (DorlezoException e) {
            Logger.log(e);
        }

    }

    /**
     * Packs "uid" (null for a new item) and "type" as the enum ordinal into the arguments of the
     * fragment the factory returns. Because the type is stored by ordinal, reordering ItemType2
     * changes which type saved argument bundles refer to.
     */
    private Fragment createItemFragment(final ItemType2 type, final String uid) {
        Bundle args = new Bundle();
        args.putCharSequence("uid", uid);
        args.putInt("type", type.ordinal());

        Fragment fragment = ItemFragmentFactory.create(type);
        fragment.setArguments(args);

        return fragment;
    }

    public void onEventMainThread(ItemUnlockedEvent signal) {
        // The sticky event is removed first so the same unlock is not kept on the bus to be
        // handled again.
        CurrentSession.getLockEventBus()
                .removeStickyEvent(signal);

        // An ordinal outside ItemType2.values() makes this array access throw
        // ArrayIndexOutOfBoundsException.
        ItemType2 type = ItemType2.values()[signal.getTypeOrdinal()];
        String uid = signal.getUid();

        Fragment fragment = createItemFragment(type, uid);
        // Update the main content by replacing fragments
        navigateTo(fragment, true, false);

    }

    @Override
    public int getMenuItemId() {
        return R.id.btn_ids;
    }
}
