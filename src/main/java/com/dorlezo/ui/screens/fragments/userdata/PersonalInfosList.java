/*
 * Shows the user's personal entries (identity, email, phone, address, company, website) in a
 * sectioned grid fed by PersonalInfosLoader, and opens a detail fragment for a tapped entry or a
 * new one. In single-pane mode a floating menu offers one add button per type; in two-pane mode
 * that menu is disabled and details replace the fragment_details container, while the selected
 * type and uid are kept in fields, pushed to the adapter for highlighting and saved across
 * recreation. onCreate reads the arguments before onCreateView depends on twoPaneLayout, and the
 * adapter is built in onActivityCreated before the loader starts. Loaded headers and items reach
 * the adapter before the base class takes the cursor.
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
import android.widget.SectionIndexer;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.events.types.ContentRefreshEvent;
import com.dorlezo.events.types.DataChangedEvent;
import com.dorlezo.data.loaders.PersonalInfosLoader;
import com.dorlezo.ui.activities.newUI.fragments.ItemFragmentFactory;
import com.dorlezo.ui.adapters.ItemCursorAdapter;
import com.dorlezo.ui.adapters.PersonalInfosCursorAdapter;
import com.dorlezo.ui.screens.fragments.AbstractDataListFragment;
import com.dorlezo.ui.screens.fragments.userdata.personalinfo.BaseItemViewEditFragment;
import com.dorlezo.ui.widgets.view.helpers.ItemViewHelper;
import com.tonicartos.widget.stickygridheaders.b;

import java.util.LinkedHashMap;

public class PersonalInfosList extends AbstractDataListFragment {

    /**
     * Optional because the menu holding these buttons is only inflated in single-pane mode;
     * without it the injected field stays null.
     */
    @Optional
    @InjectView( R.id.fab_menu_item_identity )
    protected View mButtonAddIdentity;

    @Optional
    @InjectView( R.id.fab_menu_item_mail )
    protected View mButtonAddMail;

    @Optional
    @InjectView( R.id.fab_menu_item_phone )
    protected View mButtonAddPhone;

    @Optional
    @InjectView( R.id.fab_menu_item_address )
    protected View mButtonAddAddress;

    @Optional
    @InjectView( R.id.fab_menu_item_company )
    protected View mButtonAddCompany;

    @Optional
    @InjectView( R.id.fab_menu_item_website )
    protected View mButtonAddWebsite;

    /**
     * Read from the arguments in readArguments; it decides how the grid and menu are set up and
     * where showFragment puts the detail fragment.
     */
    private boolean twoPaneLayout = false;
    /**
     * Starts from the arguments, is replaced by saved state in onCreateView, and is updated
     * whenever a detail fragment is shown in two-pane mode.
     */
    private String selectedUid;
    private ItemType2 selectedType;

    /**
     * The type travels as its enum ordinal under "type", which showFragment turns back through
     * ItemType2.values(); a null uid is passed when a new item is being created.
     */
    private Fragment createItemFragment(ItemType2 type, String uid) {
        Bundle args = new Bundle();
        args.putCharSequence( "uid", uid);
        args.putInt("type", type.ordinal());
        args.putBoolean("args_two_panels", twoPaneLayout);
        Fragment f = ItemFragmentFactory.create(type);
        f.setArguments(args);
        return f;
    }

    /**
     * The argument keys here must match the ones readArguments looks up.
     */
    public static Fragment newInstance(boolean twoPaneLayout, ItemType2 itemSelectedType, String itemSelectedUId) {
        Fragment fragment = new PersonalInfosList();
        Bundle args = new Bundle();
        args.putBoolean("args_two_pane_layout", twoPaneLayout);
        args.putSerializable("args_item_selected_type", itemSelectedType);
        args.putString("args_item_selected_uid", itemSelectedUId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * In two-pane mode the root view and the grid's cache colour hint share one background colour,
     * and the button is hidden, has its menu disabled and is shown again, so tapping it no longer
     * opens the add menu. In single-pane mode each of the six buttons gets its label, icon and
     * colour.
     */
    private void configureFloatingButtons(View rootView){
        if(twoPaneLayout){
            rootView.setBackgroundColor(getResources().getColor(R.color.list_personal_info_background_2_panel));
            mDataGridView.setCacheColorHint(getResources().getColor(R.color.list_personal_info_background_2_panel));

            mFloatingButton.hide();
            mFloatingButton.setMenuEnabled(false);
            mFloatingButton.show();

        } else {
            configureFloatingButton(mButtonAddIdentity, R.string.identity, R.drawable.list_item_name_add, R.color.fab_menu_default);
            configureFloatingButton(mButtonAddMail, R.string.email, R.drawable.list_item_email_add, R.color.fab_menu_default);
            configureFloatingButton(mButtonAddPhone, R.string.phone, R.drawable.list_item_phone_add, R.color.fab_menu_default);
            configureFloatingButton(mButtonAddAddress, R.string.address, R.drawable.list_item_home_add, R.color.fab_menu_default);
            configureFloatingButton(mButtonAddCompany, R.string.company, R.drawable.list_item_company_add, R.color.fab_menu_default);
            configureFloatingButton(mButtonAddWebsite, R.string.personal_website, R.drawable.list_item_website_add, R.color.fab_menu_default);
        }
    }

    /**
     * The menu is closed first, then a fragment with no uid is shown as a new, empty item of the
     * given type.
     */
    private void openNewItem(ItemType2 type){
        setFloatingMenuOpen(false);
        Fragment f = createItemFragment(type, null);
        showFragment(f, true, false);
    }

    @OnClick(R.id.fab_menu_item_identity)
    @Optional
    public void addNewIdentity(){
        openNewItem(ItemType2.Identity);
    }

    @OnClick(R.id.fab_menu_item_mail)
    @Optional
    public void addNewMail(){
        openNewItem(ItemType2.Email);
    }

    @OnClick(R.id.fab_menu_item_phone)
    @Optional
    public void addNewPhone(){
        openNewItem(ItemType2.Phone);
    }

    @OnClick(R.id.fab_menu_item_address)
    @Optional
    public void addNewAddress(){
        openNewItem(ItemType2.Address);
    }

    @OnClick(R.id.fab_menu_item_company)
    @Optional
    public void addNewCompany(){
        openNewItem(ItemType2.Company);
    }

    @OnClick(R.id.fab_menu_item_website)
    @Optional
    public void addNewWebsite(){
        openNewItem(ItemType2.PersonalWebsite);
    }

    /**
     * In two-pane mode nothing at all happens while the current detail fragment has unsaved
     * changes, so neither the selection nor the pane changes. Otherwise the selection is updated
     * and highlighted even if the transaction is then skipped because the fragment is detached or
     * the container is missing. The animation and addToBackStack flags are ignored there; every
     * replacement goes on the back stack as "personalInfoDetails".
     */
    @Override
    protected void showFragment(Fragment fragment, boolean animation, boolean addToBackStack) {
        if (twoPaneLayout) {
            BaseItemViewEditFragment f = (BaseItemViewEditFragment) getFragmentManager().findFragmentById( R.id.fragment_details );
            if (f == null || !f.hasUnsavedChanges()) {
                selectedUid = fragment.getArguments().getString("uid");
                selectedType = ItemType2.values()[fragment.getArguments().getInt("type")];
                ((PersonalInfosCursorAdapter)mAdapter).setSelection(selectedType,selectedUid);
                if (!isAdded() || getActivity().findViewById( R.id.fragment_details ) == null) {
                    return;
                }
                getFragmentManager().beginTransaction()
                        .replace( R.id.fragment_details, fragment)
                        .addToBackStack("personalInfoDetails")
                        .commit();
            }
        } else {
            super.showFragment(fragment, animation, addToBackStack);
        }
    }

    @Override
    protected void scrollToSelection() {
        super.scrollToSelection();
        // This only runs when the base class has not already scrolled.
        if( !mScrollDone ) {
            b adapter = (b) mDataGridView.getAdapter();
            int index = 0;
            // This is a linear search for mSelectedItemId among the grid adapter's item ids; if no
            // id matches, index stays 0 and the grid goes to the top.
            for( int i = 0; i < adapter.getCount(); i++ ) {
                if( mSelectedItemId == adapter.getItemId( i ) ) {
                    index = i;
                    break;
                }
            }
            // adjust the position for the section headers
            if( mAdapter instanceof SectionIndexer ) {
                int sectionPosition = ((SectionIndexer) mAdapter).getSectionForPosition(index);
                // The position is reduced by one for each section up to and including the item's
                // own section; for example, an item at position 7 in section 2 is moved to 7 - (2
                // + 1) = 4.
                index = index - ( sectionPosition + 1 );
            }
            mDataGridView.setSelection( index );
        }
    }

    @OnClick(R.id.fab_menu_items_holder)
    @Optional
    public void hideMenuFromSpacer(){
        // Tapping the menu holder outside a button closes the menu through the base class.
        super.interceptAndHideMenu();
    }

    /**
     * A null type and uid remove the highlight; before onActivityCreated has built the adapter
     * this does nothing.
     */
    public void clearAdapter(){
        if(mAdapter!=null) {
            ((PersonalInfosCursorAdapter)mAdapter).setSelection(null,null);
            mAdapter.notifyDataSetChanged();
        }
    }

    public ItemType2 getSelectedType(){
        return selectedType;
    }

    public String getSelectedUid(){
        return selectedUid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts with no cursor and an empty header map; real data arrives later
        // through onCursorLoaded.
        mAdapter = new PersonalInfosCursorAdapter(getActivity(), null, new LinkedHashMap<Integer, String>(), mShade);
        mDataGridView.setAdapter(mAdapter);
        // The sticky scroll listener shares the grid's adapter so its headers follow the same
        // data.
        mStickyScrollListener.setAdapter((ItemCursorAdapter) mAdapter);
        mDataGridView.setOnScrollListener(mStickyScrollListener);
        // The loader starts only after mAdapter exists, because the load callbacks cast and fill
        // it.
        getLoaderManager().initLoader(PersonalInfosLoader.LOADER_ID, null, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mTitleResId = R.string.action_bar_contact;
    }

    @Override
    public void onClickFloatingButton() {
        toggleMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so that twoPaneLayout is set before onCreateView checks it.
        readArguments();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The loading indicator appears each time a new loader is created.
        showLoadingIndicator();
        return new PersonalInfosLoader(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The last argument passes a view helper built from the session context with a null second
        // argument.
        configureGrid(R.dimen.list_personal_info_horizontal_spacing, R.dimen.list_personal_info_vertical_spacing,
                R.dimen.list_personal_info_gridview_padding_left, R.dimen.list_personal_info_gridview_padding_right,
                R.dimen.list_payments_column_width, ItemViewHelper.create(CurrentSession.getContext(),null), true);
        
        // The menu is added before ButterKnife.inject so that its buttons exist when the optional
        // views are looked up.
        if(!twoPaneLayout) {
            View floatingMenu = inflater.inflate(R.layout.fab_menu_list_personal_info, mFabMenuHolder, false);
            mFabMenuHolder.addView(floatingMenu);
        }
        // A saved selection takes priority over the one taken from the arguments.
        if (savedInstanceState != null) {
            selectedUid = savedInstanceState.getString("saved_state_item_selected_uid");
            selectedType = (ItemType2) savedInstanceState.getSerializable("saved_state_item_selected_type");
        }
        ButterKnife.inject(this, rootView);

        configureFloatingButtons(rootView);

        setHasOptionsMenu(false);

        return rootView;
    }

    @Override
    public void onEventMainThread(DataChangedEvent event) {
        // Data change events reload this list's loader through the base class.
        super.reloadData(event, PersonalInfosLoader.LOADER_ID, this);
    }

    @Override
    public void onEventMainThread(ContentRefreshEvent event) {
        super.reloadData(PersonalInfosLoader.LOADER_ID, this);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (getActivity() != null) {
            // An id of -2 is stored as 0 instead of as a real selected item id.
            if( id == -2 ) {
                mSelectedItemId = 0;
            } else {
                mSelectedItemId = id;
            }
            Bundle args = new Bundle();
            // The uid and type come from tags set on the item view, and the bundle uses the same
            // keys as createItemFragment.
            args.putCharSequence( "uid", (String)view.getTag(R.id.VIEW_DB_UID));
            args.putInt( "type", ((ItemType2)view.getTag(R.id.VIEW_ITEM_TYPE)).ordinal());
            args.putBoolean("args_two_panels", twoPaneLayout);
            Fragment f = ItemFragmentFactory.create( (ItemType2) view.getTag( R.id.VIEW_ITEM_TYPE ) );
            f.setArguments(args);
            showFragment(f, true, false);

        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // These keys are the ones onCreateView reads back when it gets a saved state.
        outstate.putString("saved_state_item_selected_uid", selectedUid);
        outstate.putSerializable("saved_state_item_selected_type", selectedType);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loader restarts on every start, so the list is reloaded whenever the fragment
        // becomes visible again.
        getLoaderManager().restartLoader(PersonalInfosLoader.LOADER_ID, null, this);
        //in two-pane mode, reapply the selected item to the adapter
        if(twoPaneLayout) {
            ((PersonalInfosCursorAdapter)mAdapter).setSelection(selectedType,selectedUid);
        }
    }

    private void readArguments() {
        // Without arguments the fragment stays single-pane with no selection.
        if (getArguments() != null) {
            twoPaneLayout = getArguments().getBoolean("args_two_pane_layout", false);
            selectedType = (ItemType2)getArguments().getSerializable("args_item_selected_type");
            selectedUid = getArguments().getString("args_item_selected_uid");
        }
    }

    @Override
    public void onCursorLoaded( Loader loader, Cursor cursor ) {
        ((PersonalInfosCursorAdapter)mAdapter).setHeaders(((PersonalInfosLoader)loader).getHeaders());
        ((PersonalInfosCursorAdapter)mAdapter).setItems(((PersonalInfosLoader)loader).getItems());
        // Headers and items are given to the adapter before the base class takes the cursor, so
        // both are in place when it is shown.
        super.onCursorLoaded( loader, cursor);
    }
}
