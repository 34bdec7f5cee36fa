/*
 * Shows the first step of adding a credential: the user types a website URL with autocomplete
 * suggestions or picks one from a grid of popular websites, and the choice opens the credential
 * editor as step two. A CredentialsLoader started in onActivityCreated fills the grid:
 * onCreateLoader shows a spinner and onLoadFinished swaps it for the grid. The typed URL and a
 * grid pick both end in goToNextStep, which shows a toast of the URL and calls showStep2ForUrl. On
 * tablets this fragment is shown as a dialog, and step two opens as a separate dialog before this
 * one is dismissed; on phones step two is shown inline through showFragment.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorlezo.R;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.loaders.CredentialsLoader;
import com.dorlezo.ui.activities.newUI.fragments.BaseFragment;
import com.dorlezo.ui.activities.newUI.fragments.ItemFragmentFactory;
import com.dorlezo.ui.adapters.PopularWebsiteAdapter2;
import com.dorlezo.ui.adapters.WebsiteAutoCompleteAdapter;
import com.dorlezo.ui.widgets.view.AutoCompleteTextViewWebsiteSuggestions;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.ToastUtils;

import java.util.List;

public class CredentialAddStep1 extends BaseFragment implements LoaderManager.LoaderCallbacks, View.OnClickListener, AdapterView.OnItemClickListener {

	@InjectView(R.id.website_url_input)
	protected FloatLabel       mWebsiteUrlInput;

	@InjectView(R.id.popular_website_gridview)
	protected GridView         mPopularWebsiteGrid;

	@InjectView(R.id.popular_website_gridview_loader)
	protected ProgressBar      mPopularWebsiteProgress;

	/**
	 * A header block shown only on tablets; onCreateView hides it elsewhere.
	 */
	@InjectView(R.id.tablet_create_credential_step1_include_header)
	protected View				mTabletHeader;

	/**
	 * The layout's next button; clicking it goes to goToNextStepTablet.
	 */
	@InjectView(R.id.add_credential_next)
	protected Button			mTabletNext;

	public static CredentialAddStep1 newInstance() {
		return new CredentialAddStep1();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Starting the loader here calls onCreateLoader, which shows the spinner; the
		// popular-website list arrives later in onLoadFinished.
		getLoaderManager().initLoader(CredentialsLoader.LOADER_ID, null, this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Sets the inherited title resource to this step's title while the fragment attaches.
		titleResId = R.string.action_bar_title_credential_create_step1;
	}

	@Override
	public void onClick(View view) {
		// The menu's action view and any other view with the add_credential_next id reach this
		// method; passing true makes goToNextStep ignore the null url and read the input field
		// instead.
		switch (view.getId()) {
		case R.id.add_credential_next:
			String url = null;
			goToNextStep(true,url);
			break;
		default:
			super.onClick(view);
		}

	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		// The grid stays hidden behind the spinner until onLoadFinished calls setPopularWebsites.
		showPopularWebsitesLoading();
		CredentialsLoader credentialsLoader = new CredentialsLoader(getActivity());
		// forceLoad starts the load at once, and the loader is still returned to the
		// LoaderManager.
		credentialsLoader.forceLoad();
		return credentialsLoader;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The next action is added to the menu only when the inherited isNextActionVisible returns
		// true.
		if (isNextActionVisible()) {
			inflater.inflate(R.menu.add_credential_step1_next, menu);
			final MenuItem nextMenuItem = menu.findItem(R.id.add_credential_next);
			final View nextActionView = nextMenuItem.getActionView();
			// An action view is present only when the menu resource defines one; clicks on it go
			// to onClick above.
			if (nextActionView != null) {
				nextActionView.setOnClickListener(this);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View inflatedView = inflater.inflate(R.layout.fragment_create_credential_step1, container, false);
		// Inject views with Butterknife
		ButterKnife.inject(this, inflatedView);
		// The keyboard shows a Done key, and WebsiteEditorActionListener, set at the end of this
		// method, handles its action.
		mWebsiteUrlInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

		mTabletHeader.setVisibility(DeviceUtils.isTablet(getActivity()) ? View.VISIBLE : View.GONE);

		// Autocomplete view
		WebsiteAutoCompleteAdapter autocompleteAdapter = new WebsiteAutoCompleteAdapter(
			CurrentSession.getContext(),
			R.layout.autocomplete_textview_websites_adapter,
			R.id.listTextView,
			getResources().getStringArray(R.array.websites_suggestions));
		// Suggestions come from the websites_suggestions string array, and picking one goes to
		// WebsiteItemClickListener.
		getWebsiteInput().setAdapter(autocompleteAdapter);
		getWebsiteInput().setOnItemClickListener(new WebsiteItemClickListener(this));

		FontUtils.applyFont(getActivity(), mWebsiteUrlInput.getEditText(), "Roboto-Regular");
		FontUtils.applyFont(getActivity(), mTabletNext, "Roboto-Medium");
		
		mPopularWebsiteGrid.setOnItemClickListener(this);

		// Without this flag, onCreateOptionsMenu is never called and the menu's next action never
		// appears.
		setHasOptionsMenu(true);

		mWebsiteUrlInput.getEditText().setOnEditorActionListener(new WebsiteEditorActionListener(CredentialAddStep1.this));
		return inflatedView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter's views carry their URL as a tag; passing false keeps that URL and ignores
		// the text field.
		String titleUrl = (String) view.getTag(R.id.popular_website_adapter_view_url);
		goToNextStep(false,titleUrl);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		// The loader's raw result is taken as the list of popular websites.
		setPopularWebsites(loader, (List)data);
	}

	/**
	 * Nothing is cleared here, so the grid keeps its current adapter.
	 */
	@Override
	public void onLoaderReset(Loader loader) { }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch(item.getItemId()) {
		case R.id.add_credential_next:
			String url = null;
			// Same path as onClick: the URL comes from the text field.
			goToNextStep(true,url);
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onResume() {
		super.onResume();
		if(DeviceUtils.isTablet(getActivity())){
			// Only tablets have a dialog here; the keyboard starts hidden and the dialog window
			// resizes when the keyboard opens.
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closes the keyboard so it does not stay open over the screen shown next.
		DeviceUtils.hideKeyboard(getView());
	}

	@Override
	public void clearInputFocus() {
		super.clearInputFocus();
		// Also closes any open suggestion dropdown, which clearing focus alone leaves visible.
		getWebsiteInput().clearFocus();
		getWebsiteInput().dismissDropDown();
	}


	private AutoCompleteTextViewWebsiteSuggestions getWebsiteInput() {
		// The cast needs the FloatLabel in this layout to contain an
		// AutoCompleteTextViewWebsiteSuggestions as its edit text.
		return (AutoCompleteTextViewWebsiteSuggestions) mWebsiteUrlInput.getEditText();
	}

	private void showPopularWebsitesLoading() {
		mPopularWebsiteGrid.setVisibility(View.GONE);
		mPopularWebsiteProgress.setVisibility(View.VISIBLE);

	}

	private void showPopularWebsitesGrid() {
		mPopularWebsiteGrid.setVisibility(View.VISIBLE);
		mPopularWebsiteProgress.setVisibility(View.GONE);
	}

	public void setPopularWebsites(Loader loader, List data) {
		// Each load builds a new adapter over the list, so a reload replaces the grid contents
		// rather than adding to them.
		mPopularWebsiteGrid.setAdapter(new PopularWebsiteAdapter2(getActivity(), R.layout.list_popular_website_item, data));
		showPopularWebsitesGrid();
	}

	/**
	 * With useCurrentInput true and "example.com" typed, titleUrl becomes "example.com" whatever
	 * was passed in. With false, the given value is used as it is, so a grid item without a URL
	 * tag gives null.
	 */
	public void goToNextStep(boolean useCurrentInput, String titleUrl){
		if (useCurrentInput) {
			titleUrl = mWebsiteUrlInput.getText();
		}

		ToastUtils.makeText(CurrentSession.getContext(), titleUrl, Toast.LENGTH_SHORT).show();

		showStep2ForUrl(titleUrl);
	}

	private void showStep2ForUrl(String titleUrl) {
		Bundle arguments = new Bundle();
		// A null uid, as IDsList also passes when creating a new item, means no existing item is
		// being opened; the type and URL tell the editor to start a credential for that site.
		arguments.putCharSequence("uid",null);
		arguments.putInt("type", ItemType2.Authentifiant.ordinal());
		arguments.putString("arg_url", titleUrl);



		// Both branches below cast to DialogFragment, so the factory must return one for
		// Authentifiant.
		Fragment fragment = ItemFragmentFactory.create(ItemType2.Authentifiant);
		fragment.setArguments(arguments);
		if (DeviceUtils.isTablet(CurrentSession.getContext())) {
			// On tablets the fragment manager is searched for a step-two dialog under this tag.
			Fragment potentialExistingTabletUpdate = getFragmentManager().findFragmentByTag("TAG_CREDENTIAL_ADD_STEP2");

			//Only show the step 2 dialog if it is not already shown
			if (potentialExistingTabletUpdate == null) {
				((DialogFragment) fragment).show(getFragmentManager(), "TAG_CREDENTIAL_ADD_STEP2");
				// State loss is allowed so this dialog can be dismissed even after its state has
				// been saved.
				dismissAllowingStateLoss();
			}
		} else {
			((DialogFragment) fragment).setShowsDialog(false);
			// On phones showsDialog is set to false so the step-two fragment is placed inline
			// instead of in a dialog window.
			showFragment(fragment, false,false);
		}
	}

	@Override
	public boolean allowsBackNavigation(){
		// Returning false keeps this step from taking part in back navigation.
		return false;
	}

	@OnClick(R.id.add_credential_next)
	@Optional
	public void goToNextStepTablet(){
		goToNextStep(true, null);
	}
}
