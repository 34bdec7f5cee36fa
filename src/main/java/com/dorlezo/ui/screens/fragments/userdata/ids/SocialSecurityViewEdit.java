/*
 * Shows and edits a social security record in the shared ID screen, with buttons that reveal or
 * copy the number. onCreateView inflates and binds the fields, sets the theme color and adds both
 * buttons to clickableViews, then loads, restores and populates the item. When the lock is closed,
 * a button press asks LockManager for an unlock with request code 0 for reveal or 1 for copy.
 * onEventMainThread then carries out the deferred action when the matching LockEvent2 arrives.
 */
package com.dorlezo.ui.screens.fragments.userdata.ids;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.locking.events.LockEvent2;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;

public class SocialSecurityViewEdit extends AbstractIDViewEdit {

    @InjectView(R.id.social_security_number)
    FloatLabel mFloatSocialSecurityNumber;
    @InjectView(R.id.show_ssn)
    ImageButton mShowSSN;
    @InjectView(R.id.copy_ssn)
    ImageButton mCopySSN;

    /**
     * The overlay shows "incomplete" only when lacksIdentityData() is true; otherwise it stays
     * hidden.
     */
    private void initGenderAdapter() {
        SocialSecurityStatement socialSecurity = (SocialSecurityStatement) item;
        overlayView.setVisibility(View.GONE);
        if (socialSecurity.lacksIdentityData()) {
            overlayView.setVisibility(View.VISIBLE);
            overlayTextView.setText(getString(R.string.incomplete));
        }
    }

    public static SocialSecurityViewEdit newInstance() {
        return new SocialSecurityViewEdit();
    }

