/*
 * Fragment that shows and edits a single PaymentPaypal held in the inherited item field.
 * onCreateView injects the views and calls loadPayment, which reads the row for uid or builds a
 * new item; populateViews then copies the item into the fields. onStart picks view mode or edit
 * mode. enterViewMode hides the fields, shows the show and copy buttons, and reloads the field
 * text from the item; enterEditMode does the reverse and shows the keyboard. saveChanges reads the
 * fields back into the item before the base class saves.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.domain.PaymentPaypal;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataStorageProvider;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

/**
 * PayPalViewEdit is used to show and modify the content of a PaymentPaypal object.
 */
public class PayPalViewEdit extends BaseViewEditFragment {

    @InjectView(R.id.paypal_name)
    protected FloatLabel mPaypalName;

    @InjectView(R.id.paypal_login)
    protected FloatLabel mPaypalLogin;

    @InjectView(R.id.paypal_password)
    protected FloatLabel mPaypalPassword;

    @InjectView(R.id.showPassword)
    protected ImageButton mShowPasswordButton;

    @InjectView(R.id.copyPassword)
    protected ImageButton mCopyPasswordButton;

    /**
     * Casts the inherited item and throws ClassCastException if loadPayment has not stored a
     * PaymentPaypal there.
     */
    private PaymentPaypal getPaymentPaypal() {
        return (PaymentPaypal)item;
    }

    /**
     * enlarge the hit area for the tiny image buttons :
     * eye - copy - ...
     */
    private void enlargeButtonTouchAreas() {
        // Both buttons get half the minimum clickable size as their expansion, for example 24 px
        // when the dimension resolves to 48 px; this must run after injection, while the buttons
        // are non-null.
        ClickAreaHelper.expandTouchArea(
                mShowPasswordButton,
                parentView,
                getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2
        );
        ClickAreaHelper.expandTouchArea(
                mCopyPasswordButton,
                parentView,
                getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2
        );
    }

    /**
     * public creator
     */
    public static PayPalViewEdit newInstance() {
        PayPalViewEdit fragment = new PayPalViewEdit();
        return fragment;
    }

    @Override
    protected void saveChanges() {
        // Only a new item is read from the fields and stored through DataStorageProvider as its
        // toAuthentifiant form; an existing item goes straight to the base save.
        if (isNewItem) {
            readFieldsIntoPayment();
            PaymentPaypal paypal = (PaymentPaypal) item;
            DataStorageProvider.getInstance().saveItem(getActivity(),paypal.toAuthentifiant(), true);
        }

        super.saveChanges();
    }

    @Override
    protected void setColor(int color) {
        // The cast assumes the password FloatLabel wraps an EditTextClickableDrawableRight; any
        // other edit text throws ClassCastException.
        super.setColor(color);
        ((EditTextClickableDrawableRight)mPaypalPassword.getEditText()).setColorImageColor(color);
    }

    /**
     * the copy button
     */
    @OnClick(R.id.copyPassword)
    public void copyPassword() {
        // Copies the password field's current text, so in view mode this is the value
        // enterViewMode loaded from the item.
        DeviceUtils.copyToClipboard(mPaypalPassword.getText());
    }

    @Override
    public void enterEditMode() {
        // Views are enabled first and the title set before updateEditViews and refreshViews, which
        // then see the edit state.
        prepareEditMode();
        enableEditText(mPaypalName.getEditText());
        enableEditText(mPaypalLogin.getEditText());
        enableEditText(mPaypalPassword.getEditText());
        // The title takes the trimmed name; a new item has no name yet and gets an empty title.
        titleView.setText(StringUtils.nullToEmpty(getPaymentPaypal().getName()).trim());
        isViewMode=false;
        updateEditButtons();

        updateEditViews();
        refreshViews();
        addEditTextWatcher(mPaypalName.getEditText());
        addEditTextWatcher(mPaypalLogin.getEditText());
        addEditTextWatcher(mPaypalPassword.getEditText());
        // In edit mode the name, login and password fields stay visible while their buttons are
        // hidden; enterViewMode hides all three fields and shows both buttons instead.
        showView(headerView); // show header
        showView(mPaypalName);
        showView(mPaypalLogin);
        showView(mPaypalPassword);
        hideView(mCopyPasswordButton);
        hideView(mShowPasswordButton);
        // Called after the show button is hidden, so the password field's toggle is set up for
        // edit mode.
        setPasswordToggle(mPaypalPassword,mShowPasswordButton);

        DeviceUtils.showKeyboard(rootView);
        showEditControls();
        // The edit controls are shown and then marked not visible; both calls belong to the base
        // class.
        setEditControlsVisible(false);
    }

