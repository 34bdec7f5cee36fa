package com.dorlezo.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dorlezo.R;

/**
 * View to represent a PIN code keyboard
 * 
 * As an integers pad, this keyboard only triggers {@link PinCodeKeyboardListener#onDigit(int)} on
 * digit and {@link PinCodeKeyboardListener#onClear()} on clear button.
 *
 * A number of {@link PinCodeView} can handle this keyboard to display the state of the PIN code
 * in your UI. {@link KeyForward} and {@link ShowKeyboardOnClick} can help you setup these views.
 *
 */
public class PinCodeKeyboardView extends TableLayout implements View.OnClickListener {

    /**
     * The index of each id is the digit it stands for, and the constructor labels buttons by
     * index, so the order must stay 0 to 9.
     */
    public static final int[] buttonIds = {
            R.id.pincode_keyboard_0, R.id.pincode_keyboard_1, R.id.pincode_keyboard_2,
            R.id.pincode_keyboard_3, R.id.pincode_keyboard_4, R.id.pincode_keyboard_5,
            R.id.pincode_keyboard_6, R.id.pincode_keyboard_7, R.id.pincode_keyboard_8,
            R.id.pincode_keyboard_9
    };
    public PinCodeKeyboardListener listener;

    /**
     * This view's listener
     */
    public interface PinCodeKeyboardListener {

        /**
         * Callback on digit
         * @param digit the entered digit
         */
        void onDigit(int digit);

        /**
         * Callback on clear
         */
        void onClear();
    }

    public PinCodeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.include_fragment_lock_pincode_keyboard, this);

        final int nbButtons = PinCodeKeyboardView.buttonIds.length;

        // Sets each button's label from its index, so the text always matches the digit onClick
        // reports.
        for (int i = 0; i < nbButtons; ++i) {
            final int id = buttonIds[i];
            final String digit = Integer.toString(i);
            final TextView button = this.findViewById(id);
            button.setOnClickListener(this);
            button.setText(digit);
        }

        final View clearButton = this.findViewById(R.id.pincode_keyboard_clear);
        clearButton.setOnClickListener(this);
    }

    /**
     * Click listener
     * @param v should be one of the keys
     */
    @Override
    public final void onClick(View v) {

        // Clicks are ignored until a listener is set.
        if (this.listener == null) {
            return;
        }

        final int id = v.getId();

        // Ids outside the ten digits and clear fall through without a callback.
        if (id == R.id.pincode_keyboard_0) {
            this.listener.onDigit(0);
        } else if (id == R.id.pincode_keyboard_1) {
            this.listener.onDigit(1);
        } else if (id == R.id.pincode_keyboard_2) {
            this.listener.onDigit(2);
        } else if (id == R.id.pincode_keyboard_3) {
            this.listener.onDigit(3);
        } else if (id == R.id.pincode_keyboard_4) {
            this.listener.onDigit(4);
        } else if (id == R.id.pincode_keyboard_5) {
            this.listener.onDigit(5);
        } else if (id == R.id.pincode_keyboard_6) {
            this.listener.onDigit(6);
        } else if (id == R.id.pincode_keyboard_7) {
            this.listener.onDigit(7);
        } else if (id == R.id.pincode_keyboard_8) {
            this.listener.onDigit(8);
        } else if (id == R.id.pincode_keyboard_9) {
            this.listener.onDigit(9);
        } else if (id == R.id.pincode_keyboard_clear) {
            this.listener.onClear();
        }
    }

    /**
     * static utility to recursively enable or disable all child views
     * @param v the view
     * @param enabled boolean
     */
    public static void setViewsEnabled(View v, boolean enabled) {
        // Only leaf views are toggled; each ViewGroup keeps its own enabled state while all its
        // descendants change.
        if(v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewsEnabled(viewGroup.getChildAt(i), enabled);
            }
        } else {
            v.setEnabled(enabled);
        }
    }

    /**
     * Static utility to setup a PIN code view to forward key digits to a pin code keyboard listener
     * @param pinCodeView the view receiving the key events
     * @param pinLockKeyboardListener the listener the digits are forwarded to
     */
    public static void setupPinView(PinCodeView pinCodeView, PinCodeKeyboardListener pinLockKeyboardListener) {
        // Tapping the view opens the soft keyboard, and its keys come back through KeyForward.
        pinCodeView.setOnClickListener(new ShowKeyboardOnClick());
        pinCodeView.setOnKeyListener(new KeyForward(pinLockKeyboardListener));

        /**
         * Ensure the pinView is focussable
         * These are required for any View if we want it to be the recipient of
         * key released events
         */
        pinCodeView.setFocusable(true);
        pinCodeView.setFocusableInTouchMode(true);
    }

    /**
     * Set key listener
     * @param pinCodeKeyboardListener the listener
     */
    public void setListener(PinCodeKeyboardListener pinCodeKeyboardListener) {
        this.listener = pinCodeKeyboardListener;
    }

    /**
     * Enable or disable all keyboard buttons
     * @param enabled whether the buttons are enabled
     */
    public void setEnableButtons(boolean enabled) {
        setViewsEnabled(this, enabled);
    }

    /**
     * Simple listener forwarder to make a PinCodeKeyboardListener listening to key events
     */
    public static class KeyForward implements View.OnKeyListener {
        public final PinCodeKeyboardListener listener;

        public KeyForward(PinCodeKeyboardListener listener) {
            this.listener = listener;
        }

        @Override
        public final boolean onKey(View v, int keyCode, KeyEvent event) {

            if (this.listener != null) {
		        // Only key-down is handled, so a press counts once and key-up returns false.
		        if (event.getAction() == KeyEvent.ACTION_DOWN) {

		            // Delete maps to onClear; every other key is checked as a possible digit.
		            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
		                this.listener.onClear();
                        return true;
		            } else {
		                // A character minus '0' gives its digit, e.g. '7' (55) - 48 = 7;
		                // non-printing keys give 0 - 48 = -48 and are rejected.
		                final int c = event.getUnicodeChar() - '0';
		                if (c >= 0 && c <= 9) {
		                    this.listener.onDigit(c);
                            return true;
		                }
		            }
		        }
            }

            // Unhandled keys return false so default key handling still applies.
            return false;
        }
    }

    /**
     * Listener to display the phone's native keyboard
     * Can be used on custom views to make the native keyboard appear
     */
    public static class ShowKeyboardOnClick implements View.OnClickListener {

        /**
         * Click listener to show the soft keyboard
         * @param v the clicked view
         */
        @Override
        public final void onClick(View v) {
            // The clicked view should be focusable for the keyboard to attach; setupPinView makes
            // it so.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }
}
