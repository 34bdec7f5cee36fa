/*
 * Fragment that shows a stored credential (URL, title, login or email, password, note, category,
 * autologin flag) in a read mode and an edit mode. onCreate prepares the icon loader and text
 * watcher. onCreateView inflates and injects the views, reads the arguments, then calls
 * loadAuthentifiant and populateFields in that order, because populateFields reads the dataItem
 * that loadAuthentifiant sets. onStart then picks setupEditMode or refreshViews, and these two
 * methods attach and detach the same listeners in opposite ways. saveFields copies the widgets
 * back into the Authentifiant, and the usage-log methods build events from its final state.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.browser.BrowserPicker;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.core.domain.AuthCategory;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.history.DataUsageType;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.LogItemAction;
import com.dorlezo.http.logs.LogSubAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.DataUsageManager;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.sharing.SharingPeopleSelectionFragment;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.usagelog.events.ActionUsageEvent;
import com.dorlezo.usagelog.events.PasswordUsageEvent;
import com.dorlezo.usagelog.events.PasswordUsageFeature;
import com.dorlezo.usagelog.events.PasswordUsageSource;
import com.dorlezo.usagelog.events.UsageLogAction;
import com.dorlezo.usagelog.events.UsageLogEvent;
import com.dorlezo.usagelog.events.UsageLogFeature;
import com.dorlezo.usagelog.events.UsageLogOrigin;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.BuildUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.NativeCppUtilities;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.WebsiteUtils;

import java.util.LinkedList;

/**
 * Implements OnItemSelectedListener for the category spinner. The listener is attached only at the
 * end of setupEditMode and is cleared in refreshViews, so spinner changes in read mode do not mark
 * the item dirty.
 */
public class CredentialViewEdit extends BaseViewEditFragment implements AdapterView.OnItemSelectedListener {

    /**
     * These views are injected in onCreateView and are null after onDestroyView. No method may use
     * them outside that window.
     */
    @InjectView(R.id.website_url) protected FloatLabel mUrl;
    @InjectView(R.id.label) protected FloatLabel mLabel;
    @InjectView(R.id.password) protected FloatLabel mPassword;
    @InjectView(R.id.note) protected FloatLabel mNote;
    @InjectView(R.id.email) protected FloatLabel mLogin;
    @InjectView(R.id.strength) protected FloatLabel mStrength;
    @InjectView(R.id.usage) protected FloatLabel mReusedTimes;

    @InjectView(R.id.gotoWebsite) protected ImageButton mGoToWebsite;
    @InjectView(R.id.copyPassword) protected ImageButton mCopyPassword;
    @InjectView(R.id.showPassword) protected ImageButton mShowPassword;
    @InjectView(R.id.autologin) protected CheckBox mAutoLogin;
    @InjectView(R.id.category) protected Spinner mCategory;
    @InjectView(R.id.autologinLabel) protected TextView mAutoLoginLabel;

    /**
     * Attached to the URL edit text only at the end of setupEditMode and removed first thing in
     * refreshViews. This keeps programmatic setText calls from firing it.
     */
    private TextWatcher textWatcher;
    /**
     * Set in populateFields when the login is empty but the email is not. It decides both the text
     * and the label of the login field, and which value setupEditMode fills in.
     */
    private boolean loginIsEmail = false;
    /**
     * passwordCopied and loginCopied record the last copy action. The gotoWebsite click uses them
     * to choose its logged sub-action, checking the password flag first.
     */
    private boolean passwordCopied = false;
    private boolean loginCopied = false;
    /**
     * Toggled by the showPassword button. True means the password is shown in plain text.
     */
    private boolean passwordVisible = false;
    /**
     * fromOrigin and autofillOrigin choose the usage-log feature. With fromOrigin and a non-empty
     * autofillOrigin the feature is INAPP, with fromOrigin alone it is SWIFTKEY, and otherwise it
     * is MANUAL.
     */
    private boolean fromOrigin = false;
    /**
     * When true, loadAuthentifiant looks up the arg_url value with findPopularWebsite instead of
     * storing it directly as the URL.
     */
    private boolean fromPackage;
    private String autofillOrigin;
    /**
     * The spinner's backing list. Index 0 is a placeholder with an empty uid and the stored
     * categories follow it. saveFields indexes this list with the spinner position, so it must
     * stay in step with the adapter.
     */
    private LinkedList<AuthCategory> categories;

    /**
     * Loads the item icon in populateFields from the normalized autologin URL.
     */
    ImageLoader dataLoader;

    /**
     * getArguments() is dereferenced directly here, so the fragment must be created with an
     * arguments bundle. The flags are read before loadAuthentifiant, which depends on fromPackage.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent and added to the base class's contentContainer below. The
        // method returns rootView, not this view.
        View content = inflater.inflate(R.layout.credential_view_edit, null);

        // Must run before any injected field is touched. Every line below relies on the bound
        // views.
        ButterKnife.inject(this, content);

        // The three arguments are read before loadAuthentifiant runs, because that method uses
        // fromPackage when it builds a new item.
        fromOrigin = getArguments().getBoolean("arg_origin", false);
        fromPackage = getArguments().getBoolean("packagename", false);
        autofillOrigin = getArguments().getString("arg_origin_autofill_from");

        contentContainer.addView(content);

		/*
		 * Account name suggestions
		 */
        initLoginSuggestions();
        // Clicks on the login edit text go to onClick. There, a view with id edit_text outside
        // edit mode copies its parent FloatLabel's text to the clipboard.
        mLogin.getEditText().setOnClickListener(this);


