/*
 * Shows and edits one payment card, switching the same layout between a read-only view mode and an
 * edit mode. onCreateView injects views, loads addresses, identities and the card, applies saved
 * state and binds fields; onStart then chooses the mode and re-opens pending date pickers. Spinner
 * choices arrive in onItemSelected and date picks in onDateSet; both write onto the card and mark
 * it changed. Revealing or copying the number or security code needs the lock open, otherwise an
 * unlock is requested with a type code that onEventMainThread answers.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorlezo.R;
import com.dorlezo.core.Cipher;
import com.dorlezo.core.domain.Address;
import com.dorlezo.core.domain.BankCountry;
import com.dorlezo.core.domain.BankIdentifier;
import com.dorlezo.core.domain.CardColor;
import com.dorlezo.core.domain.Country;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.FormatLang2;
import com.dorlezo.core.domain.FrBank;
import com.dorlezo.core.domain.GbBank;
import com.dorlezo.core.domain.ItemType;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.UsBank;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.locking.events.LockEvent2;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.adapter.DropdownAdapter;
import com.dorlezo.ui.adapters.viewedit.CreditCardColorArrayAdapter;
import com.dorlezo.ui.dialogs.fragment.BirthDateDialog;
import com.dorlezo.ui.dialogs.fragment.DatePickerCallback;
import com.dorlezo.ui.helpers.ClickAreaHelper;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.userdata.callbacks.FormCallbacks;
import com.dorlezo.ui.widgets.view.EditTextClickableDrawableRight;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.ui.widgets.view.TextViewCustomFont;
import com.dorlezo.usagelog.event.UsageLogAction;
import com.dorlezo.usagelog.event.UsageLogEvent;
import com.dorlezo.usagelog.event.UsageLogFeature;
import com.dorlezo.usagelog.event.UsageLogItemAction;
import com.dorlezo.usagelog.event.UsageLogItemEvent;
import com.dorlezo.usagelog.event.UsageLogItemFeature;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CreditCardViewEdit extends BaseViewEditFragment implements AdapterView.OnItemSelectedListener, DatePickerCallback, FormCallbacks {

  /**
   * Looked up inside overlayLayout only at the end of onCreateView, so it is null until then;
   * updateStatusOverlay, called from setupViewMode in onStart, depends on that order.
   */
  protected TextViewCustomFont overlayText;

  @InjectView(R.id.creditcard_holder)
  protected FloatLabel mCredticardHolder;

  @InjectView(R.id.creditcard_country)
  protected Spinner mCreditCardCountry;
  @InjectView(R.id.creditcard_name)
  protected FloatLabel mCreditcardName;

  @InjectView(R.id.creditcard_number)
  protected FloatLabel mCreditcardNumber;
  @InjectView(R.id.creditcard_ccv)
  protected FloatLabel mCreditCardSecurityCode;
  @InjectView(R.id.creditcard_address)
  protected Spinner mCreditCardBillingAddress;
  @InjectView(R.id.creditcard_bankname)
  protected Spinner mCreditCardBank;
  @InjectView(R.id.creditcard_issue_number)
  protected FloatLabel mCreditCardIssueNumber;
  @InjectView(R.id.creditcard_issue_date)
  protected FloatLabel mCreditCardSecurityIssueDate;
  @InjectView(R.id.creditcard_expiration_date)
  protected FloatLabel mCreditCardSecurityExpieryDate;
  @InjectView(R.id.creditcard_address_label)
  protected TextView mCreditCardBillingAddressLabel;

  @InjectView(R.id.bank_banknameLabel)
  protected TextView mCreditCardBankLabel;
  @InjectView(R.id.showNumber)
  protected ImageButton mShowNumberButton;
  @InjectView(R.id.copyNumber)
  protected ImageButton mCopyNumberButton;
  @InjectView(R.id.showccv)
  protected ImageButton mShowCCV;
  @InjectView(R.id.copyccv)
  protected ImageButton mCopyCCV;
  @InjectView(R.id.countryLabel)
  protected TextView mCreditCardCountryLabel;
  /**
   * Rebuilt by populateBankSpinner for US, GB or FR, and set to null for any other country.
   */
  private DropdownAdapter bankAdapter;
  /**
   * Bank names in the order of the chosen country's bank enum values, so a spinner position equals
   * the enum index that onBankSelected stores in the BankIdentifier.
   */
  private String[] bankNames;

  private List countryCodes = new LinkedList();
  private DropdownAdapter addressAdapter;
  private List identities;
  /**
   * addresses, addressLabels and addressUids are parallel lists filled together by
   * loadBillingAddresses. addressLabels has one extra last entry, the "none" label.
   */
  private List addresses;
  private LinkedList addressLabels;
  private List addressUids;
  /**
   * countryNames holds the sorted display labels shown in the country spinner, and countryByName
   * maps each label back to its Country.
   */
  private ArrayList countryNames = new ArrayList();
  private HashMap countryByName = new HashMap();
  private DropdownAdapter countryAdapter = null;
  /**
   * Every CardColor except the first constant; these are the choices offered in the color popup.
   */
  CardColor[] cardColors = Arrays.copyOfRange(CardColor.values(), 1, CardColor.values().length);

  public static CreditCardViewEdit newInstance() {
    return new CreditCardViewEdit();
  }

  /**
   * The overlay starts hidden and is shown with the first state that applies, checked in this
   * order: incomplete, then expired, then expiring soon. A card in none of these states keeps it
   * hidden.
   */
  private void updateStatusOverlay() {
    overlayLayout.setVisibility(View.GONE);
    if (getCard().isIncomplete()) {
      overlayLayout.setVisibility(View.VISIBLE);
      overlayText.setText(getString(R.string.incomplete));
    } else if (getCard().isExpired()) {
      overlayLayout.setVisibility(View.VISIBLE);
      overlayText.setText(getString(R.string.item_expired));
    } else if (getCard().isExpiringSoon()) {
      overlayLayout.setVisibility(View.VISIBLE);
      overlayText.setText(getString(R.string.item_expiring_soon));
    }

  }

  /**
   * Returns the index of the bank whose name equals selectredItem, or -1 when none matches or the
   * name is null. The issue number field is hidden first in every case. For US, GB and FR the bank
   * views are shown and a new adapter is built, but the caller must still set it on the spinner.
   * Any other country hides the bank views, clears the card's bank and drops the adapter.
   */
  private int populateBankSpinner(Country country, String selectredItem) {
    mCreditCardIssueNumber.setVisibility(View.GONE);
    int selectedSpinnerId = -1;

    // The US branch sets both views visible directly, which has the same effect as
    // setBankVisible(true) in the other two branches.
    if (country == Country.US) {
      mCreditCardBank.setVisibility(View.VISIBLE);
      mCreditCardBankLabel.setVisibility(View.VISIBLE);
      bankNames = new String[UsBank.values().length];
      for (int i = 0; i < UsBank.values().length; i++) {
        bankNames[i] = UsBank.values()[i].getName();
        if (UsBank.values()[i].getName().equals(selectredItem)) {
          selectedSpinnerId = i;
        }
      }

      bankAdapter = new DropdownAdapter(getActivity(),
          R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, Arrays.asList(bankNames),
          getString(R.string.dropdown_select_incentive));

    } else if (country == Country.GB) {
      setBankVisible(true);

      bankNames = new String[GbBank.values().length];
      for (int i = 0; i < GbBank.values().length; i++) {
        bankNames[i] = GbBank.values()[i].getName();
        if (GbBank.values()[i].getName().equals(selectredItem)) {
          selectedSpinnerId = i;
        }
      }

      bankAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown,
          R.layout.spinner_item_preview, Arrays.asList(bankNames),
          getString(R.string.dropdown_select_incentive));

    } else if (country == Country.FR) {
      setBankVisible(true);
      bankNames = new String[FrBank.values().length];
      for (int i = 0; i < FrBank.values().length; i++) {
        bankNames[i] = FrBank.values()[i].getName();
        if (FrBank.values()[i].getName().equals(selectredItem)) {
          selectedSpinnerId = i;
        }
      }
      bankAdapter = new DropdownAdapter(getActivity(), R.layout.spinner_item_dropdown,
          R.layout.spinner_item_preview, Arrays.asList(bankNames),
          getString(R.string.dropdown_select_incentive));
    } else {
      setBankVisible(false);
      getCard().setBank((BankIdentifier) null);
      bankAdapter = null;
    }
    return selectedSpinnerId;
  }

  /**
   * The saved month and year are put back unless both already match the card. If either one
   * changed, both are restored and the card is marked as changed.
   */
  private void restoreExpiryDate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String year = savedInstanceState.getString("saved_state_credit_card_expiry_year");
      String month = savedInstanceState.getString("saved_state_credit_card_expiry_month");
      if (StringUtils.areEqual(getCard().getExpireMonth(), month)
          && StringUtils.areEqual(getCard().getExpireYear(), year)) {
        return;
      } else {
        getCard().setExpireMonth(savedInstanceState.getString("saved_state_credit_card_expiry_month"));
        getCard().setExpireYear(savedInstanceState.getString("saved_state_credit_card_expiry_year"));
        setChanged(true);
      }
    }
  }

  /**
   * Chooses the bank's light icon when the card color is light and its dark icon otherwise. A bank
   * icon value of -1 means there is none, so a generic drawable is used instead; the same happens
   * when the card has no bank.
   */
  private int getCardIconRes() {
    int cardIconRes;
    if (BitmapUtils.isColorLight(getResources().getColor(getCard().getColor().getColorRes()))) {
      if (getCard().getBank() != null && getCard().getBank().getLightIconRes() != -1) {
        cardIconRes = getCard().getBank().getLightIconRes();
      } else {
        cardIconRes = R.drawable.bank_account_details;
      }
    } else {
      if (getCard().getBank() != null && getCard().getBank().getDarkIconRes() != -1) {
        cardIconRes = getCard().getBank().getDarkIconRes();
      } else {
        cardIconRes = R.drawable.bank_account;
      }
    }
    return cardIconRes;
  }

  /**
   * Runs from onStart. It acts only when a dialog tagged for the expiry date already exists, for
   * example one left open before the view was rebuilt. That dialog is replaced by a new one with
   * the same date and this fragment as callback, so the pick still reaches onDateSet. The minimum
   * date comes from the issue month and year; if either does not parse, for instance when it is
   * empty, only a warning is logged and no minimum is set.
   */
  private void showExpiryDatePicker() {
    BirthDateDialog dateDialog = (BirthDateDialog) getFragmentManager().findFragmentByTag("tag_expiry_date_dialog");
    if (dateDialog != null) {
      BirthDateDialog dialog = new BirthDateDialog(this, dateDialog.getYear(), dateDialog.getMonth(),
          dateDialog.getDay(), true, R.id.credit_card_expire_year_section);
      dateDialog.dismissAllowingStateLoss();

      try {
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.set(Integer.parseInt(getCard().getIssueYear()), Integer.parseInt(getCard().getIssueMonth()),
            1);
        dialog.setMinDate(minDateCalendar.getTimeInMillis());
      } catch (Exception e) {
        Logger.warn("unable to process start date expiery date will be from -inf to +inf, error is : "
            + e.getMessage());
      }

      dialog.show(getFragmentManager(), "tag_expiry_date_dialog");
    }
  }

  /**
   * Works like showExpiryDatePicker for the issue date dialog, but sets no minimum date.
   */
  private void showIssueDatePicker() {
    BirthDateDialog dateDialog = (BirthDateDialog) getFragmentManager().findFragmentByTag("tag_issue_date_dialog");
    if (dateDialog != null) {
      BirthDateDialog dialog = new BirthDateDialog(this, dateDialog.getYear(), dateDialog.getMonth(), dateDialog.getDay(),
          true, R.id.creditcard_issue_month);

      dateDialog.dismissAllowingStateLoss();
      dialog.show(getFragmentManager(), "tag_issue_date_dialog");
    }
  }

  private void loadIdentities() {
    // Must run before loadCard, because a new card takes its owner name from the first identity in
    // this list.
    identities = DataDao.getInstance().getIdentities(getActivity());
  }

  /**
   * The shared dataItem is cast on every call, so the base fragment's dataItem must always hold a
   * PaymentCreditCard.
   */
  final PaymentCreditCard getCard() {
    return (PaymentCreditCard) dataItem;
  }

  private void selectBank() {
    // The spinner is filled for the card's current country, and the card's bank name, if any, is
    // looked up in it to find the position to select.
    Country formatLang = Country.fromFormatLang(getCard().getFormatLang());
    String selectredItem = getCard().getBank() == null ? null : getCard().getBank().getName();
    int selectedBankId = populateBankSpinner(formatLang, selectredItem);
    // Only these three countries have a bank adapter, so the spinner is left untouched for any
    // other country. The selection is applied without animation, and only when a match was found.
    if (formatLang == Country.GB || formatLang == Country.US || formatLang == Country.FR) {
      mCreditCardBank.setAdapter(bankAdapter);
      if (selectedBankId > -1)
        mCreditCardBank.setSelection(selectedBankId, false);
    }
    Logger.warn("Bank is set for item, looking for string : " + selectredItem + " found at id=" + selectedBankId);
  }

  private void populateCountries() {
    countryNames.clear();
    countryByName.clear();

    // Only the first values().length - 2 Country constants are listed. Each label is resolved once
    // for display and once as the map key, and the list is re-sorted with the default locale's
    // Collator after each addition.
    for (int i = 0; i < Country.values().length - 2; i++) {
      countryNames.add(getString(Country.values()[i].getLabelRes()));
      countryByName.put(getString(Country.values()[i].getLabelRes()), Country.values()[i]);
      Collator collator = Collator.getInstance(Locale.getDefault());
      Collections.sort(countryNames, collator);
    }

    countryAdapter = new DropdownAdapter(getActivity(),
        R.layout.spinner_item_dropdown, R.layout.spinner_item_preview, countryNames,
        getString(R.string.dropdown_select_incentive));
  }

  /**
   * Must run before bindFields, because selectBillingAddress reads addressUids. Each stored
   * address contributes its searchable text as label and its uid at the same index, and the "none"
   * label is added last. With two stored addresses, for example, the labels hold three entries and
   * position 2 means "none".
   */
  private void loadBillingAddresses() {
    UserDataStorage storage = UserDataStorage.getInstance();
    List addresses = storage.getItemsForType(getActivity(), ItemType.Address);
    addressUids = new LinkedList();
    addressLabels = new LinkedList();
    this.addresses = new LinkedList();
    for (DataIdentifier item : (List<DataIdentifier>) addresses) {
      this.addresses.add((Address) item);
      addressLabels.add(((Address) item).getSearchableText());
      addressUids.add(item.getUid());
    }

    addressLabels.add(getString(R.string.none));

    addressAdapter = new DropdownAdapter(getActivity(),
        R.layout.spinner_item_dropdown, R.layout.spinner_item_preview,
        addressLabels, getString(R.string.none));

    mCreditCardBillingAddress.setAdapter(addressAdapter);
  }

  /**
   * For a new card, position 0 is selected. That is the first address, whose uid is also written
   * to the card, or the "none" entry when no address exists. For an existing card, the stored uid
   * is looked up; when it is not found, the spinner keeps its current position.
   */
  private void selectBillingAddress() {
    if (isNewItem) {
      if (addresses.size() > 0) {
        mCreditCardBillingAddress.setSelection(0, false);
        getCard().setBillingAddress(((Address) addresses.get(0)).getUid());
      } else {
        mCreditCardBillingAddress.setSelection(0, false);
      }
    } else {
      int selectedIndex = addressUids.indexOf(getCard().getBillingAddress());
      if (selectedIndex > -1) {
        mCreditCardBillingAddress.setSelection(selectedIndex, false);
      }
    }
  }

  /**
   * A card with a country selects that country's label position. A card without one leaves the
   * card unchanged and only gives the adapter a default position, taken from
   * FormatLang2.getDefault().
   */
  private void setupCountrySpinner() {
    populateCountries();
    mCreditCardCountry.setAdapter(countryAdapter);

    if (getCard().getFormatLang() != FormatLang2.KWFormatLang_NO_TYPE) {
      Country country = Country.fromFormatLang(getCard().getFormatLang());
      int selectedId = countryNames.indexOf(getString(country.getLabelRes()));
      mCreditCardCountry.setSelection(selectedId, false);
    } else {
      Country country = Country.fromFormatLang(FormatLang2.getDefault());
      countryAdapter.attachSpinner(mCreditCardCountry);
      int selectedId = countryNames.indexOf(getString(country.getLabelRes()));
      countryAdapter.setDefaultPosition(selectedId);
    }
  }

  /**
   * Does nothing once the fragment is detached, because resources are needed. A light item color
   * gets black title text and toolbar icons; otherwise -1, which is opaque white as an ARGB int,
   * is used.
   */
  private void updateTextColors() {
    if (!isAdded()) {
      return;
    }
    if (BitmapUtils.isColorLight(itemColor)) {
      int color = getResources().getColor(R.color.dorlezo_black);
      if (titleView != null) {
        titleView.setTextColor(color);
      }
      tintToolbarIcons(color);
    } else {
      if (titleView != null) {
        titleView.setTextColor(-1);
      }
      tintToolbarIcons(-1);
    }
  }

  /**
   * The four show and copy buttons are tinted with the item color, or black when that color is
   * light. Half of the minimum clickable area size is passed as padding.
   */
  private void updateButtonTints() {
    int color = itemColor;
    if (BitmapUtils.isColorLight(itemColor)) {
      color = getResources().getColor(R.color.dorlezo_black);
    }
    int padding = getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) / 2;
    ClickAreaHelper.applyTintAndTouchArea(mShowNumberButton, color, padding);
    ClickAreaHelper.applyTintAndTouchArea(mCopyNumberButton, color, padding);
    ClickAreaHelper.applyTintAndTouchArea(mShowCCV, color, padding);
    ClickAreaHelper.applyTintAndTouchArea(mCopyCCV, color, padding);
  }

  /**
   * The date is shown only when both month and year are non-empty, as "month - year"; for example
   * month "3" and year "2024" give "3 - 2024". Otherwise the field is cleared and hidden.
   */
  private void updateIssueDateText() {
    if (StringUtils.isNotEmpty(getCard().getIssueMonth()) && StringUtils.isNotEmpty(getCard().getIssueYear())) {
      String issueDateText = getCard().getIssueMonth() + " - " + getCard().getIssueYear();
      mCreditCardSecurityIssueDate.setText(issueDateText.trim());
      mCreditCardSecurityIssueDate.setVisibility(View.VISIBLE);
    } else {
      mCreditCardSecurityIssueDate.setText(null);
      mCreditCardSecurityIssueDate.setVisibility(View.GONE);
    }

  }

  /**
   * Regenerates the card icon first. If both parts are present, it builds a Calendar from year and
   * month on day 1 and colors the text red when StringUtils.isExpired reports it expired. A parse
   * failure is logged and leaves the text color unchanged.
   */
  private void updateExpiryDateText() {
    updateCardIcon(true);
    if (StringUtils.isNotEmpty(getCard().getExpireMonth()) && StringUtils.isNotEmpty(getCard().getExpireYear())) {
      String expiryDateText = getCard().getExpireMonth() + " - " + getCard().getExpireYear();
      mCreditCardSecurityExpieryDate.setText(expiryDateText.trim());
      mCreditCardSecurityExpieryDate.setVisibility(View.VISIBLE);

      try {
        Calendar expiryCalendar = Calendar.getInstance();
        expiryCalendar.set(Integer.parseInt(getCard().getExpireYear()),
            Integer.parseInt(getCard().getExpireMonth()), 1);
        if (StringUtils.isExpired(expiryCalendar)) {
          mCreditCardSecurityExpieryDate
              .getEditText()
              .setTextColor(
                  getResources().getColor(R.color.dorlezo_error_red));
        } else {
          mCreditCardSecurityExpieryDate
              .getEditText()
              .setTextColor(
                  getResources().getColor(
                      R.color.dorlezo_material_floatlabel_value));
        }
      } catch (Exception e) {
        Logger.warn("error processing dates for rendering expiery data");
      }
    } else {
      mCreditCardSecurityExpieryDate.setText(null);
      mCreditCardSecurityExpieryDate.setVisibility(View.GONE);
    }
  }

  /**
   * Follows the same rule as restoreExpiryDate, but for the issue month and year keys.
   */
  private void restoreIssueDate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String year = savedInstanceState.getString("saved_state_credit_card_issue_year");
      String month = savedInstanceState.getString("saved_state_credit_card_issue_month");
      if (StringUtils.areEqual(getCard().getIssueMonth(), month)
          && StringUtils.areEqual(getCard().getIssueYear(), year)) {
        return;
      } else {
        getCard().setIssueMonth(savedInstanceState.getString("saved_state_credit_card_issue_month"));
        getCard().setIssueYear(savedInstanceState.getString("saved_state_credit_card_issue_year"));
        setChanged(true);
      }
    }
  }

  /**
   * The popup is as wide as the minimum clickable area size. The selected index is the card
   * color's position in cardColors, and it is -1 when the card uses the first CardColor, which
   * that array leaves out.
   */
  private void showColorPopup(View anchor) {
    ListPopupWindow popup = createPopup(getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size), ViewGroup.LayoutParams.WRAP_CONTENT, anchor);

    int selectedId = Arrays.asList(cardColors).indexOf(getCard().getColor());
    CreditCardColorArrayAdapter adapter = new CreditCardColorArrayAdapter(getActivity(), R.layout.list_item_secure_note_color, cardColors, selectedId);
    popup.setAdapter(adapter);
    popup.setOnItemClickListener(new UsePlainDbListener(this, popup));
    popup.show();
  }

  private void setBankVisible(boolean shown) {
    int visibility = shown ? View.VISIBLE : View.GONE;
    mCreditCardBank.setVisibility(visibility);
    mCreditCardBankLabel.setVisibility(visibility);
  }

  /**
   * The edit, save, share and color menu icons and the navigation icon are tinted with MULTIPLY.
   * Tinting with -1, white, leaves their colors as they are, which is how onStop resets them.
   */
  private void tintToolbarIcons(int color) {
    List icons = new ArrayList();

    // This check returns before the null check inside, so that inner check never sees a missing
    // toolbar.
    if (getToolbar() == null || getToolbar().getMenu() == null) {
      return;
    }

    Toolbar toolbar = getToolbar();
    if (toolbar != null) {
      MenuItem item = toolbar.getMenu().findItem(R.id.action_edit_item);
      if (item != null) {
        icons.add(item.getIcon());
      }

      item = toolbar.getMenu().findItem(R.id.action_save_item);
      if (item != null) {
        icons.add(item.getIcon());
      }

      item = toolbar.getMenu().findItem(R.id.action_share_item);
      if (item != null) {
        icons.add(item.getIcon());
      }

      item = toolbar.getMenu().findItem(R.id.creditcard_color);
      if (item != null) {
        icons.add(item.getIcon());
      }
      if (toolbar.getNavigationIcon() != null) {
        icons.add(getToolbar().getNavigationIcon());
      }
    }

    for (Drawable d : (Iterable<Drawable>) icons) {
      d.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
  }

  @Override
  protected void prepareForSave() {
    // The two flags are recorded before the base save step. Afterwards the country spinner is
    // rebuilt only when the card started without a country, and the bank spinner only when it
    // started without a bank.
    boolean forceSetupCountries = false;
    boolean forceSetupBanks = false;

    // A new card copies the field texts onto the card here, before the base save step runs.
    if (isNewItem) {
      saveFieldsToCard();
    }

    if (getCard().getBank() == null) {
      forceSetupBanks = true;
    }

    if (getCard().getFormatLang() == FormatLang2.KWFormatLang_NO_TYPE) {
      forceSetupCountries = true;
    }

    super.prepareForSave();

    // The bank is read after the base step so that it can be set back on the card before
    // selectBank, because populateBankSpinner clears the bank for countries without a bank list.
    BankIdentifier bi = getCard().getBank();

    if (forceSetupCountries) {
      setupCountrySpinner();
    }

    if (forceSetupBanks) {
      getCard().setBank(bi);
      selectBank();
    }
  }

  @Override
  protected void logSaveUsage() {
    if (isNewItem) {
      UsageLogEvent.create().setEventName(DataIdentifier.getUsageLogNameFromType(itemType)).setAnonymousId(dataItem.getAnonymousUID()).setFeature(UsageLogFeature.MANUAL).setAction(UsageLogAction.ADD).setCount(DataDao.getInstance().getPresentUidsForType(itemType.ordinal())).setCountry(Country.fromFormatLang(((PaymentCreditCard) dataItem).getFormatLang()).getCode()).setCategory("custom")
                   .setPersisted(true);

      UsageLogItemEvent.create().setAction(UsageLogItemAction.ADD).setFeature(UsageLogItemFeature.MANUAL).setAnonymousId(dataItem.getAnonymousUID()).setItemData(Cipher.getInstance().getSimpleObfuscatedStringB64(((PaymentCreditCard) dataItem).getFirstSixDigits())).setCount(((PaymentCreditCard) dataItem).getExpiryStatus()).setPersisted(true);
    } else {

      UsageLogEvent.create().setEventName(DataIdentifier.getUsageLogNameFromType(itemType)).setAnonymousId(dataItem.getAnonymousUID()).setFeature(UsageLogFeature.MANUAL).setAction(UsageLogAction.EDIT).setCount(DataDao.getInstance().getPresentUidsForType(itemType.ordinal())).setCountry(Country.fromFormatLang(((PaymentCreditCard) dataItem).getFormatLang()).getCode()).setCategory("custom")
                   .setPersisted(false);

      UsageLogItemEvent.create().setAction(UsageLogItemAction.EDIT).setFeature(UsageLogItemFeature.MANUAL).setAnonymousId(dataItem.getAnonymousUID()).setItemData(Cipher.getInstance().getSimpleObfuscatedStringB64(((PaymentCreditCard) dataItem).getFirstSixDigits())).setCount(((PaymentCreditCard) dataItem).getExpiryStatus()).setPersisted(true);
    }
  }

  @Override
  protected void logRemoveUsage() {
    UsageLogEvent.create().setEventName(DataIdentifier.getUsageLogNameFromType(itemType)).setAnonymousId(dataItem.getAnonymousUID()).setFeature(UsageLogFeature.MANUAL).setAction(UsageLogAction.REMOVE).setCount(DataDao.getInstance().getPresentUidsForType(itemType.ordinal())).setCountry(Country.fromFormatLang(((PaymentCreditCard) dataItem).getFormatLang()).getCode()).setCategory("")
                 .setPersisted(true);

    UsageLogItemEvent.create().setAction(UsageLogItemAction.REMOVE).setFeature(UsageLogItemFeature.MANUAL).setAnonymousId(dataItem.getAnonymousUID()).setItemData(Cipher.getInstance().getSimpleObfuscatedStringB64(((PaymentCreditCard) dataItem).getFirstSixDigits())).setCount(((PaymentCreditCard) dataItem).getExpiryStatus()).setPersisted(true);
  }

  /**
   * Opens the issue date picker on today's date. The returned date reaches onDateSet under the id
   * creditcard_issue_month.
   */
  public void showIssueDialog() {
    Calendar today = Calendar.getInstance();
    BirthDateDialog dialog = new BirthDateDialog(this, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
        true, R.id.creditcard_issue_month);
    dialog.show(getFragmentManager(), "tag_issue_date_dialog");
  }

  /**
   * Opens the expiry picker on today's date, with the issue month and year as the minimum date
   * when both parse. The same Calendar is reused for that minimum after it has supplied today's
   * values.
   */
  public void showExpiryDialog() {
    Calendar today = Calendar.getInstance();
    BirthDateDialog dialog = new BirthDateDialog(this,
        today.get(Calendar.YEAR), today.get(Calendar.MONTH),
        today.get(Calendar.DAY_OF_MONTH), true,
        R.id.credit_card_expire_year_section);

    try {
      today.set(Integer.parseInt(getCard().getIssueYear()), Integer.parseInt(getCard().getIssueMonth()),
          1);
      dialog.setMinDate(today.getTimeInMillis());
    } catch (Exception e) {
      Logger.warn("unable to process start date expiery date will be from -inf to +inf, error is : "
          + e.getMessage());
    }

    dialog.show(getFragmentManager(), "tag_expiry_date_dialog");
  }

  /**
   * Reloads the card from storage, or builds a new one, then resets the background color, holder
   * name and both date texts.
   */
  @Override
  public void refreshViews() {
    // A DorlezoException from loading leaves the views as they were.
    try {
      loadCard();
      backgroundColor = getResources().getColor(getCard().getColor().getColorRes());

      mCredticardHolder.setText(getCard().getOwnerName());
      updateIssueDateText();
      updateExpiryDateText();
    } catch (DorlezoException e) {
    }
  }

  /**
   * The picker's month is 0-based and is stored 1-based, so picking March gives monthOfYear 2 and
   * stores "3". Ids other than these two are ignored.
   */
  @Override
  public void onDateSet(int id, int year, int monthOfYear, int dayOfMonth) {
    switch (id) {
      case R.id.creditcard_issue_month:
        setChanged(true);
        getCard().setIssueMonth(String.valueOf(monthOfYear + 1));
        getCard().setIssueYear(String.valueOf(year));
        updateIssueDateText();
        break;

      case R.id.credit_card_expire_year_section:
        setChanged(true);
        getCard().setExpireMonth(String.valueOf(monthOfYear + 1));
        getCard().setExpireYear(String.valueOf(year));
        updateExpiryDateText();
        break;
    }
  }

  @Override
  public void inflateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The card-specific menu is inflated only in edit mode, and always before the base items. Text
    // colors are updated afterwards so the new icons are tinted as well.
    if (isEditMode) {
      inflater.inflate(R.menu.fragment_view_edit_credit_card, menu);
    }

    super.inflateOptionsMenu(menu, inflater);
    updateTextColors();
  }

  /**
   * After the base toggle, a light item color gets a black MULTIPLY filter on the button.
   */
  @Override
  protected void toggleVisibility(ImageButton imageButton, TextView textView) {
    super.toggleVisibility(imageButton, textView);
    if (BitmapUtils.isColorLight(itemColor)) {
      int color = getResources().getColor(R.color.dorlezo_black);
      imageButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
  }

  @Override
  protected void applyColor(int itemColor) {
    // The local parameter is replaced by black for light colors and passed on to the base class
    // and the two field drawables. updateButtonTints still reads the itemColor field.
    if (BitmapUtils.isColorLight(itemColor)) {
      itemColor = getResources().getColor(R.color.dorlezo_black);
    }
    updateTextColors();
    super.applyColor(itemColor);
    updateButtonTints();
    EditTextClickableDrawableRight cardNumberText = (EditTextClickableDrawableRight) mCreditcardNumber.getEditText();
    cardNumberText.setColorImageColor(itemColor);
    EditTextClickableDrawableRight cardCVVText = (EditTextClickableDrawableRight) mCreditCardSecurityCode.getEditText();
    cardCVVText.setColorImageColor(itemColor);
  }

  @OnClick(R.id.copyccv)
  public void copyCCV() {
    // Type code 3 marks a security code copy; onEventMainThread performs the copy for that code
    // once unlocked.
    if (!LockManager.getInstance().isUnlocked()) {
      LockManager.getInstance().requestUnlock(getActivity(), 3, getString(R.string.default_locked_property_need_mp));
    } else {
      DeviceUtils.copyToClipboard(mCreditCardSecurityCode.getText());
    }
  }

  @OnClick(R.id.copyNumber)
  public void copyPassword() {
    if (!LockManager.getInstance().isUnlocked()) {
      // Type code 1 marks a card number copy, which onEventMainThread handles after unlock.
      LockManager.getInstance().requestUnlock(getActivity(), 1, getString(R.string.default_locked_property_need_mp));
    } else {
      DeviceUtils.copyToClipboard(mCreditcardNumber.getText());
    }
  }

  @Override
  public void setupViewMode() {
    // Spinner listeners are removed so that selections made while viewing do not write to the
    // card.
    resetFieldStyles();
    resetInput(mCreditcardNumber.getEditText());
    resetInput(mCreditcardName.getEditText());
    resetInput(mCredticardHolder.getEditText());
    resetInput(mCreditCardSecurityCode.getEditText());
    resetInput(mCreditCardIssueNumber.getEditText());
    mCreditCardCountry.setOnItemSelectedListener(null);
    mCreditCardBank.setOnItemSelectedListener(null);
    mCreditCardBillingAddress.setOnItemSelectedListener(null);

    titleView.setText(getCard().getName());
    isEditMode = false;
    applyReadOnlyStyle();
    clearEditStyle();
    refreshFieldLayout();

    setBothToggle(mCreditcardNumber.getEditText(), mShowNumberButton);
    setBothToggle(mCreditCardSecurityCode.getEditText(), mShowCCV);

    disableSpinner(mCreditCardCountry);
    disableSpinner(mCreditCardBank);
    disableInput(overlayLayout);

    enableInput(headerView);
    enableInput(mCreditcardName);
    disableInput(mCreditcardNumber);
    disableInput(mCredticardHolder);
    disableInput(mCopyNumberButton);
    disableInput(mShowNumberButton);
    disableInput(mCreditCardSecurityCode);
    disableInput(mShowCCV);
    disableInput(mCopyCCV);

    disableInput(mCreditCardSecurityIssueDate);
    disableInput(mCreditCardSecurityExpieryDate);
    disableInput(mCreditCardIssueNumber);
    disableInput(mCreditCardBillingAddress);
    disableInput(mCreditCardBillingAddressLabel);
    disableSpinner(mCreditCardBillingAddress);

    setTrailingViews(mCredticardHolder);
    setTrailingViews(mCreditcardNumber, mCopyNumberButton, mShowNumberButton);
    setTrailingViews(mCreditCardSecurityCode, mCopyCCV, mShowCCV);
    setTrailingViews(mCreditCardSecurityIssueDate);
    mCreditCardSecurityIssueDate.setBackgroundResource(0);
    setTrailingViews(mCreditCardSecurityExpieryDate);
    mCreditCardSecurityExpieryDate.setBackgroundResource(0);
    setTrailingViews(mCreditCardIssueNumber);

    setClickAction(mCreditCardSecurityIssueDate, (View.OnClickListener) null);
    setClickAction(mCreditCardSecurityExpieryDate, (View.OnClickListener) null);

    DeviceUtils.secureView(rootView);
    removeDividers();

    // The changed flag is cleared after every field has been reset, so entering view mode starts
    // with no pending changes.
    setChanged(false);

    // The issue number and issue date are enabled for any bank except a GB one, matching
    // setCountryGb, which disables them.
    if (getCard().getBank() != null && getCard().getBank().getCountry() != BankCountry.GB) {
      enableInput(mCreditCardIssueNumber);
      enableInput(mCreditCardSecurityIssueDate);
    }

    updateTextColors();
    updateStatusOverlay();
    updateCardIcon(true);
    setSaveEnabled(false);
    refreshPreview();
  }

  /**
   * Maps the chosen label back to a Country; a label missing from the map gives no country, and
   * then FormatLang2.KWFormatLang_NO_TYPE. Only a real change of country acts: the card is marked
   * changed, its bank is cleared and the bank spinner is rebuilt for the new country.
   */
  public void onCountrySelected(int position) {
    Country country = (Country) countryByName.get(countryNames.get(position));
    FormatLang2 format = FormatLang2.KWFormatLang_NO_TYPE;
    if (country != null) {
      format = FormatLang2.fromCountry(country);
    }
    if (getCard().getFormatLang() != format) {
      setChanged(true);

      getCard().setFormatLang(format);
      getCard().setBank((BankIdentifier) null);
      populateBankSpinner(country, null);
      // The bank listener is detached while the adapter is swapped and position 0 selected, then
      // put back, so this reset does not go through onBankSelected as a user choice.
      AdapterView.OnItemSelectedListener itemSelectedListener = mCreditCardBank.getOnItemSelectedListener();
      mCreditCardBank.setOnItemSelectedListener(null);
      if (bankAdapter != null) {
        mCreditCardBank.setAdapter(bankAdapter);
        mCreditCardBank.setSelection(0, false);
      }
      mCreditCardBank.setOnItemSelectedListener(itemSelectedListener);
    }
  }

  /**
   * Builds the rounded preview bitmap from getCardIconRes at the configured size, corner radius
   * and border width. The border is -1, white, unless the item color is light, in which case a
   * dark border color is used.
   */
  protected void updateCardIcon(boolean isOverlayEnabled) {
    int materialSplashBitmapWidth = getResources().getDimensionPixelSize(R.dimen.material_splash_bitmap_width);
    int materialSplashBitmapHeight = getResources().getDimensionPixelSize(R.dimen.material_splash_bitmap_height);
    int materialSplashBitmapCornerRadius = getResources().getDimensionPixelSize(R.dimen.default_rounded_bitmap_corner_radius);
    int materialSplashBitmapBorderSize = getResources().getDimensionPixelSize(R.dimen.default_rounded_bitmap_border_size);
    String overlayTextSplashed = "";

    if (getCard().isIncomplete()) {
      overlayTextSplashed = getString(R.string.incomplete);
    } else if (getCard().isExpired()) {
      overlayTextSplashed = getString(R.string.item_expiring_soon);
    } else if (getCard().isExpiringSoon()) {
      overlayTextSplashed = getString(R.string.item_expired);
    }

    int borderColor = -1;
    if (BitmapUtils.isColorLight(itemColor)) {
      borderColor = getResources().getColor(R.color.preview_icon_border_color_dark);
    }

    Bitmap materialSplashBmp = BitmapFactory.decodeResource(getResources(), getCardIconRes());
    previewBitmap = BitmapUtils.createRoundedBitmap(materialSplashBmp,
        materialSplashBitmapWidth,
        materialSplashBitmapHeight, materialSplashBitmapCornerRadius,
        materialSplashBitmapCornerRadius, borderColor, materialSplashBitmapBorderSize,
        isOverlayEnabled, itemColor);
  }

  /**
   * The position is stored as a bank index for the card's country. A country other than US, GB or
   * FR still marks the card changed but sets no bank. Afterwards the icon, save state and preview
   * are refreshed.
   */
  public void onBankSelected(int position) {
    Country country = Country.fromFormatLang(getCard().getFormatLang());

    setChanged(true);

    switch (country) {
      case US:
        setCountryUs(position);
        break;
      case GB:
        setCountryGb(position);
        break;
      case FR:
        setCountryFr(position);
        break;
    }

    updateCardIcon(true);
    setSaveEnabled(isEditMode);

    refreshPreview();
  }

  /**
   * A US bank enables the issue number and issue date fields, as a FR bank does.
   */
  public void setCountryUs(int position) {
    getCard().setBank(
        new BankIdentifier(BankCountry.US, position));
    enableInput(mCreditCardIssueNumber);
    enableInput(mCreditCardSecurityIssueDate);
  }

  @Override
  public void setupEditMode() {
    // isEditMode must be true before finishEditMode and the field setup below run.
    prepareEditMode();

    isEditMode = true;

    finishEditMode();

    makeEditable(mCreditcardName.getEditText());
    makeEditable(mCreditcardNumber.getEditText());
    makeEditable(mCredticardHolder.getEditText());
    makeEditable(mCreditCardSecurityCode.getEditText());
    makeEditable(mCreditCardIssueNumber.getEditText());
    enableSpinner(mCreditCardCountry);
    enableSpinner(mCreditCardBank);
    disableInput(mCreditcardName);
    disableInput(mCreditcardNumber);
    EditTextClickableDrawableRight cardNumberText = (EditTextClickableDrawableRight) mCreditcardNumber.getEditText();
    // The card number and security code drawables are disabled for a new card. Their index
    // arguments 0 and 2 match the reveal type codes used for these fields.
    cardNumberText.setDrawableEnabled(!isNewItem, 0);
    disableInput(mCredticardHolder);
    disableInput(mCreditCardSecurityCode);
    EditTextClickableDrawableRight cardCVVText = (EditTextClickableDrawableRight) mCreditCardSecurityCode.getEditText();
    cardCVVText.setDrawableEnabled(!isNewItem, 2);
    disableInput(mCreditCardBillingAddress);
    disableInput(mCreditCardBillingAddressLabel);

    enableInput(overlayLayout);

    enableInput(mCopyNumberButton);
    enableInput(mShowNumberButton);
    enableInput(mCopyCCV);
    enableInput(mShowCCV);

    disableInput(mCreditCardSecurityExpieryDate);
    disableInput(mCreditCardSecurityIssueDate);
    disableInput(mCreditCardIssueNumber);
    applyPreviewImage(previewBitmap);

    applyEditStyle();
    refreshFieldLayout();

    setFieldValue(mCreditcardName.getEditText(), getCard().getName());
    setFieldValue(mCreditcardNumber.getEditText(), getCard().getCardNumber());
    setFieldValue(mCredticardHolder.getEditText(), getCard().getOwnerName());
    setFieldValue(mCreditCardSecurityCode.getEditText(), getCard().getSecurityCode());
    setFieldValue(mCreditCardIssueNumber.getEditText(), getCard().getIssueNumber());

    setupEditableField(mCreditCardSecurityCode);
    setupEditableField(mCredticardHolder);
    setupEditableField(mCreditcardName);

    // The spinner listeners are attached only after the fields and spinners have been filled.
    mCreditCardCountry.setOnItemSelectedListener(this);
    mCreditCardBank.setOnItemSelectedListener(this);
    mCreditCardBillingAddress.setOnItemSelectedListener(this);
    makeEditable(mCreditCardIssueNumber.getEditText());

    enableSpinner(mCreditCardBillingAddress);
    setupDateField(mCreditCardSecurityIssueDate.getEditText());
    // The issue date field takes no typed input, so it is changed through its click listener,
    // which opens the picker.
    mCreditCardSecurityIssueDate.getEditText().setInputType(InputType.TYPE_NULL);
    setClickAction(mCreditCardSecurityIssueDate, issueDateClickListener);
    mCreditCardSecurityIssueDate.setBackgroundResource(R.drawable.material_edit_text_composite);

    setupDateField(mCreditCardSecurityExpieryDate.getEditText());
    mCreditCardSecurityExpieryDate.getEditText().setInputType(
        InputType.TYPE_DATETIME_VARIATION_NORMAL);
    setClickAction(mCreditCardSecurityExpieryDate, expiryDateClickListener);
    mCreditCardSecurityExpieryDate.setBackgroundResource(R.drawable.material_edit_text_composite);

    updateTextColors();

    // The same GB rule as in setupViewMode is applied after all fields have been disabled above.
    if (getCard().getBank() != null && getCard().getBank().getCountry() != BankCountry.GB) {
      enableInput(mCreditCardIssueNumber);
      enableInput(mCreditCardSecurityIssueDate);
    }
  }

  public void setCountryGb(int position) {
    getCard().setBank(
        new BankIdentifier(BankCountry.GB, position));
    disableInput(mCreditCardIssueNumber);
    disableInput(mCreditCardSecurityIssueDate);
  }

  @Override
  public void loadCard() {
    PaymentCreditCard pcc;
    // An existing card is read from the first row of a cursor filtered by its uid, and the cursor
    // is then closed.
    if (itemUid != null) {
      Cursor itemCursor = UserDataStorage.getInstance().getCursorForTable(getActivity().getApplicationContext(), PaymentCreditCard.SIMPLE_NAME, PaymentCreditCard.getWhereStatement(itemUid), null);
      itemCursor.moveToFirst();
      pcc = PaymentCreditCard.fromCursor(itemCursor);
      itemCursor.close();
      isNewItem = false;
    } else {
      // A new card is prefilled, given a temporary uid and marked Modified, and starts with no
      // country. Its name is the new-card label plus the count of stored cards; with two stored
      // cards, for example, the label is followed by " 2".
      isNewItem = true;
      pcc = new PaymentCreditCard();
      pcc.prefillSelf(getActivity());
      String tmpUid = StringUtils.generateUid();

      pcc.setUid(tmpUid);

      pcc.setSyncState(SyncState.Modified);

      String now = Long.toString(System.currentTimeMillis());

      if (identities.size() > 0) {
        pcc.setOwnerName((String) identities.get(0));
      }

      pcc.setFormatLang(FormatLang2.KWFormatLang_NO_TYPE);

      int numberOfItems = UserDataStorage.getInstance()
                                         .getArrayOfUidsForType(
                                             ItemType.PaymentCreditCard.ordinal()).length;

      pcc.setName(getResources().getString(R.string.creditcard_new_label) + " " + numberOfItems);

      Address firstAddressNative = UserDataStorage.getInstance().getFirstAddress(getActivity().getApplicationContext());
      if (firstAddressNative != null) {
        pcc.setBillingAddress(firstAddressNative.getUid());
      }
    }

    dataItem = pcc;
  }

  public void setCountryFr(int position) {
    getCard().setBank(
        new BankIdentifier(BankCountry.FR, position));
    enableInput(mCreditCardIssueNumber);
    enableInput(mCreditCardSecurityIssueDate);
  }

  @Override
  protected void bindFields() {
    // Reassigns dataItem to itself through the cast, so a dataItem that is not a PaymentCreditCard
    // fails here.
    dataItem = getCard();

    // The four show and copy buttons are registered as lockable views with the base fragment.
    lockableViews.add(mShowNumberButton);
    lockableViews.add(mCopyNumberButton);
    lockableViews.add(mShowCCV);
    lockableViews.add(mCopyCCV);

    String overlayTextSplashed = "";

    if (getCard().isIncomplete()) {
      overlayTextSplashed = getString(R.string.incomplete);
    } else if (getCard().isExpired()) {
      overlayTextSplashed = getString(R.string.item_expiring_soon);
    } else if (getCard().isExpiringSoon()) {
      overlayTextSplashed = getString(R.string.item_expired);
    }

    Bitmap materialSplashBmp = BitmapFactory.decodeResource(getResources(), getCardIconRes());

    setPreviewImage(materialSplashBmp, true, true);
    titleView.setText(getCard().getName());

    Logger.debug(getCard().toString());

    mCreditcardNumber.setText(getCard().getCardNumber());
    mCreditcardNumber.getEditText().setInputType(
        InputType.TYPE_CLASS_NUMBER);
    FontUtils.applyFont(getActivity(), mCreditcardNumber.getEditText(),
        "pt-mono");

    mCreditcardName.setText(getCard().getName());

    // The holder field suggests identity names as the user types.
    ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), R.layout.autocomplete_textview_adapter, R.id.listTextView, identities);
    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) mCredticardHolder.getEditText();
    autoCompleteTextView.setAdapter(adapter);
    mCredticardHolder.setText(getCard().getOwnerName());

    mCreditCardSecurityCode.setText(getCard().getSecurityCode());
    mCreditCardSecurityCode.getEditText().setInputType(
        InputType.TYPE_CLASS_NUMBER);

    mCreditCardIssueNumber.setText(getCard().getIssueNumber());
    FontUtils.applyFont(getActivity(), mCreditCardIssueNumber.getEditText(),
        "pt-mono");

    // The country spinner is set up before the bank, because selectBank reads the card's country
    // to choose the bank list.
    setupCountrySpinner();
    selectBank();

    selectBillingAddress();

    updateIssueDateText();
    updateExpiryDateText();

    setupDateField(mCreditCardSecurityIssueDate.getEditText());
    setupDateField(mCreditCardSecurityExpieryDate.getEditText());

    bindToggle(mCreditcardNumber, mShowNumberButton);
    bindToggle(mCreditCardSecurityCode, mShowCCV);
  }

  public void onAddressSelected(int position) {

    // The last entry is the "none" choice
    if (position == addressLabels.size() - 1) {
      getCard().setBillingAddress("");
    } else {
      getCard().setBillingAddress(((Address) addresses.get(position)).getUid());
    }

    setChanged(true);
  }

  @Override
  protected void saveFieldsToCard() {
    // Only the name and holder are trimmed; the card number, security code and issue number are
    // stored exactly as typed.
    getCard().setName(mCreditcardName.getText().trim());
    getCard().setOwnerName(mCredticardHolder.getText().trim());
    getCard().setCardNumber(mCreditcardNumber.getText());
    getCard().setSecurityCode(mCreditCardSecurityCode.getText());
    getCard().setIssueNumber(mCreditCardIssueNumber.getText());
  }

  /**
   * These are the click actions that setupEditMode attaches to the issue and expiry date fields.
   */
  View.OnClickListener issueDateClickListener = new AnalyzeLogLevelListener(this);
  View.OnClickListener expiryDateClickListener = new LearningDataLogLevelListener(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    deleteTitleRes = R.string.delete_creditcard;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    super.onCreateView(inflater, parent, savedInstanceState);

    // Order matters: views are injected and addresses loaded before the card is bound, and
    // identities are loaded before loadCard.
    View layout = inflater.inflate(R.layout.fragment_view_edit_creditcard, parent, false);
    ButterKnife.inject(this, layout);

    contentContainer.addView(layout);
    refreshFieldLayout();
    loadBillingAddresses();

    try {
      loadIdentities();
      loadCard();

      // Saved state is applied after the card is loaded. A color ordinal that differs from the
      // card's color replaces it and marks the card changed, and the two date restores may do the
      // same.
      if (savedInstanceState != null) {
        if (CardColor.values()[savedInstanceState.getInt("saved_state_credit_card_color")] != getCard().getColor()) {
          getCard().setColor(CardColor.values()[savedInstanceState.getInt("saved_state_credit_card_color")]);
          setChanged(true);
        }
        backgroundColor = savedInstanceState.getInt("saved_state_background_color");
        restoreExpiryDate(savedInstanceState);
        restoreIssueDate(savedInstanceState);
      } else {
        backgroundColor = getResources().getColor(getCard().getColor().getColorRes());
      }

      bindFields();
    } catch (DorlezoException e) {
      Logger.error(e);
    }

    updateButtonTints();

    EditTextClickableDrawableRight cardNumberText = (EditTextClickableDrawableRight) mCreditcardNumber.getEditText();
    cardNumberText.initDrawable();
    EditTextClickableDrawableRight cardCVVText = (EditTextClickableDrawableRight) mCreditCardSecurityCode.getEditText();
    cardCVVText.initDrawable();

    overlayText = (TextViewCustomFont) overlayLayout.findViewById(R.id.overlay_text);
    updateTextColors();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
  }

  public void onEventMainThread(LockEvent2 e) {
    // The sticky event is removed first so it is not delivered again. Types 0 and 2 reveal the
    // number or security code, and types 1 and 3 copy them, matching the codes used with
    // requestUnlock in this class.
    CurrentSession.getLockEventBus().removeStickyEvent(e);
    switch (e.getType()) {
      case 0:
        toggleVisibility(mShowNumberButton, mCreditcardNumber.getEditText());
        if (isEditMode) {
          EditTextClickableDrawableRight cardNumberText = (EditTextClickableDrawableRight) mCreditcardNumber.getEditText();
          cardNumberText.refreshDrawable();
        }
        break;
      case 2:
        toggleVisibility(mShowCCV, mCreditCardSecurityCode.getEditText());
        if (isEditMode) {
          EditTextClickableDrawableRight cardCVVText = (EditTextClickableDrawableRight) mCreditCardSecurityCode.getEditText();
          cardCVVText.refreshDrawable();
        }
        break;
      case 3:
        DeviceUtils.copyToClipboard(mCreditCardSecurityCode.getText());
        break;
      case 1:
        DeviceUtils.copyToClipboard(mCreditcardNumber.getText());
        break;
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The spinner is identified by its view id; the address spinner is included here because it
    // shares this listener.
    switch (parent.getId()) {
      case R.id.creditcard_country:
        onCountrySelected(position);
        break;

      case R.id.creditcard_bankname:
        onBankSelected(position);
        break;
      case R.id.creditcard_address:
        onAddressSelected(position);
        break;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // Do nothing.
    switch (parent.getId()) {
      case R.id.creditcard_country:
        break;

      case R.id.creditcard_bankname:
        break;
      case R.id.creditcard_address:
        break;
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean used = true;
    switch (item.getItemId()) {
      case R.id.creditcard_color:
        View anchor = getToolbar().findViewById(item.getItemId());
        showColorPopup(anchor);
        break;
      default:
        used = super.onOptionsItemSelected(item);
    }
    return used;
  }

  @Override
  public void onPause() {
    // The draft is saved before the base class pauses.
    saveDraft();
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // These keys are read back in onCreateView, restoreExpiryDate and restoreIssueDate. The color
    // is stored as its CardColor ordinal.
    savedInstanceState.putInt("saved_state_credit_card_color", getCard().getColor().ordinal());
    savedInstanceState.putString("saved_state_credit_card_expiry_month", getCard().getExpireMonth());
    savedInstanceState.putString("saved_state_credit_card_expiry_year", getCard().getExpireYear());
    savedInstanceState.putString("saved_state_credit_card_issue_month", getCard().getIssueMonth());
    savedInstanceState.putString("saved_state_credit_card_issue_year", getCard().getIssueYear());
  }

  @Override
  public void onStart() {
    super.onStart();
    // A new card always opens in edit mode. Pending date pickers are re-opened only after the mode
    // and item state are in place.
    if (isNewItem || isEditMode) {
      setupEditMode();
    } else {
      setupViewMode();
    }

    loadItemState();

    showExpiryDatePicker();
    showIssueDatePicker();

  }

  @Override
  public void onStop() {
    super.onStop();
    tintToolbarIcons(-1);
  }

  @OnClick(R.id.showccv)
  public void showOrHideCCV() {
    // Unlock is requested only when the lock is closed and canRevealField refuses the field. Type
    // code 2 marks a security code reveal.
    if (!LockManager.getInstance().isUnlocked()
        && !canRevealField((TextView) mCreditCardSecurityCode.getEditText())) {
      LockManager.getInstance().requestUnlock(getActivity(), 2, getString(R.string.default_locked_property_need_mp));
    } else {
      toggleVisibility(mShowCCV, mCreditCardSecurityCode.getEditText());
    }
  }

  @OnClick(R.id.showNumber)
  public void showOrHidePassword() {
    if (!LockManager.getInstance().isUnlocked()
        && !canRevealField((TextView) mCreditcardNumber.getEditText())) {
      // Type code 0 marks a card number reveal, which onEventMainThread performs after unlock.
      LockManager.getInstance().requestUnlock(getActivity(), 0, getString(R.string.default_locked_property_need_mp));
    } else {
      toggleVisibility(mShowNumberButton, mCreditcardNumber.getEditText());
    }
  }
}
