/*
 * Runs the first account-creation step: the user enters an email and a password while a four-row
 * checklist tracks the password rules. The Step1 listener classes receive this fragment and call
 * back into its package-private methods such as updateCriteria, setNextStepEnabled and
 * showUsernameError. Pressing next disables the button, checks the password, then the email and
 * the network, and starts a background task fragment tagged VERIFY_USER_TASK with the email and
 * password. The static email field carries the entered address across instances. The focused field
 * is recorded in onPause, saved in onSaveInstanceState and restored once in onResume.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.async.broadcasts.BackgroundTaskFragment;
import com.dorlezo.http.logs.AccountCreationLogger;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.ui.dialogs.fragment.LoadingDialogFragment;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.NetworkUtils;
import com.dorlezo.util.StringUtils;

import java.util.Arrays;

public class CreateAccountFragment1 extends Fragment implements View.OnClickListener {

    @InjectView(R.id.password) FloatLabel mPassword;

    @InjectView(R.id.username) FloatLabel mUsername;

    @InjectView(R.id.next_step) Button mNexStepBtn;

    @InjectView(R.id.password_hint) View mCriteria;
    private LoadingDialogFragment loadingDialog;

    private View rootView;

    private String password;

    /**
     * Static, so it is shared by every instance and outlives the view. onClick fills it, and
     * onCreateView puts it back into the username field when there is no saved state.
     */
    static String email;

    /**
     * -1 means no focused view is recorded. onPause sets it, onSaveInstanceState stores it, and
     * onResume uses it once and resets it to -1.
     */
    private int focusedViewId = -1;

    /**
     * Sets the drawable to the right end of the field.
     */
    private void setEndDrawable(EditText field, int endDrawableId) {
        // An id of 0 removes the end drawable. Passing null for start, top and bottom also clears
        // any drawables the field had there.
        Drawable endDrawable = (endDrawableId == 0) ? null : getResources().getDrawable(endDrawableId);
        field.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null);
    }

    /**
     * Shows the text in red and animates the icon.
     */
    private void showHintError(ImageView hintIco, TextView hintTxt) {
        if (hintTxt != null) {
            hintTxt.setTextColor(Color.RED);
        }
        if (hintIco != null) {
            Animation blink = AnimationUtils.loadAnimation(getActivity(), R.anim.grow_from_center);
            hintIco.startAnimation(blink);
        }
    }

    /**
     * Turning the strike-through on ORs the flag in, and turning it off ANDs with its complement,
     * so the other paint flags on the hint text are kept.
     */
    private void setHintState(ImageView hintIco, TextView hintTxt, boolean valid) {
        if (valid) {
            hintIco.setImageResource(R.drawable.password_doneicon);
            hintTxt.setTextColor(getResources().getColor(R.color.dorlezo_hintgrey));
            hintTxt.setPaintFlags(hintTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            hintIco.setImageResource(R.drawable.password_required_icon);
            hintTxt.setTextColor(getResources().getColor(R.color.dorlezo_black));
            hintTxt.setPaintFlags(hintTxt.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * Comparing with the upper-cased copy detects a lowercase letter, and comparing with the
     * lower-cased copy detects an uppercase one. For "Azerty12", "AZERTY12" differs, so it has a
     * lowercase letter; "azerty12" differs, so it has an uppercase letter; the length 8 is greater
     * than 7. The password must not be null, because equals is called on it.
     */
    void updateCriteria(String password) {
        final boolean hasLowerCaseCharacter = !password.equals(password.toUpperCase());
        final boolean hasUpperCaseCharacter = !password.equals(password.toLowerCase());
        final boolean containsSymbolOrDigit = StringUtils.hasDigitOrSymbol(password);
        // Greater than 7 means at least 8 characters.
        final boolean sufficientLength = password.length() > 7;
        updatePasswordCriteria(hasLowerCaseCharacter, hasUpperCaseCharacter, containsSymbolOrDigit, sufficientLength);
    }

    void setNextStepEnabled(boolean enabled) {
        mNexStepBtn.setEnabled(enabled);
    }

    /**
     * The arguments map in order to hint rows 1 to 4, which updateCriteria fills with lowercase,
     * uppercase, digit or symbol, and length.
     */
    private void updatePasswordCriteria(boolean criteria1, boolean criteria2, boolean criteria3, boolean criteria4) {
        setHintState((ImageView) mCriteria.findViewById(R.id.hintIco1), (TextView) mCriteria.findViewById(R.id.hint1),
                criteria1);
        setHintState((ImageView) mCriteria.findViewById(R.id.hintIco2), (TextView) mCriteria.findViewById(R.id.hint2),
                criteria2);
        setHintState((ImageView) mCriteria.findViewById(R.id.hintIco3), (TextView) mCriteria.findViewById(R.id.hint3),
                criteria3);
        setHintState((ImageView) mCriteria.findViewById(R.id.hintIco4), (TextView) mCriteria.findViewById(R.id.hint4),
                criteria4);
    }

    private void applyButtonFont() {
        FontUtils.applyFont(getActivity().getApplicationContext(), mNexStepBtn);
    }

    /**
     * Same logic as setEndDrawable, but package-visible and final, so other classes in this
     * package can call it.
     */
    final void setEndDrawableRes(EditText field, int endDrawableId) {
        Drawable endDrawable = (endDrawableId == 0) ? null : getResources().getDrawable(endDrawableId);
        field.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null);
    }

    /**
     * Flags every password criterion that is not met.
     */
    private void updatePasswordHints(String password) {
        final boolean hasLowerCaseCharacter = !password.equals(password.toUpperCase());
        final boolean hasUpperCaseCharacter = !password.equals(password.toLowerCase());
        final boolean containsSymbolOrDigit = StringUtils.hasDigitOrSymbol(password);
        final boolean sufficientLength = password.length() > 7;

        if (!hasLowerCaseCharacter || !hasUpperCaseCharacter || !containsSymbolOrDigit || !sufficientLength) {
            final TextView labelHints = ((TextView) mCriteria.findViewById(R.id.labelHints));
            showHintError(null, labelHints);
            labelHints.setTextColor(getResources().getColor(R.color.dorlezo_material_floatlabel_value));
        }

        if (!hasLowerCaseCharacter) {
            showHintError((ImageView) mCriteria.findViewById(R.id.hintIco1), (TextView) mCriteria.findViewById(R.id.hint1));
        }
        if (!hasUpperCaseCharacter) {
            showHintError((ImageView) mCriteria.findViewById(R.id.hintIco2), (TextView) mCriteria.findViewById(R.id.hint2));
        }
        if (!containsSymbolOrDigit) {
            showHintError((ImageView) mCriteria.findViewById(R.id.hintIco3), (TextView) mCriteria.findViewById(R.id.hint3));
        }
        if (!sufficientLength) {
            showHintError((ImageView) mCriteria.findViewById(R.id.hintIco4), (TextView) mCriteria.findViewById(R.id.hint4));
        }
    }

    /**
     * Besides the general error log, an empty or blank username is also logged separately. The
     * criteria panel is hidden when the username field has focus, because the panel describes the
     * password.
     */
    void showUsernameError() {
        AccountCreationLogger.logUsernameError(getActivity().getApplicationContext());
        setEndDrawable(mUsername.getEditText(), R.drawable.error);

        AlertDialogs.showErrorDialog(getActivity(), getString(R.string.create_account_error_email_title),
                getString(R.string.create_account_error_email_description), false);

        if (mUsername.getText().trim().isEmpty()) {
            AccountCreationLogger.logEmptyUsername(getActivity());
        }
        if (mUsername.hasFocus()) {
            fadeOut(mCriteria);
        }
    }

    /**
     * Reads the password field, so it must run after onClick has assigned it. The criteria panel
     * is faded in only while the password field has focus.
     */
    private void showPasswordError() {
        AccountCreationLogger.logPasswordError(getActivity().getApplicationContext());
        setEndDrawable(mPassword.getEditText(), R.drawable.error);
        updatePasswordHints(password);

        if (mPassword.getEditText().hasFocus()) {
            fadeIn(mCriteria);
        }
    }

    /**
     * Checks the email first and the network second. On either failure the button is re-enabled,
     * because onClick disabled it. On success the button stays disabled and a dialog tagged
     * "workinbackground" is shown, which dismissLoadingDialog later finds by that tag.
     */
    private void verifyAndCreateAccount() {
        if (StringUtils.isValidEmail(email)) {
            if (NetworkUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
                loadingDialog.show(getActivity().getSupportFragmentManager(), "workinbackground");
                getVerifyUserTask().execute(new String[]{email, password});
            } else {
                AlertDialogs.showNoConnectionDialog(getActivity());
                setNextStepEnabled(true);
            }
        } else {
            showUsernameError();
            setNextStepEnabled(true);
        }
    }

    /**
     * The cast at the end requires the layout to use EditTextClickableDrawableRight for the
     * password's edit text.
     */
    private void styleFields() {
        mUsername.getEditText().setBackgroundResource(R.drawable.material_edit_text_blue_composite);
        mUsername.getEditText().setTextColor(getResources().getColor(R.color.dorlezo_default_font_color_white));
        mUsername.getEditText().setHintTextColor(getResources().getColor(R.color.dorlezo_default_font_color_light_blue));
        FontUtils.applyFont(getActivity(), mUsername.getEditText(), "Roboto-Regular");

        mPassword.getEditText().setBackgroundResource(R.drawable.material_edit_text_blue_composite);
        mPassword.getEditText().setTextColor(getResources().getColor(R.color.dorlezo_default_font_color_white));
        mPassword.getEditText().setHintTextColor(getResources().getColor(R.color.dorlezo_default_font_color_light_blue));
        FontUtils.applyFont(getActivity(), mPassword.getEditText(), "Roboto-Regular");
        ((EditTextClickableDrawableRight) mPassword.getEditText()).setColorImageColor(getResources().getColor(R.color.create_account_reveal_icon));
    }

    /**
     * Each listener is given this fragment. The two focus listeners are detached again in
     * onDestroyView.
     */
    private void setListeners() {
        mNexStepBtn.setOnClickListener(this);
        mPassword.getEditText().setOnEditorActionListener(new Step1PasswordEditorActionListener(this));
        mPassword.getEditText().addTextChangedListener(new Step1PasswordTextWatcher(this));
        mUsername.getEditText().addTextChangedListener(new Step1UsernameTextWatcher(this));
        mPassword.getEditText().setOnFocusChangeListener(new Step1PasswordFocusListener(this));
        mUsername.getEditText().setOnFocusChangeListener(new Step1UsernameFocusListener(this));
    }

    /**
     * The loading dialog is not cancelable, so the user cannot dismiss it while the task runs.
     * This method also sets static logger settings before the username field is configured.
     */
    private void initViews() {

        loadingDialog = new LoadingDialogFragment(getResources().getColor(R.color.dorlezo_green), null, null,
                R.drawable.header_icon_logging);
        loadingDialog.setTitle(getString(R.string.contacting_dorlezo));
        loadingDialog.setMessage(getString(R.string.contacting_dorlezo));
        loadingDialog.setCancelable(false);

        UsageLogger.flushThreshold = 1;
        AccountCreationLogger.level = 1;
        DeviceUtils.configureEmailField(mUsername);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_textview_adapter, R.id.listTextView,
                DeviceUtils.getAccountNames(getActivity().getApplicationContext()));
        ((AutoCompleteTextView) mUsername.getEditText()).setAdapter(adapter);
        adapter.setNotifyOnChange(true);

        // Appends a length filter instead of replacing the existing filters, so filters added
        // earlier, for example by configureEmailField, stay active. With 2 existing filters, the
        // new array has 3 entries and the length filter sits at index 2.
        InputFilter[] oldFilters = mUsername.getEditText().getFilters();
        InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(getResources().getInteger(R.integer.account_email_max_char));
        mUsername.getEditText().setFilters(newFilters);
    }

    /**
     * Reuses a task already registered under the tag, so a repeated click or a recreated fragment
     * does not add a second one. A new task is created with this fragment and added without a
     * view.
     */
    private BackgroundTaskFragment getVerifyUserTask() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        BackgroundTaskFragment task = (BackgroundTaskFragment) fragmentManager.findFragmentByTag("VERIFY_USER_TASK");

        if (task == null) {
            task = new Step1VerifyUserTask(this);
            fragmentManager.beginTransaction().add(task, "VERIFY_USER_TASK").commit();
        }

        return task;
    }

    /**
     * Only in debug builds, and only into empty fields. It runs in onStart before the button
     * check, so a prefilled password also enables the button.
     */
    private void prefillDevValues() {
        if (DebugUtils.isDebug()) {
            if (mUsername.getText().length() == 0) {
                mUsername.setText(DebugUtils.getDevEmail());
            }
            if (mPassword.getText().length() == 0) {
                mPassword.setText("Azerty12");
            }
        }
    }

    /**
     * Finds the dialog by the same tag verifyAndCreateAccount used to show it. Does nothing when
     * no such fragment exists.
     */
    public void dismissLoadingDialog(FragmentActivity context) {
        Fragment pf = context.getSupportFragmentManager().findFragmentByTag("workinbackground");
        if (pf != null) {
            ((LoadingDialogFragment) pf).dismiss();
        }
    }

    /**
     * Acts only on a VISIBLE view, so an INVISIBLE view is left as it is. The view becomes GONE
     * right after the animation starts.
     */
    protected void fadeOut(View v) {
        if (v == null) {
            return;
        }
        if (v.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout_fragment);
            v.startAnimation(fadeOut);
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on any view that is not visible, whether it is GONE or INVISIBLE.
     */
    protected void fadeIn(View v) {
        if (v == null) {
            return;
        }
        if (v.getVisibility() != View.VISIBLE) {
            Animation fadein = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein_fragment);
            v.startAnimation(fadein);
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the next-step button is handled. It is disabled first to block repeated taps, and
        // every failure path enables it again. The email is lowercased only when it is non-empty.
        // When the password fails, the email is checked as well so both errors can show. The
        // criteria panel is forced visible because showPasswordError fades it in only when the
        // password field has focus.
        switch (v.getId()) {
            case R.id.next_step:
                DeviceUtils.hideKeyboard(v);
                setNextStepEnabled(false);
                email = mUsername.getText();
                if (StringUtils.isNotEmpty(email)) {
                    email = email.toLowerCase();
                }
                password = mPassword.getText();
                if (StringUtils.isValidPassword(password)) {
                    AccountCreationLogger.logPasswordValid(getActivity());
                    verifyAndCreateAccount(); // launch network connection
                } else {
                    if (!StringUtils.isValidEmail(email)) {
                        showUsernameError();
                    }
                    mCriteria.setVisibility(View.VISIBLE);
                    showPasswordError();
                    setNextStepEnabled(true);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be injected before styling, initialisation and listeners touch the fields.
        // Saved state, when present, takes priority over refilling the username from the static
        // email.
        rootView = inflater.inflate(R.layout.fragment_create_account_step1, container, false);
        ButterKnife.inject(this, rootView);
        styleFields();
        initViews();
        setListeners();
        applyButtonFont();

        if (savedInstanceState != null) {
            focusedViewId = savedInstanceState.getInt("saved_state_focus", -1);
        } else if (StringUtils.isNotEmpty(email)) {
            mUsername.setText(email);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Focus listeners are detached before reset nulls the fields, so focus changes during
        // teardown do not reach listeners that hold this fragment.
        mUsername.getEditText().setOnFocusChangeListener(null);
        mPassword.getEditText().setOnFocusChangeListener(null);
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the focused view is the inner edit text of a FloatLabel, the FloatLabel's id is
        // stored instead, and onResume maps a FloatLabel back to its edit text.
        View v = rootView.findFocus();
        if (v != null) {
            if (v.getParent() instanceof FloatLabel) {
                focusedViewId = ((FloatLabel) v.getParent()).getId();
            } else {
                focusedViewId = v.getId();
            }
        } else {
            focusedViewId = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the checklist when the password field is focused or is the input-method
        // target, so it matches text restored while paused.
        if (mPassword.getEditText().isInputMethodTarget() || mPassword.getEditText().isFocused()) {
            updateCriteria(mPassword.getText());
        }

        if (focusedViewId != -1) {
            View v = rootView.findViewById(focusedViewId);
            if (v != null) {
                if (v instanceof FloatLabel) {
                    ((FloatLabel) v).getEditText().requestFocus();
                } else {
                    v.requestFocus();
                }
            }
            // Cleared so the focus is restored only once.
            focusedViewId = -1;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Read back in onCreateView, with -1 as the default.
        out.putInt("saved_state_focus", focusedViewId);
    }

    @Override
    public void onStart() {
        super.onStart();
        prefillDevValues();
        // The button starts enabled only when the password field has text.
        setNextStepEnabled(mPassword.getText().length() > 0);
    }
}
