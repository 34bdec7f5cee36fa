/*
 * List fragment for payment items that loads them with PaymentsLoader into a phone adapter with
 * sections or a tablet adapter without. Its FAB menu opens a fragment for a new credit card,
 * PayPal account or bank account, with a null uid; clicking a row or receiving an OpenItemEvent
 * opens the item's fragment with its uid. Both kinds of fragment get "uid" and "type" arguments.
 * DataChangedEvent and ContentRefreshEvent reload the loader, onStart restarts it, and
 * onLoadFinished passes each result to updateAdapter.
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
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.types.ContentRefreshEvent;
import com.dorlezo.events.types.DataChangedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.loaders.lists.PaymentsLoader;
import com.dorlezo.locking.events.OpenItemEvent;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.fragments.ItemFragmentFactory;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.PaymentsListPhoneAdapter;
import com.dorlezo.ui.adapters.PaymentsListTabletAdapter;
import com.dorlezo.ui.screens.fragments.AbstractDataListFragment;
import com.dorlezo.ui.widgets.view.fab.FloatingButtonFactory;
import com.dorlezo.ui.widgets.view.fab.FloatingButtonListener;
import com.dorlezo.util.DeviceUtils;

import java.util.LinkedHashMap;

public class PaymentsList extends AbstractDataListFragment implements FloatingButtonListener {

    /*  --------------------------------------------------
        UI elements
    -------------------------------------------------- */
    @Optional @InjectView (R.id.fab_menu_item_credit_card)
    protected View mButtonAddCreditCardView;

    @Optional @InjectView (R.id.fab_menu_item_paypal)
    protected View mButtonAddPaypalView;

    @Optional @InjectView (R.id.fab_menu_item_bank_account)
    protected View mButtonAddBankAccountView;

    /*  --------------------------------------------------
        Menu and button actions
    -------------------------------------------------- */

    private Fragment createFragmentForItem(ItemType2 type, String uid) {
        // The type is stored as its ordinal and is turned back into a type with
        // ItemType2.values(), so reordering the enum changes which type a stored number means.
        Bundle bundle=new Bundle();
        bundle.putCharSequence("uid", uid);
        bundle.putInt("type",type.ordinal());
        Fragment payment = ItemFragmentFactory.createFragment(type);
        payment.setArguments(bundle);
        return payment;
    }

    private Fragment createFragmentForType(ItemType2 type) {
        Bundle bundle=new Bundle();
        // A null uid is stored for a new item, so the opened fragment has no existing row to load.
        bundle.putCharSequence("uid", null);
        bundle.putInt("type",type.ordinal());
        Fragment payment = ItemFragmentFactory.createFragment(type);
        payment.setArguments(bundle);
        return payment;
    }

    /**
     * Instance factory
     */
    public static PaymentsList newInstance() {
        PaymentsList me = new PaymentsList();
        return me;
    }

    @Override
    public void updateAdapter(Loader<Cursor> loader, Cursor data) {
        // The casts match the adapter that onActivityCreated chose for the same device check; only
        // the phone adapter also takes the loader's sections.
        if (!DeviceUtils.isTablet(getActivity())) {
            ((PaymentsListPhoneAdapter) adapter).setItems(((PaymentsLoader) loader).getItems());
            ((PaymentsListPhoneAdapter) adapter).setSections(((PaymentsLoader) loader).getSections());
        } else {
            ((PaymentsListTabletAdapter) adapter).setItems(((PaymentsLoader) loader).getItems());
        }
        super.updateAdapter(loader,data);
    }

    @Override
    public void onViewReady(View rootView) {
        return;
    }

    /**
     * what to create when a add a bank account
     */
    @OnClick(R.id.fab_menu_item_bank_account)
    @Optional
    public void createNewBankAccount() {
        // Add mode is set before the fragment is shown, and true is passed on each of the three
        // add paths.
        setAddMode(true);
        getResources().getColor(R.color.bank_account_background);
        showFragment(createFragmentForType(ItemType2.BankStatement),true);
    }

    /**
     * what to create when a add a credit card
     */
    @OnClick(R.id.fab_menu_item_credit_card)
    @Optional
    public void createNewCreditCard() {
        setAddMode(true);
        showFragment(createFragmentForType(ItemType2.PaymentCreditCard),true);
    }

    /**
     * what to create when a add a paypal
     */
    @OnClick(R.id.fab_menu_item_paypal)
    @Optional
    public void createNewPaypal() {
        setAddMode(true);
        showFragment(createFragmentForType(ItemType2.PaymentPaypal),true);
    }

    /**
     * just hide the menu when you click on the spacer
     */
    @OnClick(R.id.fab_menu_items_holder)
    @Optional
    public void hideMenuFromSpacer() {
        // Clicking the empty space of the FAB menu only closes the menu.
        super.interceptAndHideMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Phone and tablet adapters both start with no cursor and an empty map; data arrives later
        // through updateAdapter.
        if (!DeviceUtils.isTablet(getActivity())) {
            adapter = new PaymentsListPhoneAdapter(getActivity(), null, new LinkedHashMap<>(), mShade);
        }
        else {
            adapter = new PaymentsListTabletAdapter(getActivity(), null, new LinkedHashMap<>(), mShade);
        }
        mDataGridView.setAdapter(adapter);
        // The scroll listener gets the same adapter, cast to ItemCursorAdapter, before it is
        // attached to the grid.
        scrollListener.setAdapter((ItemCursorAdapter) adapter);
        mDataGridView.setOnScrollListener(scrollListener);

        // initLoader reuses a loader that already exists for this id, or else calls onCreateLoader
        // with this fragment as the callbacks.
        getLoaderManager().initLoader(PaymentsLoader.LOADER_ID, null, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set at attach time so the title is known before the view is created.
        titleResId = R.string.action_bar_payments;
    }

    @Override
    public void onClickFloatingButton() {
        toggleFabMenu();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loading indicator is shown each time a loader is created; the results come back
        // through onLoadFinished.
        showLoadingIndicator();
        return new PaymentsLoader(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = super.onCreateView(inflater, container, savedInstanceState);

        setupGridLayout(
                R.dimen.list_payments_horizontal_spacing,
                R.dimen.list_payments_vertical_spacing,
                R.dimen.list_payments_gridview_padding_left,
                R.dimen.list_payments_gridview_padding_right,
                R.dimen.list_payments_column_width,
                FloatingButtonFactory.create(CurrentSession.getContext(), this)
        );
        // On tablets the section headers do not stick and the shade is hidden.
        if(DeviceUtils.isTablet(getActivity())) {
            mDataGridView.setAreHeadersSticky(false);
            mShade.setVisibility(View.INVISIBLE);
        }
        // Set the FAB Menu layout
        View view= inflater.inflate(R.layout.fab_menu_list_payments, mFabMenuHolder, false);
        // The FAB menu must be in the holder before ButterKnife.inject, otherwise the optional
        // items are not found and their fields stay null.
        mFabMenuHolder.addView(view);

        // InjectView FAB menu items from the view
        ButterKnife.inject(this, myView);

        // Set the visible buttons properly
        setupFabItem(mButtonAddCreditCardView, R.string.creditcard, R.drawable.credit_card_small, R.color.fab_menu_default);
        setupFabItem(mButtonAddPaypalView, R.string.paypal, R.drawable.paypal_small, R.color.fab_menu_default);
        setupFabItem(mButtonAddBankAccountView, R.string.bankstatement, R.drawable.bank_account, R.color.fab_menu_default);

        // Asks for the options menu and invalidates it so the activity rebuilds it for this
        // fragment.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();

        return myView;
    }

    @Override
    public void onEventMainThread(DataChangedEvent type) {
        // Only the payments loader is reloaded; the base class decides from the event whether a
        // reload is needed.
        super.reloadOnDataChanged(type,PaymentsLoader.LOADER_ID, this);
    }

    @Override
    public void onEventMainThread(ContentRefreshEvent type) {
        super.reloadData(PaymentsLoader.LOADER_ID, this);
    }

    public void onEventMainThread(OpenItemEvent event){
        // The sticky event is removed only while the fragment is attached, so an unattached
        // fragment leaves it for later delivery; an out-of-range type throws
        // ArrayIndexOutOfBoundsException.
        if(isAdded()){
            CurrentSession.getEventBus().removeStickyEvent(event);
            int type = event.getItemType();
            Fragment fragment=createFragmentForItem(ItemType2.values()[type], event.getUid());
            showFragment(fragment, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // The type and database uid come from tags stored on the clicked row view, not from the
        // position or id.
        ItemType2 type=(ItemType2)v.getTag(R.id.VIEW_ITEM_TYPE);
        String uid = (String)v.getTag(R.id.VIEW_DB_UID);
        // The row id is recorded before the lookup, so it is set even when opening fails.
        clickedItemId=id;
            // A DorlezoException from the lookup is logged and no fragment is opened.
            try {
                DataDao.getInstance().getItemFromDb(getActivity(), type, uid);
                Fragment payment = createFragmentForItem(type, uid);
                showItemFragment(payment, true, false);
            } catch (DorlezoException e) {
                Logger.logException(e);
            }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // All loader results go through updateAdapter, which fills the device's adapter and then
        // calls the base update.
        updateAdapter(loader,cursor);
    }

    @Override
    public void onPause() {
        // The FAB menu items are hidden before the base pause runs, so the menu is closed when the
        // fragment returns.
        hideFabMenuItems();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // restartLoader drops any earlier results and loads again on each start, after the FAB
        // state has been updated.
        updateFabState();
        // Start the payment loader right away
        getLoaderManager().restartLoader(PaymentsLoader.LOADER_ID, null, this);
    }
}
