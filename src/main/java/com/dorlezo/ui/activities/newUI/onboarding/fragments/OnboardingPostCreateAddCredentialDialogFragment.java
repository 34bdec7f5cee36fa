/*
 * Runs a non-cancelable dialog that asks for one website credential: a url field (custom websites
 * only), a login and a password. `onCreate` reads the arguments and then loads or restores the
 * autocomplete suggestions. `onCreateView` binds the views, colours the header from the website
 * icon, attaches the adapters, focus listeners and text watchers, and picks the first focused
 * field. Saving validates every field and posts an `AddPasswordEvent` on the session event bus
 * before dismissing. The back button and back key share `handleBackPressed`, which either shows an
 * unsaved-changes dialog or posts a `CredentialCancelEvent` and dismisses.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.Dorlezo;
import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.credential.AddPasswordEvent;
import com.dorlezo.events.credential.CredentialCancelEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.usage.log.SwiftKeyUsageEvent;
import com.dorlezo.usage.log.UsageLogBuilder;
import com.dorlezo.ui.adapters.WebsiteAutoCompleteAdapter;
import com.dorlezo.ui.dialogs.common.ConnectDialog;
import com.dorlezo.ui.dialogs.common.ConnectDialogListener;
import com.dorlezo.ui.fragments.BaseDialogFragment;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Dialog Fragment that ask the user for credential to save after he just created his account.
 *
 */
