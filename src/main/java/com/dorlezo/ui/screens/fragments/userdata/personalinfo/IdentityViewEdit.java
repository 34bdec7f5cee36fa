/*
 * Shows and edits an identity item (title, names, login, birth date and birth place) inside the
 * shared item view/edit fragment. onCreateView inflates and injects the layout. loadItem then
 * fetches the item or builds a new one, restoreState takes the title and birth date from the item
 * or from a saved bundle, and displayItem fills the fields and binds the title spinner. While
 * editing, the title and birth date are held in fragment fields. updateItemFromFields writes them
 * back to the item along with the text fields, and onSaveInstanceState saves the two values under
 * the keys restoreState reads.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.dorlezo.R;
import com.dorlezo.core.domain.Identity;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.Title;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.tracking.events.Gender;
import com.dorlezo.tracking.events.IdentityCreationEvent;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.DropdownAdapter;
import com.dorlezo.ui.dialogs.fragment.BirthDateDialog;
import com.dorlezo.ui.dialogs.fragment.DatePickerCallback;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.BatteryStateHolder;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

public class IdentityViewEdit extends BaseItemViewEditFragment implements DatePickerCallback {
    @InjectView(R.id.identity_title_spinner)
    Spinner mSpinnerIdentityTitle;
    @InjectView(R.id.identity_first_name)
    FloatLabel mFloatLabelIdentityFirstName;
    @InjectView(R.id.identity_last_name)
    FloatLabel mFloatLabelIdentityLastName;
    @InjectView(R.id.identity_middle_name)
    FloatLabel mFloatLabelIdentityMiddleName;
    @InjectView(R.id.identity_default_login)
    FloatLabel mFloatLabelIdentityDefaultLogin;
    @InjectView(R.id.identity_birth_date)
    FloatLabel mFloatLabelIdentityBirthDate;
    @InjectView(R.id.identity_birth_place)
    FloatLabel mFloatLabelIdentityBirthPlace;

    /**
     * The title currently chosen. Spinner callbacks change it, and it is stored in the item as its
     * ordinal string.
     */
    private Title title;
    /**
     * The birth date as a decimal string of seconds since the epoch, or empty when there is none.
     * onDateSet sets it and showDatePicker parses it.
     */
    private String birthDate;
    /**
     * Sorted spinner labels. A spinner position is an index into this list.
     */
    private ArrayList titleLabels = new ArrayList();
    /**
     * Maps each label back to its Title. If two titles shared a label, the later one would replace
     * the earlier.
     */
    private HashMap titleByLabel = new HashMap();
    private DropdownAdapter titleAdapter = null;
    View.OnClickListener birthDateClickListener = new BirthDateClickListener(this);


    public static IdentityViewEdit newInstance() {
        return new IdentityViewEdit();
    }

    /**
     * With no bundle, the title and date come from the item. The stored title is first tried as an
     * ordinal, the form loadItem and updateItemFromFields write, and a non-numeric value falls
     * back to Title.fromStorageValue. With a bundle, the values come from onSaveInstanceState.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            try {
                // For example, a stored "2" gives Title.values()[2].
                title = Title.values()[Integer.parseInt(((Identity) item).getTitle())];
            } catch (NumberFormatException e) {
                title = Title.fromStorageValue(((Identity) item).getTitle());
            }
            // A missing date becomes the empty string. showDatePicker cannot parse that, so the
            // picker opens on the current day.
            if (StringUtils.isNotEmpty(((Identity) item).getDateOfBirth()))
                birthDate = ((Identity) item).getDateOfBirth();
            else
                birthDate = "";
        } else {
            title = Title.values()[savedInstanceState.getInt("saved_state_previous_identity_title")];
            birthDate = savedInstanceState.getString("saved_state_previous_birth_date");
        }
    }

    /**
     * Rebuilds the labels and the label-to-title map from Title.values(), leaving out the last
     * constants: two for French and one otherwise. With five constants, for instance, French gets
     * the first three and other languages the first four.
     */
    private void buildTitleOptions() {
        titleLabels.clear();
        titleByLabel.clear();

        int num_values_to_cut;

        String language = BatteryStateHolder.getLanguage();
        if (language.toLowerCase().equals("fr"))
            num_values_to_cut = 2;
        else
            num_values_to_cut = 1;
        for (int i = 0; i < Title.values().length - num_values_to_cut; i++) {
            titleLabels.add(getString(Title.values()[i].getLabelRes()));
            titleByLabel.put(getString(Title.values()[i].getLabelRes()), Title.values()[i]);
            // The list is sorted again after each addition, using a collator for the default
            // locale. The final order is therefore alphabetical for that locale, and spinner
            // positions do not match enum ordinals.
            Collator collator = Collator.getInstance(Locale.getDefault());
            Collections.sort(titleLabels, collator);
        }
        // The last argument is the placeholder text. updateTitleFromSpinner compares the displayed
        // label against this same string.
        titleAdapter = new DropdownAdapter(
                getActivity(),
                R.layout.spinner_item_dropdown,
                R.layout.spinner_item_preview,
                titleLabels,
                getString(R.string.dropdown_select_incentive));
    }

    /**
     * Must run after restoreState has set title, because the title decides between selecting a
     * label and showing the placeholder.
     */
    private void bindTitleSpinner() {
        buildTitleOptions();
        mSpinnerIdentityTitle.setAdapter(titleAdapter);
        if (title != Title.NoType) {
            titleAdapter.hidePlaceholder();
            // The position is looked up in the sorted labels, not taken from the ordinal. Passing
            // false selects the label without animation.
            mSpinnerIdentityTitle.setSelection(titleLabels.indexOf(getString(title.getLabelRes())), false);
        } else {
            // When no title is set, the placeholder is shown and given the position of Mr's label
            // in the sorted list.
            Title aSystemDefault = Title.Mr;
            titleAdapter.showPlaceholder(mSpinnerIdentityTitle);
            titleAdapter.setPlaceholderPosition(titleLabels.indexOf(getString(aSystemDefault.getLabelRes())));
        }
    }

    /**
     * Changes title only when the displayed label is present, is not the placeholder text, and
     * differs from the current title's label. A close with no real change therefore leaves the
     * modified flag untouched.
     */
    private void updateTitleFromSpinner() {
        String selectedTypeLabel = getSpinnerText(mSpinnerIdentityTitle);

        if (selectedTypeLabel != null && !getString(R.string.dropdown_select_incentive).equals(selectedTypeLabel) && !getString(title.getLabelRes()).equals(selectedTypeLabel)) {
            // set title value according to selected option
            title = (Title) titleByLabel.get(selectedTypeLabel);
            setModified(true);
        }
    }

    /**
     * Returns the text shown by the spinner's selected item view, or null if there is none
     */
    private String getSpinnerText(Spinner spinner) {
        String result = null;
        // Finds the item_value text view inside the spinner. If it is missing the result is null,
        // which updateTitleFromSpinner treats as no selection.
        TextView selectedView = (TextView) spinner.findViewById(R.id.item_value);
        if (selectedView != null)
            result = selectedView.getText().toString();
        return result;
    }

    @Override
    public void onClose() {
        // Reads the title shown on screen into title and the modified flag before the base class
        // closes.
        updateTitleFromSpinner();
        super.onClose();
    }

    @Override
    protected void trackIdentityUsage() {
        // Counted before calling the base class. Zero present identities of this type means this
        // is the first one created.
        boolean isFirstCreation = DataDao.getInstance().getPresentUidsForType(ItemType2.Identity.ordinal()) == 0;
        super.trackIdentityUsage();
        if (this.isEditable && isFirstCreation) {
            // Gender defaults to male. Only Miss, Mrs and Ms map to female.
            Gender gender = Gender.MALE;
            switch (title) {
                case Miss:
                case Mrs:
                case Ms:
                    gender = Gender.FEMALE;
                    break;
                default:
                    break;
            }
            IdentityCreationEvent identityEvent = IdentityCreationEvent.create()
                    .setLanguage(BatteryStateHolder.getLanguage())
                    .setCountry(BatteryStateHolder.getCountry())
                    .setLocaleCode(BatteryStateHolder.getLocaleCode())
                    .setGender(gender);
            try {
                // StringUtils.getYear takes the year from the epoch-seconds string. If the result
                // is not a number, the error is logged and the event is sent without a birth year.
                identityEvent.setBirthYear(Integer.valueOf(Integer.parseInt(StringUtils.getYear(birthDate))));
            } catch (NumberFormatException e) {
                Logger.log("Bithdate is invalid", e);
            }
            identityEvent.send(true);
        }
    }

    @Override
    protected boolean hasFieldText() {
        // True when any of the five free-text fields has text left after trimming. The title and
        // birth date are not checked.
        return StringUtils.isNotEmpty(mFloatLabelIdentityFirstName.getText().trim()) ||
                StringUtils.isNotEmpty(mFloatLabelIdentityLastName.getText().trim()) ||
                StringUtils.isNotEmpty(mFloatLabelIdentityMiddleName.getText().trim()) ||
                StringUtils.isNotEmpty(mFloatLabelIdentityDefaultLogin.getText().trim()) ||
                StringUtils.isNotEmpty(mFloatLabelIdentityBirthPlace.getText().trim());
    }

    @Override
    protected void initData() {
        // Passing a null bundle reloads the title and date from the item before the fields are
        // filled and view mode is applied.
        restoreState(null);
        displayItem();
        setupViews();
    }

    @Override
    public void onDateSet(int requestId, int year, int monthOfYear, int dayOfMonth) {
        // Only the birth date request id, which showDatePicker hands to the dialog, is handled.
        // Other ids are ignored.
        switch (requestId) {
            case R.id.identity_birth_date:
                setModified(true);
                // Stores midnight of the chosen day, in the default time zone, as whole seconds.
                // monthOfYear is zero-based as in Calendar, so (1990, 0, 15) gives local midnight
                // on 15 January 1990, with milliseconds divided by 1000 and truncated.
                birthDate = String.valueOf(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTimeInMillis() / 1000L);
                mFloatLabelIdentityBirthDate.setText(StringUtils.formatDate(birthDate, R.string.date_format_identity));
                break;
            default:
                break;
        }
    }

    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        try {
            // Converts stored seconds back to milliseconds. An empty or non-numeric birthDate
            // leaves the calendar at the current time.
            calendar.setTimeInMillis(Long.parseLong(birthDate) * 1000L);
        } catch (NumberFormatException e) {
            // do nothing, default value is ok
        }

        // The request id lets onDateSet recognise this dialog's result.
        BirthDateDialog d = new BirthDateDialog(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false, R.id.identity_birth_date);
        d.show(getFragmentManager(), "tag_dialog_birth_date");
    }

    @Override
    public void setupViews() {
        // In read-only mode the text fields copy their value on click, and every field, the
        // spinner included, is made read-only.
        super.setupViews();

        enableCopyOnClick(mFloatLabelIdentityFirstName.getEditText());
        enableCopyOnClick(mFloatLabelIdentityLastName.getEditText());
        enableCopyOnClick(mFloatLabelIdentityMiddleName.getEditText());
        enableCopyOnClick(mFloatLabelIdentityDefaultLogin.getEditText());
        enableCopyOnClick(mFloatLabelIdentityBirthPlace.getEditText());

        setReadOnly(mSpinnerIdentityTitle);

        setReadOnly(mFloatLabelIdentityBirthDate);
        // Input type 0 stops keyboard input, so a date can only be entered through the picker.
        mFloatLabelIdentityBirthDate.getEditText().setInputType(0);
        // Removes the click listener so the date picker cannot open while viewing.
        setFieldClickListener(mFloatLabelIdentityBirthDate, (View.OnClickListener) null);
        mFloatLabelIdentityBirthDate.setBackgroundResource(0);
        setReadOnly(mFloatLabelIdentityFirstName);
        setReadOnly(mFloatLabelIdentityLastName);
        setReadOnly(mFloatLabelIdentityMiddleName);
        setReadOnly(mFloatLabelIdentityDefaultLogin);
        setReadOnly(mFloatLabelIdentityBirthPlace);
    }

    @Override
    public void setupEditFields() {
        // Edit mode reverses setupViews: the birth date opens the picker instead of copying, every
        // field becomes editable, and each text field is watched with the item's stored value as
        // its reference.
        super.setupEditFields();

        Identity itemToEdit = (Identity) item;

        disableCopyOnClick(mFloatLabelIdentityBirthDate.getEditText());
        mFloatLabelIdentityBirthDate.getEditText().setInputType(0);
        setFieldClickListener(mFloatLabelIdentityBirthDate, this.birthDateClickListener);
        mFloatLabelIdentityBirthDate.setBackgroundResource(R.drawable.material_edit_text_composite);

        setEditable(this.mSpinnerIdentityTitle);
        setEditable(mFloatLabelIdentityFirstName);
        setEditable(mFloatLabelIdentityLastName);
        setEditable(mFloatLabelIdentityMiddleName);
        setEditable(mFloatLabelIdentityDefaultLogin);
        setEditable(mFloatLabelIdentityBirthPlace);

        watchChanges(mFloatLabelIdentityFirstName.getEditText(), itemToEdit.getFirstName());
        watchChanges(mFloatLabelIdentityLastName.getEditText(), itemToEdit.getLastName());
        watchChanges(mFloatLabelIdentityMiddleName.getEditText(), itemToEdit.getMiddleName());
        watchChanges(mFloatLabelIdentityDefaultLogin.getEditText(), itemToEdit.getPseudo());
        watchChanges(mFloatLabelIdentityBirthPlace.getEditText(), itemToEdit.getPlaceOfBirth());
    }

    @Override
    public void loadItem() {
        Identity loadedItem;
        if (itemUid != null) {
            loadedItem = (Identity) DataDao.getInstance().getItemFromDb(getActivity(), ItemType2.Identity, itemUid);
            if (loadedItem == null) {
                if (getActivity() instanceof HomeActivity) {
                    Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                    ((HomeActivity) getActivity()).navigateBack();
                }
            }
            isNewItem = false;
        } else {
            isNewItem = true;
            loadedItem = new Identity();
            loadedItem.setUid(StringUtils.generateUid());
            // The title is stored as its ordinal string, the form restoreState tries first.
            loadedItem.setTitle(String.valueOf(Title.Mr.ordinal()));
            loadedItem.setSyncState(SyncState.Modified);
        }
        item = loadedItem;
    }

    @Override
    protected void displayItem() {
        Identity itemToEdit = (Identity) item;
        mFloatLabelIdentityFirstName.setText(itemToEdit.getFirstName());
        mFloatLabelIdentityLastName.setText(itemToEdit.getLastName());
        mFloatLabelIdentityMiddleName.setText(itemToEdit.getMiddleName());
        mFloatLabelIdentityDefaultLogin.setText(itemToEdit.getPseudo());
        mFloatLabelIdentityBirthPlace.setText(itemToEdit.getPlaceOfBirth());
        if (StringUtils.isNotEmpty(itemToEdit.getDateOfBirth()))
            mFloatLabelIdentityBirthDate.setText(StringUtils.formatDate(itemToEdit.getDateOfBirth(), R.string.date_format_identity));

        bindTitleSpinner();

        disableCopyOnClick(mFloatLabelIdentityBirthDate.getEditText());
        mFloatLabelIdentityBirthDate.getEditText().setInputType(0);
        // Makes the birth date field open the picker, the same setup setupEditFields applies.
        setFieldClickListener(mFloatLabelIdentityBirthDate, this.birthDateClickListener);
        mFloatLabelIdentityBirthDate.setBackgroundResource(R.drawable.material_edit_text_composite);

        watchChanges(mFloatLabelIdentityFirstName.getEditText(), itemToEdit.getFirstName());
        watchChanges(mFloatLabelIdentityLastName.getEditText(), itemToEdit.getLastName());
        watchChanges(mFloatLabelIdentityMiddleName.getEditText(), itemToEdit.getMiddleName());
        watchChanges(mFloatLabelIdentityDefaultLogin.getEditText(), itemToEdit.getPseudo());
        FontUtils.applyRippleColor(getActivity(), actionView, R.color.ripple_red);
    }

    @Override
    protected void updateItemFromFields() {
        // Applies only in edit mode. The spinner is read first so title is current, then title is
        // stored as its ordinal string and the field texts and birthDate are copied into the item.
        if (isEditable) {
            Identity itemToEdit = (Identity) item;
            updateTitleFromSpinner();
            itemToEdit.setTitle(String.valueOf(title.ordinal()));
            itemToEdit.setFirstName(mFloatLabelIdentityFirstName.getText());
            itemToEdit.setLastName(mFloatLabelIdentityLastName.getText());
            itemToEdit.setMiddleName(mFloatLabelIdentityMiddleName.getText());
            itemToEdit.setPseudo(mFloatLabelIdentityDefaultLogin.getText());
            itemToEdit.setPlaceOfBirth(mFloatLabelIdentityBirthPlace.getText());
            itemToEdit.setDateOfBirth(birthDate);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        titleRes = R.string.identity;

        View inflatedView = inflater.inflate(R.layout.fragment_view_edit_identity, parent, false);
        ButterKnife.inject(this, inflatedView);
        contentContainer.addView(inflatedView);
        setupHeader();
        try {
            loadItem();
            if (item == null) {
                return this.rootView;
            }
            restoreState(savedInstanceState);
            displayItem();
        } catch (DorlezoException e) {
            e.handle();
        }
        applyViewMode();
        return this.rootView;
    }

    @OnItemSelected(R.id.identity_title_spinner)
    public void onIdentityTitleSelected(int position) {
        // The position indexes the sorted labels, and the label is mapped back to its Title. The
        // modified flag is set only on a real change, so selecting the current title, as
        // bindTitleSpinner does, does not count as an edit.
        Title selectedTitle = (Title) titleByLabel.get(titleLabels.get(position));

        if (selectedTitle != null && title != selectedTitle) {
            // set title according to selected option
            title = selectedTitle;
            setModified(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null title is saved as NoType's ordinal, so restoreState always gets a valid index
        // into Title.values().
        if (title == null) {
            outState.putInt("saved_state_previous_identity_title", Title.NoType.ordinal());
        } else {
            outState.putInt("saved_state_previous_identity_title", title.ordinal());
        }
        outState.putString("saved_state_previous_birth_date", birthDate);
    }
}
