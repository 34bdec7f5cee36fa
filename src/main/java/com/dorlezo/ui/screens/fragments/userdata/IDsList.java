/*
 * Lists the user's identity documents in a grid fed by IdsCursorLoader, with a floating action
 * menu for adding an ID card, passport, driving licence, social-security or tax statement.
 * onActivityCreated builds a phone or tablet cursor adapter and starts the loader. onLoadFinished
 * goes through bindCursor, which passes the loader's section data to that adapter before the base
 * class binds the cursor. Adding an item or tapping an existing one builds an editor fragment
 * through ItemFragmentFactory. The loader restarts on onStart, on data-changed and content-refresh
 * events.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.events.types.ContentRefreshEvent;
import com.dorlezo.events.types.DataChangedEvent;
import com.dorlezo.loaders.cursors.IdsCursorLoader;
import com.dorlezo.ui.activities.newUI.fragments.ItemFragmentFactory;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.ids.IDsPhoneCursorAdapter;
import com.dorlezo.ui.adapters.ids.IDsTabletCursorAdapter;
import com.dorlezo.ui.screens.fragments.AbstractDataListFragment;
import com.dorlezo.ui.widgets.view.spacing.ListSpacing;
import com.dorlezo.util.DeviceUtils;

import java.util.LinkedHashMap;

public class IDsList extends AbstractDataListFragment {

    /**
     * The five add buttons live in the inflated fab_menu_list_ids layout and are optional, so a
     * layout without one leaves that field null.
     */
    @InjectView(R.id.fab_menu_item_id_card)
    @Optional
    protected View mButtonAddIDCard;

    @InjectView(R.id.fab_menu_item_passport)
    @Optional
    protected View mButtonAddPassport;

    @InjectView(R.id.fab_menu_item_driver_license)
    @Optional
    protected View mButtonAddDriverLicence;

    @InjectView(R.id.fab_menu_item_social_security)
    @Optional
    protected View mButtonAddSocialSecurity;

    @InjectView(R.id.fab_menu_item_tax_number)
    @Optional
    protected View mButtonAddTaxNumber;


    /**
     * A null itemId creates a new item, while a database uid opens an existing one; the type is
     * stored as its ordinal and the factory picks the editor class.
     */
    private Fragment createItemFragment(ItemType2 itemType, String itemId) {
        Bundle args = new Bundle();
        args.putCharSequence("uid", itemId);
        args.putInt("type", itemType.ordinal());
        Fragment fragment = ItemFragmentFactory.create(itemType);
        fragment.setArguments(args);
        return fragment;
    }

    public static IDsList newInstance() {
        IDsList fragment = new IDsList();
        return fragment;
    }

    @Override
    public void bindCursor(Loader loader, Cursor cursor) {
        // The casts rely on onActivityCreated having built the adapter with the same tablet check.
        // Phones get section titles as well as sections, and tablets get sections only. Both are
        // set before super.bindCursor so the adapter has them when the cursor arrives.
        if (!DeviceUtils.isTablet(getActivity())) {
            ((IDsPhoneCursorAdapter)adapter).setSections(((IdsCursorLoader) loader).getSections());
            ((IDsPhoneCursorAdapter)adapter).setTitles(((IdsCursorLoader) loader).getTitles());
        } else {
            ((IDsTabletCursorAdapter)adapter).setSections(((IdsCursorLoader) loader).getSections());
        }
        super.bindCursor(loader, cursor);
    }

    @OnClick(R.id.fab_menu_item_driver_license)
    @Optional
    public void addNewDriverLicence() {
        addNewItem(ItemType2.DriverLicence);
    }

    @OnClick(R.id.fab_menu_item_id_card)
    @Optional
    public void addNewIDCard() {
        addNewItem(ItemType2.IdCard);
    }

    @OnClick(R.id.fab_menu_item_passport)
    @Optional
    public void addNewPassport() {
        addNewItem(ItemType2.Passport);
    }

    @OnClick(R.id.fab_menu_item_social_security)
    @Optional
    public void addNewSocialSecurity() {
        addNewItem(ItemType2.SocialSecurityStatement);
    }

    @OnClick(R.id.fab_menu_item_tax_number)
    @Optional
    public void addNewTaxStatement() {
        addNewItem(ItemType2.FiscalStatement);
    }

    /**
     * The FAB menu is closed before the new-item editor is shown.
     */
    public void addNewItem(ItemType2 type) {
        setFabMenuVisible(false);
        showFragment(createItemFragment(type, null), true, false);
    }

    @OnClick(R.id.fab_menu_items_holder)
    @Optional
    public void hideMenuFromSpacer() {
        // Called by the holder's click listener, so a tap outside the menu items closes the menu.
        super.interceptAndHideMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!DeviceUtils.isTablet(getActivity())) {
            // The adapter starts with a null cursor and an empty section map, which bindCursor
            // fills once loading finishes.
            adapter = new IDsPhoneCursorAdapter(getActivity(), null, new LinkedHashMap<String, Integer>(), mShade);
        } else {
            adapter = new IDsTabletCursorAdapter(getActivity(), null, new LinkedHashMap<String, Integer>(), mShade);
        }
        mDataGridView.setAdapter(adapter);

        // The scroll listener needs the same adapter that the grid uses.
        scrollListener.setAdapter((ItemCursorAdapter) adapter);
        mDataGridView.setOnScrollListener(scrollListener);

        getLoaderManager().initLoader(IdsCursorLoader.LOADER_ID, null, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        titleResId = R.string.action_bar_ids;
    }

    @Override
    public void onClickFloatingButton() {
        // The main floating button opens or closes the type menu rather than creating an item
        // directly.
        toggleFabMenu();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The loading state shows until onLoadFinished binds the cursor.
        showLoading();
        return new IdsCursorLoader(getActivity());
    }

    @Override
    public int getNavigationButtonId() {
        return R.id.btn_ids;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = super.onCreateView(inflater, container, savedInstanceState);

        // Spacing and column width come from the ids dimensions, so this grid lays out differently
        // from other lists.
        final ListSpacing spacing = ListSpacing.getSpacing(getActivity(), null);
        applySpacing(R.dimen.list_ids_horizontal_spacing,
                R.dimen.list_ids_vertical_spacing,
                R.dimen.list_ids_gridview_padding_left,
                R.dimen.list_ids_gridview_padding_right,
                R.dimen.list_ids_column_width,
                spacing);

        // On tablets the section headers scroll away with the list and the shade is hidden.
        if (DeviceUtils.isTablet(getActivity())) {
            mDataGridView.setAreHeadersSticky(false);
            mShade.setVisibility(View.INVISIBLE);
            mShade.invalidate();

        }

        // The FAB menu is added to mFabMenuHolder before injection, so the optional item views
        // exist when inject searches inflatedView.
        final View fabMenu = inflater.inflate(R.layout.fab_menu_list_ids, mFabMenuHolder, false);
        mFabMenuHolder.addView(fabMenu);
        ButterKnife.inject(this, inflatedView);
        setupFabItem(mButtonAddIDCard, R.string.id_card, R.drawable.id_card, R.color.fab_menu_default);
        setupFabItem(mButtonAddPassport, R.string.passport, R.drawable.passport, R.color.fab_menu_default);
        setupFabItem(mButtonAddDriverLicence, R.string.driver_license, R.drawable.driving_licence, R.color.fab_menu_default);
        setupFabItem(mButtonAddSocialSecurity, R.string.social_security, R.drawable.social_security, R.color.fab_menu_default);
        setupFabItem(mButtonAddTaxNumber, R.string.fiscal_statement, R.drawable.tax, R.color.fab_menu_default);

        setHasOptionsMenu(true);

        return inflatedView;
    }

    @Override
    public void onEventMainThread(DataChangedEvent dataChangedEvent) {
        // The base class decides from the event whether to restart this loader.
        super.restartLoaderOnEvent(dataChangedEvent, IdsCursorLoader.LOADER_ID, this);
    }

    @Override
    public void onEventMainThread(ContentRefreshEvent contentRefreshEvent) {
        super.restartLoader(IdsCursorLoader.LOADER_ID, this);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // A click that arrives after the fragment has been detached is ignored. Each item view
        // carries its type and uid as tags, which open that item for editing.
        if(getActivity() != null) {
            ItemType2 type = (ItemType2) view.getTag(R.id.VIEW_ITEM_TYPE);
            String activityItemId = (String) view.getTag(R.id.VIEW_DB_UID);

            showFragment(createItemFragment(type, activityItemId), true, false);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        bindCursor(loader, (Cursor) data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarting on every onStart reloads the list after returning from an editor, on top of
        // the initLoader call in onActivityCreated.
        getLoaderManager().restartLoader(IdsCursorLoader.LOADER_ID, null, this);
    }
}
