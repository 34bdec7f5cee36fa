/*
 * Shows and edits one personal website entry that has a name field and a URL field. onCreateView
 * inflates the layout into the base container and binds the labels. loadItem then either reads the
 * entry by itemUid or builds a new one, and populateViews copies it into the labels. The loaded
 * entry lives in the shared item field: applyItemToEditors reads it back into the editors, and
 * saveItemFields writes to it when hasChanged is set.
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
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.PersonalWebsite;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

public class PersonalWebsiteViewEdit extends BaseItemViewEditFragment {

    @InjectView(R.id.personal_website_name)
    FloatLabel mWebsiteName;

    @InjectView(R.id.personal_website_url)
    FloatLabel mWebsiteURL;

    public static PersonalWebsiteViewEdit newInstance() {
        return new PersonalWebsiteViewEdit();
    }


    /**
     * Counts the form as empty when either field is blank after trimming; for example, name "Blog"
     * with URL "   " gives true.
     */
    @Override
    protected boolean isFormEmpty() {
        return StringUtils.isBlank(mWebsiteURL.getText().trim())
                || StringUtils.isBlank(mWebsiteName.getText().trim());
    }

    /**
     * The labels are filled before the text listeners are added, so the text is already in place
     * when they attach.
     */
    @Override
    protected void initView() {
        populateViews();
        setupEditListeners();
    }

    @Override
    public void setupEditListeners() {
        super.setupEditListeners();
        addTextListener(mWebsiteName.getEditText());
        addTextListener(mWebsiteURL.getEditText());
        setupFloatLabel(mWebsiteName);
        setupFloatLabel(mWebsiteURL);
    }

    @Override
    public void applyItemToEditors() {
        super.applyItemToEditors();
        PersonalWebsite website = (PersonalWebsite) item;
        // float label
        resetFloatLabel(mWebsiteName);
        resetFloatLabel(mWebsiteURL);
        setEditText(mWebsiteName.getEditText(), website.getName());
        setEditText(mWebsiteURL.getEditText(), website.getWebsite());
    }


    @Override
    public void loadItem() {
        PersonalWebsite personalWebsite;
        // A non-null itemUid means an existing entry is edited; null means a new one is created.
        if (itemUid != null) {
            // get item
            personalWebsite = (PersonalWebsite) DataDao.getInstance()
                    .getItemFromDb(getActivity(), ItemType2.PersonalWebsite, itemUid);

            // item not found. sanity check
            if (personalWebsite == null && getActivity() instanceof HomeActivity) {
                // When the lookup returns null, the user sees an error and is sent back, but only
                // if the host is a HomeActivity. The null still reaches item, so populateViews
                // leaves the views unfilled.
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                ((HomeActivity) getActivity()).navigateBack();
            }
            // isNewItem is false even when the lookup returned null.
            isNewItem = false;
        } else {
            // A new entry gets a fresh uid and the Modified sync state before it is shown.
            isNewItem = true;
            personalWebsite = new PersonalWebsite();
            personalWebsite.setUid(StringUtils.generateUid());
            personalWebsite.setSyncState(SyncState.Modified);
        }

        item = personalWebsite;
    }

    @Override
    protected void populateViews() {
        PersonalWebsite website = (PersonalWebsite) item;
        if (website == null) {
            return;
        }
        mWebsiteName.setText(website.getName());
        mWebsiteURL.setText(website.getWebsite());
        // Only the URL field gets the WebsiteTextWatcher, and only when an entry was loaded.
        mWebsiteURL.getEditText().addTextChangedListener(new WebsiteTextWatcher(this));
        FontUtils.applyRippleColor(getActivity(), headerView, R.color.ripple_red);
    }

    @Override
    protected void saveItemFields() {
        // Without a change, the entry keeps the values it was loaded with.
        if (hasChanged) {
            PersonalWebsite website = (PersonalWebsite) item;
            website.setName(mWebsiteName.getText());
            website.setWebsite(mWebsiteURL.getText());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        titleRes = R.string.personal_website;
        View v = inflater.inflate(R.layout.fragment_view_edit_personal_website, container, false);
        // Binding must come before loadItem and populateViews, because populateViews reads the
        // injected labels.
        ButterKnife.inject(this, v);
        contentContainer.addView(v);
        initLayout();
        // A DorlezoException from loading is logged and creation still goes on, so
        // finishCreateView runs and rootView is returned either way.
        try {
            loadItem();
            populateViews();
        } catch (DorlezoException e) {
            e.log();
        }
        finishCreateView();
        return rootView;
    }

}
