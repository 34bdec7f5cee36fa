/*
 * Runs the second account-creation step: the user retypes the password, and the entry is compared
 * with the "possible_password" argument. On a match it starts a background task fragment tagged
 * CREATE_USER_TASK with the username and password from the arguments, and stores a GotoDesktop
 * flag under that username. The arguments bundle must therefore hold both "possible_username" and
 * "possible_password". The Step2 listener classes receive this fragment and can toggle the create
 * button through setCreateEnabled.
 */
package com.dorlezo.ui.screens.fragments.accountcreation;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.async.broadcasts.BackgroundTaskFragment;
import com.dorlezo.http.logs.AccountCreationLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.dialogs.fragment.LoadingDialogFragment;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.NetworkUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

public class CreateAccountFragment2 extends Fragment implements View.OnClickListener {

    @InjectView(R.id.password) FloatLabel mPassword;

    @InjectView(R.id.createAccount) Button mCreateBtn;

    @InjectView(R.id.password_hint) View mCriteria;

    private LoadingDialogFragment loadingDialog;
    private View rootView;

    private void applyButtonFont() {
        FontUtils.applyFont(getActivity().getApplicationContext(), mCreateBtn);
    }

    void setCreateEnabled(boolean enabled) {
        mCreateBtn.setEnabled(enabled);
    }

    /**
     * Disables the button before anything else. The task gets an array of username, password and a
     * null third element. The preference is written right after the task is started, without
     * waiting for its result.
     */
    private void createAccount() {
        setCreateEnabled(false);
        if (!NetworkUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            AlertDialogs.showNoConnectionDialog(getActivity());
        } else {
            loadingDialog.show(getActivity().getSupportFragmentManager(), "workinbackground");
            String username = getArguments().getString("possible_username");
            String password = getArguments().getString("possible_password");

            getCreateUserTask().execute(new String[]{username, password, null});

            PreferenceStore.putBoolean(getActivity().getApplicationContext(), getArguments().getString("possible_username"), "GotoDesktop",
                    true);
        }
    }

    /**
     * Reuses a task already registered under the tag, so a second one is not added; otherwise it
     * creates a new one with this fragment.
     */
    private BackgroundTaskFragment getCreateUserTask() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        BackgroundTaskFragment task = (BackgroundTaskFragment) fragmentManager.findFragmentByTag("CREATE_USER_TASK");

        if (task == null) {
            task = new Step2CreateUserTask(this);
            fragmentManager.beginTransaction().add(task, "CREATE_USER_TASK").commit();
        }

        return task;
    }

    private void setListeners() {
        mCreateBtn.setOnClickListener(this);
        mPassword.getEditText().setOnEditorActionListener(new Step2PasswordEditorActionListener(this));

        mPassword.getEditText().addTextChangedListener(new Step2PasswordTextWatcher(this));
    }

    private void styleFields() {
        mPassword.getEditText().setBackgroundResource(R.drawable.material_edit_text_blue_composite);
        mPassword.getEditText().setTextColor(getResources().getColor(R.color.dorlezo_default_font_color_white));
        mPassword.getEditText().setHintTextColor(getResources().getColor(R.color.dorlezo_default_font_color_light_blue));
        ((EditTextClickableDrawableRight) mPassword.getEditText()).setColorImageColor(getResources().getColor(R.color.create_account_reveal_icon));
        FontUtils.applyFont(getActivity(), mPassword.getEditText(), "Roboto-Regular");
    }

    private void initViews() {
        loadingDialog = new LoadingDialogFragment(getResources().getColor(R.color.dorlezo_green), null, null,
                R.drawable.header_icon_logging);
        loadingDialog.setTitle(getString(R.string.contacting_dorlezo));
        loadingDialog.setMessage(getString(R.string.contacting_dorlezo));
        loadingDialog.setCancelable(false);
        // The focus listener is attached here and removed in onDestroyView.
        mPassword.getEditText().setOnFocusChangeListener(new Step2PasswordFocusListener(this));
    }

    /**
     * In debug builds only, copies the expected password into an empty field, so the comparison in
     * onClick matches.
     */
    private void prefillPassword() {
        if (DebugUtils.isDebug()) {
            if (mPassword.getText().length() == 0) {
                mPassword.setText(getArguments().getString("possible_password"));
            }
        }
    }

    /**
     * Logs the activity and its fragment manager, then dismisses the dialog found under the tag
     * createAccount used.
     */
    public void dismissLoadingDialog(FragmentActivity context) {
        Logger.log("Activity=" + context);
        Logger.log("getSupportFragmentManager=" + context.getSupportFragmentManager());
        Fragment pf = context.getSupportFragmentManager().findFragmentByTag("workinbackground");
        if (pf != null) {
            ((LoadingDialogFragment) pf).dismiss();
        }
    }

    protected void fadeOut(View v) {
        if (v == null) {
            return;
        }
        // Acts on any view that is not GONE, so an INVISIBLE view is also animated and hidden.
        if (v.getVisibility() != View.GONE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout_fragment);
            v.startAnimation(fadeOut);
            v.setVisibility(View.GONE);
        }
    }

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
        // A match calls createAccount and breaks, so the button stays disabled while the task
        // runs. A mismatch falls through into default, which enables the button again. The
        // comparison is exact and case-sensitive, and an empty entry never matches. For example,
        // the expected "Azerty12" and the typed "azerty12" give the mismatch dialog and a
        // re-enabled button.
        switch (v.getId()) {

            case R.id.createAccount:
                String password = mPassword.getText().toString();
                boolean match = StringUtils.isNotEmpty(password) && password.equals(getArguments().getString("possible_password"));
                if (match) {
                    createAccount();
                    AccountCreationLogger.logCreateAccountClick(getActivity().getApplicationContext());
                    break;
                } else {
                    AlertDialogs.showErrorDialog(getActivity(), getString(R.string.password_error),
                            getString(R.string.passwords_do_not_match), false);
                    AccountCreationLogger.logPasswordMismatch(getActivity().getApplicationContext());
                }
            default:
                setCreateEnabled(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are injected before any field is styled, given listeners, initialised or
        // prefilled.
        rootView = inflater.inflate(R.layout.fragment_create_account_step2, container, false);
        ButterKnife.inject(this, rootView);
        styleFields();
        setListeners();
        initViews();
        prefillPassword();
        applyButtonFont();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPassword.getEditText().setOnFocusChangeListener(null);
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The button starts enabled only when the password field has text, for example text put
        // there by prefillPassword.
        setCreateEnabled(mPassword.getText().length() > 0);
    }
}
