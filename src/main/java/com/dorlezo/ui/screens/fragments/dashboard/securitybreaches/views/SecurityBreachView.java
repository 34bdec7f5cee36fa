/*
 * Builds one dashboard card for a breach notification and handles taps on it. createView inflates
 * the layout, binds views through ButterKnife and registers this object as click and dismiss
 * listener. It must run before dismissBreach or onClick, since both use root. A tap on the card
 * opens the saved credential whose domain matches the breach URL, or else a no-credential screen.
 * The close button or a dismiss gesture marks the breach notified, hides the card, saves the
 * breach and posts a BreachChangedEvent.
 */
package com.dorlezo.ui.screens.fragments.dashboard.securitybreaches.views;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.BreachNotification;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.events.breach.BreachChangedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.HomePageAction;
import com.dorlezo.http.logs.HomePageSubtype;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.ui.gestures.dismiss.DismissListener;
import com.dorlezo.ui.gestures.dismiss.GestureHelper;
import com.dorlezo.ui.listeners.touch.TouchFeedbackListener;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.userdata.CredentialViewEdit;
import com.dorlezo.ui.screens.fragments.userdata.NoCredentialFragment;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.lang.ref.WeakReference;

public class SecurityBreachView implements View.OnClickListener, DismissListener {

	@InjectView(R.id.security_breach_item_title)
	protected TextView mTitle;
	@InjectView(R.id.security_breach_item_description)
	protected TextView mSubTitle;
	@InjectView(R.id.security_breach_item_close)
	protected View mCloseButton;

	/**
	 * Holds the activity weakly so the card does not keep it from being collected; get() returns
	 * null once it is gone.
	 */
	private WeakReference activityRef;
	private BreachNotification breach;
	private View root;

	public SecurityBreachView(Activity activity, BreachNotification breach) {
		this.activityRef = new WeakReference(activity);
		this.breach = breach;
	}

	public View createView() {
		// Inflated without a parent, so the caller attaches the returned view itself.
		root = View.inflate((Context) activityRef.get(), R.layout.list_item_dashboard_security_breach, null);
		ButterKnife.inject(this, root);
		root.setOnClickListener(this);
		mCloseButton.setOnClickListener(this);
		// The breach URL fills the placeholder in the title string.
		mTitle.setText(((Activity)activityRef.get())
		                       .getString(R.string.home_notification_message_breach_alert_title, breach.getUrl()));
		mSubTitle.setText(R.string.home_notification_message_breach_alert_text);

		ToolbarItemStyler toolbarItemStyler = FontUtils.createStyler(root.getContext(), root);
		// GestureHelper receives this object as its DismissListener, so a dismiss gesture ends in
		// onDismiss. The touch listener combines the helper with the styler from FontUtils.
		GestureHelper dismissOnClickHelper = new GestureHelper(root, null, this);
		root.setOnTouchListener(new TouchFeedbackListener(dismissOnClickHelper, toolbarItemStyler));
		return root;
	}

	@Override
	public void onDismiss(View view, Object token) {
		dismissBreach();
	}

	@Override
	public boolean canDismiss(Object token) {
		// Every breach card may be dismissed, whatever the token.
		return true;
	}

	public void openBreachCredential() {
		Activity activity = (Activity) activityRef.get();
		// Only a HomeActivity can show the fragments here; with any other activity, or a collected
		// one, the tap does nothing.
		if (activity instanceof HomeActivity) {
			final HomeActivity homeActivity = (HomeActivity) activity;


			boolean hasNoMatchingCredential = true;
			Cursor cursor = null;
			try {
				// Credentials are looked up by the domain extracted from the breach URL, not the
				// full URL.
				cursor = DataDao.getInstance()
						.getAuthentifiantPotentiallyWithSameDomain((Context) activityRef.get(),
								          StringUtils.extractDomain(breach.getUrl()));

				// Exactly one match is required. Zero matches, several matches or a null cursor
				// leave hasNoMatchingCredential true, which leads to NoCredentialFragment. For
				// example, two saved logins on the same domain show the no-credential screen.
				if (cursor != null && cursor.getCount() == 1) {
					hasNoMatchingCredential = false;
					cursor.moveToFirst();
					final Authentifiant authentifiant = Authentifiant.fromCursor(cursor);

					final BaseViewEditFragment fragment = CredentialViewEdit.newInstance();
					Bundle args = new Bundle();
					// CredentialViewEdit gets the item uid and the item type as the ItemType
					// ordinal.
					args.putCharSequence("uid", authentifiant.getUid());
					args.putInt("type", ItemType.Authentifiant.ordinal());
					fragment.setArguments(args);
					homeActivity.showFragment(fragment, true, true);
				}

				// Skipped when a DorlezoException is thrown, so the cursor is then left open.
				CursorUtils.close(cursor);
			} catch (DorlezoException exception) {
				// The exception is only printed. The no-credential screen follows if the flag was
				// still true when it was thrown.
				exception.printStackTrace();
			}

			if (hasNoMatchingCredential) {
				homeActivity.showFragment(NoCredentialFragment.newInstance(), true, true);
			}
		}
	}

	public void dismissBreach() {
		// With the old flag, UsageLogger records the action; otherwise LogEventBuilder builds an
		// event with the breach website and sends it.
		if (!BuildFlags.useNewUsageLogs) {
			UsageLogger.logHomePageAction(CurrentSession.getContext(), HomePageAction.close, HomePageSubtype.securityBreach, new String[][]{{"website", breach.getUrl()}});
		} else {
			LogEventBuilder.create()
					.setType(LogAction.HomePage.name())
					.setAction(HomePageAction.goTo.name())
					.setSubType(HomePageSubtype.securityBreach.name())
					.setWebsite(breach.getUrl())
					.send(true);
		}

		// The breach is marked notified in the record that is saved just below.
		breach.setNotified(1);

		//Hide it before persisting
		root.setVisibility(View.GONE);
		UserDataStorage.getInstance()
				.saveBreachNotification(CurrentSession.getContext(), breach);

		// Lets other subscribers on the session event bus know the breach data changed.
		CurrentSession.getEventBus()
				.post(new BreachChangedEvent());
	}

	@Override
	public void onClick(View v) {
		// Both the close button and root route here. The close id is tested first, so a click on
		// the button dismisses the breach instead of opening the credential.
		if (v.getId() == R.id.security_breach_item_close) {
			dismissBreach();
		} else if (v.getId() == root.getId()) {
			openBreachCredential();
		}
	}


}