		/*
		 * Text fonts
		 */
        mPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        FontUtils.applyFont(getActivity(), mPassword.getEditText(), "pt-mono");

		/*
		 * Password visibility
		 */
        mShowPassword.setImageResource(R.drawable.reveal_no_background);
		/*
		 * OnClick listeners
		 */
        mGoToWebsite.setOnClickListener(this);
        mCopyPassword.setOnClickListener(this);
        mShowPassword.setOnClickListener(this);

        // These buttons join the base class's clickableViews list before setupClickTargets runs,
        // so they are covered by it.
        clickableViews.add(mCopyPassword);
        clickableViews.add(mGoToWebsite);
        clickableViews.add(mShowPassword);
        clickableViews.add(mAutoLogin);

        setupClickTargets();

        // The item must be loaded before populateFields, which reads dataItem. A DorlezoException
        // is only logged, which can leave the fields unpopulated.
        try {
            loadAuthentifiant();
            populateFields();
        } catch (DorlezoException e) {
            Logger.error(e);
        }

        // Leaves 8 dp between the URL text and its compound drawable, which holds the item icon or
        // a link image.
        mUrl.getEditText().setCompoundDrawablePadding(StringUtils.dpToPx(getResources(), 8));
        // Runs after the fields are populated so the enlarged touch areas use the current
        // iconColor.
        updateClickableAreas();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected view through the view injector's reset method.
        ButterKnife.reset(this);
    }

    /**
     * Widens the touch target of the three image buttons by half the minimum clickable size. For
     * example, a 48 px dimension passes 24 px to each call.
     */
    private void updateClickableAreas() {
        ClickAreaHelper.setClickArea(mGoToWebsite, iconColor, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
        ClickAreaHelper.setClickArea(mCopyPassword, iconColor, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
        ClickAreaHelper.setClickArea(mShowPassword, iconColor, getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The icon loader receives the application context rather than the activity.
        dataLoader = new ImageLoader(getActivity().getApplicationContext().getApplicationContext());

        // These are base-class fields. The delete dialog uses this title, and the usage logs
        // record the CREDENTIALS origin.
        deleteTitleRes = R.string.delete_password;
        textWatcher = new BankType(this);
        usageLogSource = UsageLogOrigin.CREDENTIALS;

    }

    /**
     * Asks the native scorer for a strength level and turns it into a label and a text color. The
     * strength field is hidden when the password is empty. Called from both populateFields and
     * refreshViews.
     */
    private void updatePasswordStrength() {
        if (StringUtils.isNotEmpty(getAuthentifiant().getPassword())) {
            int strengthLevel = NativeCppUtilities.getPasswordStrength(getAuthentifiant().getPassword());
            String strengthLabel = StringUtils.getStrengthLabel(getActivity().getApplicationContext(), strengthLevel);
            int strengthColor = StringUtils.getStrengthColor(getActivity().getApplicationContext(), strengthLevel);
            mStrength.setText(strengthLabel);
            mStrength.getEditText().setTextColor(strengthColor);
            mStrength.setVisibility(View.VISIBLE);
            mStrength.invalidate();
        } else {
            mStrength.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the login field's dropdown with the device's account suggestions. The cast requires
     * the login edit text to be an AutoCompleteTextView. Any exception is only logged, and the
     * field then works without suggestions.
     */
    private void initLoginSuggestions() {

        try {
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity().getApplicationContext(), R.layout.spinner_item_dropdown, R.id.item_value, DeviceUtils.getAccountSuggestions(getActivity().getApplicationContext()));

            ((AutoCompleteTextView) mLogin.getEditText()).setAdapter(adapter);
            adapter.setNotifyOnChange(true);
        } catch (Exception e) {
            Logger.warn("Unable to initalize suggestions, probably a strange rom is in use!");
        }

    }

    /**
     * The cast is valid only after loadAuthentifiant has set dataItem to an Authentifiant.
     */
    private Authentifiant getAuthentifiant() {
        return (Authentifiant) dataItem;
    }

    public static CredentialViewEdit newInstance() {
        return new CredentialViewEdit();
    }

    @Override
    public void onPreSave() {
        // When the item has neither a URL nor a label, or has no login, the dirty flag is cleared
        // before the base onPreSave runs. This is the same incomplete case that saveItem sends to
        // confirmSave. For example, an empty URL with label "Mail" and login "bob" stays dirty.
        if ((!StringUtils.isNotEmpty(mUrl.getText()) && !StringUtils.isNotEmpty(mLabel.getText())) || !StringUtils.isNotEmpty(mLogin.getText())) {
            setDirty(false);
        }

        super.onPreSave();
    }

    @Override
    protected void saveItem() {
        // The item saves directly when it is in a deleted sync state, or when it has a URL or
        // label and also a login. After saving, refreshViews returns the screen to read mode.
        // Incomplete items go to the base confirmSave instead.
        if (dataItem.getSyncState() == SyncState.inSync_deleted || dataItem.getSyncState() == SyncState.Deleted
                || ((StringUtils.isNotEmpty(mUrl.getText()) || StringUtils.isNotEmpty(mLabel.getText())) && StringUtils.isNotEmpty(mLogin.getText()))) {
            super.saveItem();
            refreshViews();
        } else {
            confirmSave();
        }
    }

    @Override
    protected void logSaveUsage() {

        String url = StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl());
        String selectedPassword = getAuthentifiant().getPassword();
        // The item type's ordinal is the key for counting present uids of this type.
        int uidsCount = DataDao.getInstance().getPresentUidsForType(itemType.ordinal());
        int samePasswordsCount = 0;
        try {
            samePasswordsCount = DataDao.getInstance().getPasswordReusedTime(selectedPassword);
        } catch (DorlezoException e) {
            samePasswordsCount = 0;
        }

        boolean hasNote = true;
        if (!StringUtils.isNotEmpty(((Authentifiant) dataItem).getNote())) {
            hasNote = false;
        }

        // isNew, set in loadAuthentifiant, chooses the add branch. On the old logger, add uses the
        // "custom" source and edit uses an empty one.
        if (isNew) {
            if (!BuildFlags.useNewUsageLogs) {
                UsageLogger.logItemActionWithWebsite(CurrentSession.getContext(), itemType, LogItemAction.add, hasNote, "custom", StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl()));
            } else {
                //New usage log
                UsageLogEvent usageLogEvent = UsageLogEvent.newBuilder()
                        .setType(DataIdentifier.getUsageLogNameFromType(itemType))
                        .setAnonymousId(dataItem.getAnonymousUID())
                        .setAction(UsageLogAction.ADD)
                        .setCount(uidsCount)
                        .setBatteryState(BatteryStateHolder.getBatteryState())
                        .setSource("custom")
                        .setUrl(url);

                // Feature choice: INAPP when opened from an origin with an autofill origin,
                // SWIFTKEY when opened from an origin without one, MANUAL otherwise. The same
                // choice repeats for the password event.
                if (fromOrigin) {
                    if (StringUtils.isNotEmpty(autofillOrigin)) {
                        usageLogEvent.setFeature(UsageLogFeature.INAPP);
                    } else {
                        usageLogEvent.setFeature(UsageLogFeature.SWIFTKEY);
                    }
                } else {
                    usageLogEvent.setFeature(UsageLogFeature.MANUAL);
                }

                usageLogEvent.setSuccess(true);

                //Password usage log
                PasswordUsageEvent passwordUsageEvent = PasswordUsageEvent.newBuilder()
                        .setSource(PasswordUsageSource.ADD)
                        .setUidCount(uidsCount)
                        .setPasswordLength(selectedPassword.length())
                        .setHasLowercase(StringUtils.hasLowercase(selectedPassword))
                        .setHasUppercase(StringUtils.hasUppercase(selectedPassword))
                        .setHasDigits(StringUtils.hasDigits(selectedPassword))
                        .setHasSymbols(StringUtils.hasSymbols(selectedPassword))
                        .setHasSpaces(StringUtils.hasSpaces(selectedPassword))
                        .setStrength(NativeCppUtilities.getPasswordStrength(selectedPassword))
                        .setAnonymousId(dataItem.getAnonymousUID())
                        .setReusedCount(samePasswordsCount)
                        .setOrigin(url);

                if (fromOrigin) {
                    if (StringUtils.isNotEmpty(autofillOrigin)) {
                        passwordUsageEvent.setFeature(PasswordUsageFeature.INAPP);
                    } else {
                        passwordUsageEvent.setFeature(PasswordUsageFeature.SWIFTKEY);
                    }
                } else {
                    passwordUsageEvent.setFeature(PasswordUsageFeature.MANUAL);
                }

                passwordUsageEvent.setSuccess(true);
            }
        } else {
            if (!BuildFlags.useNewUsageLogs) {
                UsageLogger.logItemActionWithWebsite(CurrentSession.getContext(), itemType, LogItemAction.edit, hasNote, "", StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl()));
            } else {
                //New usage log
                UsageLogEvent usageLogEvent = UsageLogEvent.newBuilder()
                        .setType(DataIdentifier.getUsageLogNameFromType(itemType))
                        .setAnonymousId(dataItem.getAnonymousUID())
                        .setAction(UsageLogAction.EDIT)
                        .setCount(DataDao.getInstance().getPresentUidsForType(itemType.ordinal()))
                        .setBatteryState(BatteryStateHolder.getBatteryState())
                        .setSource("custom")
                        .setUrl(StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl()));

                // Same three-way feature choice as the add branch, based on fromOrigin and
                // autofillOrigin.
                if (fromOrigin) {
                    if (StringUtils.isNotEmpty(autofillOrigin)) {
                        usageLogEvent.setFeature(UsageLogFeature.INAPP);
                    } else {
                        usageLogEvent.setFeature(UsageLogFeature.SWIFTKEY);
                    }
                } else {
                    usageLogEvent.setFeature(UsageLogFeature.MANUAL);
                }

                usageLogEvent.setSuccess(false);

                //Password usage log
                PasswordUsageEvent passwordUsageEvent = PasswordUsageEvent.newBuilder()
                        .setSource(PasswordUsageSource.EDIT)
                        .setUidCount(uidsCount)
                        .setPasswordLength(selectedPassword.length())
                        .setHasLowercase(StringUtils.hasLowercase(selectedPassword))
                        .setHasUppercase(StringUtils.hasUppercase(selectedPassword))
                        .setHasDigits(StringUtils.hasDigits(selectedPassword))
                        .setHasSymbols(StringUtils.hasSymbols(selectedPassword))
                        .setHasSpaces(StringUtils.hasSpaces(selectedPassword))
                        .setStrength(NativeCppUtilities.getPasswordStrength(selectedPassword))
                        .setAnonymousId(dataItem.getAnonymousUID())
                        .setReusedCount(samePasswordsCount)
                        .setOrigin(url);

                if (fromOrigin) {
                    if (StringUtils.isNotEmpty(autofillOrigin)) {
                        passwordUsageEvent.setFeature(PasswordUsageFeature.INAPP);
                    } else {
                        passwordUsageEvent.setFeature(PasswordUsageFeature.SWIFTKEY);
                    }
                } else {
                    passwordUsageEvent.setFeature(PasswordUsageFeature.MANUAL);
                }

                passwordUsageEvent.setSuccess(true);
            }
        }
    }

    /**
     * Gathers the same data as logSaveUsage but records a removal: REMOVE and remove actions with
     * an empty source on both logging paths.
     */
    @Override
    protected void logRemoveUsage() {

        String url = StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl());
        String selectedPassword = getAuthentifiant().getPassword();
        int uidsCount = DataDao.getInstance().getPresentUidsForType(itemType.ordinal());
        int samePasswordsCount = 0;
        try {
            samePasswordsCount = DataDao.getInstance().getPasswordReusedTime(selectedPassword);
        } catch (DorlezoException e) {
            samePasswordsCount = 0;
        }

        boolean hasNote = true;
        if (!StringUtils.isNotEmpty(((Authentifiant) dataItem).getNote())) {
            hasNote = false;
        }

        // BuildFlags.useNewUsageLogs chooses between the single UsageLogger call and the pair of
        // builder events.
        if (!BuildFlags.useNewUsageLogs) {
            UsageLogger.logItemActionWithWebsite(CurrentSession.getContext(), itemType, LogItemAction.remove, hasNote, "", StringUtils.nullToEmpty(((Authentifiant) dataItem).getAutologinUrl()));
        } else {
            //New usage log
            UsageLogEvent usageLogEvent = UsageLogEvent.newBuilder()
                    .setType(DataIdentifier.getUsageLogNameFromType(itemType))
                    .setAnonymousId(dataItem.getAnonymousUID())
                    .setAction(UsageLogAction.REMOVE)
                    .setCount(uidsCount)
                    .setBatteryState(BatteryStateHolder.getBatteryState())
                    .setSource("")
                    .setUrl(url);

            // Uses the same INAPP, SWIFTKEY or MANUAL choice as the save logging.
            if (fromOrigin) {
                if (StringUtils.isNotEmpty(autofillOrigin)) {
                    usageLogEvent.setFeature(UsageLogFeature.INAPP);
                } else {
                    usageLogEvent.setFeature(UsageLogFeature.SWIFTKEY);
                }
            } else {
                usageLogEvent.setFeature(UsageLogFeature.MANUAL);
            }

            usageLogEvent.setSuccess(true);

            //Password usage log
            PasswordUsageEvent passwordUsageEvent = PasswordUsageEvent.newBuilder()
                    .setSource(PasswordUsageSource.REMOVE)
                    .setUidCount(uidsCount)
                    .setPasswordLength(selectedPassword.length())
                    .setHasLowercase(StringUtils.hasLowercase(selectedPassword))
                    .setHasUppercase(StringUtils.hasUppercase(selectedPassword))
                    .setHasDigits(StringUtils.hasDigits(selectedPassword))
                    .setHasSymbols(StringUtils.hasSymbols(selectedPassword))
                    .setHasSpaces(StringUtils.hasSpaces(selectedPassword))
                    .setStrength(NativeCppUtilities.getPasswordStrength(selectedPassword))
                    .setAnonymousId(dataItem.getAnonymousUID())
                    .setReusedCount(samePasswordsCount)
                    .setOrigin(url);


            if (fromOrigin) {
                if (StringUtils.isNotEmpty(autofillOrigin)) {
                    passwordUsageEvent.setFeature(PasswordUsageFeature.INAPP);
                } else {
                    passwordUsageEvent.setFeature(PasswordUsageFeature.SWIFTKEY);
                }
            } else {
                passwordUsageEvent.setFeature(PasswordUsageFeature.MANUAL);
            }

            passwordUsageEvent.setSuccess(true);
        }
    }

    /**
     * Also tints the password field's drawable. The cast requires that edit text to be an
     * EditTextClickableDrawableRight.
     */
    @Override
    protected void updateColor(int color) {
        super.updateColor(color);
        ((EditTextClickableDrawableRight) mPassword.getEditText()).setColorImageColor(color);
    }

    /**
     * Puts the screen into read mode. The URL watcher and the spinner listener are detached first,
     * so resetting and refilling the fields does not fire them. The method then swaps focus
     * listeners from the inputs to the read-only widgets and ends with setDirty(false), so the
     * refresh itself never counts as an edit.
     */
    @Override
    public void refreshViews() {

        mUrl.getEditText().removeTextChangedListener(textWatcher);
        clearFieldStates();

        mCategory.setOnItemSelectedListener(null);

        resetField(mLabel.getEditText());
        resetField(mUrl.getEditText());
        resetField(mNote.getEditText());
        resetField(mPassword.getEditText());
        resetField(mLogin.getEditText());

        editMode = false;

        // The URL is written only when an effective URL exists. Otherwise the field keeps the
        // value that resetField left.
        if (StringUtils.isNotEmpty(getAuthentifiant().getEffectiveUrl())) {
            mUrl.setText(StringUtils.nullToEmpty(getAuthentifiant().getEffectiveUrl()));
        }

        try {
            // A DorlezoException from the reuse lookup is swallowed, and the reuse text keeps its
            // previous value.
            int samePasswordsCount = DataDao.getInstance().getPasswordReusedTime(getAuthentifiant().getPassword());
            // The plural form is used only when the count is above 1. For example, 3 gives the
            // plural string with 3, while 0 or 1 gives the not-reused string.
            String samePasswordText = samePasswordsCount > 1 ? getResources().getQuantityString(R.plurals.authentifiant_reused_value, samePasswordsCount, samePasswordsCount) : getString(R.string.authentifiant_reused_value_not_reused);
            mReusedTimes.setText(samePasswordText);
        } catch (DorlezoException e) {
        }

        // Title fallback order: the trimmed title, then the effective URL, then the generic login
        // string.
        if (StringUtils.isNotEmpty(getAuthentifiant().getTitle())) {
            titleView.setText(getAuthentifiant().getTitle().trim());
        } else {

            if (StringUtils.isNotEmpty(StringUtils.nullToEmpty(getAuthentifiant().getEffectiveUrl()))) {
                titleView.setText(StringUtils.nullToEmpty(getAuthentifiant().getEffectiveUrl()));
            } else {
                titleView.setText(R.string.login);
            }
        }

        setupInputs();

        applyStyles();

        addTextWatcher((TextView) mUrl.getEditText());

        setupClickTargets();

        addFocusListener(mUrl.getEditText());
        addFocusListener(mLabel.getEditText());
        addFocusListener(mPassword.getEditText());
        addFocusListener(mNote.getEditText());
        // The note label gets a focus listener only while the note is empty.
        if (!StringUtils.isNotEmpty(mNote.getText())) {
            addFocusListener(mNote);
        }
        addFocusListener(mLogin.getEditText());
        addFocusListener(mStrength.getEditText());
        addFocusListener(mReusedTimes.getEditText());
        addFocusListener(mCategory);

        addFocusListener(infoView);
        addFocusListener(mLabel);

        // The read-only widgets lose their listeners here. The calls after setupFieldVisibility
        // then add listeners to the autologin views and the label again, and the later call for
        // each view decides its final state.
        removeFocusListener(mStrength);
        removeFocusListener(mReusedTimes);
        removeFocusListener(mAutoLogin);
        removeFocusListener(mGoToWebsite);
        removeFocusListener(mCopyPassword);
        removeFocusListener(mShowPassword);

        // Links the show-password toggle to the password field for read mode.
        linkToggle(mPassword, mShowPassword);

        setupFieldVisibility();

        addFocusListener(mAutoLogin);
        addFocusListener(mAutoLoginLabel);
        addFocusListener(mLabel);

        // Recomputed here because the password may have changed during an edit that was just
        // saved.
        updatePasswordStrength();

        DeviceUtils.hideKeyboard(rootView);

        updateButtons();
        // Cleared last so that none of the field resets above leave the item marked as changed.
        setDirty(false);

    }

    /**
     * Puts the screen into edit mode, mirroring refreshViews: focus listeners move off the inputs
     * and onto the read-only widgets. The fields are then filled from the item, and only after
     * that are the spinner listener and URL watcher attached, so the programmatic text does not
     * trigger them.
     */
    @Override
    public void setupEditMode() {

        prepareFields();

        editMode = true;

        // When the item is not editable, the URL field shows the effective URL.
        if (!isEditable()) {
            mUrl.setText(getAuthentifiant().getEffectiveUrl());
        }

        hideEmptyFields();

        setFieldClickable(editable);

        setupDefaults();
        setupClickTargets();

        removeFocusListener(mUrl.getEditText());
        removeFocusListener(mLabel);
        removeFocusListener(mLabel.getEditText());
        removeFocusListener(mPassword.getEditText());
        removeFocusListener(mNote.getEditText());
        removeFocusListener(mLogin.getEditText());
        removeFocusListener(mCategory);

        addFocusListener(mStrength);
        addFocusListener(mReusedTimes);
        // mAutoLogin is added here and removed again below. The later removal decides its final
        // state, and the same holds for mLabel.
        addFocusListener(mAutoLogin);
        addFocusListener(mGoToWebsite);
        addFocusListener(mCopyPassword);
        addFocusListener(mShowPassword);
        addFocusListener(extraView);

        removeFocusListener(mAutoLogin);
        removeFocusListener(mAutoLoginLabel);
        removeFocusListener(mNote);
        removeFocusListener(mLabel);

        // Focus the first empty field
        if (!StringUtils.isNotEmpty(mUrl.getText())) {
            mUrl.getEditText().requestFocus();
            mUrl.getEditText().requestFocusFromTouch();
            DeviceUtils.showKeyboard(mUrl.getEditText());
        } else if (!StringUtils.isNotEmpty(mLogin.getText())) {
            mLogin.getEditText().requestFocus();
            mLogin.getEditText().requestFocusFromTouch();
            DeviceUtils.showKeyboard(mLogin.getEditText());
        } else if (!StringUtils.isNotEmpty(mPassword.getText())) {
            mPassword.getEditText().requestFocus();
            mPassword.getEditText().requestFocusFromTouch();
            DeviceUtils.showKeyboard(mPassword.getEditText());
        }

        setFieldText(mLabel.getEditText(), getAuthentifiant().getTitle());
        setFieldText(mUrl.getEditText(), getAuthentifiant().getEffectiveUrl());
        // The login field is filled from getEmail() or getLogin(), as chosen in populateFields.
        setFieldText(mLogin.getEditText(), loginIsEmail ? getAuthentifiant().getEmail() : getAuthentifiant().getLogin());
        setFieldText(mNote.getEditText(), getAuthentifiant().getNote());
        setFieldText(mPassword.getEditText(), getAuthentifiant().getPassword());
        // Resets the password FloatLabel itself, separately from its edit text that was filled
        // just above.
        resetField(mPassword);

        // Attached only after setFieldText so that filling the fields does not mark the item dirty
        // through onItemSelected.
        mCategory.setOnItemSelectedListener(this);

        mUrl.getEditText().addTextChangedListener(textWatcher);

    }

    /**
     * Sets dataItem and isNew. With an itemUid, it reads the first row that matches that uid from
     * storage and closes the cursor. Without one, it builds a new item with a fresh uid, autologin
     * set to "true", the Modified sync state, and equal creation and modification times in
     * milliseconds, held as strings.
     */
    @Override
    public void loadAuthentifiant() {
        Authentifiant authentifiant;

        long t1 = System.currentTimeMillis();
        if (itemUid != null) {
            final Cursor userDataCursor = UserDataStorage.getInstance().getCursorForTable(getActivity().getApplicationContext(), Authentifiant.tableName, Authentifiant.getWhereStatement(itemUid), null);

            userDataCursor.moveToFirst();
            authentifiant = Authentifiant.fromCursor(userDataCursor);
            userDataCursor.close();
            isNew = false;
        } else {

			/*
			 * Create a new item
			 */
            isNew = true;
            authentifiant = new Authentifiant();
            authentifiant.setUid(StringUtils.generateUid());
            authentifiant.setAutologin(Boolean.TRUE.toString());
            authentifiant.setSyncState(SyncState.Modified);
            String currentTime = Long.toString(System.currentTimeMillis());
            authentifiant.setCreationDate(currentTime);
            authentifiant.setModificationDate(currentTime);

            // Prefill applies only when an arguments bundle holds a non-empty arg_url.
            boolean getAutolFilled = getArguments() != null && getArguments().containsKey("arg_url") && StringUtils.isNotEmpty(getArguments().getString("arg_url"));
            if (getAutolFilled) {

                String content = getArguments().getString("arg_url");

                if (!StringUtils.isNotEmpty(content)) {
                    content = "";
                }

                // Without fromPackage, the argument is stored as the URL and a default title is
                // derived. With fromPackage, it is matched against the popular websites.
                if (!fromPackage) {
                    authentifiant.setUrl(content);
                    authentifiant.setDefaultTitle(getActivity());
                } else {
                    PopularWebsite websiteInfo = WebsiteUtils.findPopularWebsite(getActivity(), content);
                    // When no popular website matches, the new item keeps no URL and no title,
                    // because no default title is set on this path.
                    if (websiteInfo != null) {
                        authentifiant.setUrl(websiteInfo.getUrl());
                        authentifiant.setTitle(websiteInfo.getTitle());
                    }
                }
            } else {
                authentifiant.setDefaultTitle(getActivity());
            }
        }

        // Assigned last, after either branch has finished building the item.
        dataItem = authentifiant;

        // Logs the elapsed milliseconds of the load.
        Logger.debug("DominantColor", "daafetch took : " + (System.currentTimeMillis() - t1));
    }

    /**
     * Fills every widget from the item: the icon, URL, label, toolbar title, login or email,
     * password, note (hidden when empty), the category spinner, reuse text, strength, field
     * visibility and the autologin box. A DorlezoException from the category or reuse lookups is
     * logged, and the steps after it are skipped.
     */
    @Override
    protected void populateFields() {
        try {

            // set main data
            dataItem = getAuthentifiant();

            String computedUrl = StringUtils.normalizeUrl(getAuthentifiant().computeAutologinUrl());
            // The icon is loaded from the normalized autologin URL rather than the raw URL field.
            setItemIcon(dataLoader.load(computedUrl), false, false);

            mUrl.setText(getAuthentifiant().getEffectiveUrl());
            mLabel.setText(getAuthentifiant().getTitle());
            if (getAuthentifiant().getTitle() != null)
                titleView.setText(getAuthentifiant().getTitle().trim());
            else
                titleView.setText(getAuthentifiant().getTitle());

            // For example, an empty login with a non-empty email sets the flag to true. When both
            // are set, the login wins.
            if (!StringUtils.isNotEmpty(getAuthentifiant().getLogin()) && StringUtils.isNotEmpty(getAuthentifiant().getEmail())) {
                loginIsEmail = true;
            } else {
                loginIsEmail = false;
            }

            mLogin.setText(loginIsEmail ? getAuthentifiant().getEmail() : getAuthentifiant().getLogin());
            mLogin.setLabel(loginIsEmail ? getResources().getString(R.string.email) : getResources().getString(R.string.login));

            mPassword.setText(getAuthentifiant().getPassword());

            String note = getAuthentifiant().getNote();
            if (StringUtils.isNotEmpty(note)) {
                mNote.setText(note);
            } else {
                mNote.setVisibility(View.GONE);
            }

            categories = new LinkedList<>();
            String selectedCategoryid = getAuthentifiant().getCategory();
            // selectedPosition stays at 0, the placeholder, when no stored category's uid matches
            // the item's category.
            int selectedPosition = 0;

            String noCategory = getString(R.string.unspecified_category);
            // This placeholder takes index 0 and has an empty uid, so saving with it selected
            // stores an empty category uid.
            AuthCategory virtualItem = new AuthCategory();
            virtualItem.setUid("");
            virtualItem.setName(noCategory);
            categories.add(virtualItem);

            // Default categories are created before the query so the list can include them. The
            // query sorts by name, ignoring case.
            AuthCategory.createDefaultCategories(getActivity().getApplicationContext());
            final Cursor listCategoriesCursor = UserDataStorage.getInstance().
                    getCursorForTable(getActivity().getApplicationContext(), AuthCategory.tableName,
                            null,
                            null,
                            null,
                            "name COLLATE NOCASE ASC");

            listCategoriesCursor.moveToFirst();

            // Pre populate data list with fetched data from category table
            int idx = 1;
            // A do-while, so the first row is read before the first moveToNext call.
            do {

                AuthCategory currentCategory = AuthCategory.fromCursor(listCategoriesCursor);

                if (currentCategory.getUid().equals(selectedCategoryid)) {
                    currentCategory.getName();
                    selectedPosition = idx;
                }

                categories.add(currentCategory);
                idx++;

            } while (listCategoriesCursor.moveToNext());

            listCategoriesCursor.close();

            // The closed spinner uses spinner_item_preview, and the open list uses
            // spinner_item_dropdown.
            ArrayAdapter<AuthCategory> adapter = new ArrayAdapter<AuthCategory>(getActivity(), R.layout.spinner_item_preview, R.id.item_value, categories);
            adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
            mCategory.setAdapter(adapter);
            if (selectedPosition >= 0) {
                // The second argument is false, so the selection is applied without animation.
                mCategory.setSelection(selectedPosition, false);
            }

            int samePasswordsCount = DataDao.getInstance().getPasswordReusedTime(getAuthentifiant().getPassword());
            String samePasswordText = samePasswordsCount > 1 ? getResources().getQuantityString(R.plurals.authentifiant_reused_value, samePasswordsCount, samePasswordsCount) : getString(R.string.authentifiant_reused_value_not_reused);
            mReusedTimes.setText(samePasswordText);

            updatePasswordStrength();
            setupFieldVisibility();

            // Boolean.parseBoolean checks the box only for "true" in any letter case. Null or any
            // other string leaves it unchecked.
            mAutoLogin.setChecked(Boolean.parseBoolean(((Authentifiant) dataItem).getAutologin()));

        } catch (DorlezoException e) {
            Logger.error(e);
        }
    }

    /**
     * Copies the widgets back into the item. A login value that passes isValidEmail is stored as
     * the email and the login is cleared, and any other value is stored as the login and the email
     * is cleared. Autologin is stored as the string "true" or "false". The category is stored as
     * the uid at the spinner position, which is empty for the placeholder. Existing items also get
     * a new modification date, because new ones received it in loadAuthentifiant.
     */
    @Override
    protected void saveFields() {
        getAuthentifiant().setUrl(mUrl.getText());
        getAuthentifiant().setTitle(mLabel.getText());
        getAuthentifiant().setPassword(mPassword.getText());
        getAuthentifiant().setNote(mNote.getText());
        String inputLogin = mLogin.getText();
        if (StringUtils.isValidEmail(inputLogin)) {
            getAuthentifiant().setEmail(inputLogin);
            getAuthentifiant().setLogin(null);
        } else {
            getAuthentifiant().setLogin(inputLogin);
            getAuthentifiant().setEmail(null);
        }
        getAuthentifiant().setAutologin(mAutoLogin.isChecked() ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
        getAuthentifiant().setCategory(categories.get(mCategory.getSelectedItemPosition()).getUid());
        if (!isNew) {
            getAuthentifiant().setModificationDate(Long.toString(System.currentTimeMillis()));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that do not match an id here fall through to the base class onClick.
        switch (v.getId()) {
            case R.id.edit_text:
                // Outside edit mode, both copy flags are cleared and the parent FloatLabel's text
                // is copied. Only the label with id email then sets loginCopied.
                if (!editMode) {
                    loginCopied = false;
                    passwordCopied = false;
                    if (v.getParent() instanceof FloatLabel) {
                        if (((FloatLabel) v.getParent()).getId() == R.id.email) {
                            ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                                    .setAction(LogSubAction.copyLogin.name()).setUrl(StringUtils.nullToEmpty(mUrl.getText()))
                                    .setSuccess(false);
                            loginCopied = true;
                        }
                        DeviceUtils.copyToClipboard(((FloatLabel) v.getParent()).getText());
                    }
                }
                break;
            case R.id.gotoWebsite:
                // The logged sub-action depends on the last copy: password first, then login, then
                // a plain browser visit.
                if (passwordCopied) {
                    if (!BuildFlags.useNewUsageLogs) {
                        UsageLogger.logTypeAction(CurrentSession.getContext(), LogAction.credential, LogSubAction.gotoBrowserAfterCopyPassword);
                    } else {
                        ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                                .setAction(LogSubAction.gotoBrowserAfterCopyPassword.name()).setSuccess(false);
                    }
                } else if (loginCopied) {
                    if (!BuildFlags.useNewUsageLogs) {
                        UsageLogger.logTypeAction(CurrentSession.getContext(), LogAction.credential, LogSubAction.gotoBrowserAfterCopyLogin);
                    } else {
                        ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                                .setAction(LogSubAction.gotoBrowserAfterCopyLogin.name()).setSuccess(false);
                    }
                } else {
                    if (!BuildFlags.useNewUsageLogs) {
                        UsageLogger.logTypeAction(CurrentSession.getContext(), LogAction.credential, LogSubAction.gotoBrowser);
                    } else {
                        ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                                .setAction(LogSubAction.gotoBrowser.name()).setSuccess(false);
                    }
                }
                String urlToGo = getAuthentifiant().computeAutologinUrl();
                Intent intent = new Intent(getActivity(), BrowserPicker.class);
                intent.putExtra("onboardingAllowed", false);
                if (!urlToGo.startsWith("http") && !urlToGo.startsWith("https")) {
                    urlToGo = "http://" + urlToGo;
                }
                Logger.debug("urlToGo:" + urlToGo);
                intent.putExtra("url", urlToGo);
                ((HomeActivity) getActivity()).startActivity(intent);
                break;
            case R.id.copyPassword:
                // Switches the copy state to the password, which changes what a later gotoWebsite
                // click logs.
                loginCopied = false;
                passwordCopied = true;
                DeviceUtils.copyToClipboard(mPassword.getText());
                // Records a SHARING_VIEW data usage when the item is shared or sharing is enabled
                // in the build.
                if (getAuthentifiant().isShared() || BuildUtils.isSharingEnabled())
                    DataUsageManager.getInstance().logUsage(itemUid, itemType, DataUsageType.SHARING_VIEW);

                if (!BuildFlags.useNewUsageLogs) {
                    UsageLogger.logTypeAction(getActivity().getApplicationContext(), LogAction.credential, LogSubAction.copyPassword);
                } else {
                    ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                            .setAction(LogSubAction.copyPassword.name()).setUrl(StringUtils.nullToEmpty(mUrl.getText()))
                            .setSuccess(false);
                }
                break;
            case R.id.showPassword:
                // PasswordTransformationMethod masks the text and SingleLineTransformationMethod
                // shows it. The icon changes to match, and the usage event is recorded only when
                // revealing.
                if (passwordVisible) {
                    mPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mShowPassword.setImageResource(R.drawable.reveal_no_background);
                } else {
                    if (!BuildFlags.useNewUsageLogs) {
                        UsageLogger.logTypeAction(getActivity().getApplicationContext(), LogAction.credential, LogSubAction.showPassword);
                    } else {
                        ActionUsageEvent.newBuilder().setType(LogAction.credential.name())
                                .setAction(LogSubAction.showPassword.name()).setUrl(StringUtils.nullToEmpty(mUrl.getText()))
                                .setSuccess(false);
                    }
                    mPassword.getEditText().setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    mShowPassword.setImageResource(R.drawable.unreveal_no_background);
                }
                // The color filter is set again after each icon change so the new drawable takes
                // the current icon color.
                mShowPassword.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
                passwordVisible = !passwordVisible;
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * Stores the selected category's name on the item and marks the screen dirty. saveFields later
     * sets the category again, from the uid at the selected position.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        getAuthentifiant().setCategory(categories.get(pos).getName());
        setDirty(true);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save action catches DorlezoException and only logs it, and the menu event is still
        // reported as handled.
        boolean output = true;
        switch (item.getItemId()) {
            case R.id.action_save_item:
                try {
                    saveItem();
                } catch (DorlezoException e) {
                    Logger.error(e);
                }
                break;
            case R.id.share_from_services_menu:
                // Opens the sharing selection for this item's uid alone, with an empty second
                // array, SharingEmergencyType.NONE and this screen's usage-log origin.
                pushFragment(SharingPeopleSelectionFragment.newInstance(new String[]{dataItem.getUid()}, new String[]{}, SharingEmergencyType.NONE, -1, usageLogSource));
                break;
            default:
                output = super.onOptionsItemSelected(item);
                break;
        }

        return output;
    }

    /**
     * Runs after onCreateView, so the first start picks the mode. New items and fragments left in
     * edit mode resume editing, and all others are redrawn in read mode.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isNew || editMode) {
            setupEditMode();
        } else {
            refreshViews();
        }
    }

    /**
     * Restores the host's toolbar, status bar and navigation bar. The casts require a HomeActivity
     * host.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((HomeActivity) getActivity()).restoreToolbar();
        ((HomeActivity) getActivity()).restoreStatusBar();
        ((HomeActivity) getActivity()).restoreNavigationBar();
    }

}
