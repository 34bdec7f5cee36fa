/*
 * Hosts an unlock dialog for the tab id given in the "tabId" extra. On a fresh start it reads two
 * per-user preferences and shows the PIN dialog only when both are true, otherwise the password
 * dialog, each given an UnlockDialogListener for this activity and tab.
 */
package com.dorlezo.ui.activities;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.ui.dialogs.fragment.PasswordUnlockDialogFragment;
import com.dorlezo.ui.dialogs.fragment.PincodeUnlockDialogFragment;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.PreferenceStore;

@Deprecated
public class LockDialogHolderActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tabId = getIntent().getStringExtra("tabId");

        // Skipped when state is restored, because the fragment manager then brings back the dialog
        // shown earlier under "unlockDialog".
        if(savedInstanceState==null){
            UnlockDialogListener unlockDialogListener = new UnlockDialogListener(this, tabId);

            try {
                boolean hasPincode = PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(),"pincodeOn");
                boolean shouldUsePinCode = PreferenceStore.getBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(),"unlockItemsWithPincode");
                DialogFragment dialog;
                if (hasPincode && shouldUsePinCode) {
                    dialog = new PincodeUnlockDialogFragment("", unlockDialogListener);
                } else {
                    dialog = new PasswordUnlockDialogFragment("",unlockDialogListener);
                }
                dialog.show(getSupportFragmentManager(), "unlockDialog");
            } catch (DorlezoException e) {
            }
        }


    }
}
