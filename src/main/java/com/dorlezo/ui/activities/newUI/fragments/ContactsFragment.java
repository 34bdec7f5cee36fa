/*
 * Shows the contacts list and a floating menu for adding new personal-info items. onCreateView
 * builds the base list view, attaches a pinned header, and loads the contacts cursor with the
 * restricted UIDs into a ContactsAdapter. It then inflates the menu items into the FAB holder and
 * binds them. A menu tap closes the menu and opens an empty editor for that ItemType2; a row tap
 * opens the editor for the row's stored uid and type. Both paths build the fragment with
 * ItemFragmentFactory, pass "uid" and "type" arguments, and push it onto the back stack without
 * clearing it.
 */
package com.dorlezo.ui.activities.newUI.fragments;

import android.app.Activity;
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
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.CoreSessionFactory;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.adapters.ContactsAdapter;
import com.dorlezo.ui.screens.fragments.AbstractOldListFragmentWithFAB;
import com.dorlezo.ui.widgets.view.helpers.FloatingButtonListener;
import com.dorlezo.ui.widgets.view.helpers.ItemViewHelper;

import java.util.List;

public class ContactsFragment extends AbstractOldListFragmentWithFAB implements AdapterView.OnItemClickListener, FloatingButtonListener {

	/**
	 * Optional bindings are null when the inflated layout lacks the id; setupFabMenuItem receives
	 * them unchecked.
	 */
	@InjectView(R.id.fab_menu_item_identity) @Optional protected View			mButtonAddIdentity;
	@InjectView(R.id.fab_menu_item_mail) @Optional protected View				mButtonAddMail;
	@InjectView(R.id.fab_menu_item_phone) @Optional protected View				mButtonAddPhone;
	@InjectView(R.id.fab_menu_item_address) @Optional protected View			mButtonAddAddress;
	@InjectView(R.id.fab_menu_item_company) @Optional protected View			mButtonAddCompany;
	@InjectView(R.id.fab_menu_item_website) @Optional protected View			mButtonAddWebsite;

	@Override
	public int getNavigationId() {
		// Id of the navigation entry this screen belongs to.
		return R.id.btn_contact;
	}

	@Override
	public void onClick(View v) {
		// No view id is handled, so every click reaching this listener just returns.
		switch (v.getId()) {
			default:
				return;
		}
	}

	@OnClick(R.id.fab_menu_item_identity) @Optional public void addNewIdentity() {
		openNewItemOfType(ItemType2.Identity);
	}

	@OnClick(R.id.fab_menu_item_mail) @Optional public void addNewMail() {
		openNewItemOfType(ItemType2.Email);
	}

	@OnClick(R.id.fab_menu_item_phone) @Optional public void addNewPhone() {
		openNewItemOfType(ItemType2.Phone);
	}

	@OnClick(R.id.fab_menu_item_address) @Optional public void addNewAddress() {
		openNewItemOfType(ItemType2.Address);
	}

	@OnClick(R.id.fab_menu_item_company) @Optional public void addNewCompany() {
		openNewItemOfType(ItemType2.Company);
	}

	@OnClick(R.id.fab_menu_item_website) @Optional public void addNewWebsite() {
		openNewItemOfType(ItemType2.PersonalWebsite);
	}

	/**
	 * A tap on the holder area around the items hides the menu through the base class.
	 */
	@OnClick(R.id.fab_menu_items_holder) @Optional public void hideMenuFromSpacer() {
		super.interceptAndHideMenu();
	}

	/**
	 * "type" stores the enum ordinal, so readers map it back by position, and reordering ItemType2
	 * constants changes the stored number. uid is null for a new item.
	 */
	private Fragment createFragmentForType(ItemType2 itemType, String uid) {
		Bundle vArgs = new Bundle();
		vArgs.putCharSequence("uid", uid);
		vArgs.putInt("type", itemType.ordinal());

		Fragment contactInfoFragment = ItemFragmentFactory.createFragment(itemType);
		contactInfoFragment.setArguments(vArgs);

		return contactInfoFragment;
	}

