package com.dorlezo.ui.window;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.http.logs.LabsAction;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.VersionInfo;

import java.util.Timer;

import wei.mark.standout.StandOutWindow;

public class AuthentifiantFloatingWindow extends StandOutWindow {

    /**
     * Reference to authentifiant login.
     */
    String              login;
    /**
     * Reference to Credential password.
     */
    String              password;
    /**
     * Reference to the view.
     */
    private View        floatingView;
    /**
     * Reference to the {@link Timer}.
     */
    private Timer       timer;

    /**
     * Flag for the log
     */
    boolean             closedByButton  = false;

    /**
     * Reference of the window ID of {@link StandOutWindow}
     */
    int                 windowId;

    
    /**
     * Each call replaces the pending clear, so only the last copy counts: a cancelled Timer cannot
     * take new tasks, hence a fresh one is built rather than rescheduled.
     */
    private void scheduleClear(final long delay) {
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer = new Timer();
        }
        // Schedule to clear clipboard after 'delay' milliseconds
        timer.schedule(new ClearClipboardTask(this), delay);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int a(final int id) {
        // Keeps every flag the parent reports for this window and ORs in one more; dropping the
        // super call would lose the parent's flags.
        return super.a(id) | wei.mark.standout.a.a_2.f;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String a() {
        return AuthentifiantFloatingWindow.class.getSimpleName();
    }

    /**
     * {@inheritDoc}
     * 
     * @return <code>300 x 225</code> dp.
     */
    @Override
    public StandOutWindow.StandOutLayoutParams a(final int id, final wei.mark.standout.b.b aBody) {
        // Fixed size of 300 x 225 dp, converted to pixels with the current resources so the window
        // keeps its size across screen densities.
        return new wei.mark.standout.StandOutWindow.StandOutLayoutParams(id, StringUtils.dpToPx(getResources(), 300),
                StringUtils.dpToPx(getResources(), 225));
    }

    /**
     * {@inheritDoc}
     * Stores the login and password carried by the bundle.
     */
    @Override
    public void a(final int id, int what, final Bundle bundle, final Class cls, final int requestCode) {
        // Runs the parent handling first, then overwrites login and password from the bundle; a
        // null bundle throws here, and a missing key leaves the field null.
        super.a(id, what, bundle, cls, requestCode);
        login = bundle.getString("login");
        password = bundle.getString("password");
    }

    /**
     * Build the view of the window.
     */
    @Override
    public void a(final int id, final FrameLayout frame) {
        // The id is kept so listeners created below can refer to this window later.
        windowId = id;

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        floatingView = layoutInflater.inflate(R.layout.floating_window, null);
        floatingView.findViewById(R.id.floating_window_btn_close).setOnClickListener(new CloseButtonClickListener(this));
        floatingView.findViewById(R.id.floating_window_btn_cp_login).setOnClickListener(new CopyLoginClickListener(this));
        floatingView.findViewById(R.id.floating_window_btn_cp_password).setOnClickListener(new CopyPasswordClickListener(this));
        frame.addView(floatingView);
    }

    /**
     * Used to copy data to clipboard.
     * 
     * @param string_to_be_copied - The {@link String} to be copied to clipboard.
     */
    @SuppressLint({ "NewApi" })
    protected void copyToClipboard(String string_to_be_copied) {
        // Set the text in the clipboard
        Logger.debug("SAVED");
        // sdkVersion is parsed as an integer, so a non-numeric value throws NumberFormatException
        // before any copy; 10 or lower takes the android.text clipboard.
        if (Integer.valueOf(VersionInfo.apiLevel) <= 10)
    	// Use former API if version code is 10 (Android 2.3) or lower
        {
            Logger.info("Copy for version <= 2.3");
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
            clipboard.setText(string_to_be_copied);
        } else
        // For API version greater than 10
        {
            // Gets a handle to the clipboard service.
            try {
                Logger.info("Copy for version > 2.3");
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("credential", string_to_be_copied);
                clipboard.setPrimaryClip(clip);
            } catch (IllegalStateException e) {
            } catch (RuntimeException e) {
            } catch (Exception e1) {
        }
        }

        // An empty string neither shows the toasts nor schedules a clear; any other value restarts
        // the 10 000 ms countdown, matching the "10sec" toast.
        if (!"".equals(string_to_be_copied)) {
            Toast.makeText(this, getString(R.string.copied_), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Will be cleaned in 10sec", Toast.LENGTH_SHORT).show();
            scheduleClear(10000L);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return the resource id of <code>menuimpala</code>.
     */
    @Override
    public int b() {
        return R.drawable.menuimpala;
    }

    /**
     * {@inheritDoc}
     * 
     * @param id - The window id.
     * @return The notification message.
     */
    @Override
    public String b(final int id) {
        return getString(R.string.floating_window_notification_message);
    }

    /**
     * {@inheritDoc}
     * 
     * @param id - The window id.
     * @return An {@link android.content.Intent} that starts {@link AuthentifiantFloatingWindow}.
     */
    @Override
    public Intent c(final int id) {
        return e(this, AuthentifiantFloatingWindow.class, id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean d(final int id, final wei.mark.standout.b.b window) {
        // closedByButton picks which close reason is logged; it is false unless set elsewhere, so
        // any other close counts as from the notification.
        if (closedByButton) {
            if (!BuildFlags.useNewUsageLogs) {
                UsageLogger.logLabsAction(CurrentSession.getContext(),
                        LabsAction.floating_window_close_from_button);
            } else {
                LogEventBuilder.create().setType(LogAction.Labs.name())
                        .setSubType(String.valueOf(LabsAction.floating_window_close_from_button.ordinal())).send(false);
            }
        } else {
            if (!BuildFlags.useNewUsageLogs) {
                UsageLogger.logLabsAction(CurrentSession.getContext(),
                        LabsAction.floating_window_close_from_notif);
            } else {
                LogEventBuilder.create().setType(LogAction.Labs.name())
                        .setSubType(String.valueOf(LabsAction.floating_window_close_from_notif.ordinal())).send(false);
            }
        }
        // Logging happens before the parent call, so the close is recorded whatever the parent
        // then returns.
        return super.d(id, window);
    }

    /**
     * {@inheritDoc}
     * 
     * @return The floating window's title
     */
    @Override
    public String e(final int id) {
        return getString(R.string.floating_window_notification_title);
    }
}
