/*
 * Shows the password generator's options in an alert dialog, with a generated password above them.
 * The configuration view reports each option or length change with fresh criteria, and each report
 * replaces the shown password. The positive button copies the shown text to the clipboard. It also
 * posts that text to the parent fragment manager as a fragment result, under request key
 * RESULT_PASSWORD and bundle key "password".
 */
package com.dorlezo.ui.credential.passwordgenerator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dorlezo.R;
import com.dorlezo.password.generator.PasswordGenerator;
import com.dorlezo.password.generator.PasswordGeneratorCriteria;
import com.dorlezo.password.generator.PasswordGeneratorKt;
import com.dorlezo.ui.PasswordGeneratorConfigurationView;
import com.dorlezo.util.ClipboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The password generator in a dialog: a new password shows at once and on each change of the
 * options, and the positive button copies it and hands it to the screen below under
 * {@link #RESULT_PASSWORD}.
 */
@AndroidEntryPoint
public class PasswordGeneratorDialog extends Hilt_PasswordGeneratorDialog
        implements PasswordGeneratorConfigurationView.ConfigurationChangeListener {
    public static final String RESULT_PASSWORD = "generated_password";
    /**
     * Created together with the dialog object, so one generator serves every regeneration in this
     * instance.
     */
    private final PasswordGenerator passwordGenerator = PasswordGeneratorKt.createPasswordGenerator();
    private TextView password;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.password_generator_configuration, null);
        // Must be assigned before the first generate call below, which writes to this view.
        password = view.findViewById(R.id.password_generator_password);
        PasswordGeneratorConfigurationView configurationView = new PasswordGeneratorConfigurationView(view);
        configurationView.configurationChangeListener = this;
        // The first password shows as soon as the dialog is built, from the criteria the
        // configuration view builds at that moment.
        generate(configurationView.buildConfiguration(null));
        AlertDialog dialog = createDialog(getString(R.string.password_generator_title), null,
                getString(R.string.password_generator_copy), getString(android.R.string.cancel));
        dialog.setView(view);
        return dialog;
    }

    /**
     * Reads the text view, so what is copied and posted is exactly what the user sees. It works
     * only once onCreateDialog has run.
     */
    public String getPassword() {
        return password.getText().toString();
    }

    private void generate(PasswordGeneratorCriteria criteria) {
        password.setText(passwordGenerator.generate(criteria));
    }

    @Override
    public void onClickPositiveButton() {
        ClipboardUtils.copyToClipboard(getPassword(), null);
        Bundle result = new Bundle();
        // A listener registered on RESULT_PASSWORD must read the value under "password", not under
        // the request key.
        result.putString("password", getPassword());
        getParentFragmentManager().setFragmentResult(RESULT_PASSWORD, result);
    }

    @Override
    public void onFirstOptionChanged(PasswordGeneratorCriteria criteria) {
        generate(criteria);
    }

    @Override
    public void onSecondOptionChanged(PasswordGeneratorCriteria criteria) {
        generate(criteria);
    }

    @Override
    public void onThirdOptionChanged(PasswordGeneratorCriteria criteria) {
        generate(criteria);
    }

    @Override
    public void onFourthOptionChanged(PasswordGeneratorCriteria criteria) {
        generate(criteria);
    }

    @Override
    public void onLengthChanged(PasswordGeneratorCriteria criteria) {
        generate(criteria);
    }
}
