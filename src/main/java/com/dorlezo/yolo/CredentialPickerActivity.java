/*
 * Shows the credentials stored for the calling app's authentication domain as a list and returns
 * the one the user taps as an OpenYOLO retrieve result. onCreate cancels when there is no app
 * domain or no session. Otherwise it loads the domain's credentials, logs a "showList" event, and
 * shows either the empty layout or a sorted RecyclerView. CredentialAdapter binds each credential
 * to a CredentialViewHolder row, and a tap sets RESULT_OK with the serialized result. Touches
 * handled by the activity itself and back presses cancel the tracker and finish with
 * RESULT_CANCELED.
 */
package com.dorlezo.yolo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlezo.R;
import com.dorlezo.autofill.dagger.AutofillApiInternalEntryPoint;
import com.dorlezo.ui.drawable.CircleFirstLetterDrawable;
import com.dorlezo.util.SessionUtils;

import dagger.hilt.android.EntryPointAccessors;

import org.openyolo.a.f_2;
import org.openyolo.a.o;
import org.openyolo.protocol.Credential;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CredentialPickerActivity extends AppCompatActivity {

    /**
     * Created in onCreate only after both early exits have passed, then used by the touch and back
     * cancel paths.
     */
    private YoloTracker tracker;
    /**
     * Package-private because CredentialAdapter also writes it; each row click builds a new
     * tracker from it.
     */
    AuthDomainWrapper authDomainWrapper;

    /**
     * Creates an {@code Intent} that leads to this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, CredentialPickerActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new StringBuilder("Picker invoked by ").append(getCallingPackage());

        // With a null credential, the wrapper describes only the calling app; its authDomainForApp
        // decides which credentials are loaded below.
        authDomainWrapper = AuthDomainWrapper.create(this, null);

        if (authDomainWrapper == null || authDomainWrapper.authDomainForApp == null) {
            finishWithCancel();
            return;
        }

        // The domain check runs first, so a caller without a resolvable domain is cancelled even
        // when a session exists.
        if (!SessionUtils.hasSession()) {
            finishWithCancel();
            return;
        }

        // The item loader comes from the Hilt entry point on the application, not from activity
        // injection.
        CredentialLoader credentialLoader = new CredentialLoader(this, EntryPointAccessors.fromApplication(this, AutofillApiInternalEntryPoint.class).getItemLoader());

        List<Credential> credentials = credentialLoader.loadCredentials(authDomainWrapper.authDomainForApp);

        tracker = new YoloTracker(authDomainWrapper);
        // The credential count is the subaction, so three credentials send "3" and an empty list
        // sends "0" before the empty layout is shown.
        YoloTracker.createLog(tracker.website)
                .setAction("showList")
                .setSubaction(Integer.toString(credentials.size()))
                .send(false);

        if (credentials.isEmpty()) {
            setContentView(R.layout.activity_yolo_empty);
        } else {
            setContentView(R.layout.activity_credential_picker);

            RecyclerView recycler = (RecyclerView) findViewById(R.id.available_credentials);
            // Sorting happens in place before the adapter gets the list, so row positions follow
            // CredentialComparator order.
            Collections.sort(credentials, new CredentialComparator());
            recycler.setAdapter(new CredentialAdapter(credentials, authDomainWrapper));
            recycler.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * Used only by onCreate's early exits, which run before tracker exists, so unlike the other
     * cancel paths it does not call tracker.cancel().
     */
    private void finishWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Activity's default handler returns true when a touch outside a window that closes on
        // outside touch finishes the activity; the cancel is then logged and RESULT_CANCELED set.
        if (super.onTouchEvent(ev)) {
            tracker.cancel();
            setResult(RESULT_CANCELED);
            finish();

            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() so the finish it triggers carries
        // RESULT_CANCELED.
        tracker.cancel();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Adapter to wrap {@link Credential}s in a {@code RecyclerView}.
     */
    final class CredentialAdapter extends RecyclerView.Adapter {

        List<Credential> credentials;

        /**
         * Also stores the wrapper on the enclosing activity; onCreate passes the activity's own
         * wrapper, so the value is unchanged.
         */
        CredentialAdapter(List<Credential> credentials, AuthDomainWrapper authDomainWrapper) {
            this.credentials = credentials;
            CredentialPickerActivity.this.authDomainWrapper = authDomainWrapper;
        }

        @Override
        public int getItemCount() {
            return credentials.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.credential_picker_item_view, parent, false);
            return new CredentialViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CredentialViewHolder credentialHolder = (CredentialViewHolder) holder;
            final Credential credential = credentials.get(position);

            // When field c is non-null, both labels show and the icon is drawn from the first
            // letter of field a; otherwise only field a shows and the secondary row is GONE.
            if (credential.c != null) {
                credentialHolder.primaryLabel.setText(credential.a);
                credentialHolder.secondaryLabel.setText(credential.c);
                credentialHolder.secondaryLabel.setVisibility(View.VISIBLE);

                credentialHolder.icon.setImageDrawable(CircleFirstLetterDrawable.create(CredentialPickerActivity.this, credential.a));

            } else {
                credentialHolder.primaryLabel.setText(credential.a);
                credentialHolder.secondaryLabel.setVisibility(View.GONE);
            }

            credentialHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YoloTracker.createLog(new YoloTracker(authDomainWrapper).website)
                            .setAction("choose")
                            .send(false);
                    // The tapped credential, captured as final at bind time, becomes the request's
                    // credential.
                    f_2.a_2 requestBuilder = new f_2.a_2(2);
                    requestBuilder.b = credential;
                    f_2 request = requestBuilder.a();

                    Intent response = new Intent();
                    // The result copies the request's h and j, and adds i's a() only when i is
                    // non-null.
                    o.m.b_2 builder = o.m.b()
                            .a(request.h)
                            .a(request.j);
                    if (request.i != null) {
                        builder.a(request.i.a());
                    }

                    o.m result = (o.m) builder.d();
                    // ExtensionEntryActivity starts this activity with
                    // FLAG_ACTIVITY_FORWARD_RESULT, so this extra and RESULT_OK reach the app that
                    // started the flow.
                    response.putExtra("org.openyolo.credential.retrieve.result", result.f());
                    setResult(RESULT_OK, response);
                    finish();
                }
            });
        }
    }

    /**
     * Holds the views of one credential row in the list.
     */
    final class CredentialViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView primaryLabel;
        TextView secondaryLabel;

        /**
         * The three views are looked up once per holder, so onBindViewHolder only sets their
         * content.
         */
        CredentialViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.credential_icon);
            primaryLabel = itemView.findViewById(R.id.credential_primary_label);
            secondaryLabel = itemView.findViewById(R.id.credential_secondary_label);
        }
    }

    /**
     * Comparator used to sort the list of {@link Credential}s given to users
     * of the {@link com.dorlezo.yolo.CredentialPickerActivity} for them to choose from.
     * Null entries come first.
     */
    final class CredentialComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Credential c1 = (Credential) o1;
            Credential c2 = (Credential) o2;

            if (c1 == null) {
                return c2 == null ? 0 : -1;
            } else if (c2 == null) {
                return 1;
            } else {
                String s1 = c1.a;
                String s2 = c2.a;

                return s1.compareTo(s2);
            }
        }
    }
}
