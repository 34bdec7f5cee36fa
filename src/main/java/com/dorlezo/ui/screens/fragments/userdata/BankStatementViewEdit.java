/*
 * A fragment that shows and edits one bank statement: country, bank, holder, IBAN, BIC and a
 * display name. onCreateView injects the views, loads identities, then loads or creates the
 * statement and fills the fields; onStart then enters view or edit mode. Picking a country stores
 * its format language, clears the bank and rebuilds the bank spinner, which has entries only for
 * US, GB and FR. The IBAN and BIC show and copy buttons go through the lock manager, and a
 * deferred action is replayed from onEventMainThread by request code. The methods share the
 * inherited item (read through getBankStatement), bankDrawable, the country lists and bankAdapter.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.domain.BankCountry;
import com.dorlezo.core.domain.BankIdentifier;
import com.dorlezo.core.domain.BankStatement;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.FrBank;
import com.dorlezo.core.domain.GbBank;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.UsBank;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.locking.events.LockEvent2;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.adapter.DropdownAdapter;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class BankStatementViewEdit extends BaseViewEditFragment implements AdapterView.OnItemSelectedListener {
	
	@InjectView(R.id.copyBic)
	protected ImageButton mCopyBic;

	@InjectView(R.id.copyIban)
	protected ImageButton mCopyIban;

	@InjectView(R.id.bank_country)
	protected Spinner mCountry;

	@InjectView(R.id.bank_holder)
	protected FloatLabel mHolderName;

	@InjectView(R.id.bank_iban)
	protected FloatLabel mIBAN;

	@InjectView(R.id.bank_bic)
	protected FloatLabel mBIC;

	@InjectView(R.id.bank_bankname)
	protected Spinner mBankName;
	
	@InjectView(R.id.bank_banknameLabel)
	protected TextView mBankNameLabel;

	@InjectView(R.id.bank_name)
	protected FloatLabel mBankNameEditbox;

	@InjectView(R.id.showIban)
	protected ImageButton mShowIban;
	@InjectView(R.id.showBic)
	protected ImageButton mShowBic;

	private String[] bankNames;
	/**
	 * Holder names from DataDao. The first one becomes the owner of a new statement, and the whole
	 * list feeds the holder autocomplete.
	 */
	private List identities;

	private List pendingItems = new LinkedList();

	/**
	 * Localized country names, kept sorted; a country spinner position is an index into this list.
	 */
	private ArrayList countryNames = new ArrayList();

	/**
	 * Maps a display name from countryNames back to its Country, so that onCountrySelected can
	 * turn a position into a Country.
	 */
	private HashMap<String, Country> countryByName = new HashMap<String, Country>();

	/**
	 * Stays null when the statement's country has no bank list.
	 */
	private DropdownAdapter bankAdapter;

	private DropdownAdapter countryAdapter = null;

	/**
	 * Must run before loadStatement and populateFields, since both read identities.
	 */
	private void loadIdentities() {
		identities = DataDao.getInstance().getIdentities(getActivity());
	}

	/**
	 * Only US gets its own BIC and IBAN label strings; every other country, including an unset
	 * one, uses the generic labels.
	 */
	private void updateBankLabels() {
		Country c = Country.fromFormatLang(getBankStatement().getFormatLang());
		switch (c) {

		case US:
			mBIC.setLabel(R.string.bic_us);
			mIBAN.setLabel(R.string.iban_us);
			break;
		default:
			mBIC.setLabel(R.string.bic);
			mIBAN.setLabel(R.string.iban);
			break;
		}
	}

	/**
	 * Falls back to the bank_account image when there is no bank, when the bank's resource is -1,
	 * or when decoding throws. It only stores the result in bankDrawable; callers push it to the
	 * UI.
	 */
	private void updateBankDrawable() {
		Bitmap btmp = null;
		if (getBankStatement().getBank() == null || getBankStatement().getBank().getDrawableRes() == -1) {
			btmp = BitmapFactory.decodeResource(getResources(), R.drawable.bank_account);
		} else {
			try {
				btmp = BitmapFactory.decodeResource(getResources(), getBankStatement().getBank().getDrawableRes());
			} catch (Exception e) {
				Logger.error("Unable to get Bank drawable, defaulting to basic one! ", e);
				btmp = BitmapFactory.decodeResource(getResources(), R.drawable.bank_account);
			}
		}

		bankDrawable = btmp;

	}

	/**
	 * The bank spinner gets the new adapter and selection only for GB, US and FR. For any other
	 * country, setupBankSpinner has already hidden the spinner and refreshed the image.
	 */
	private void updateBankSelection() {
		Country country = Country.fromFormatLang(getBankStatement().getFormatLang());

		String bankname = null;

		if (getBankStatement().getBank() != null) {
			bankname = getBankStatement().getBank().getName();
		}

		// For example, a GB statement whose bank name equals the label of the third GbBank value
		// returns 2. A null bank name or no match returns -1, and the selection is left alone.
		int select = setupBankSpinner(country, bankname);

		if (country == Country.GB || country == Country.US || country == Country.FR) {
			mBankName.setAdapter(bankAdapter);
			if (select > -1) {
				// Passing false selects the row without animating it.
				mBankName.setSelection(select, false);
			}

		}
		Logger.debug("Bank is set for item, looking for string : " + bankname + " found at id=" + select);

	}

	/**
	 * Rebuilds bankNames and bankAdapter from the enum of the given country, in that enum's order.
	 * It returns the index of the label equal to bankname; if labels repeat, the last match wins.
	 * Otherwise it returns -1.
	 */
	private int setupBankSpinner(Country country, String bankname) {
		int returnSelect = -1;
		// Sets both views visible directly, which has the same effect as
		// setBankSpinnerVisible(true).
		if (country == Country.US) {
			mBankName.setVisibility(View.VISIBLE);
			mBankNameLabel.setVisibility(View.VISIBLE);
			bankNames = new String[UsBank.values().length];
			for (int i = 0; i < UsBank.values().length; i++) {
				bankNames[i] = UsBank.values()[i].getLabel();
				if (UsBank.values()[i].getLabel().equals(bankname)) {
					returnSelect = i;
				}
			}

			bankAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(bankNames),
					getString(R.string.dropdown_select_incentive));

		} else if (country == Country.GB) {
			setBankSpinnerVisible(true);

			bankNames = new String[GbBank.values().length];
			for (int i = 0; i < GbBank.values().length; i++) {
				bankNames[i] = GbBank.values()[i].getLabel();
				if (GbBank.values()[i].getLabel().equals(bankname)) {
					returnSelect = i;
				}
			}
			bankAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(bankNames),
					getString(R.string.dropdown_select_incentive));

		} else if (country == Country.FR) {
			setBankSpinnerVisible(true);
			bankNames = new String[FrBank.values().length];
			for (int i = 0; i < FrBank.values().length; i++) {
				bankNames[i] = FrBank.values()[i].getLabel();
				if (FrBank.values()[i].getLabel().equals(bankname)) {
					returnSelect = i;
				}
			}
			bankAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(bankNames),
					getString(R.string.dropdown_select_incentive));

		} else {
			setBankSpinnerVisible(false);
			// A country without a bank list marks the statement dirty, unless no country is chosen
			// yet.
			if (getBankStatement().getFormatLang() != FormatLang2.KWFormatLang_NO_TYPE) {
				setDirty(true);
			}
			bankAdapter = null;
			updateBankDrawable();
			updateImage(bankDrawable, true, true);
			setImage(bankDrawable);
			refreshPreview();
		}
		return returnSelect;
	}

	/**
	 * A known country is selected with its listener removed, so this programmatic choice does not
	 * run onCountrySelected and mark the item dirty. enterViewMode reattaches the listener. With
	 * no country yet, the adapter instead pre-selects the default home country. indexOf gives -1
	 * if that name is not in the list.
	 */
	private void setupCountrySpinner() {

		buildCountryList();

		mCountry.setAdapter(countryAdapter);

		if (getBankStatement().getFormatLang() != FormatLang2.KWFormatLang_NO_TYPE) {
			Country c = Country.fromFormatLang(getBankStatement().getFormatLang());
			mCountry.setOnItemSelectedListener(null);

			mCountry.setSelection(countryNames.indexOf(getString(c.getNameRes())), false);

		} else {
			Country homeCountry = Country.fromFormatLang(FormatLang2.getDefault());
			countryAdapter.setSpinner(mCountry);
			countryAdapter.setDefaultSelection(countryNames.indexOf(getString(homeCountry.getNameRes())));

		}

	}

	/**
	 * Both collections are cleared first, so repeated calls do not duplicate entries.
	 */
	private void buildCountryList() {
		countryNames.clear();
		countryByName.clear();

		// The last two countries are left out of the list
		for (int i = 0; i < Country.values().length - 2; i++) {
			countryNames.add(getString(Country.values()[i].getNameRes()));
			countryByName.put(getString(Country.values()[i].getNameRes()), Country.values()[i]);

			Collator collator = Collator.getInstance(Locale.getDefault());

			// The list is re-sorted after every add with the default locale's collator. The final
			// order is the same as sorting once at the end.
			Collections.sort(countryNames, collator);

		}

		countryAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, countryNames,
				getString(R.string.dropdown_select_incentive));

	}

	/**
	 * Every accessor in this class reads the statement through this cast of the inherited item.
	 */
	private BankStatement getBankStatement() {
		return (BankStatement) item;
	}

	/**
	 * Each show and copy button gets half the minimum clickable size added around it inside
	 * clickAreaParent.
	 */
	private void setupTouchAreas() {
		ClickAreaHelper.expandTouchArea(mShowBic, clickAreaParent, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
		ClickAreaHelper.expandTouchArea(mCopyBic, clickAreaParent, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);

		ClickAreaHelper.expandTouchArea(mShowIban, clickAreaParent, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
		ClickAreaHelper.expandTouchArea(mCopyIban, clickAreaParent, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
	}

	public static BankStatementViewEdit newInstance() {
		BankStatementViewEdit f = new BankStatementViewEdit();
		return f;
	}

	private void setBankSpinnerVisible(boolean visible) {
		mBankName.setVisibility(visible ? View.VISIBLE : View.GONE);
		mBankNameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
		
	}

	/**
	 * Both flags are read before super.onBeforeLoad, which may change the statement. Spinners are
	 * rebuilt only for a value that was unset beforehand. The bank read after super is stored
	 * again before the bank spinner is rebuilt from it.
	 */
	@Override
	protected void onBeforeLoad() {

		boolean hadNoBankBeforeLoad = getBankStatement().getBank() == null;
		boolean hadNoCountryBeforeLoad = getBankStatement().getFormatLang() == FormatLang2.KWFormatLang_NO_TYPE;

		super.onBeforeLoad();

		// Spinners are only rebuilt for values that were unset before loading
		BankIdentifier bk = getBankStatement().getBank();
		if (hadNoCountryBeforeLoad) {
			setupCountrySpinner();
		}

		if (hadNoBankBeforeLoad) {
			getBankStatement().setBank(bk);
			updateBankSelection();
		}

	}

	/**
	 * Also passes the tint to the drawables of the IBAN and BIC edit texts, beyond what the base
	 * class tints.
	 */
	@Override
	protected void applyTintColor(int tintAlpha) {
		super.applyTintColor(tintAlpha);
		((EditTextClickableDrawableRight) mBIC.getEditText()).setColorImageColor(tintAlpha);
		((EditTextClickableDrawableRight) mIBAN.getEditText()).setColorImageColor(tintAlpha);
	}

	/**
	 * Both spinner listeners are removed before setupFields, so setting up spinners does not reach
	 * the selection handlers. setDirty(false) comes last, so whatever was marked during setup is
	 * cleared.
	 */
	@Override
	public void enterEditMode() {
		resetFields();
		isViewMode = false;

		styleEditText(mIBAN.getEditText());
		styleEditText(mBIC.getEditText());
		styleEditText(mHolderName.getEditText());
		styleEditText(mBankNameEditbox.getEditText());

		mCountry.setOnItemSelectedListener(null);
		mBankName.setOnItemSelectedListener(null);
		clearSpinnerListeners();

		setupTextWatchers();
		setupFields();
		DeviceUtils.hideKeyboard(rootView);

		hideCopyButtons();

		enableView(mShowIban);
		enableView(mCopyIban);
		enableView(mShowBic);
		enableView(mCopyBic);

		setupView(anchorView);

		bindToggle(mBIC.getEditText(), mShowBic);
		bindToggle(mIBAN.getEditText(), mShowIban);
		bindButtons(mIBAN, mShowIban, mCopyIban);
		bindButtons(mBIC, mShowBic, mCopyBic);
		bindButtons(mHolderName);

		setupView(mCountry);
		setupView(mBankName);
		setupView(mBankNameEditbox);

		// The title follows the trimmed content of the name box, not the stored name.
		titleView.setText(mBankNameEditbox.getText().trim());

		setDirty(false);

	}

	/**
	 * A null country maps to KWFormatLang_NO_TYPE. Only a change of format language marks the item
	 * dirty, clears the bank and rebuilds the bank spinner; in that case the adapter may become
	 * null. The labels are refreshed every time.
	 */
	public void onCountrySelected(int position) {

		Country c = countryByName.get(countryNames.get(position));
		FormatLang2 f = FormatLang2.KWFormatLang_NO_TYPE;
		if (c != null) {
			f = FormatLang2.fromCountry(c);
		}

		if (getBankStatement().getFormatLang() != f) {
			setDirty(true);
			getBankStatement().setFormatLang(f);
			getBankStatement().setBank(null);
			setupBankSpinner(c, null);
			mBankName.setAdapter(bankAdapter);
		}

		updateBankLabels();

	}

	/**
	 * Marks the item dirty on any selection, even if it repeats the current bank. The image is
	 * always updated, but the preview is redrawn only in view mode.
	 */
	public void onBankSelected(int position) {
		Country c = Country.fromFormatLang(getBankStatement().getFormatLang());
		setDirty(true);
		switch (c) {

		case US:
			selectUsBank(position);
			break;
		case FR:
			selectFrBank(position);
			break;
		case GB:
			selectGbBank(position);
			break;
		default:
			break;
		}

		updateBankDrawable();

		updateImage(bankDrawable, true, true);
		if (isViewMode) {
			setImage(bankDrawable);
			refreshPreview();
		}
	}

	/**
	 * position is the spinner index, which matches UsBank.values() order because setupBankSpinner
	 * builds the names in that order.
	 */
	public void selectUsBank(int position) {
		getBankStatement().setBank(new BankIdentifier(BankCountry.US, position));
	}

	/**
	 * The spinner listeners are reattached last, after every field and spinner is filled. The
	 * setup above therefore fires no selection handlers.
	 */
	@Override
	public void enterViewMode() {

		clearEditing();

		isViewMode = true;

		showViewActions();

		setImage(bankDrawable);
		refreshPreview();

		setupFields();

		enableView(mIBAN);
		enableEditText(mIBAN.getEditText());
		((EditTextClickableDrawableRight) mIBAN.getEditText()).setupDrawable(!isNewItem, 0);

		enableView(mBIC);
		enableEditText(mBIC.getEditText());
		((EditTextClickableDrawableRight) mBIC.getEditText()).setupDrawable(!isNewItem, 2);

		enableView(mHolderName);
		enableEditText(mHolderName.getEditText());

		enableView(mCountry);
		enableView(mBankName);
		enableView(mBankNameEditbox);
		enableEditText(mBankNameEditbox.getEditText());

		setupView(mShowIban);
		setupView(mCopyIban);
		setupView(mShowBic);
		setupView(mCopyBic);

		setFieldText(mIBAN.getEditText(), getBankStatement().getIban());
		setFieldText(mBIC.getEditText(), getBankStatement().getBic());
		setFieldText(mHolderName.getEditText(), getBankStatement().getOwner());
		setFieldText(mBankNameEditbox.getEditText(), getBankStatement().getName());
		styleField(mBankNameEditbox);
		styleField(mIBAN);

		mCountry.setOnItemSelectedListener(this);
		mBankName.setOnItemSelectedListener(this);
	}

	public void selectGbBank(int position) {
		getBankStatement().setBank(new BankIdentifier(BankCountry.GB, position));
	}

	/**
	 * An existing item is read from the first row of the query by its uid. A new one gets a fresh
	 * uid, the Modified sync state, the first identity as owner if there is one, and no country.
	 */
	@Override
	public void loadStatement() {

		BankStatement statement;
		if (itemUid != null) {
			Cursor c = UserDataStorage.getInstance()
					.getCursorForTable(getActivity().getApplicationContext(), BankStatement.tableName, BankStatement.getWhereStatement(itemUid), null);
			c.moveToFirst();
			statement = BankStatement.fromCursor(c);
			c.close();
			isNewItem = false;
		} else {
			isNewItem = true;
			statement = new BankStatement();
			statement.setUid(StringUtils.generateUid());
			statement.setSyncState(SyncState.Modified);
			Long.toString(System.currentTimeMillis());
			if (identities.size() > 0) {
				statement.setOwner((String) identities.get(0));
			}

			statement.setFormatLang(FormatLang2.KWFormatLang_NO_TYPE);
		}

		item = statement;

	}

	public void selectFrBank(int position) {
		getBankStatement().setBank(new BankIdentifier(BankCountry.FR, position));
	}

	@Override
	protected void populateFields() {
		// The four buttons are registered as clickable views before the fields are filled.
		item = getBankStatement();
		clickableViews.add(mShowIban);
		clickableViews.add(mCopyIban);
		clickableViews.add(mShowBic);
		clickableViews.add(mCopyBic);
		updateBankDrawable();

		updateImage(bankDrawable, true, true);

		// When the name is empty, the name box is filled with the default bank_statement text, so
		// saveFields would later store that text as the name.
		if (StringUtils.isNotEmpty(getBankStatement().getName())) {
			titleView.setText(getBankStatement().getName().trim());
			mBankNameEditbox.setText(getBankStatement().getName());
		} else {
			titleView.setText(getString(R.string.bank_statement));
			mBankNameEditbox.setText(getString(R.string.bank_statement));

		}

		Logger.debug(getBankStatement().toString());

		mIBAN.setText(getBankStatement().getIban());
		// IBAN and BIC are shown in the pt-mono font.
		FontUtils.applyFont(getActivity(), mIBAN.getEditText(), "pt-mono");

		mBIC.setText(getBankStatement().getBic());
		FontUtils.applyFont(getActivity(), mBIC.getEditText(), "pt-mono");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.autocomplete_textview_adapter, R.id.listTextView, identities);

		((AutoCompleteTextView) mHolderName.getEditText()).setAdapter(adapter);

		mHolderName.setText(getBankStatement().getOwner());

		setupCountrySpinner();

		updateBankSelection();

		updateBankLabels();

		bindLabelToggle(mBIC, mShowBic);
		bindLabelToggle(mIBAN, mShowIban);

	}

	/**
	 * Only the four text fields are copied here. Country and bank are written into the statement
	 * directly by the selection handlers.
	 */
	@Override
	protected void saveFields() {
		getBankStatement().setIban(mIBAN.getText());
		getBankStatement().setBic(mBIC.getText());
		getBankStatement().setOwner(mHolderName.getText());
		getBankStatement().setName(mBankNameEditbox.getText());
	}

	/**
	 * Show needs an unlock only while its field is masked as a password, but copy always needs
	 * one. The request codes 0 to 3 match the cases in onEventMainThread.
	 */
	@Override
	public void onClick(View v) {
		// While locked, the action is deferred: the request code comes back in onEventMainThread
		switch (v.getId()) {

		case R.id.showBic:
			if (!LockManager.getInstance().isUnlocked() && isPasswordField((TextView) mBIC.getEditText())) {
				LockManager.getInstance().requestUnlock(getActivity(), 2, getString(R.string.default_locked_property_need_mp));
				return;
			}
			super.toggleMasking(mShowBic, mBIC.getEditText());
			break;

		case R.id.copyBic:
			if (!LockManager.getInstance().isUnlocked()) {
				LockManager.getInstance().requestUnlock(getActivity(), 3, getString(R.string.default_locked_property_need_mp));
				return;
			}
			DeviceUtils.copyToClipboard(mBIC.getText());
			break;
		case R.id.showIban:
			if (!LockManager.getInstance().isUnlocked() && isPasswordField((TextView) mIBAN.getEditText())) {
				LockManager.getInstance().requestUnlock(getActivity(), 0, getString(R.string.default_locked_property_need_mp));
				return;
			}
			super.toggleMasking(mShowIban, mIBAN.getEditText());
			break;
		case R.id.copyIban:
			if (!LockManager.getInstance().isUnlocked()) {
				LockManager.getInstance().requestUnlock(getActivity(), 1, getString(R.string.default_locked_property_need_mp));
				return;
			}
			DeviceUtils.copyToClipboard(mIBAN.getText());
			break;
		default:
			super.onClick(v);
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sets the title of the delete dialog and the header color used by the base fragment.
		deleteTitleRes = R.string.delete_bankAccount;
		headerBackgroundColor = getResources().getColor(R.color.bank_account_background);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Inflated without a parent; it is attached through contentContainer below.
		View v = inflater.inflate(R.layout.bankaccount_view_edit, null);

		// The injection must come before any code touches the annotated view fields.
		ButterKnife.inject(this, v);

		contentContainer.addView(v);
		setupFields();
		// A DorlezoException during loading is only logged. The view is still returned, and the
		// touch areas and listeners are still set up.
		try {
			loadIdentities();

			loadStatement();
			populateFields();

		} catch (DorlezoException e) {
			Logger.logException(e);
		}
		setupTouchAreas();

		((EditTextClickableDrawableRight) mIBAN.getEditText()).initDrawable();
		((EditTextClickableDrawableRight) mBIC.getEditText()).initDrawable();

		mCopyBic.setOnClickListener(this);
		mCopyIban.setOnClickListener(this);
		mShowBic.setOnClickListener(this);
		mShowIban.setOnClickListener(this);

		// Returns the inherited rootView, which contains v, rather than v itself.
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls every injected view field.
		ButterKnife.reset(this);

	}

	public void onEventMainThread(LockEvent2 event) {
		// The sticky event is first removed from the lock event bus, and then its request code replays the
		// action that onClick deferred. 0 and 1 are IBAN show and copy, and 2 and 3 are BIC show
		// and copy.
		CurrentSession.getLockEventBus().removeStickyEvent(event);
		switch (event.getRequestCode()) {

		case 3:
			DeviceUtils.copyToClipboard(mBIC.getText());
			break;

		case 2:
			super.toggleMasking(mShowBic, mBIC.getEditText());
			// In view mode the field's drawable is redrawn after toggling the masking.
			if (isViewMode) {
				((EditTextClickableDrawableRight) mBIC.getEditText()).refreshDrawable();
			}
			break;

		case 1:
			DeviceUtils.copyToClipboard(mIBAN.getText());
			break;

		case 0:
			super.toggleMasking(mShowIban, mIBAN.getEditText());
			if (isViewMode) {
				((EditTextClickableDrawableRight) mIBAN.getEditText()).refreshDrawable();
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Both spinners share this listener and are told apart by view id.
		switch (parent.getId()) {
		case R.id.bank_country:
			onCountrySelected(position);
			break;

		case R.id.bank_bankname:
			onBankSelected(position);
			break;
		default:
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView parent) {
		switch (parent.getId()) {
		case R.id.bank_country:
			break;

		case R.id.bank_bankname:
			break;
		}

	}

	@Override
	public void onPause() {
		// Resources are released and the event bus unregistered before the base class pauses.
		releaseResources();
		unregisterEventBus();
		super.onPause();

	}

	@Override
	public void onStart() {
		super.onStart();
		// New items and items already in view mode both open in view mode; only the remaining case
		// enters edit mode.
		if (isNewItem || isViewMode) {
			enterViewMode();
		} else {
			enterEditMode();
		}

		updateActionBar();

	}

}
