/*
 * Runs the VPN Quick Settings tile on top of the VpnManager singleton. onStartListening adds
 * connectionListener to the manager's shared listeners list, starts updates and paints the tile,
 * and onStopListening undoes both. onClick either toggles the connection or opens the VPN screen
 * through a deep link, depending on availability and saved credentials. applyTileState is the one
 * place that sets the tile's label, description and state, and every path repaints through it.
 * Each analytics event is tagged "quick_settings_tile".
 */
package com.dorlezo.vpn;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.northghost.caketube.ApiException;
import com.northghost.caketube.pojo.ServerItem;

import com.dorlezo.R;
import com.dorlezo.common.errors.ApiErrors;
import com.dorlezo.deeplink.DeepLinkBuilder;
import com.dorlezo.vpn.connection.VpnConnectionListener;
import com.dorlezo.vpn.connection.VpnStarter;
import com.dorlezo.vpn.server.ServerSelection;
import com.dorlezo.vpn.tracking.VpnLogger;

import d.m.a.e;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.N)
public final class VpnTileService extends TileService {

    /**
     * Made once per service instance in the constructor and used for every event the tile logs.
     */
    public final VpnLogger vpnTracker;

    public VpnTileService() {
        this.vpnTracker = new VpnLogger();
    }

    /**
     * A single object per service, so the reference removed in onStopListening is the same one
     * added in onStartListening; an anonymous class compares by identity.
     */
    public final VpnConnectionListener connectionListener = new VpnConnectionListener() {
        @Override
        public int getErrorCode(ApiException exception) {
            return ApiErrors.toErrorCode(exception);
        }

        @Override
        public void onStateChanged(e.e_2 newStatus) {
            VpnTileService.updateTileState(VpnTileService.this, newStatus);
        }

        @Override
        public void onConnectionError(VpnConnectionListener.ConnectionError connectionError, int errorCode) {
            // Repaints with a null value so the tile leaves the connecting look and shows whatever
            // the manager reports now.
            VpnTileService.updateTileState$default(VpnTileService.this, null, 1);
            // Logged-out and install errors send the user to the VPN screen instead of showing a
            // dialog, and they are not logged as connection errors.
            if (connectionError == VpnConnectionListener.ConnectionError.ERROR_LOGGED_OUT ||
                    connectionError == VpnConnectionListener.ConnectionError.ERROR_INSTALL) {
                openVpnScreen();
            } else {
                vpnTracker.logConnectionError(errorCode, "quick_settings_tile");
                AlertDialog.Builder builder = new AlertDialog.Builder(VpnTileService.this);
                builder.setTitle(R.string.vpn_certificate_display_name);
                builder.setMessage(connectionError.getMessage());
                builder.setPositiveButton(17039370, DismissClickListener.INSTANCE);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                // No dialog is shown while the device is locked. Failures while showing it are
                // swallowed, so an error report cannot crash the tile service.
                if (!VpnTileService.this.isLocked()) {
                    if (dialog.getWindow() != null) {
                        try {
                            VpnTileService.this.showDialog(dialog);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onBusyChanged(boolean busy) {
        }
    };

    /**
     * Static entry used by the listener to repaint this service's tile.
     */
    public static final void updateTileState(VpnTileService service, e.e_2 status) {
        service.applyTileState(status);
    }

    @Override
    public void onClick() {
        super.onClick();
        VpnManager m = VpnManager.Companion.getInstance();
        boolean savedCredentialsFound = m.hasCredentials();
        ServerSelection f2 = m.getSelectedServer();
        ServerItem server;
        // Null when nothing is selected or the selection has no server; it only feeds the connect
        // log.
        String country = (f2 == null || (server = f2.server) == null) ? null : server.getCountry();
        if (m.isAvailable() && savedCredentialsFound) {
            Tile tile = this.getQsTile();
            // The tile is greyed out at once so repeated taps are blocked until a state callback
            // repaints it.
            tile.setState(Tile.STATE_UNAVAILABLE);
            tile.updateTile();
            // A tap while connected only disconnects; the connect log and connect call below are
            // skipped.
            if (m.isConnected()) {
                this.vpnTracker.logDisconnect("quick_settings_tile");
                m.disconnect();
                return;
            }
            this.vpnTracker.logConnect(savedCredentialsFound, "quick_settings_tile", country);

            // Preparation runs before connect. connect gets a null Activity because a tile service
            // has none.
            VpnStarter.INSTANCE.prepare(this);
            m.connect((Activity) null);
        } else {
            // Available but without credentials still logs a connect attempt, while an unavailable
            // VPN logs a screen open; both then open the VPN screen.
            if (m.isAvailable())
                this.vpnTracker.logConnect(savedCredentialsFound, "quick_settings_tile", country);
            else
                this.vpnTracker.logOpenScreen("quick_settings_tile");

            openVpnScreen();
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        VpnManager m = VpnManager.Companion.getInstance();
        // Registering before startUpdates and painting the current state means the tile is correct
        // even if no change arrives.
        ArrayList serviceListeners = m.listeners;
        VpnConnectionListener listener = this.connectionListener;
        serviceListeners.add(listener);
        m.startUpdates();
        e.e_2 lastState = m.getState();
        this.applyTileState(lastState);
    }

    @Override
    public void onStopListening() {
        super.onStopListening();
        VpnManager m = VpnManager.Companion.getInstance();
        ArrayList serviceListeners = m.listeners;
        VpnConnectionListener listener = this.connectionListener;
        serviceListeners.remove(listener);
        // Stops updates after removing this listener, mirroring the start order in reverse.
        m.stopUpdates();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        updateTileState$default(this, null, 1);
        vpnTracker.logTileAdded("quick_settings_tile");
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();
        vpnTracker.logTileRemoved("quick_settings_tile");
    }

    /**
     * Bit 0 set in the mask replaces the status with null: (this, CONNECTING, 1) paints as if no
     * status were given.
     */
    public static void updateTileState$default(VpnTileService service, e.e_2 status, int mask) {
        // Bit 0 of the mask replaces the status with its default value
        if ((mask & 1) != 0) {
            status = null;
        }
        service.applyTileState(status);
    }

    public final void applyTileState(e.e_2 newStatus) {
        // Branch order matters: the passed value is checked for CONNECTING first, and the rest
        // reads live manager state. With a null value while connected, the tile shows connected
        // and STATE_ACTIVE. A null tile, when none is bound, skips all updates.
        Icon icon = Icon.createWithResource(this,
                R.drawable.vpn_notification_small_icon);
        VpnManager m = VpnManager.Companion.getInstance();
        Tile tile = this.getQsTile();
        if (tile != null) {
            tile.setIcon(icon);
            if (newStatus == e.e_2.CONNECTING) {
                tile.setLabel(this.getString(R.string.vpn_quick_settings_tile_connecting_title));
                tile.setContentDescription(this.getString(R.string.vpn_quick_settings_tile_connecting_description));
                // While connecting the tile is unavailable, so it cannot be tapped mid-attempt.
                tile.setState(Tile.STATE_UNAVAILABLE);
            } else if (m.isConnected()) {
                tile.setLabel(this.getString(R.string.vpn_quick_settings_tile_connected_title));
                tile.setContentDescription(this.getString(R.string.vpn_quick_settings_tile_connected_description));
                tile.setState(Tile.STATE_ACTIVE);
            } else if (m.isAvailable()) {
                if (m.hasCredentials()) {
                    tile.setLabel(this.getString(R.string.vpn_quick_settings_tile_disconnected_title));
                    tile.setContentDescription(this.getString(R.string.vpn_quick_settings_tile_disconnected_description));
                    tile.setState(Tile.STATE_INACTIVE);
                } else {
                    tile.setLabel(this.getString(R.string.vpn_quick_settings_tile_setup_title));
                    tile.setContentDescription(this.getString(R.string.vpn_quick_settings_tile_setup_description));
                    tile.setState(Tile.STATE_INACTIVE);
                }
            } else {
                tile.setLabel(this.getString(R.string.vpn_quick_settings_tile_unavailable_title));
                tile.setContentDescription(this.getString(R.string.vpn_quick_settings_tile_unavailable_description));
                tile.setState(Tile.STATE_INACTIVE);
            }

            tile.updateTile();
        }
    }

    /**
     * Builds a "vpn" deep link carrying origin=quick_settings_tile. NEW_TASK is needed because the
     * start comes from a service, and startActivityAndCollapse also closes the shade.
     */
    public final void openVpnScreen() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DeepLinkBuilder builder = new DeepLinkBuilder();
        builder.setHost("vpn");
        builder.appendQueryParameter("origin", "quick_settings_tile");
        intent.setData(builder.build());
        this.startActivityAndCollapse(intent);
    }
}