    /**
     * The base restore is all this screen needs, since it keeps no extra values in the bundle.
     */
    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
    }

    @Override
    protected void applyThemeColor(int color) {
        super.applyThemeColor(color);

        ((EditTextClickableDrawableRight) mFloatSocialSecurityNumber.getEditText()).setColorImageColor(color);

        // Both buttons get half the minimum clickable size, tinted with the theme color. For
        // example, a 48 px dimension gives 24 px.
        int clickAreaSize = getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size);
        ClickAreaHelper.expandClickArea(mCopySSN, color, clickAreaSize / 2);
        ClickAreaHelper.expandClickArea(mShowSSN, color, clickAreaSize / 2);
    }

    //SHOW OR HIDE SSN
    @OnClick(R.id.show_ssn)
    public void showOrHideCCV() {
        // Revealing skips the unlock request while the number field has focus. Otherwise a closed
        // lock leads to requestUnlock with code 0, and the toggle waits for the lock event.
        if (!LockManager.getInstance().isUnlocked() && !isEditTextFocused((TextView) mFloatSocialSecurityNumber.getEditText())) {
            LockManager.getInstance().requestUnlock(getActivity(), 0, getString(R.string.default_locked_property_need_mp));
        }  else {
            toggleFieldVisibility(mShowSSN, mFloatSocialSecurityNumber.getEditText());
        }
    }

    // COPY SSN
    @OnClick(R.id.copy_ssn)
    public void copyCCV() {
        // Copying has no focus exception: a closed lock always leads to an unlock request with
        // code 1 instead of a copy.
        if (!LockManager.getInstance().isUnlocked()) {
            LockManager.getInstance().requestUnlock(getActivity(), 1, getString(R.string.default_locked_property_need_mp));
        } else {
            DeviceUtils.copyToClipboard(mFloatSocialSecurityNumber.getText());
        }
    }

    //EVENT BUS
    public void onEventMainThread(LockEvent2 event) {
        // The sticky lock event is removed before the pending action runs. Type 0 and type 1
        // match the codes passed to requestUnlock.
        CurrentSession.getLockEventBus().removeStickyEvent(event);
        switch ((event.getType())) {
            case 0:
                toggleFieldVisibility(mShowSSN, mFloatSocialSecurityNumber.getEditText());
                // isRevealed is read after the toggle, so resetVisibility runs only when this
                // toggle left the number revealed.
                if (isRevealed) {
                    ((EditTextClickableDrawableRight) mFloatSocialSecurityNumber.getEditText()).resetVisibility();
                }
                break;
            case 1:
                // Copies whatever text the field holds when the event arrives.
                DeviceUtils.copyToClipboard(mFloatSocialSecurityNumber.getText());
                break;
            default:
                break;
        }
    }

    @Override
    public void enableEditMode() {
        super.enableEditMode();

        setEditorActive(mFloatSocialSecurityNumber.getEditText());
        setEditable(mFloatSocialSecurityNumber.getEditText());

        // Edit mode disables both buttons, and enableViewMode enables them again.
        setViewDisabled(mCopySSN);
        setViewDisabled(mShowSSN);

        initGenderAdapter();
    }

    @Override
    public void enableViewMode() {
        super.enableViewMode();

        setViewEnabled(overlayView);
        setViewEnabled(mCopySSN);
        setViewEnabled(mShowSSN);

        // The number is refreshed from item before the field becomes read-only.
        setFieldText(mFloatSocialSecurityNumber.getEditText(), ((SocialSecurityStatement) item).getSocialSecurityNumber());
        setReadOnly(mFloatSocialSecurityNumber.getEditText());
    }

    @Override
    public void loadItem() {
        SocialSecurityStatement copy;
        // When the record is missing and the host is HomeActivity, an error toast is shown and the
        // screen backs out. item still ends up null.
        if (itemId != null) {
            copy = (SocialSecurityStatement) DataDao.getInstance().getItemFromDb(getActivity(), ItemType2.SocialSecurityStatement, itemId);
            if (copy == null && getActivity() instanceof HomeActivity) {
                // from home
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
            isNewItem = false;
        } else { // new
            isNewItem = true;
            copy = new SocialSecurityStatement();
            copy.setUid(StringUtils.generateUid());
            copy.setFormatLang(FormatLang2.getCurrent());
            Identity identity = DataDao.getInstance().getFirstIdentity(getActivity());
            if (identity != null) {
                copy.setIdentity(identity.getUid());
            }
            copy.setSyncState(SyncState.Modified);
        }
        item = copy;
    }


    @Override
    protected void populateFields() {
        super.populateFields();

        SocialSecurityStatement item = (SocialSecurityStatement) this.item;

        setHeaderImage(BitmapFactory.decodeResource(getResources(), R.drawable.details_social_security), false, true);

        titleView.setText(R.string.social_security);
        mFloatSocialSecurityNumber.setText(item.getSocialSecurityNumber());
    }

    @Override
    protected void saveFields() {
        super.saveFields();

        SocialSecurityStatement item = (SocialSecurityStatement) this.item;
        item.setSocialSecurityNumber(mFloatSocialSecurityNumber.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fields = inflater.inflate(R.layout.fragment_view_edit_socialsecurity, container, false);
        contentContainer.addView(fields);
        ButterKnife.inject(this, contentContainer);
        setupViews();

        themeColor = getResources().getColor(R.color.background_color_idcard_tax_ssn);

        clickableViews.add(mShowSSN);
        clickableViews.add(mCopySSN);

        try {
            // keeps the checked exception reachable for the catch below
            if (false) {
                throw (DorlezoException) null;
            }
            loadItem();
            // This early return skips restoreState and populateFields when no item could be
            // loaded.
            if (item == null) {
                return rootView;
            }
            restoreState(savedInstanceState);
            populateFields();
        } catch (DorlezoException e) {
            Logger.logException(e);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound label and buttons are null until onCreateView binds them
        // again.
        ButterKnife.reset(this);
    }

    @Override
    public void onStop() {
        // The event bus is registered in onStart and unregistered in onStop, so an unlock that
        // finishes while the screen is only paused is still delivered.
        unregisterEventBus();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

}