    @Override
    public void enterViewMode () {
        // isViewMode is set before the buttons are updated, so updateViewButtons sees view mode.
        prepareViewMode();
        isViewMode=true;
        updateViewButtons();
        disableEditText(mPaypalName.getEditText());
        disableEditText(mPaypalLogin.getEditText());
        disableEditText(mPaypalPassword.getEditText());
        hideView(mPaypalName);
        hideView(mPaypalLogin);
        hideView(mPaypalPassword);
        showView(mCopyPasswordButton);
        showView(mShowPasswordButton);
        showView(bottomBar);
        updateViewControls();

        refreshViews();
        // The fields are refilled from the item after refreshViews, so text typed but not saved in
        // edit mode is replaced by the stored values.
        setEditTextValue(mPaypalName.getEditText(), getPaymentPaypal().getName());
        setEditTextValue(mPaypalLogin.getEditText(), getPaymentPaypal().getLogin2());
        setEditTextValue(mPaypalPassword.getEditText(), getPaymentPaypal().getPassword2());
    }

    @Override
    public void loadPayment() {
        PaymentPaypal payment;
        // With a uid, the first row of the query for that uid becomes the item and the cursor is
        // closed.
        if (uid != null) {
            Cursor cursor = DataStorageProvider.getInstance().getCursorForTable(getActivity().getApplicationContext(), PaymentPaypal.SIMPLE_NAME, PaymentPaypal.getWhereStatement(uid), null);
            cursor.moveToFirst();
            payment = PaymentPaypal.fromCursor(cursor);
            cursor.close();
            isNewItem = false;
        } else {
            // Without a uid the item is new: it gets a fresh uid and the Modified sync state, so
            // it counts as changed until synced.
            isNewItem = true;
            payment = new PaymentPaypal();
            payment.setUid(StringUtils.generateUid());
            payment.setSyncState(SyncState.Modified);
        }
        item = payment;
    }

    @Override
    protected void populateViews() {
        // Reassigning item through the cast makes a wrong item type fail here, before any field is
        // filled.
        item = getPaymentPaypal();
        buttonsToToggle.add(mShowPasswordButton);
        buttonsToToggle.add(mCopyPasswordButton);
        setHeaderImage(BitmapFactory.decodeResource(getResources(), R.drawable.paypal_tablet),false,false);
        // A name such as "  Home " becomes the title "Home"; an empty or null name falls back to
        // the PayPal string.
        if (StringUtils.isNotEmpty(getPaymentPaypal().getName()))
            titleView.setText(getPaymentPaypal().getName().trim());
        else {
            titleView.setText(getString(R.string.paypal));
        }
        Logger.log(getPaymentPaypal().toString());
        mPaypalName.setText(getPaymentPaypal().getName());
        mPaypalLogin.setText(getPaymentPaypal().getLogin2());
        mPaypalPassword.setText(getPaymentPaypal().getPassword2());
        // Gives the password a monospaced font.
        FontUtils.applyFont(getActivity(),mPaypalPassword.getEditText(), "pt-mono");
    }

    @Override
    protected void readFieldsIntoPayment() {
        // The name, login and password values go back into the item; on save this runs only for
        // new items.
        getPaymentPaypal().setName(mPaypalName.getText());
        getPaymentPaypal().setLogin(mPaypalLogin.getText());
        getPaymentPaypal().setPassword(mPaypalPassword.getText());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tells the base fragment which string to use for the delete action on this item type.
        deleteResId = R.string.delete_paypal_account;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The PayPal layout is inflated without attaching it, injected, and then added to the base
        // fragment's container.
        View myLayout = inflater.inflate(R.layout.fragment_view_edit_paypal, container, false);

        ButterKnife.inject(this, myLayout);
        containerLayout.addView(myLayout);
        refreshViews();
        // loadPayment must run before populateViews, which reads the item; a DorlezoException from
        // either is logged and the screen is still returned.
        try {
            loadPayment();
            populateViews();
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
        // Runs after injection so both buttons exist when their touch areas are expanded.
        enlargeButtonTouchAreas();

        FontUtils.applyFont(getActivity(),mPaypalPassword.getEditText(), "pt-mono");
        ((EditTextClickableDrawableRight)mPaypalPassword.getEditText()).initImage();
        // Returns the base fragment's root view, not the inflated PayPal layout.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields after the base class has destroyed the view.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // New items open in edit mode so their fields can be filled; an existing item reopens in
        // view mode when it was left there, otherwise in edit mode.
        if (!isNewItem && isViewMode) {
            enterViewMode();
        }
        else {
            enterEditMode();
        }
    }

    @OnClick(R.id.showPassword)
    public void showOrHidePassword() {
        // The eye button and the password edit text go to the base toggle, which switches the
        // password between shown and hidden.
        super.togglePasswordVisibility(mShowPasswordButton, mPaypalPassword.getEditText());
    }
}
