/*
 * A fragment showing help items in a sticky-header grid, fed by a presenter held in a static field
 * and so shared by every instance. onCreate creates the presenter with a repository only when none
 * exists, and newInstance detaches and drops the old one so the next onCreate builds a fresh one.
 * The fragment attaches itself as the presenter's view in onViewCreated, onStart and onResume and
 * detaches in onPause; onStart also asks the presenter to load items. Each view callback posts its
 * UI work through runOnUiThread, so it may be called from any thread. A tapped item opens its URL
 * in a new fragment when the network is available.
 */
package com.dorlezo.ui.screens.fragments.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.dorlezo.R;
import com.dorlezo.analytics.screen.tracking.AnalyticsTracker;
import com.dorlezo.core.domain.help.HelpItem;
import com.dorlezo.ui.activities.newUI.fragments.BaseDataFragment;
import com.dorlezo.ui.activities.newUI.fragments.HelpItemArgs;
import com.dorlezo.ui.adapters.help.HelpItemListAdapter;
import com.dorlezo.ui.screens.fragments.help.repository.HelpItemsRepository;
import com.dorlezo.ui.screens.fragments.help.contract.HelpCenterPresenter;
import com.dorlezo.ui.screens.fragments.help.contract.HelpCenterView;
import com.dorlezo.ui.screens.fragments.help.presenter.HelpCenterPresenterImpl;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.util.NetworkUtils;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpCenter extends BaseDataFragment implements HelpCenterView {

	@InjectView(R.id.data_gridview)
	protected StickyGridHeadersGridView mDataGridView;

	@InjectView(R.id.data_list_loading)
	protected ProgressBar mProgressBar;

	@InjectView(R.id.shade)
	protected View mShade;

	/**
	 * Static, so it outlives the fragment; setView(null) in onPause and newInstance keeps it from
	 * pointing at a fragment that is no longer shown.
	 */
	private static HelpCenterPresenter presenter;
	/**
	 * Created in onActivityCreated; onItemsLoaded and openHelpItem both use it, so they expect
	 * that step to have run.
	 */
	HelpItemListAdapter adapter;

	public static HelpCenter newInstance() {
		HelpCenter fragment = new HelpCenter();
		if (presenter != null) {
			presenter.setView(null);
		}
		presenter = null;
		return fragment;
	}

	@Override
	public void onItemsLoaded(final Map<String, HelpItem> helpItemsMap, final Map<String, List<HelpItem>> data, final List<String> sectionHeaders) {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.replace(data, sectionHeaders);
				mDataGridView.setAreHeadersSticky(true);
			}
		});
	}

	@Override
	public void showLoading() {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mShade.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onEmpty() {
		// Nothing to do
	}

	@Override
	public void hideLoading() {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mShade.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new HelpItemListAdapter(getActivity(), R.layout.list_item_help_item, new ArrayList<String>());
		mDataGridView.setAdapter(adapter);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Sets the inherited titleResId to the help-center title as soon as the fragment is
		// attached.
		titleResId = R.string.menu_help_center;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (presenter == null) {
			// The application context is used, so the shared presenter and repository do not hold
			// on to the activity.
			presenter = new HelpCenterPresenterImpl(getActivity().getApplicationContext());
			presenter.setRepository(new HelpItemsRepository(getActivity().getApplicationContext()));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_help_center, container, false);
		ButterKnife.inject(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AnalyticsTracker.getInstance().stopScreen("HelpSection_main");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (presenter != null) {
			presenter.setView(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			presenter.setView(this);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Relies on onCreate having set the presenter, since onStart always follows onCreate in
		// the fragment lifecycle.
		presenter.setView(this);
		// Loading starts on every start, so coming back to the screen reloads the items.
		presenter.loadItems();
		AnalyticsTracker.getInstance().startScreen("HelpSection_main");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.setView(this);
	}

	@Override
	public int getMenuItemId() {
		return R.id.btn_help;
	}

	@OnItemClick(R.id.data_gridview)
	public void openHelpItem(int position) {
		HelpItem helpItem = (HelpItem) adapter.getItem(position);
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			// The main help screen's analytics are stopped here as well as in onDestroy, when the
			// user moves into an item.
			AnalyticsTracker.getInstance().stopScreen("HelpSection_main");
			// Opens the chosen item's URL under the help-center title.
			showFragment(HelpItemArgs.newInstance(R.string.menu_help_center, helpItem.getUrl(), true), true, false);
		} else {
			// Without a network the item is not opened, and a no-connection dialog is shown
			// instead.
			AlertDialogs.showNoConnectionDialog(getActivity());
		}
	}
}
