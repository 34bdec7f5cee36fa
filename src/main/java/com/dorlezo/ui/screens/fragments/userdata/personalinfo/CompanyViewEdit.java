/*
 * Shows and edits a company entry with a name and a job title. onCreateView sets the title
 * resource, inflates and binds the layout, then loadItem and fillFields put the item's values into
 * the labels. setupEditMode copies the item into the edit texts, and saveFields writes them back
 * only when shouldSave is set. isInputEmpty treats the input as empty when either field is blank
 * after trimming.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.domain.Company;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;

public class CompanyViewEdit extends BaseItemViewEditFragment {

    @InjectView(R.id.company_name)
    FloatLabel mCompanyName;

    @InjectView(R.id.company_job_title)
    FloatLabel mCompanyJobTitle;

    public static CompanyViewEdit newInstance() {
        CompanyViewEdit fragment = new CompanyViewEdit();
        return fragment;
    }

    @Override
    protected boolean isInputEmpty() {
        // Both fields are required. A name of only spaces counts as empty because of trim, even
        // when the job title is filled in.
        return StringUtils.isEmpty(mCompanyName.getText().trim()) || StringUtils.isEmpty(mCompanyJobTitle.getText().trim());
    }

    @Override
    protected void initializeView() {
        // Refills the labels from the item and then returns to display mode.
        fillFields();
        setupDisplayMode();
    }

    @Override
    public void setupDisplayMode() {
        super.setupDisplayMode();

        setupEditText(mCompanyName.getEditText());
        setupEditText(mCompanyJobTitle.getEditText());

        hideView(mCompanyName);
        hideView(mCompanyJobTitle);
    }

    @Override
    public void setupEditMode() {
        super.setupEditMode();

        Company company = (Company)this.item;

        showView(mCompanyName);
        showView(mCompanyJobTitle);

        // The edit texts are reset from the item every time edit mode is entered, so any unsaved
        // typing is replaced.
        setFieldText(mCompanyName.getEditText(), company.getName());
        setFieldText(mCompanyJobTitle.getEditText(), company.getJobTitle());
    }

    @Override public void loadItem() {
        Company company = null;
        // With a uid the company is read from the database. Without one, a new company gets a
        // fresh uid and Modified sync state.
        if (this.itemUid != null) {
            company = (Company)DataDao.getInstance().getItemFromDb(getActivity(), ItemType.Company, this.itemUid);
            // If the lookup fails inside HomeActivity, the user sees an error and is navigated
            // back. The item stays null, and fillFields returns early in that case.
            if ((company == null) && (getActivity() instanceof HomeActivity)) {
                // The item could not be loaded
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                ((HomeActivity)getActivity()).navigateBack();
            }
            this.isNewItem = false;
        } else {
            this.isNewItem = true;
            company = new Company();
            company.setUid(StringUtils.generateUid());
            company.setSyncState(SyncState.Modified);
        }
        this.item = company;
    }

    @Override
    protected void fillFields() {
        Company company = (Company)item;
        if (company == null) {
            return;
        }
        mCompanyName.setText(company.getName());
        mCompanyJobTitle.setText(company.getJobTitle());

        FontUtils.applyRippleColor(getActivity(), headerView, R.color.ripple_red);
    }

    @Override
    protected void saveFields() {
        // When shouldSave is false the item keeps its old name and job title.
        if (shouldSave) {
            Company company = (Company)item;

            company.setName(mCompanyName.getText());
            company.setJobTitle(mCompanyJobTitle.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        titleResId = R.string.company;

        View view = inflater.inflate(R.layout.fragment_view_edit_company, container, false);
        // Here views are bound from the inflated layout itself, before it is added to
        // contentContainer.
        ButterKnife.inject(this, view);
        contentContainer.addView(view);

        setupHeader();

        try {
            loadItem();
            fillFields();
        } catch (DorlezoException e) {
            // A failure while loading or filling is passed to the exception's own handle method,
            // and updateActionBar still runs afterwards.
            e.handle();
        }

        updateActionBar();

        return rootView;
    }
}
