/*
 * Shows the password generator as a full fragment. The options view drives regeneration, a
 * generate button draws a new password from the current options, and a copy button puts the shown
 * text on the clipboard. The text view and the configuration view are bound in onViewCreated. The
 * first password and every later one go through generate, which writes to the text view.
 */
package com.dorlezo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlezo.R;
import com.dorlezo.password.generator.PasswordGenerator;
import com.dorlezo.password.generator.PasswordGeneratorCriteria;
import com.dorlezo.password.generator.PasswordGeneratorKt;
import com.dorlezo.ui.PasswordGeneratorConfigurationView;
import com.dorlezo.util.ClipboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The password generator screen of the drawer: a new password shows at once, on each change of the
 * options and on the generate button; the copy button copies it.
 */
@AndroidEntryPoint
public class PasswordGeneratorFragment extends Hilt_PasswordGeneratorFragment
        implements PasswordGeneratorConfigurationView.ConfigurationChangeListener {
    private final PasswordGenerator passwordGenerator = PasswordGeneratorKt.createPasswordGenerator();
    private PasswordGeneratorConfigurationView configurationView;
    private TextView password;

    /**
     * Takes no arguments, so nothing configures the instance beyond its layout.
     */
    public static PasswordGeneratorFragment newInstance() {
        return new PasswordGeneratorFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_generator, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the listener and buttons are set, since each of them ends in generate,
        // which writes to this view.
        password = view.findViewById(R.id.password_generator_password);
        configurationView = new PasswordGeneratorConfigurationView(view);
        configurationView.configurationChangeListener = this;
        view.findViewById(R.id.password_generator_generate)
                .setOnClickListener(v -> generate(configurationView.buildConfiguration(null)));
        view.findViewById(R.id.password_generator_copy)
                .setOnClickListener(v -> ClipboardUtils.copyToClipboard(password.getText().toString(), null));
        generate(configurationView.buildConfiguration(null));
    }

    private void generate(PasswordGeneratorCriteria criteria) {
        password.setText(passwordGenerator.generate(criteria));
    }

    /**
     * Every change callback regenerates from the criteria it is handed, so the shown password
     * follows the latest options.
     */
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
