/*
 * Shows and edits a fiscal statement through three widgets: a country spinner that sets the
 * statement's format language, a tax number field, and an online tax number field that is visible
 * only for the French format. onCreateView inflates and binds the layout, then runs loadItem,
 * restoreState and fillFields in that order, because restoreState reads the loaded item and
 * fillFields builds the spinner from formatLang. The spinner listener updates formatLang and marks
 * the fragment dirty, and saveFields copies formatLang and both numbers back onto the item.
 * onStart picks edit mode for new items or while editing, and display mode otherwise.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.dorlezo.R;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.FiscalStatement;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.FormatLang;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapter.HintSpinnerAdapter;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class TaxStatementViewEdit extends BaseViewEditFragment {
    @InjectView(R.id.tax_number)
    FloatLabel mFloatLabelTaxNumber;

    @InjectView(R.id.tax_number_online)
    FloatLabel mFloatLabelTaxNumberOnline;

    @InjectView(R.id.tax_country_spinner)
    Spinner mSpinnerCountry;

    /**
     * countryNames holds the sorted, localized labels in spinner order, and countriesByName maps
     * each label back to its Country, so that a spinner position can be turned into a Country.
     */
    private ArrayList countryNames        = new ArrayList();
    private HashMap   countriesByName     = new HashMap();
    private HintSpinnerAdapter countryAdapter = null;
    /**
     * The currently chosen format language. restoreState and the spinner listener set it, and only
     * saveFields writes it to the item.
     */
    private FormatLang formatLang;

    private void loadCountries() {
        // Both collections are cleared and refilled together because they must stay keyed by the
        // same localized labels.
        countryNames.clear();
        countriesByName.clear();
        // the last two entries are left out of the list
        for (int i = 0; i < Country.values().length - 2; i++) {
            countryNames.add(getString(Country.values()[i].getLabelResId()));
            countriesByName.put(getString(Country.values()[i].getLabelResId()), Country.values()[i]);
        }
        Collator collator;
        collator = Collator.getInstance(Locale.getDefault());
        // Sorting uses the default locale's Collator, so the order follows that locale's alphabet
        // rules rather than raw character codes.
        Collections.sort(countryNames, collator);
        // Adapter over the sorted country names, with a hint entry
        countryAdapter = new HintSpinnerAdapter(getActivity(), R.layout.spinner_item_dropdown,
                               R.layout.spinner_item_preview, countryNames, getString(R.string.dropdown_select_incentive));
    }

    private void setupCountrySpinner() {
        loadCountries();
        // Apply the adapter to the spinner
        mSpinnerCountry.setAdapter(countryAdapter);
        // With a known format, the country for formatLang is preselected without firing the
        // listener (animate=false); otherwise the default country is selected through the hint
        // adapter.
        if (formatLang != FormatLang.KWFormatLang_NO_TYPE) {
            // Positions are found by label in the sorted list rather than by enum ordinal, because
            // sorting breaks the ordinal order.
            Country country = Country.fromFormatLang(formatLang);
            mSpinnerCountry.setSelection(countryNames.indexOf(getString(country.getLabelResId())), false);
        } else {
            Country country = Country.fromFormatLang(FormatLang.getDefault());
            countryAdapter.attachSpinner(mSpinnerCountry);
            countryAdapter.selectPosition(countryNames.indexOf(getString(country.getLabelResId())));
        }
    }

    public static TaxStatementViewEdit newInstance() {
        TaxStatementViewEdit f = new TaxStatementViewEdit();
        return f;
    }

    private void toggleOnlineTaxNumber(boolean show) {
        if (show) {
            showView(mFloatLabelTaxNumberOnline);
        } else {
            hideView(mFloatLabelTaxNumberOnline);
        }
    }

    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a first display formatLang comes from the loaded item. After recreation the saved
            // ordinal is used, so an unsaved spinner change survives.
            formatLang = item.getFormatLang();
        } else {
            // Depends on the ordinal that onSaveInstanceState writes under the same key.
            formatLang = FormatLang.values()[savedInstanceState.getInt("saved_state_previous_kwformatlang")];
        }
    }

    @Override
    public void setupDisplayMode() {
        // Setting editMode to false here lets onStart choose display mode on the next start.
        this.editMode = false;
        setupDisplayToolbar();

        hideSaveButton();
        collapseHeader();

        setupToolbar();

        hideView(this.headerView);

        setupEditText(mFloatLabelTaxNumber.getEditText());
        setupEditText(mFloatLabelTaxNumberOnline.getEditText());

        hideView(this.mSpinnerCountry);
        hideView(mFloatLabelTaxNumber.getEditText());
        hideView(mFloatLabelTaxNumberOnline.getEditText());
    }

    @Override
    public void setupEditMode() {
        // wasEditMode guards the field reset. The text fields are reloaded from the item only when
        // edit mode is first entered, so a repeated call, for example from onStart while already
        // editing, keeps what the user typed.
        boolean wasEditMode = this.editMode;
        this.editMode = true;
        setupEditToolbar();

        hideView(this.valueView);
        expandHeader();
        setupToolbar();

        showSaveButton();

        showView(this.mSpinnerCountry);
        showView(mFloatLabelTaxNumber.getEditText());
        showView(mFloatLabelTaxNumberOnline.getEditText());

        if (!wasEditMode) {
            setFieldText(mFloatLabelTaxNumber.getEditText(), ((FiscalStatement)this.item).getFiscalNumber());
            setFieldText(mFloatLabelTaxNumberOnline.getEditText(), ((FiscalStatement)this.item).getTeledeclarantNumber());
        }
    }

    @Override
    public void loadItem() {
        FiscalStatement bankStatement = null;
        // A known uid means an existing statement is read from the database. Otherwise a new one
        // is made with a fresh uid, the default format and Modified sync state.
        if (this.itemUid != null) {
            bankStatement = (FiscalStatement)DataDao.getInstance().getItemFromDb(getActivity(), ItemType.FiscalStatement,
                                                                                 this.itemUid);
            // If the lookup fails inside HomeActivity, an error toast is shown and the back action
            // starts. The item stays null, and onCreateView checks for that before filling the
            // fields.
            if ((bankStatement == null) && (getActivity() instanceof HomeActivity)) {
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            this.isNewItem = false;
        } else {
            this.isNewItem = true;
            bankStatement = new FiscalStatement();
            bankStatement.setUid(StringUtils.generateUid());
            bankStatement.setFormatLang(FormatLang.getDefault());
            bankStatement.setSyncState(SyncState.Modified);
        }
        this.item = bankStatement;
    }

    @Override
    protected void fillFields() {
        setupCountrySpinner();
        showHeaderImage(BitmapFactory.decodeResource(getResources(),
                                                     R.drawable.details_fiscal_statement), false, true);

        FiscalStatement fiscalStatement = (FiscalStatement)this.item;

        titleView.setText(R.string.fiscal_statement);

        mFloatLabelTaxNumber.setText(fiscalStatement.getFiscalNumber());
        mFloatLabelTaxNumberOnline.setText(fiscalStatement.getTeledeclarantNumber());

        FontUtils.applyRippleColor(getActivity(), headerView, R.color.ripple_red);
    }

    @Override
    protected void saveFields() {
        // formatLang is copied even if the spinner was never touched, in which case it still holds
        // the value set by restoreState.
        this.item.setFormatLang(this.formatLang);

        ((FiscalStatement)this.item).setFiscalNumber(mFloatLabelTaxNumber.getText());
        ((FiscalStatement)this.item).setTeledeclarantNumber(mFloatLabelTaxNumberOnline.getText());
    }

    @OnItemSelected(R.id.tax_country_spinner)
    public void onCountrySelected(int position) {
        // The position indexes the sorted countryNames list, and the name lookup turns it into a
        // Country. A label missing from the map leaves country null, so the format falls back to
        // NO_TYPE.
        Country country = (Country)countriesByName.get(countryNames.get(position));

        FormatLang previousFormatLang = FormatLang.KWFormatLang_NO_TYPE;
        if (country != null) {
            previousFormatLang = FormatLang.fromCountry(country);
        }

        // Only the French format shows the online tax number: picking France shows it, and any
        // other country hides it.
        if (previousFormatLang == FormatLang.KWFormatLang_FR) {
            toggleOnlineTaxNumber(true);
        } else {
            toggleOnlineTaxNumber(false);
        }

        // A real change of format marks the fragment as having unsaved changes and clears the
        // online number, so it is not kept under the new format. Reselecting the same country
        // changes nothing.
        if (this.formatLang != previousFormatLang) {
            this.formatLang = previousFormatLang;

            setDirty(true);
            mFloatLabelTaxNumberOnline.setText(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_view_edit_tax_statement, container, false);
        contentContainer.addView(layout);

        // Views are bound from contentContainer after the layout has been added to it, so the
        // fields exist before loadItem and fillFields use them.
        ButterKnife.inject(this, this.contentContainer);

        setupToolbar();

        this.backgroundColor = getResources().getColor(R.color.background_color_idcard_tax_ssn);

        try {
            loadItem();
            // A null item means loading failed and the back action has already started, so the
            // root view is returned without restoring state or filling fields.
            if (this.item == null) {
                return this.rootView;
            }
            restoreState(savedInstanceState);
            fillFields();
        } catch (DorlezoException e) {
            Logger.log(e);
        }

        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved as an ordinal, which restoreState indexes back into FormatLang.values().
        outState.putInt("saved_state_previous_kwformatlang", formatLang.ordinal());
    }

    @Override
    public void onStart() {
        super.onStart();

        // New items always open in edit mode. For other items the current editMode flag decides.
        if (this.isNewItem || this.editMode) {
            setupEditMode();
        } else {
            setupDisplayMode();
        }
    }
}
