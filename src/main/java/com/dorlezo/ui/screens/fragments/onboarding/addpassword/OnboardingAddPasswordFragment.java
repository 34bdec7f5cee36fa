/*
 * Shows a card form for adding or editing one credential during onboarding: a URL field for custom
 * websites, a login field and a password field. onCreate reads the arguments and restores the
 * suggestion lists and initial field values. onCreateView binds the views, prefills the login or a
 * stored credential, installs watchers and schedules the first focus. Saving validates the fields,
 * marking and shaking the invalid ones; otherwise it posts an AddPasswordEvent on the session bus
 * and schedules a delayed callback. Back compares the fields with their initial values to choose
 * between a save prompt and leaving. The pending focus and submit callbacks are kept in fields so
 * that onPause and submitCredentials can cancel them.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.dorlezo.Dorlezo;
import com.dorlezo.R;
import com.dorlezo.analytics.logs.AddPasswordErrorLog;
import com.dorlezo.analytics.logs.AddPasswordErrorType;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.onboarding.AddPasswordEvent;
import com.dorlezo.events.onboarding.CredentialCancelEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.adapters.WebsiteAutoCompleteAdapter;
import com.dorlezo.ui.dialogs.fragments.ConnectDialog;
import com.dorlezo.ui.dialogs.fragments.ConnectDialogListener;
import com.dorlezo.ui.interfaces.BackPressHandler;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.ui.styling.ToolbarItemStyler;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class OnboardingAddPasswordFragment extends Fragment implements View.OnFocusChangeListener, BackPressHandler
{

   /**
    * Argument keys are written by newInstance and read by readArguments; the SAVED_STATE keys
    * below pair onSaveInstanceState with restoreState and onCreateView.
    */
   private static final String ARGS_CUSTOM_WEBSITE = "args_custom_website";
   private static final String ARGS_LOGIN_IS_AN_EMAIL = "args_login_is_an_email";
   private static final String ARGS_URL = "args_url";
   private static final String ARGS_POSITION_IN_ADAPTER = "args_position_in_adapter";
   private static final String ARGS_OPEN_UID = "args_open_uid";
   private static final String ARGS_FROM_APP_DETECTED = "args_from_app_detected";
   private static final String SAVED_STATE_LOGIN_LIST = "saved_state_login_list";
   private static final String SAVED_STATE_URL_LIST = "saved_state_url_list";
   private static final String SAVED_STATE_HAS_TRIED_TO_SAVE = "saved_state_has_tried_to_save";
   private static final String SAVED_STATE_LAST_FOCUSED_FIELD = "saved_state_last_focused_field";
   private static final String SAVED_STATE_LOGIN_INITIAL_VALUE = "saved_state_login_initial_value";
   private static final String SAVED_STATE_PASSWORD_INITIAL_VALUE = "saved_state_password_initial_value";
   private static final String SAVED_STATE_URL_INITIAL_VALUE = "saved_state_url_initial_value";
   /**
    * Tag under which the save-on-back dialog is shown; handleBack uses it to avoid stacking a
    * second dialog, and onStart uses it to find the dialog again.
    */
   public static final String BACK_DIALOG_TAG = "back_dialog_tag";

   @InjectView(R.id.toolbar) Toolbar mToolbar;
   @InjectView(R.id.cardview) CardView mCardView;
   @InjectView(R.id.icon) ImageView mIcon;
   @InjectView(R.id.title) TextView mTitle;
   @InjectView(R.id.url_input) FloatLabel mUrlInput;
   @InjectView(R.id.login_input) FloatLabel mLoginInput;
   @InjectView(R.id.password_input) FloatLabel mPasswordInput;

   private boolean isCustomWebsite;
   private boolean isLoginAnEmail;
   private boolean isFromAppDetected;
   private String url;
   private int positionInAdapter;
   private String openUid;
   private Animation shakeAnimation;
   private List loginList;
   private String[] urlList;
   /**
    * Values the fields held when the form was filled, from setLogin or a stored credential;
    * handleBack prompts only when a non-empty field differs from these.
    */
   private String loginInitialValue;
   private String passwordInitialValue;
   private String urlInitialValue;
   boolean hasTriedToSave;
   /**
    * Card colour chosen by updateTitleIcon; styleField reads it later to colour the right-hand
    * drawables.
    */
   int color;
   /**
    * Id of the view focused at the last onPause, or -1 for none; onResume consumes it.
    */
   private int lastFocusedField = -1;

   private ConnectDialogListener backDialogListener;
   private String cardTransitionName;
   private String toolbarTransitionName;
   private Handler focusHandler;
   private Runnable focusRunnable;
   private Handler submitHandler;
   private Runnable submitRunnable;

   /**
    * Create a new instance of OnboardingAddPasswordFragment
    * @param isCustomWebsite is it a custom website entry ("URL+Login+Password")
    * @param isLoginAnEmail should the login field have email ime options
    * @param url the url of the credential
    * @param positionInAdapter position in the credentials list
    * @param openUid the uid when the passed on credential comes from the database
    * @return An instance of OnboardingAddPasswordFragment
    */
   public static OnboardingAddPasswordFragment newInstance(boolean isCustomWebsite, boolean isLoginAnEmail, String url, int positionInAdapter, String openUid){
      // Delegates with isFromAppDetected false, so goBack pops the back stack instead of asking
      // the activity to show its password list.
      return newInstance(isCustomWebsite, isLoginAnEmail, url, positionInAdapter, openUid, false);
   }

   public static OnboardingAddPasswordFragment newInstance(boolean isCustomWebsite, boolean isLoginAnEmail, String url, int positionInAdapter, String openUid, boolean isFromAppDetected){
      OnboardingAddPasswordFragment fragment = new OnboardingAddPasswordFragment();
      Bundle args = new Bundle();
      args.putBoolean(ARGS_CUSTOM_WEBSITE, isCustomWebsite);
      args.putBoolean(ARGS_LOGIN_IS_AN_EMAIL, isLoginAnEmail);
      args.putString(ARGS_URL, url);
      args.putInt(ARGS_POSITION_IN_ADAPTER, positionInAdapter);
      args.putString(ARGS_OPEN_UID, openUid);
      args.putBoolean(ARGS_FROM_APP_DETECTED, isFromAppDetected);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Colours the card, picks black or white title text by the card's lightness, and sets the
    * password field's image to the contrast colour; the layout must use
    * EditTextClickableDrawableRight for the password field, or the cast fails.
    */
   private void applyColor(int color) {
      if(BitmapUtils.isLightColor(color)) {
         mTitle.setTextColor(getResources().getColor(R.color.dorlezo_default_font_color_black));
      } else {
         mTitle.setTextColor(getResources().getColor(R.color.dorlezo_default_font_color_white));
      }
      EditTextClickableDrawableRight passwordEditText = (EditTextClickableDrawableRight) mPasswordInput.getEditText();
      passwordEditText.setColorImageColor(ColorUtils.getContrastColor(color));
      mCardView.setCardBackgroundColor(color);
   }

   /**
    * On a fresh start the suggestion lists are built; urlList is built only for custom websites,
    * because only then is the URL adapter set up. On recreation the lists, the save-attempt flag
    * and the initial values come from the bundle instead.
    */
   private void restoreState(Bundle savedInstanceState) {
      if(savedInstanceState == null) {
         // Building custom websites autocomplete list
         if(isCustomWebsite) {
            urlList = getResources().getStringArray(R.array.websites_suggestions);
         }
         // Building login autocomplete list
         loginList = DeviceUtils.getAccountLogins(getActivity());
      } else {
         urlList = savedInstanceState.getStringArray(SAVED_STATE_URL_LIST);
         loginList = (List) savedInstanceState.getSerializable(SAVED_STATE_LOGIN_LIST);
         hasTriedToSave = savedInstanceState.getBoolean(SAVED_STATE_HAS_TRIED_TO_SAVE);
         loginInitialValue = savedInstanceState.getString(SAVED_STATE_LOGIN_INITIAL_VALUE);
         passwordInitialValue = savedInstanceState.getString(SAVED_STATE_PASSWORD_INITIAL_VALUE);
         urlInitialValue = savedInstanceState.getString(SAVED_STATE_URL_INITIAL_VALUE);
      }
   }

   /**
    * Handles right drawables styling
    * @param view view to be styled
    */
   private void styleField(EditText view) {
      // Called when a field gains focus: a clickable-drawable field is recoloured and redrawn, and
      // any other field has its right drawable cleared, which removes an error icon left by
      // validation.
      if(view instanceof EditTextClickableDrawableRight) {
         ((EditTextClickableDrawableRight) view).setColorImageColor(ColorUtils.getContrastColor(color));
         ((EditTextClickableDrawableRight) view).refreshDrawables();
      } else {
         setRightDrawable(view, 0);
      }
   }

   /**
    * Sets the right drawable of an EditText
    * @param editText the editText to be styled
    * @param rightDrawable the resource id of the drawable to be shown
    */
   private void setRightDrawable(EditText editText, int rightDrawable) {
      Drawable drawable = null;
      // A resource id of 0 means no drawable, so the right-hand slot is cleared.
      if(rightDrawable != 0) {
         drawable = getResources().getDrawable(rightDrawable);
      }
      editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
   }

   /**
    * Sets the right drawable of an EditText
    * @param editText the editText to be styled
    * @param rightDrawable the resource id of the drawable to be shown
    * @param colorTint the color to apply on the image with PORTER_DUFF_MULTIPLY
    */
   private void setRightDrawableWithTint(EditText editText, int rightDrawable, int colorTint) {
      Drawable drawable = null;
      if (rightDrawable != 0) {
         // mutate gives this drawable its own state, so the colour filter does not tint other uses
         // of the same resource. colorTint is a colour resource id, resolved here.
         drawable = getResources().getDrawable(rightDrawable).mutate();
         drawable.setColorFilter(getResources().getColor(colorTint), PorterDuff.Mode.MULTIPLY);
      }
      editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
   }

   /**
    * On Lollipop and later the focus is posted after the delay, and the handler and runnable are
    * stored so that submitCredentials and onPause can cancel it. Earlier versions focus and open
    * the keyboard at once.
    */
   private void requestFocusDelayed(EditText editText, long delay) {
      if(DeviceUtils.isLollipopOrLater()) {
         focusHandler = new Handler();
         focusRunnable = new FocusRunnable(this, editText);
         focusHandler.postDelayed(focusRunnable, delay);
      } else {
         editText.requestFocus();
         DeviceUtils.showKeyboard(editText);
      }
   }

   private void setLogin(String login) {
      // Prefills and records the initial value only for email logins; for other logins the
      // argument is ignored and the field stays empty.
      if(isLoginAnEmail) {
         mLoginInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
         mLoginInput.getEditText().setText(login);
         loginInitialValue = login;
      }
   }
   
   /**
    * Returns true when the password is empty. When displayAnalytics is true, an error log is sent
    * with the trimmed URL field for custom websites and the argument URL otherwise.
    */
   private boolean checkPassword(boolean displayAnalytics) {
      boolean isPasswordInvalid = false;
      if (!StringUtils.isNotEmpty(mPasswordInput.getText())) {
         isPasswordInvalid = true;
         if (displayAnalytics) {
            AddPasswordErrorLog.create().setErrorType(AddPasswordErrorType.MISSINGPWD).setWebsite(isCustomWebsite ? mUrlInput.getText().trim() : url).send(false);
         }
      }
      return isPasswordInvalid;
   }

   private boolean checkUrl(boolean displayAnalytics) {
      boolean isUrlInvalid = false;
      if (!StringUtils.isNotEmpty(mUrlInput.getText())) {
         isUrlInvalid = true;
         if (displayAnalytics) {
            AddPasswordErrorLog.create().setErrorType(AddPasswordErrorType.MISSINGURL).send(false);
         }
      }
      return isUrlInvalid;
   }

   /**
    * Returns true for an empty login, or, for email logins, for text that fails the email check.
    * Each case sends its own error type, so an empty email login logs MISSINGLOGIN only and never
    * WRONGEMAILSHAPE.
    */
   final boolean checkLogin(boolean displayAnalytics) {
      boolean isLoginInvalid = false;
      if(!StringUtils.isNotEmpty(mLoginInput.getText())) {
         isLoginInvalid = true;
         if(displayAnalytics) {
            AddPasswordErrorLog.create().setErrorType(AddPasswordErrorType.MISSINGLOGIN).setWebsite(StringUtils.extractDomain(isCustomWebsite ? mUrlInput.getText().trim() : url)).send(false);
         }
      }

      if(!isLoginInvalid && isLoginAnEmail) {
         isLoginInvalid = !StringUtils.isValidEmail(mLoginInput.getText());
         if(isLoginInvalid) {
            if(displayAnalytics) {
               AddPasswordErrorLog.create().setErrorType(AddPasswordErrorType.WRONGEMAILSHAPE).setWebsite(StringUtils.extractDomain(isCustomWebsite ? mUrlInput.getText().trim() : url)).send(false);
            }
         }
      }
      return isLoginInvalid;
   }

   /**
    * The colour is derived from the hash of the title text, so the same domain always gets the
    * same card colour. An empty title keeps white_pure and shows the placeholder icon.
    */
   final void updateTitleIcon() {
      mIcon.setVisibility(View.INVISIBLE);
      mTitle.setVisibility(View.VISIBLE);
      int color = getResources().getColor(R.color.white_pure);
      if (StringUtils.isNotEmpty(mTitle.getText().toString())) {
         color = ColorUtils.getColorFromHash(getActivity(), mTitle.getText().hashCode());
      } else {
         mIcon.setVisibility(View.VISIBLE);
         mIcon.setImageResource(R.drawable.impala_big);
      }
      this.color = color;
      applyColor(color);
   }

   //***************** UI *****************//

   private void setupToolbar() {
      String mToolbarTitle;
      if(isCustomWebsite) {
         mToolbarTitle = getString(R.string.onboarding_add_password_custom_website_toolbar_title);
      } else {
         mToolbarTitle = StringUtils.extractDomain(url);
      }
      mToolbar.setTitle(mToolbarTitle);
      // The inflated menu must contain the R.id.done item that setupSaveAction looks up; that
      // method must run after this one.
      mToolbar.inflateMenu(R.menu.onboarding_post_create_add_first_credentials);
      mToolbar.setTitleTextAppearance(getActivity(), R.style.Dorlezo_Toolbar_Title);
   }

   /**
    * The save control is the custom action view of the done item, so its click listener goes on
    * that view rather than through menu-item selection.
    */
   private void setupSaveAction() {
      MenuItem next = mToolbar.getMenu().findItem(R.id.done);
      View nextActionView = next.getActionView();
      TextView textView = (TextView) nextActionView.findViewById(R.id.add_credential_next);
      textView.setText(R.string.dorlezo_save);
      ToolbarItemStyler.styleActionView(nextActionView, getResources().getColor(R.color.white_semi_transparent));
      nextActionView.setOnClickListener(new ToolbarSaveClickListener(this));
   }

   //*************** data calls ******************//
   private void readArguments() {
      if (getArguments() != null) {
         isCustomWebsite = getArguments().getBoolean(ARGS_CUSTOM_WEBSITE);
         isFromAppDetected = getArguments().getBoolean(ARGS_FROM_APP_DETECTED);
         openUid = getArguments().getString(ARGS_OPEN_UID);
         // For custom websites the login is never treated as an email and url is not read, so it
         // stays null; the user types the address in the URL field.
         if(isCustomWebsite) {
            isLoginAnEmail = false;
            positionInAdapter = getArguments().getInt(ARGS_POSITION_IN_ADAPTER);
         } else {
            isLoginAnEmail = getArguments().getBoolean(ARGS_LOGIN_IS_AN_EMAIL);
            url = getArguments().getString(ARGS_URL);
            positionInAdapter = getArguments().getInt(ARGS_POSITION_IN_ADAPTER);
         }
      }
   }

   /**
    * Handles autocomplete lists
    */
   private void setupAutoCompletes() {
      // If it is a custom website: create url autocomplete
      if(isCustomWebsite) {
         setupUrlAdapter();
      }

      // Creates login autocomplete
      setupLoginAdapter();
   }

   private void setupUrlAdapter() {
      WebsiteAutoCompleteAdapter urlAdapter = new WebsiteAutoCompleteAdapter(SingletonProvider.getContext(),
            R.layout.autocomplete_textview_websites_adapter, R.id.listTextView, urlList);
      ((AutoCompleteTextView) mUrlInput.getEditText()).setAdapter(urlAdapter);
   }

   private void setupLoginAdapter() {
      ArrayAdapter<String> loginAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, loginList);
      ((AutoCompleteTextView) mLoginInput.getEditText()).setAdapter(loginAdapter);
   }

   /**
    * A DorlezoException from reading the username is swallowed, leaving the login field as it was.
    */
   private void fillLoginFromCredentials() {
      try {
         String username = CredentialsManager.getUsername();
         setLogin(username);
      } catch (DorlezoException ignored) {
      }
   }

   private void setFocusListeners() {
      mLoginInput.getEditText().setOnFocusChangeListener(this);
      mUrlInput.getEditText().setOnFocusChangeListener(this);
      mPasswordInput.getEditText().setOnFocusChangeListener(this);
   }

   private void setTextWatchers() {
      setLoginWatcher();
      setPasswordWatcher();

      if(isCustomWebsite) {
         setUrlWatcher();
      }
   }

   private void setLoginWatcher() {
      mLoginInput.getEditText().addTextChangedListener(new LoginTextWatcher(this));
   }

   private void setPasswordWatcher() {
      mPasswordInput.getEditText().addTextChangedListener(new PasswordTextWatcher(this));
   }

   private void setUrlWatcher() {
      mUrlInput.getEditText().addTextChangedListener(new UrlTextWatcher(this));
   }

   /**
    * Confirmation with discard and save choices; the choice is handled by backDialogListener.
    */
   private DialogFragment createBackDialog() {
      return new ConnectDialog(getResources().getColor(R.color.dorlezo_orange), getString(R.string.save_item_), getString(R.string.would_you_like_to_save_the_item_),
            getString(R.string.discart), getString(R.string.dorlezo_save), R.drawable.header_icon_question, true, false, backDialogListener, false);
   }

   /**
    * Returns true if any field is invalid, and every invalid field gets its error marker. Focus
    * goes to login first; password takes it only when login passed; an invalid custom URL requests
    * focus last. For example, with all three empty, all three shake and focus is requested on the
    * URL field.
    */
   private boolean validateFields() {
      boolean checkFailed = false;

      if(checkLogin(true)) {
         checkFailed = true;
         mLoginInput.requestFocus();
         showLoginError();
      }
      if(checkPassword(true)) {
         if(!checkFailed) {
            mPasswordInput.requestFocus();
         }
         checkFailed = true;
         showPasswordError();
      }
      if(isCustomWebsite && checkUrl(true)) {
         checkFailed = true;
         mUrlInput.requestFocus();
         showUrlError();
      }

      return checkFailed;
   }

   private void showLoginError() {
      setRightDrawableWithTint(mLoginInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
      mLoginInput.getEditText().startAnimation(shakeAnimation);
   }
   private void showPasswordError() {
      setRightDrawableWithTint(mPasswordInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
      mPasswordInput.getEditText().startAnimation(shakeAnimation);
   }

   private void showUrlError() {
      setRightDrawableWithTint(mUrlInput.getEditText(), R.drawable.error, R.color.dorlezo_red);
      mUrlInput.getEditText().startAnimation(shakeAnimation);
   }

   final void goBack() {
      // From the app-detected flow the host must be OnboardingAddPasswords, whose password list is
      // shown; otherwise the fragment leaves by popping the back stack.
      if(isFromAppDetected) {
         OnboardingAddPasswords mActivity = (OnboardingAddPasswords) getActivity();
         mActivity.showPasswordList();
      } else {
         getFragmentManager().popBackStack();
      }
   }

   //***************** Fragment *****************//

   public void onCredentialsSaved() {
      // Posts a cancel event for this site and leaves; handleBack also takes this path when
      // nothing needs saving.
      CurrentSession.getEventBus().post(new CredentialCancelEvent(isCustomWebsite ? mUrlInput.getText().trim() : url));
      goBack();
   }

   /**
    * Saves the transition name of the card, applied to the card view once the view is created.
    */
   @SuppressLint("NewApi")
   public void saveCardTransitionName(View card){
      if(DeviceUtils.isLollipopOrLater()) {
         cardTransitionName = card.getTransitionName();
      }
   }

   /**
    * Clearing a field never prompts, since only non-empty values are compared. For example,
    * editing a stored credential and leaving its login unchanged equals loginInitialValue, so back
    * leaves at once.
    */
   public void handleBack() {
      // If an input field has something typed that differs from its initial value,
      // prompt to save the credential. Otherwise just exit.
      if((StringUtils.isNotEmpty(mLoginInput.getText()) && !mLoginInput.getText().equals(loginInitialValue))
            || (StringUtils.isNotEmpty(mPasswordInput.getText()) && !mPasswordInput.getText().equals(passwordInitialValue))
            || (StringUtils.isNotEmpty(mUrlInput.getText()) && isCustomWebsite && !mUrlInput.getText().equals(urlInitialValue))) {
         // Skips showing a second dialog if one is already attached under the tag.
         if(getFragmentManager().findFragmentByTag(BACK_DIALOG_TAG) == null) {
            createBackDialog().show(getFragmentManager(), BACK_DIALOG_TAG);
         }
      } else {
         onCredentialsSaved();
      }
   }

   @SuppressLint("NewApi")
   public void saveToolbarTransitionName(View toolbar){
      if(DeviceUtils.isLollipopOrLater()) {
         toolbarTransitionName = toolbar.getTransitionName();
      }
   }

   @Override
   public boolean onBackPressed() {
      handleBack();
      // Always reports the press as consumed, because handleBack either shows the dialog or
      // navigates itself.
      return true;
   }

   public void submitCredentials(){
      // Set before validation, so even a failed attempt counts as tried and is kept across
      // recreation.
      hasTriedToSave = true;

      // A still-pending delayed focus is cancelled so that it cannot reopen the keyboard that is
      // hidden next.
      if(focusHandler != null && focusRunnable != null) {
         focusHandler.removeCallbacks(focusRunnable);
      }
      DeviceUtils.hideKeyboard(getActivity());

      if(!validateFields()) {
         // The URL and login are trimmed but the password is sent as typed.
         CurrentSession.getEventBus().post(new AddPasswordEvent(isCustomWebsite, isLoginAnEmail, positionInAdapter, isCustomWebsite ? mUrlInput.getText().trim() : url, mLoginInput.getText().trim(), mPasswordInput.getText(), openUid));

         submitHandler = new Handler();
         submitRunnable = new SubmitRunnable(this);
         // The follow-up is delayed 200 ms and kept in fields so that onPause can cancel it.
         submitHandler.postDelayed(submitRunnable, 200L);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments are read before restoreState, which needs isCustomWebsite to decide whether to
      // build urlList.
      readArguments();

      // Load shake animation
      shakeAnimation = AnimationUtils.loadAnimation(Dorlezo.getAppContext(), R.anim.shake);

      // A new listener is made for each instance; onStart attaches it to a dialog that survived
      // recreation.
      backDialogListener = new BackDialogListener(this);

      restoreState(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      View view = inflater.inflate(R.layout.fragment_onboarding_add_password, container, false);
      // The views must be bound here before any of the helpers below touch them.
      ButterKnife.inject(this, view);

      //Views
      mUrlInput.setVisibility(isCustomWebsite ? View.VISIBLE : View.GONE);
      mLoginInput.setLabel(isLoginAnEmail ? R.string.email : R.string.login);
      mTitle.setText(StringUtils.extractDomain(url));

      // When an icon URL exists, it is loaded into mIcon with IconLoadListener receiving the
      // result; otherwise the title and colour are set at once.
      String iconUrl = StringUtils.getIconUrl(getActivity(), url);
      if (iconUrl != null) {
         Glide.with(this).load(iconUrl).d().a().a(R.drawable.impala_big).a(new IconLoadListener(this, mIcon));
      } else {
         updateTitleIcon();
      }

      setupAutoCompletes();
      // The login is prefilled before the text watchers are added below, so the watchers do not
      // see this change.
      fillLoginFromCredentials();

      setFocusListeners();
      setTextWatchers();

      // Toolbar
      setupToolbar();
      setupSaveAction();


      // Request focus on the first field to fill, with a delay
      if(savedInstanceState == null) {
         // Focus waits for the sum of two animation durations; for example, values of 400 and 200
         // give 600 ms.
         int delay = getResources().getInteger(R.integer.animation_long_anim_time) + getResources().getInteger(R.integer.animation_short_anim_time);
         // Focus goes to the first field left to fill: the URL for custom websites, the login when
         // it is not an email, and otherwise the password, because setLogin has already filled an
         // email login.
         if(isCustomWebsite) {
            requestFocusDelayed(mUrlInput.getEditText(), delay);
         } else if(!isLoginAnEmail) {
            requestFocusDelayed(mLoginInput.getEditText(), delay);
         } else {
            requestFocusDelayed(mPasswordInput.getEditText(), delay);
         }

      // A stored credential is loaded only on a fresh start; after recreation the fields keep
      // their text and the initial values come from restoreState.
      if(StringUtils.isNotEmpty(openUid)) {
            try {
               // A DorlezoException here is only logged, leaving the fields empty or prefilled.
               Authentifiant credential = (Authentifiant) DataDao.getInstance().getItemFromDb(getActivity(), ItemType2.Authentifiant, openUid);
               mUrlInput.setText(credential.getAutologinUrl());
               mLoginInput.setText(credential.getEmailOrLogin());
               mPasswordInput.setText(credential.getPassword());

               loginInitialValue = credential.getEmailOrLogin();
               passwordInitialValue = credential.getPassword();
               urlInitialValue = credential.getAutologinUrl();
            } catch (DorlezoException e) {
               e.printStackTrace();
            }
         }
      } else {
         // On recreation the saved focus target is restored so that onResume can refocus it
         // instead of scheduling the delayed focus.
         lastFocusedField = savedInstanceState.getInt(SAVED_STATE_LAST_FOCUSED_FIELD, -1);
      }

      // Transition names saved before the view existed are applied now. Turning off the transition
      // group lets the card and toolbar animate on their own rather than as one group.
      if(DeviceUtils.isLollipopOrLater()) {
         mCardView.setTransitionName(cardTransitionName);
         mToolbar.setTransitionName(toolbarTransitionName);
         ((ViewGroup) view).setTransitionGroup(false);
      }
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the view references when the layout is destroyed, while the fragment itself may stay
      // on the back stack.
      ButterKnife.reset(this);
   }

   //********* Focus Listeners *********//
   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      if(hasFocus) {
         styleField((EditText) v);
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // Cancel pending callbacks and keep note of the focused view if any
      if(focusHandler != null && focusRunnable != null) {
         focusHandler.removeCallbacks(focusRunnable);
      }
      if(submitHandler != null && submitRunnable != null) {
         submitHandler.removeCallbacks(submitRunnable);
      }

      View focusedView = getView().findFocus();
      if(focusedView != null) {
         // Keep the FloatLabel ID when the focused view is inside one
         if(focusedView.getParent() instanceof FloatLabel) {
            lastFocusedField = ((FloatLabel) focusedView.getParent()).getId();
         } else {
            lastFocusedField = focusedView.getId();
         }
      } else {
         lastFocusedField = -1;
      }
   }

   @Override
   public void onResume() {
      super.onResume();

      // Resumes the focused view
      View view = getView().findViewById(lastFocusedField);
      if(view != null) {
         if(view instanceof FloatLabel) {
            ((FloatLabel) view).getEditText().requestFocus();
         } else {
            view.requestFocus();
         }
      }
      // Cleared so that a later resume without a new onPause record does not refocus again.
      lastFocusedField = -1;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putSerializable(SAVED_STATE_LOGIN_LIST, (Serializable) loginList);
      outState.putStringArray(SAVED_STATE_URL_LIST, urlList);
      outState.putBoolean(SAVED_STATE_HAS_TRIED_TO_SAVE, hasTriedToSave);
      // Holds the value recorded in onPause, which runs before the state is saved.
      outState.putInt(SAVED_STATE_LAST_FOCUSED_FIELD, lastFocusedField);
      outState.putString(SAVED_STATE_LOGIN_INITIAL_VALUE, loginInitialValue);
      outState.putString(SAVED_STATE_PASSWORD_INITIAL_VALUE, passwordInitialValue);
      outState.putString(SAVED_STATE_URL_INITIAL_VALUE, urlInitialValue);
   }

   @Override
   public void onStart() {
      super.onStart();
      // A dialog found by the tag may belong to an earlier instance of this fragment, so this
      // instance's listener replaces the old one.
      ConnectDialog dialog = ((ConnectDialog) getFragmentManager().findFragmentByTag(BACK_DIALOG_TAG));
      if(dialog !=null) {
         dialog.setListener(backDialogListener);
      }
   }
}
