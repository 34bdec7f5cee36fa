/*
 * A fragment for viewing and editing one CallaFen item: its title, body, color, category and a
 * secured flag. onCreateView inflates the layout, binds the fields, then runs loadNote,
 * populateViews and fillViews in that order, because getNote casts the shared dataItem that
 * loadNote sets. Menu actions toggle the lock, open color or category popups after a short delay,
 * delete or share the item. onPause writes pending edits, and the base class calls the logging
 * hooks with the add, edit or remove details. For new items only, a tap on the touch area focuses
 * the body.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.analytics.usagelog.UsageLogAction;
import com.dorlezo.analytics.usagelog.UsageLogEvent;
import com.dorlezo.analytics.usagelog.UsageLogFeature;
import com.dorlezo.analytics.usagelog.UsageLogOrigin;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.core.domain.CallaFenCategory;
import com.dorlezo.core.domain.CallaFenColor;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.http.logs.LogItemAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.adapters.viewedit.CallaFenCategoryArrayAdapter;
import com.dorlezo.ui.adapters.viewedit.CallaFenColorArrayAdapter;
import com.dorlezo.ui.screens.fragments.BaseViewEditFragment;
import com.dorlezo.ui.screens.fragments.sharing.SharingPeopleSelectionFragment;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;

import java.util.Arrays;
import java.util.LinkedList;

public class CallaFenViewEdit extends BaseViewEditFragment implements View.OnTouchListener {
    /**
     * Position 0 always holds the unspecified entry with an empty uid; the stored categories
     * follow, sorted by title without regard to case, so list positions match the indexes that
     * loadCategories returns.
     */
    LinkedList<CallaFenCategory> categories;
    /**
     * Index 0 of CallaFenColor.values() is left out of the picker, so picker positions are
     * offset by one from the enum ordinals.
     */
    CallaFenColor[] colors = Arrays.copyOfRange(CallaFenColor.values(), 1, CallaFenColor.values().length);
    /**
     * Position in categories of the note's current category, set by populateViews and passed to
     * the category adapter as the selected row; it is 0 when no stored category matches.
     */
    int categoryIndex;
    /**
     * Coordinates of the last ACTION_DOWN, kept so that onTouch can measure how far the finger
     * moved by ACTION_UP.
     */
    private float downX;
    private float downY;
    @InjectView(R.id.title) protected EditText mTitle;
    @InjectView(R.id.body) protected EditText mBody;

    /**
     * Writes title and content through the base class helper setFieldValue; it reads getNote, so
     * it must run after loadNote.
     */
    private void fillViews() {
        setFieldValue(mTitle, getNote().getTitle());
        setFieldValue(mBody, getNote().getContent());
    }

    /**
     * Valid only once loadNote has assigned dataItem; before that the cast yields whatever the
     * base class holds, possibly null.
     */
    final CallaFen getNote() {
        return (CallaFen) dataItem;
    }

    /**
     * Rebuilds categories and returns the position of the note's category in it. The counter
     * starts at 1 because the unspecified entry takes 0. For example, if the note's uid matches
     * the third row the cursor returns, categoryCount is 3 at that moment, so 3 is returned, and
     * that is the row's index in the list. A null uid or one that matches no row returns 0. An
     * empty cursor leaves only the unspecified entry. The cursor is closed in every case before
     * returning.
     */
    private int loadCategories() {
        int selectedCategory = 0;

        categories = new LinkedList<CallaFenCategory>();

        String currentCategoryUid = getNote().getCategory();

        //Set "no category" option
        String noCategory = getString(R.string.unspecified_category);
        CallaFenCategory unspecifiedCategory = new CallaFenCategory();
        unspecifiedCategory.setUid("");
        unspecifiedCategory.setTitle(noCategory);
        categories.add(unspecifiedCategory);

        //Actually load from database
        CallaFenCategory.createDefaultCategories(getActivity().getApplicationContext());
        Cursor cursor = UserDataStorage.getInstance().getCursorForTable(getActivity().getApplicationContext(), CallaFenCategory.tableName, null, null, null, "title COLLATE NOCASE ASC");

        if (cursor.moveToFirst()) {
            int categoryCount = 1;
            do {
                CallaFenCategory category = CallaFenCategory.fromCursor(cursor);
                if (category.getUid().equals(currentCategoryUid)) {
                    selectedCategory = categoryCount;
                    category.getTitle();
                }
                categories.add(category);
                categoryCount++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return selectedCategory;
    }

    /**
     * Use this factory method to create a CallaFenViewEdit instance.
     *
     * @return A new instance of fragment CallaFenViewEdit.
     */
    public static CallaFenViewEdit newInstance() {
        return new CallaFenViewEdit();
    }

    /**
     * The picker lists colors, which lacks index 0 of the enum, so the selected position is one
     * less than the ordinal of the note's type. A type at ordinal 3 is shown at position 2. A type
     * missing from colors gives indexOf -1.
     */
    final void showColorPicker(View view) {
        DeviceUtils.hideKeyboard(view);

        // The color popup is one minimum clickable area wide, while the category popup below is
        // five times that width.
        int width = getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size);
        ListPopupWindow listPopupWindow = createPopupWindow(width, ListPopupWindow.WRAP_CONTENT, view);

        int selectedPosition = Arrays.asList(colors).indexOf(getNote().getType());
        CallaFenColorArrayAdapter adapter = new CallaFenColorArrayAdapter(getActivity(), R.layout.list_item_secure_note_color, colors, selectedPosition);

        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new CallaFenColorClickListener(this, listPopupWindow));
        listPopupWindow.show();
    }

    final void showCategoryPicker(View view) {
        DeviceUtils.hideKeyboard(view);
        int width = getResources().getDimensionPixelSize(R.dimen.minimum_clickable_area_size) * 5;
        ListPopupWindow listPopupWindow = createPopupWindow(width, ListPopupWindow.WRAP_CONTENT, view);

        // Relies on populateViews having filled categories and categoryIndex; the list is copied
        // into an array for the adapter, which marks categoryIndex as selected.
        CallaFenCategoryArrayAdapter adapter = new CallaFenCategoryArrayAdapter(getActivity(), R.layout.list_item_secure_note_category, categories.toArray(new CallaFenCategory[categories.size()]), categoryIndex);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new CallaFenCategoryClickListener(this, listPopupWindow));
        listPopupWindow.show();
    }

    @Override
    protected void logUsageOnSave() {
        // Four paths, chosen by isNewItem and BuildFlags.useNewUsageLogs. Each path reports the
        // color name, the content length and the secured flag. New items log an add with origin
        // "custom" and send(true). Existing items log an edit with origin "linked" and
        // send(false).
        if (isNewItem) {
             if(!BuildFlags.useNewUsageLogs) {
                String[][] details = {{"color", getString(getNote().getType().getNameResId())},
                        {"size", String.valueOf(getNote().getContent().length())},
                        {"secure", String.valueOf(getNote().isSecured())}};
                UsageLogger.logItemActionDetailed(CurrentSession.getContext(), dataType,
                        LogItemAction.add, false, "custom", null, details);
            } else {
                UsageLogEvent.create()
                        .setType(DataIdentifier.getUsageLogNameFromType(dataType))
                        .setAnonymousId(dataItem.getAnonymousUID())
                        .setFeature(UsageLogFeature.MANUAL)
                        .setAction(UsageLogAction.ADD)
                        .setItemCount(DataDao.getInstance().getPresentUidsForType(dataType.ordinal()))
                        .setColor(getString(getNote().getType().getNameResId()))
                        .setSize((long)getNote().getContent().length())
                        .setSecured(getNote().isSecured())
                        .send(true);
            }
        } else {
            if(!BuildFlags.useNewUsageLogs) {
            String[][] details = {{"color", getString(getNote().getType().getNameResId())},
                    {"size", String.valueOf(getNote().getContent().length())},
                    {"secure", String.valueOf(getNote().isSecured())}};
            UsageLogger.logItemActionDetailed(CurrentSession.getContext(), dataType,
                    LogItemAction.edit, false, "linked", null, details);
        } else {
            UsageLogEvent.create()
                    .setType(DataIdentifier.getUsageLogNameFromType(dataType))
                    .setAnonymousId(dataItem.getAnonymousUID())
                    .setFeature(UsageLogFeature.MANUAL)
                    .setAction(UsageLogAction.EDIT)
                    .setItemCount(DataDao.getInstance().getPresentUidsForType(dataType.ordinal()))
                    .setColor(getString(getNote().getType().getNameResId()))
                    .setSize((long)getNote().getContent().length())
                    .setSecured(getNote().isSecured())
                    .send(false);
        }
        }
    }

    @Override
    protected void logUsageOnRemove() {
        // The details array is built on both branches, but only the older logger uses it; the
        // event branch sets the same three values again through the builder.
        String[][] details = {{"color", getString(getNote().getType().getNameResId())},
                {"size", String.valueOf(getNote().getContent().length())},
                {"secure", String.valueOf(getNote().isSecured())}};
        if(!BuildFlags.useNewUsageLogs) {
            UsageLogger.logItemActionDetailed(CurrentSession.getContext(), dataType,
                    LogItemAction.remove, false, "", null, details);
        } else {
            UsageLogEvent.create()
                    .setType(DataIdentifier.getUsageLogNameFromType(dataType))
                    .setAnonymousId(dataItem.getAnonymousUID())
                    .setFeature(UsageLogFeature.MANUAL)
                    .setAction(UsageLogAction.REMOVE)
                    .setItemCount(DataDao.getInstance().getPresentUidsForType(dataType.ordinal()))
                    .setColor(getString(getNote().getType().getNameResId()))
                    .setSize((long)getNote().getContent().length())
                    .setSecured(getNote().isSecured())
                    .send(true);
        }
    }

    @Override
    public void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The lock icon shows the current secured state; the null checks allow the menu to be
        // built before a note is loaded or when the inflated menu has no lock item.
        super.createOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.fragment_view_edit_secure_note, menu);
        MenuItem lock = menu.findItem(R.id.secure_note_lock);
        if (getNote() != null && lock != null) {
            lock.setIcon(getNote().isSecured() ? R.drawable.note_locked : R.drawable.note_unlocked);
        }
    }

    @Override
    public void enterEditMode() {
        // This screen never switches modes, so the base class must not route into these methods;
        // both fail loudly.
        throw new RuntimeException("This should NEVER be called from views which have a single mode");
    }

    @Override
    public void exitEditMode() {
        throw new RuntimeException("This should NEVER be called from views which have a single mode");
    }

    @Override
    public void loadNote() {
        // With a uid, the matching row is read from the first cursor position and the cursor is
        // closed. A stored NO_TYPE color is replaced by BLUE, so later color lookups get a real
        // color. Without a uid, a fresh note gets a generated uid, Modified sync state, BLUE, and
        // one current-millis string for both dates. isNewItem is set on both paths and later
        // drives the touch listener and the logging branch.
        CallaFen callaFen;
        if (this.uid != null) {
            Cursor cursor = UserDataStorage.getInstance()
                    .getCursorForTable(getActivity().getApplicationContext(), CallaFen.tableName, CallaFen.getWhereStatement(uid), null);
            cursor.moveToFirst();
            callaFen = CallaFen.fromCursor(cursor);

            CallaFenColor type = callaFen.getType();
            callaFen.setType(type == CallaFenColor.KWCallaFenType_NO_TYPE ? CallaFenColor.KWCallaFenType_BLUE : type /*0 is invalid*/);
            cursor.close();
            isNewItem = false;
        } else {
            isNewItem = true;
            callaFen = new CallaFen();
            callaFen.setUid(StringUtils.generateUid());
            callaFen.setSyncState(SyncState.Modified);
            callaFen.setType(CallaFenColor.KWCallaFenType_BLUE);
            String date = Long.toString(System.currentTimeMillis());
            callaFen.setDateCreated(date);
            callaFen.setDateEdited(date);
        }
        dataItem = callaFen;
    }

    @Override
    protected void populateViews() {
        try {
            mTitle.setText(getNote().getTitle());
            mBody.setText(getNote().getContent());
            color = getResources().getColor(getNote().getType().getColorResId());
            categoryIndex = loadCategories();
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void saveViewsToNote() {
        // Copies the views back into the note and stamps the edit time as a millisecond string; it
        // does not touch color, category or the secured flag, which the menu handlers change on
        // the note directly.
        getNote().setDateEdited(Long.toString(System.currentTimeMillis()));
        getNote().setContent(mBody.getText().toString());
        getNote().setTitle(mTitle.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepsState = true;
        hasCustomToolbar = true;
        hasDataDisplay = true;
        usageLogOrigin = UsageLogOrigin.SECURENOTES;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is built only when the base class allows it and the screen is not in edit mode.
        if (canShowMenu() && !isEditMode()) {
            createOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.callafen_view_edit, container, false);
        ButterKnife.inject(this, contentView);
        contentContainer.addView(contentView);
        FontUtils.applyFont(getActivity(), mTitle, "Roboto-Regular");
        FontUtils.applyFont(getActivity(), mBody, "Roboto-Regular");
        if (getShowsDialog()) {
            initDialog();
            initDialogWindow();
        } else {
            initFullScreen();
        }
        try {
            loadNote();
            populateViews();
            fillViews();
        } catch (DorlezoException e) {
            Logger.logException(e);
        }
        setupEditFields();
        setHasOptionsMenu(true);
        refreshMenu();

        // Only new items get the tap-to-type listener on the touch area.
        if(isNewItem) {
            touchArea.setOnTouchListener(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view goes away, so they are null until the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return super.onMenuItemClick(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Returns true for the five ids handled here and defers any other id to the base class.
        switch (item.getItemId()) {
            case R.id.secure_note_lock:
                // Flips the secured flag on the note, then refreshes the lock state and rebuilds
                // the menu so the icon matches.
                getNote().setSecured(!getNote().isSecured());
                refreshLockState(true);
                refreshMenu();
                break;
            case R.id.secure_note_color:
                // The keyboard is hidden first and the picker is posted 200 ms later on a new
                // Handler bound to the current thread's looper.
                DeviceUtils.hideKeyboard(getActivity());
                Handler handlerColor = new Handler();
                handlerColor.postDelayed(new ShowColorPickerRunnable(this, item), 200);
                break;
            case R.id.secure_note_category:
                DeviceUtils.hideKeyboard(getActivity());
                Handler handlerCategory = new Handler();
                handlerCategory.postDelayed(new ShowCategoryPickerRunnable(this, item), 200);
                break;
            case R.id.secure_note_delete:
                super.deleteItem();
                break;
            case R.id.share_from_services_menu:
                // Opens the sharing screen for this item's uid alone, with an empty first list, no
                // emergency type, -1 and this screen's usage origin.
                showFragment(SharingPeopleSelectionFragment.newInstance(
                        new String[]{},
                        new String[]{dataItem.getUid()},
                        SharingEmergencyType.NONE,
                        -1,
                        usageLogOrigin));
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onPause() {
        // Pending edits are saved before super.onPause; a DorlezoException is logged and does not
        // stop the pause.
        try {
        	if ( hasUnsavedChanges()) {
        		saveChanges();
        	}
        }
        catch (DorlezoException e) {
            Logger.logException(e);
        }

        super.onPause();

        ((HomeActivity) getActivity()).resetToolbarAppearance();
        ((HomeActivity) getActivity()).restoreContentPadding();
        ((HomeActivity) getActivity()).showActionBarShadow();

        DeviceUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onStart() {
        // Refreshes data from the base class each time the fragment becomes visible.
        super.onStart();
        refreshData();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false in every case, so the event is never consumed and the touched view still
        // handles it.
        switch(motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();

                float aX = Math.abs(downX - upX);
                float aY = Math.abs(downY - upY);

                // A tap without movement focuses the body and opens the keyboard
                if(aX <= 5f && aY < 5f) {
                    mBody.requestFocus();
                    DeviceUtils.showKeyboard(mBody);
                }
                break;
        }

        return false;
    }
}