@Deprecated
public class OnboardingPostCreateAddCredentialDialogFragment extends BaseDialogFragment implements
		DialogInterface.OnKeyListener, View.OnFocusChangeListener {

	public static final String CLASS_NAME = OnboardingPostCreateAddCredentialDialogFragment.class.getName();
	/**
	 * Bundle keys written by `newInstance` and read back in `readArguments`.
	 */
	private static final String ARGS_CUSTOM_WEBSITE = "args_custom_website";
	private static final String ARGS_LOGIN_IS_AN_EMAIL = "args_login_is_an_email";
	private static final String ARGS_URL = "args_url";
	private static final String ARGS_POSITION_IN_ADAPTER = "args_position_in_adapter";
	/**
	 * Tag for the unsaved-changes dialog; `handleBackPressed` and `onStart` look it up so at most
	 * one copy is shown.
	 */
	private static final String BACK_DIALOG_TAG = "back_dialog_tag";

	@InjectView(R.id.header)
	RelativeLayout mHeader;
	@InjectView(R.id.website_icon)
	ImageView mWebsiteIcon;
	@InjectView(R.id.url_input)
	FloatLabel mUrlInput;
	@InjectView(R.id.login_input)
	FloatLabel mLoginInput;
	@InjectView(R.id.password_input)
	FloatLabel mPasswordInput;
	/**
	 * Forced to false for custom websites; it selects the email input type, the login label, login
	 * prefilling and the email-format check.
	 */
	private boolean loginIsEmail;
	/**
	 * Login suggestions for the login autocomplete, read from the device accounts on first
	 * creation and from the saved state after recreation.
	 */
	private List loginList;

	/**
	 * Website suggestions, loaded only for custom websites; otherwise it stays null and no url
	 * adapter is built.
	 */
	private String[] urlList;
	/**
	 * Set on the first save tap and kept across recreation; package-visible.
	 */
	boolean hasTriedToSave = false;
	private String url;
	private boolean customWebsite;
	private int positionInAdapter;
	private ImageLoader iconLoader;
	/**
	 * Login put in the field by `prefillLogin`; `handleBackPressed` treats a login equal to it as
	 * unchanged.
	 */
	private String initialLogin;
	private View rootView;
	/**
	 * Header colour chosen in `applyIconAndColor`, reused to tint the right-hand image of the
	 * password field and of custom fields when they gain focus.
	 */
	private int backgroundColor;
	private ConnectDialogListener backDialogCallback;
	private Animation shakeAnimation;

	public static OnboardingPostCreateAddCredentialDialogFragment newInstance(boolean customWebsite, boolean loginAsEmail, String url,
			int positionInAdapter) {
		OnboardingPostCreateAddCredentialDialogFragment frag = new OnboardingPostCreateAddCredentialDialogFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARGS_CUSTOM_WEBSITE, customWebsite);
		args.putBoolean(ARGS_LOGIN_IS_AN_EMAIL, loginAsEmail);
		args.putString(ARGS_URL, url);
		args.putInt(ARGS_POSITION_IN_ADAPTER, positionInAdapter);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Rounds the icon to the splash size with a white border, then takes the header colour either
	 * from `customColor` or from the icon's dominant colour.
	 */
	private void applyIconAndColor(Bitmap icon, boolean isCustomColor, int customColor) {
		int desiredWidth = getResources().getDimensionPixelSize(R.dimen.material_splash_bitmap_width);
		int desiredHeight = getResources().getDimensionPixelSize(R.dimen.material_splash_bitmap_height);

		int topLeftCorner = getResources().getDimensionPixelSize(R.dimen.default_rounded_bitmap_corner_radius);
		int topRightCorner = getResources().getDimensionPixelSize(R.dimen.default_rounded_bitmap_corner_radius);

		int borderColor = Color.WHITE;
		int borderWidth = getResources().getDimensionPixelSize(R.dimen.default_rounded_bitmap_border_size);

		Bitmap circlePicture = BitmapUtils.roundBitmap(icon, desiredWidth, desiredHeight, topLeftCorner, topRightCorner,
				borderColor, borderWidth, false, -1);

		try {
			int dominantColor;
			if (isCustomColor) {
				dominantColor = customColor;
			} else {
				dominantColor = BitmapUtils.getDominantColor(circlePicture);
				// Darkens by 0.05 per pass until `isLightColor` reports false, so white text on
				// the header stays on a non-light background.
				while (BitmapUtils.isLightColor(dominantColor)) {
					dominantColor = BitmapUtils.darkenColor(dominantColor, 0.05f);
				}
			}
			backgroundColor = dominantColor;
			((EditTextClickableDrawableRight) mPasswordInput.getEditText()).setColorImageColor(backgroundColor);
			mHeader.setBackgroundColor(dominantColor);
		} catch (Exception exception) {
			Logger.logException("Unable to determine background, image is null", exception);
		}

		mWebsiteIcon.setImageBitmap(circlePicture);
	}

	/**
	 * Depends on `customWebsite`, so `readArguments` must run first. A null bundle means a fresh
	 * creation, so suggestions are loaded; otherwise the values stored by `onSaveInstanceState`
	 * under the same keys are restored.
	 */
	private void restoreState(Bundle savedInstanceState) {
		if (null == savedInstanceState) {
			if (customWebsite) {
				urlList = getResources().getStringArray(R.array.websites_suggestions);
			}
			loginList = DeviceUtils.getAccountLogins(getActivity());
		} else {
			urlList = savedInstanceState.getStringArray("saved_state_url_list");
			loginList = (List) savedInstanceState.getSerializable("saved_state_login_list");
			hasTriedToSave = savedInstanceState.getBoolean("saved_state_has_tried_to_save");
			initialLogin = savedInstanceState.getString("saved_state_login_initial_value");
		}
	}

	/**
	 * Custom password-style fields are recoloured with the header colour; any other field has its
	 * right image cleared, which removes an error mark left by validation.
	 */
	private void applyFocusIndicator(EditText view) {
		if (view instanceof EditTextClickableDrawableRight) {
			((EditTextClickableDrawableRight) view).setColorImageColor(backgroundColor);
			((EditTextClickableDrawableRight) view).refreshDrawable();
		} else {
			setRightDrawable(view, 0);
		}
	}

	private void setRightDrawable(EditText editText, int resIdDrawableRight) {
		Drawable drawable = null;
		if (resIdDrawableRight != 0) {
			drawable = getResources().getDrawable(resIdDrawableRight);
		}
		editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}

	/**
	 * `color` is a colour resource id, not a colour value. `mutate()` keeps the tint from
	 * spreading to other drawables loaded from the same resource.
	 */
	private void setRightDrawableTinted(EditText editText, int resIdDrawableRight, int color) {
		Drawable drawable = null;
		if (resIdDrawableRight != 0) {
			drawable = getResources().getDrawable(resIdDrawableRight).mutate();
			drawable.setColorFilter(getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
		}
		editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}

	/**
	 * Does nothing unless the login is an email, so for other logins `initialLogin` stays as
	 * restored or null.
	 */
	private void prefillLogin(final String login) {
		if (loginIsEmail) {
			mLoginInput.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			mLoginInput.getEditText().setText(login);
			initialLogin = login;
		}
	}

	// Returns true when the login is missing or, for email logins, malformed.
	private boolean validateLogin(boolean isDisplayError) {
		boolean hasError = false;
		if (!StringUtils.isNotEmpty(mLoginInput.getText())) {
			if (isDisplayError) {
				// The website logged is the trimmed typed url for custom websites, otherwise the
				// argument url, cleaned for logging.
				UsageLogBuilder.create().setType(SwiftKeyUsageEvent.MISSINGLOGIN)
						.setWebsite(StringUtils.cleanUrlForLog(customWebsite ? mUrlInput.getText().trim() : url)).send(false);
			}
			hasError = true;
		}
		// The email-format check runs only on a non-empty login, so an empty login reports a
		// single missing-login event.
		if (!hasError && loginIsEmail) {
			hasError = !StringUtils.isValidEmail(mLoginInput.getText());
			if (hasError && isDisplayError) {
				UsageLogBuilder.create().setType(SwiftKeyUsageEvent.WRONGEMAILSHAPE)
						.setWebsite(StringUtils.cleanUrlForLog(customWebsite ? mUrlInput.getText().trim() : url)).send(false);
			}
		}
		return hasError;
	}

	// Returns true when the password is missing.
	final boolean validatePassword(boolean isDisplayError) {
		boolean hasError = false;
		if (!StringUtils.isNotEmpty(mPasswordInput.getText())) {
			if (isDisplayError) {
				UsageLogBuilder.create().setType(SwiftKeyUsageEvent.MISSINGPWD)
						.setWebsite(customWebsite ? mUrlInput.getText().trim() : url).send(false);
			}
			hasError = true;
		}
		return hasError;
	}

	/**
	 * With no arguments every field keeps its default. For a custom website the url and
	 * login-is-email arguments are ignored.
	 */
	private void readArguments() {
		if (this.getArguments() != null) {
			customWebsite = this.getArguments().getBoolean(ARGS_CUSTOM_WEBSITE);
			if (customWebsite) {
				loginIsEmail = false;
				positionInAdapter = getArguments().getInt(ARGS_POSITION_IN_ADAPTER);
			} else {
				loginIsEmail = getArguments().getBoolean(ARGS_LOGIN_IS_AN_EMAIL);
				url = getArguments().getString(ARGS_URL);
				positionInAdapter = getArguments().getInt(ARGS_POSITION_IN_ADAPTER);
			}
		}
	}

	// Returns true when the url is missing.
	final boolean validateUrl(boolean isDisplayError) {
		boolean hasError = false;
		if (!StringUtils.isNotEmpty(mUrlInput.getText())) {
			hasError = true;
			if (isDisplayError) {
				UsageLogBuilder.create().setType(SwiftKeyUsageEvent.MISSINGURL).send(false);
			}
		}
		return hasError;
	}

	/**
	 * Runs every check without short-circuiting, so each invalid field shows its mark at once. For
	 * example, an empty login and an empty password both get the red icon and the shake, and the
	 * method returns true. The url is checked only for custom websites.
	 */
	private boolean validateForm() {
		boolean isInvalidForm = false;

		if (validateLogin(true)) {
			showLoginError();
			isInvalidForm = true;
		}
		if (validatePassword(true)) {
			isInvalidForm = true;
			showPasswordError();
		}
		if (customWebsite && validateUrl(true)) {
			isInvalidForm = true;
			showUrlError();
		}
		return isInvalidForm;
	}

	private void showLoginError() {
		setRightDrawableTinted(mLoginInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
		mLoginInput.getEditText().startAnimation(shakeAnimation);
	}

	private void showPasswordError() {
		setRightDrawableTinted(mPasswordInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
		mPasswordInput.getEditText().startAnimation(shakeAnimation);
	}

	private void showUrlError() {
		setRightDrawableTinted(mUrlInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
		mUrlInput.getEditText().startAnimation(shakeAnimation);
	}

	private void setupAdapters() {
		if (customWebsite) {
			setupUrlAdapter();
		}
		setupLoginAdapter();
	}

	/**
	 * The url field's edit text must be an `AutoCompleteTextView` for this cast; the same holds
	 * for the login field.
	 */
	private void setupUrlAdapter() {
		WebsiteAutoCompleteAdapter websiteAutoCompleteAdapter = new WebsiteAutoCompleteAdapter(
				CurrentSession.getContext(), R.layout.autocomplete_textview_websites_adapter, R.id.listTextView, urlList);
		((AutoCompleteTextView) mUrlInput.getEditText()).setAdapter(websiteAutoCompleteAdapter);
	}

	private void setupLoginAdapter() {
		ArrayAdapter<String> loginAutoCompleteAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				loginList);
		((AutoCompleteTextView) mLoginInput.getEditText()).setAdapter(loginAutoCompleteAdapter);
	}

	/**
	 * If the manager throws `DorlezoException`, the login field is simply left unfilled.
	 */
	private void prefillLoginFromManager() {
		try {
			prefillLogin(CredentialsManager.getUsername());
		} catch (DorlezoException e) {
		}
	}

	/**
	 * All three fields share this fragment's `onFocusChange`, including the url field, which is
	 * hidden for non-custom websites.
	 */
	private void setFocusListeners() {
		mLoginInput.getEditText().setOnFocusChangeListener(this);
		mUrlInput.getEditText().setOnFocusChangeListener(this);
		mPasswordInput.getEditText().setOnFocusChangeListener(this);
	}

	private void addTextWatchers() {
		addLoginWatcher();
		addPasswordWatcher();
		if (customWebsite) {
			addUrlWatcher();
		}
	}

	private void addLoginWatcher() {
		LoginTextWatcher loginWatcher = new LoginTextWatcher(this);
		mLoginInput.getEditText().addTextChangedListener(loginWatcher);
	}

	private void addPasswordWatcher() {
		PasswordTextWatcher passwordWatcher = new PasswordTextWatcher(this);
		mPasswordInput.getEditText().addTextChangedListener(passwordWatcher);
	}

	private void addUrlWatcher() {
		UrlTextWatcher urlWatcher = new UrlTextWatcher(this);
		mUrlInput.getEditText().addTextChangedListener(urlWatcher);
	}

	/**
	 * Discard and save answers go to `backDialogCallback`, created in `onCreate`.
	 */
	private DialogFragment createUnsavedChangesDialog() {
		return new ConnectDialog(this.getResources().getColor(R.color.dorlezo_orange), getString(R.string.save_item_),
				getString(R.string.would_you_like_to_save_the_item_), getString(R.string.discart),
				getString(R.string.dorlezo_save), R.drawable.header_icon_question, true, false, backDialogCallback, false);
	}

	/**
	 * For a custom website the event carries the trimmed typed url, otherwise the argument url.
	 */
	public void sendWebsiteEventAndDismiss() {
		CurrentSession.getEventBus().post(new CredentialCancelEvent(customWebsite ? mUrlInput.getText().trim() : url));
		this.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Not cancelable, so the back key reaches `onKey` instead of closing the dialog directly.
		setCancelable(false);
		iconLoader = new ImageLoader(CurrentSession.getContext());
		iconLoader.setDefaultImage(R.drawable.dorlezo_logo_login);
		shakeAnimation = AnimationUtils.loadAnimation(Dorlezo.getAppContext(), R.anim.shake);
		backDialogCallback = new BackDialogCallback(this);
		readArguments();
		// Runs after `readArguments` because `restoreState` reads `customWebsite`.
		restoreState(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_onboarding_post_create_add_credential_dialog, container,
				false);
		ButterKnife.inject(this, rootView);
		mUrlInput.setVisibility(customWebsite ? View.VISIBLE : View.GONE);
		mLoginInput.setLabel(loginIsEmail ? R.string.email : R.string.login);
		if (!customWebsite) {
			// The icon is looked up by the normalized url. Custom websites use a fixed image and
			// the blue colour instead of a detected one.
			applyIconAndColor(iconLoader.getBitmap(StringUtils.normalizeUrl(url)), false, -1);
		} else {
			applyIconAndColor(BitmapFactory.decodeResource(getResources(), R.drawable.impala_big), true, getResources()
					.getColor(R.color.dorlezo_blue));
		}
		setupAdapters();
		prefillLoginFromManager();
		setFocusListeners();
		addTextWatchers();
		// The first focus and keyboard are set only on a fresh creation. Custom website → url;
		// non-email login → login; email login (possibly prefilled) → password.
		if (savedInstanceState == null) {
			if (customWebsite) {
				mUrlInput.getEditText().requestFocus();
				DeviceUtils.showKeyboard(mUrlInput.getEditText());
			} else if (!loginIsEmail) {
				mLoginInput.getEditText().requestFocus();
				DeviceUtils.showKeyboard(mLoginInput.getEditText());
			} else {
				mPasswordInput.getEditText().requestFocus();
				DeviceUtils.showKeyboard(mPasswordInput.getEditText());
			}
		}
		return rootView;
	}

	@OnClick(R.id.back)
	public void cancelCredentialAdding() {
		handleBackPressed();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			applyFocusIndicator((EditText) v);
		}

	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean handled = false;

		// Returns true for the back key, so the dialog does not handle it again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPressed();
			handled = true;
		}
		return handled;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The list from `DeviceUtils` is cast to `Serializable` and must be one for the bundle to
		// accept it.
		outState.putSerializable("saved_state_login_list", (Serializable) loginList);
		outState.putStringArray("saved_state_url_list", urlList);
		outState.putBoolean("saved_state_has_tried_to_save", hasTriedToSave);
		outState.putString("saved_state_login_initial_value", initialLogin);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Window settings and the key listener need the dialog, which exists only once the
		// fragment is shown as a dialog.
		if (getDialog() != null) {
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			getDialog().getWindow().setWindowAnimations(R.style.AddCredAfterNewAccountDialogAnimation);
			getDialog().setOnKeyListener(this);
		}
		// An unsaved-changes dialog that survived recreation is replaced with a new one built
		// here, so its callback is this instance's `backDialogCallback`.
		DialogFragment backDialog = (DialogFragment) getFragmentManager().findFragmentByTag(BACK_DIALOG_TAG);
		if (backDialog != null) {
			backDialog.dismissAllowingStateLoss();
			backDialog = createUnsavedChangesDialog();
			backDialog.show(getFragmentManager(), BACK_DIALOG_TAG);
		}
	}

	@OnClick(R.id.save)
	public void saveNewCredential() {
		// Set before validation, so it is true even when the form turns out invalid.
		hasTriedToSave = true;
		boolean invalidForm = validateForm();
		if (!invalidForm) {
			// The url and login are trimmed and the password is sent as typed; the dismiss happens
			// only after a valid form has been posted.
			CurrentSession
					.getEventBus()
					.post(new AddPasswordEvent(customWebsite, loginIsEmail, positionInAdapter, customWebsite ? mUrlInput
							.getText().trim() : url, mLoginInput.getText().trim(), mPasswordInput.getText(), null));
			this.dismiss();
		}
	}

	/**
	 * Counts as changed when the login is non-empty and differs from the prefilled value, when any
	 * password is typed, or when a custom website has any login. For example, an untouched
	 * prefilled email with an empty password posts the cancel event and dismisses. The dialog is
	 * shown only if none with `BACK_DIALOG_TAG` already exists.
	 */
	public void handleBackPressed() {
		if ((StringUtils.isNotEmpty(mLoginInput.getText()) && !mLoginInput.getText().equals(initialLogin))
				|| StringUtils.isNotEmpty(mPasswordInput.getText())
				|| (StringUtils.isNotEmpty(mLoginInput.getText()) && customWebsite)) {
			if (getFragmentManager().findFragmentByTag(BACK_DIALOG_TAG) == null) {
				DialogFragment backDialog = createUnsavedChangesDialog();
				backDialog.show(getFragmentManager(), BACK_DIALOG_TAG);
			}
		} else {
			sendWebsiteEventAndDismiss();
		}
	}
}
