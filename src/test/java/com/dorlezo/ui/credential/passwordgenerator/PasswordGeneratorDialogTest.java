package com.dorlezo.ui.credential.passwordgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.dorlezo.R;
import com.dorlezo.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PasswordGeneratorDialogTest {

    @Test
    public void generatesAPasswordThatFollowsTheOptions() {
        FragmentActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PasswordGeneratorDialog dialog = new PasswordGeneratorDialog();
        dialog.show(activity.getSupportFragmentManager(), "generator");
        ShadowLooper.idleMainLooper();
        Dialog shown = dialog.getDialog();

        String first = dialog.getPassword();
        assertEquals(16, first.length());
        // Letters, digits and symbols are on: each kind shows; similar characters are left out.
        assertTrue(first.matches(".*[a-zA-Z].*") && first.matches(".*[0-9].*") && first.matches(".*[^a-zA-Z0-9].*"));
        assertFalse(first.matches(".*[0O1lI].*"));

        ((CheckBox) shown.findViewById(R.id.password_generator_digits)).setChecked(false);
        ((CheckBox) shown.findViewById(R.id.password_generator_symbols)).setChecked(false);
        ((SeekBar) shown.findViewById(R.id.password_generator_length)).setProgress(20);
        String lettersOnly = dialog.getPassword();
        assertTrue(lettersOnly.matches("[a-zA-Z]{24}"));
        // The last kind that is on cannot be turned off.
        assertFalse(shown.findViewById(R.id.password_generator_letters).isEnabled());
    }
}