	private void openNewItemOfType(ItemType2 type) {
		// The menu is closed before the editor is shown, and the editor is added to the back stack
		// without clearing earlier entries, so Back returns to the list.
		closeMenu(false);
		showFragment(createFragmentForType(type, null), true, false);
	}

	public static ContactsFragment newInstance() {
		return new ContactsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		// titleResId must be set before setActionBarTitle reads it on the next lines.
		titleResId = R.string.action_bar_contact;
		try {
			// Never throws. It only lets the catch of the checked DorlezoException compile.
			if (false) throw (DorlezoException) null;
			setActionBarTitle(titleResId);
			// The header, adapter and menu steps below use mPinnedListView and mFabMenuHolder,
			// which must be non-null once this call returns.
			View view = super.onCreateView(layoutInflater, container, savedInstanceState);

			// Inflated with the list as parent for layout params, but not attached;
			// setPinnedHeaderView takes it instead.
			View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_header_matching_parent, mPinnedListView, false);
			mPinnedListView.setPinnedHeaderView(headerView);
			mPinnedListView.setDrawSelectorOnTop(true);

			setItemViewHelper(ItemViewHelper.create(CoreSessionFactory.getOpenedSession(), this));

			cursor = UserDataStorage.getInstance().getContactsCursor(getActivity());
			// With a null cursor the list gets no adapter and no scroll or item-click listener,
			// while the menu is still built.
			if (cursor != null) {
				List forbiddenUID = UserDataStorage.getInstance().getRestrictedUIDs(getActivity());
				ContactsAdapter contactsAdapter = new ContactsAdapter(getActivity(), cursor, forbiddenUID);
				mPinnedListView.setAdapter(contactsAdapter);
				scrollHelper.setAdapter(contactsAdapter);
				mPinnedListView.setOnScrollListener(scrollHelper);
				mPinnedListView.setOnItemClickListener(this);
			}

			// The menu layout is added before ButterKnife.inject(this, view) so that, with the
			// holder under view, the lookups find the items instead of leaving the fields null.
			View view1 =  layoutInflater.inflate(R.layout.fab_menu_list_personal_info, mFabMenuHolder, false);
			mFabMenuHolder.addView(view1);
			ButterKnife.inject(this, view);

			setupFabMenuItem(mButtonAddIdentity, R.string.identity, R.drawable.name, R.color.fab_menu_default);
			setupFabMenuItem(mButtonAddMail, R.string.email, R.drawable.email, R.color.fab_menu_default);
			setupFabMenuItem(mButtonAddPhone, R.string.phone, R.drawable.phone, R.color.fab_menu_default);
			setupFabMenuItem(mButtonAddAddress, R.string.address, R.drawable.address, R.color.fab_menu_default);
			setupFabMenuItem(mButtonAddCompany, R.string.company, R.drawable.company, R.color.fab_menu_default);
			setupFabMenuItem(mButtonAddWebsite, R.string.personal_website, R.drawable.website, R.color.fab_menu_default);

			return view;
		} catch (DorlezoException e) {
			Logger.log(e);
		}
		// Returned only after a DorlezoException has been logged.
		return null;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Activity activity = getActivity();
		
		// A detached fragment has no activity, so the click is ignored.
		if (activity == null) {
			return;
		}
		
		Bundle vArgs = new Bundle();
		// uid and type come from tags on the row view. A missing type tag throws
		// NullPointerException, and a tag of another class throws ClassCastException.
		vArgs.putCharSequence("uid", (String) view.getTag(R.id.VIEW_DB_UID));
		vArgs.putInt("type", ((ItemType2)view.getTag(R.id.VIEW_ITEM_TYPE)).ordinal());

		Fragment contactInfoFragment = ItemFragmentFactory.createFragment((ItemType2)view.getTag(R.id.VIEW_ITEM_TYPE));
		contactInfoFragment.setArguments(vArgs);

		showFragment(contactInfoFragment, true, false);
	}

	@Override public void onClickFloatingButton() {
		// The floating button toggles the menu each time it is tapped.
		toggleMenu();
	}
}
