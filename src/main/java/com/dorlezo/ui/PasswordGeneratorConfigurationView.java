package com.dorlezo.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.password.generator.PasswordGeneratorCriteria;

/**
 * The password generator's options over a view that holds the password_generator_configuration
 * layout: the length, and four toggles (letters, digits, symbols, ambiguous characters). Each change
 * reaches the listener with the criteria the options now make.
 */
public final class PasswordGeneratorConfigurationView {
    public static final int MIN_LENGTH = 4;
    public static final int DEFAULT_LENGTH = 16;

    public interface ConfigurationChangeListener {
        void onFirstOptionChanged(PasswordGeneratorCriteria criteria);

        void onSecondOptionChanged(PasswordGeneratorCriteria criteria);

        void onThirdOptionChanged(PasswordGeneratorCriteria criteria);

        void onFourthOptionChanged(PasswordGeneratorCriteria criteria);

        void onLengthChanged(PasswordGeneratorCriteria criteria);
    }

    public ConfigurationChangeListener configurationChangeListener;
    private final SeekBar length;
    private final TextView lengthValue;
    private final CompoundButton[] options;

    public PasswordGeneratorConfigurationView(View root) {
        length = root.findViewById(R.id.password_generator_length);
        lengthValue = root.findViewById(R.id.password_generator_length_value);
        options = new CompoundButton[]{
                root.findViewById(R.id.password_generator_letters),
                root.findViewById(R.id.password_generator_digits),
                root.findViewById(R.id.password_generator_symbols),
                root.findViewById(R.id.password_generator_ambiguous)};
        length.setProgress(DEFAULT_LENGTH - MIN_LENGTH);
        for (int i = 0; i < options.length; i++) {
            ConfigurationChangeHandler handler = new ConfigurationChangeHandler(this, i);
            options[i].setOnCheckedChangeListener((button, checked) -> handler.invoke(checked));
        }
        length.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                refreshViews();
                if (configurationChangeListener != null) {
                    configurationChangeListener.onLengthChanged(buildConfiguration(null));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        refreshViews();
    }

    /**
     * Shows the length, and keeps the last kind of character that is still on from being turned
     * off, so that a password can always be made.
     */
    public void refreshViews() {
        lengthValue.setText(String.valueOf(length.getProgress() + MIN_LENGTH));
        int kindsOn = 0;
        for (int i = 0; i < 3; i++) {
            if (options[i].isChecked()) {
                kindsOn++;
            }
        }
        for (int i = 0; i < 3; i++) {
            options[i].setEnabled(kindsOn > 1 || !options[i].isChecked());
        }
    }

    /** The criteria of the options as they stand; a non-null length stands for the shown one. */
    public PasswordGeneratorCriteria buildConfiguration(Integer lengthOverride) {
        int size = lengthOverride != null ? lengthOverride : length.getProgress() + MIN_LENGTH;
        return new PasswordGeneratorCriteria(size, options[0].isChecked(), options[1].isChecked(),
                options[2].isChecked(), options[3].isChecked());
    }
}
