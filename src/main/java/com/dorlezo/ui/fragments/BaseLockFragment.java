package com.dorlezo.ui.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlezo.R;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.locking.activities.LockActivity;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.locking.state.LockFragmentState;
import com.dorlezo.session.Session;

import java.nio.charset.StandardCharsets;

/**
 * A fragment of the lock screen: a title, the field that takes the lock's secret, an error line
 * and the button that submits it. Once the secret is right, the vault unlocks and the lock screen
 * closes with its result.
 */
public abstract class BaseLockFragment extends Fragment implements LockFragmentState {

    private EditText input;
    private TextView error;

    /** True when the fragment handled the back press itself. */
    public boolean handleBackPressed() {
        return false;
    }

    protected abstract String getTitle();

    protected abstract void onSubmit(String secret);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        ((TextView) view.findViewById(R.id.lock_title)).setText(getTitle());
        input = view.findViewById(R.id.lock_input);
        input.setInputType(getLockType() == 0
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Biometrics take no typed secret.
        input.setVisibility(getLockType() == 2 ? View.GONE : View.VISIBLE);
        error = view.findViewById(R.id.lock_error);
        Button button = view.findViewById(R.id.lock_button);
        button.setOnClickListener(v -> {
            error.setText(null);
            onSubmit(input.getText().toString());
        });
        return view;
    }

    protected final void showError(int message) {
        input.setText(null);
        error.setText(message);
    }

    protected final void setTitle(int title) {
        ((TextView) requireView().findViewById(R.id.lock_title)).setText(title);
    }

    /** The master password of the open session, or null with no session. */
    protected static String masterPassword() {
        Session session = SingletonProvider.getSessionManager().getSession();
        return session == null ? null : new String(session.appKey.getKey(), StandardCharsets.UTF_8);
    }

    protected static String username() {
        return SingletonProvider.getSessionManager().getSession().getUsername().toString();
    }

    protected final void unlocked() {
        LockManager.get().unlock();
        ((LockActivity) requireActivity()).finishWithLockResult();
    }
}
