/*
 * Fills a sectioned grid of identity documents from a cursor whose first column holds an ItemType2
 * ordinal. newView inflates the layout for that type and tags it with a freshly built view holder.
 * bindView tags the row with its type, _id and uid, then bindViewHolder reads the holder back and
 * hands off to a per-type bind method, which maps the row to a domain object and fills the text
 * and overlay. getItemViewType works out the type from position using itemCounts rather than the
 * cursor, so both must order items the same way. Headers are fixed-height empty frames.
 */
package com.dorlezo.ui.adapters.ids;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.DriverLicence;
import com.dorlezo.core.domain.FiscalStatement;
import com.dorlezo.core.domain.IdCard;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.Passport;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.ui.adapters.SectionedCursorAdapter;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.t;

import java.util.LinkedHashMap;

/**
 * itemCounts, read by getItemViewType, is inherited from SectionedCursorAdapter rather than
 * declared here.
 */
public class IDsTabletCursorAdapter extends SectionedCursorAdapter implements t {

    /**
     * Created once from the constructor's context and reused by every newView call.
     */
    private LayoutInflater inflater;
    /**
     * May be null; this class only ever hides it, never makes it visible.
     */
    private View placeholderView;

    /**
     * itemCounts is passed on to SectionedCursorAdapter and must hold an entry for each of the
     * first four ItemType2 names that getItemViewType reads.
     */
    public IDsTabletCursorAdapter(Context context, Cursor c, LinkedHashMap<String, Integer> itemCounts,
                                  View placeholderView) {
        super(context, c, itemCounts);
        inflater = LayoutInflater.from(context);
        this.placeholderView = placeholderView;
    }

    /**
     * Maps each of the five document types to its row layout. Any other ItemType2 value leaves 0,
     * which names no layout, so the inflate in newView could not find one.
     */
    private int getLayoutId(ItemType2 itemType) {
        int layoutId = 0;
        switch (itemType) {
            case IdCard:
                layoutId = R.layout.list_item_ids_idcard;
                break;
            case Passport:
                layoutId = R.layout.list_item_ids_passport;
                break;
            case DriverLicence:
                layoutId = R.layout.list_item_ids_driverlicence;
                break;
            case SocialSecurityStatement:
                layoutId = R.layout.list_item_ids_social_security;
                break;
            case FiscalStatement:
                layoutId = R.layout.list_item_ids_fiscal_statement;
                break;

        }

        return layoutId;
    }

    /**
     * Each holder's constructor injects views from container, so container must be the layout
     * getLayoutId gave for the same type. Any other type yields null, which newView still stores
     * as the tag.
     */
    private Object createViewHolder(ItemType2 itemType, View container) {
        Object holder = null;
        switch (itemType) {
            case IdCard:
                holder = new IDsTabletCursorAdapter$IDCardViewHolder(container);
                break;

            case Passport:
                holder = new IDsTabletCursorAdapter$PassportViewHolder(container);
                break;

            case DriverLicence:
                holder = new IDsTabletCursorAdapter$DriverLicenceViewHolder(container);
                break;

            case SocialSecurityStatement:
                holder = new IDsTabletCursorAdapter$SocialSecurityViewHolder(container);
                break;

            case FiscalStatement:
                holder = new IDsTabletCursorAdapter$FiscalStatementViewHolder(container);
                break;

        }

        return holder;
    }

    /**
     * Reads back the holder newView stored under view_holder_pattern_tag and casts it by itemType.
     * A view recycled from a row of another type would throw ClassCastException here, so
     * getItemViewType must agree with the cursor's type column.
     */
    private void bindViewHolder(Context context, ItemType2 itemType, View container, Cursor cursor) {
        Object viewHolder = container.getTag(R.id.view_holder_pattern_tag);
        switch (itemType) {
            case IdCard:
                // Each fromCursor call maps the cursor's current row, so the cursor must already
                // sit on the row being bound.
                bindIdCard(context, (IDsTabletCursorAdapter$IDCardViewHolder) viewHolder, IdCard.fromCursor(cursor));
                break;

            case Passport:
                bindPassport(context, (IDsTabletCursorAdapter$PassportViewHolder) viewHolder,
                        Passport.fromCursor(cursor));
                break;

            case DriverLicence:
                bindDriverLicence(context, (IDsTabletCursorAdapter$DriverLicenceViewHolder) viewHolder,
                        DriverLicence.fromCursor(cursor));
                break;

            case SocialSecurityStatement:
                bindSocialSecurity(context, (IDsTabletCursorAdapter$SocialSecurityViewHolder) viewHolder,
                        SocialSecurityStatement.fromCursor(cursor));
                break;

            case FiscalStatement:
                bindFiscalStatement(context, (IDsTabletCursorAdapter$FiscalStatementViewHolder) viewHolder,
                        FiscalStatement.fromCursor(cursor));
                break;

        }
    }

    /**
     * Rows are recycled, so each optional field is explicitly set visible or gone on every bind.
     * Setting text alone would leave a field hidden by an earlier row that lacked that value.
     */
    private void bindDriverLicence(Context context, IDsTabletCursorAdapter$DriverLicenceViewHolder viewHolder,
                                   DriverLicence driverLicence) {
        viewHolder.title.setText(R.string.driver_license);
        if (StringUtils.isNotEmpty(driverLicence.getDisplayFullname())) {
            viewHolder.owner.setVisibility(View.VISIBLE);
            viewHolder.owner.setText(driverLicence.getDisplayFullname());
        } else {
            viewHolder.owner.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(driverLicence.getNumber())) {
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.number.setText(driverLicence.getNumber());
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }

        // Only one overlay state is shown, checked in priority order: incomplete, then expired,
        // then expiring soon. A licence that is both invalid and expired therefore shows only the
        // incomplete label.
        if (driverLicence.isInvalid()) {
            viewHolder.overlayText.setText(R.string.incomplete);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else if (driverLicence.isExpired()) {
            viewHolder.overlayText.setText(R.string.item_expired);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else if (driverLicence.isExpiringSoon()) {
            viewHolder.overlayText.setText(R.string.item_expiring_soon);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.overlay.setVisibility(View.GONE);
        }

    }

    /**
     * A fiscal row has no owner line and no expiry states, so its overlay can only show the
     * incomplete label or be hidden.
     */
    private void bindFiscalStatement(Context context, IDsTabletCursorAdapter$FiscalStatementViewHolder viewholder,
                                     FiscalStatement fiscalStatement) {
        viewholder.title.setText(R.string.fiscal_statement);

        if (StringUtils.isNotEmpty(fiscalStatement.getFiscalNumber())) {
            viewholder.number.setVisibility(View.VISIBLE);
            viewholder.number.setText(fiscalStatement.getFiscalNumber());
        } else {
            viewholder.number.setVisibility(View.GONE);
        }

        // The incomplete overlay shows when lacksFiscalNumber() returns true.
        if (fiscalStatement.lacksFiscalNumber()) {
            viewholder.overlayText.setText(R.string.incomplete);
            viewholder.overlay.setVisibility(View.VISIBLE);
        } else {
            viewholder.overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same show-or-hide pattern as the other binders, with an extra birth-date line.
     */
    private void bindIdCard(Context context, IDsTabletCursorAdapter$IDCardViewHolder viewHolder, IdCard idCard) {
        viewHolder.title.setText(R.string.id_card);
        if (StringUtils.isNotEmpty(idCard.getResolvedFullname())) {
            viewHolder.owner.setVisibility(View.VISIBLE);
            viewHolder.owner.setText(idCard.getResolvedFullname());
        } else {
            viewHolder.owner.setVisibility(View.GONE);
        }

        // The birth date is a numeric string parsed to a long and passed to
        // StringUtils.formatDate. For example, "abc" throws NumberFormatException, and "0" or "-5"
        // fail the greater-than-zero check; in each case the line is hidden rather than showing a
        // bad date.
        if (StringUtils.isNotEmpty(idCard.getDateOfBirth())) {
            try {
                long dateOfBirth = Long.parseLong(idCard.getDateOfBirth());
                if (dateOfBirth > 0) {
                    viewHolder.birthDate.setVisibility(View.VISIBLE);
                    viewHolder.birthDate.setText(StringUtils.formatDate(dateOfBirth));
                } else {
                    viewHolder.birthDate.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                viewHolder.birthDate.setVisibility(View.GONE);
            }
        } else {
            viewHolder.birthDate.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(idCard.getNumber())) {
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.number.setText(idCard.getNumber());
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }

        if (idCard.isMalformed()) {
            viewHolder.overlayText.setText(R.string.incomplete);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else if (idCard.isExpired()) {
            viewHolder.overlayText.setText(R.string.item_expired);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else if (idCard.isInFuture()) {
            viewHolder.overlayText.setText(R.string.item_expiring_soon);
            viewHolder.overlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.overlay.setVisibility(View.GONE);
        }
    }

    /**
     * A passport row has no number field. The owner line shows the full name, falls back to the
     * passport number when the name is empty, and is hidden only when both are empty.
     */
    private void bindPassport(Context context, IDsTabletCursorAdapter$PassportViewHolder viewholder,
                              Passport passport) {
        viewholder.title.setText(R.string.passport);
        if (StringUtils.isNotEmpty(passport.getResolvedFullName())) {
            viewholder.owner.setVisibility(View.VISIBLE);
            viewholder.owner.setText(passport.getResolvedFullName());
        } else if (StringUtils.isNotEmpty(passport.getNumber())) {
            viewholder.owner.setVisibility(View.VISIBLE);
            viewholder.owner.setText(passport.getNumber());
        } else {
            viewholder.owner.setVisibility(View.GONE);
        }

        if (passport.isNumberInvalid()) {
            viewholder.overlayText.setText(R.string.incomplete);
            viewholder.overlay.setVisibility(View.VISIBLE);
        } else if (passport.isExpired()) {
            viewholder.overlayText.setText(R.string.item_expired);
            viewholder.overlay.setVisibility(View.VISIBLE);
        } else if (passport.isValidNow()) {
            viewholder.overlayText.setText(R.string.item_expiring_soon);
            viewholder.overlay.setVisibility(View.VISIBLE);
        } else {
            viewholder.overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Title, owner and number follow the same recycle-safe show-or-hide pattern as the other
     * binders.
     */
    private void bindSocialSecurity(Context context, IDsTabletCursorAdapter$SocialSecurityViewHolder viewholder,
                                    SocialSecurityStatement socialSecurityStatement) {
        viewholder.title.setText(R.string.social_security);

        if (StringUtils.isNotEmpty(socialSecurityStatement.getResolvedFullName())) {
            viewholder.owner.setVisibility(View.VISIBLE);
            viewholder.owner.setText(socialSecurityStatement.getResolvedFullName());
        } else {
            viewholder.owner.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(socialSecurityStatement.getSocialSecurityNumber())) {
            viewholder.number.setVisibility(View.VISIBLE);
            // The number is only ever displayed after passing through StringUtils.mask, with the
            // arguments given here.
            viewholder.number.setText(StringUtils.mask(socialSecurityStatement.getSocialSecurityNumber(), 4, " ", "X"));
        } else {
            viewholder.number.setVisibility(View.GONE);
        }

        // The incomplete overlay shows when lacksIdentityData() returns true.
        if (socialSecurityStatement.lacksIdentityData()) {
            viewholder.overlayText.setText(R.string.incomplete);
            viewholder.overlay.setVisibility(View.VISIBLE);
        } else {
            viewholder.overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 0 whatever the section.
     */
    @Override
    public long a(int section) {
        return 0;
    }

    // The header is an empty spacer; building it also hides the placeholder view.
    @Override
    public View a(int section, View convertView, ViewGroup parent, boolean isSticky) {
        // convertView is ignored and a new frame is built on each call. It has width 0, and its
        // height is the pixel size of list_payments_gridview_padding_top, read through
        // CurrentSession's context.
        FrameLayout answer = new FrameLayout(CurrentSession.getContext());
        answer.setLayoutParams(new FrameLayout.LayoutParams(0,
                CurrentSession.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.list_payments_gridview_padding_top)));
        // The null check lets the adapter be built without a placeholder view.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        return answer;
    }

    /**
     * When given a null view, it inflates one through newView with no parent, so the holder tag
     * exists before binding. The type tag is rewritten on every bind because a recycled view may
     * last have shown a different row. The cursor must have _id and uid columns.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (view == null) {
            view = newView(context, cursor, null);
        }
        // Column 0 must hold an ItemType2 ordinal; a value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        ItemType2 iType = ItemType2.values()[cursor.getInt(0)];
        view.setTag(R.id.VIEW_ITEM_TYPE, iType);
        view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex("_id")));
        view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));
        bindViewHolder(context, iType, view, cursor);
    }

    // Items are grouped by type in this order; each bound is the running total of the counts.
    @Override
    public int getItemViewType(int position) {
        // All four keys must be present, because get returns null for a missing key and unboxing
        // that null throws NullPointerException. The fiscal count is never read: every position at
        // or past the fourth bound is type 4.
        int idcount = itemCounts.get(ItemType2.IdCard.toString());
        int passportCount = idcount + itemCounts.get(ItemType2.Passport.toString());
        int drivingcount = passportCount + itemCounts.get(ItemType2.DriverLicence.toString());
        int socialSecurityCount = drivingcount + itemCounts.get(ItemType2.SocialSecurityStatement.toString());

        // Example: 2 ID cards, 1 passport, 0 licences and 3 social security statements give bounds
        // 2, 3, 3 and 6. Position 2 is type 1, position 3 skips the empty licence range and is
        // type 3, and position 6 or beyond is type 4.
        if (position < idcount) {
            return 0;
        } else if (position >= idcount && position < passportCount) {
            return 1;
        } else if (position >= passportCount && position < drivingcount) {
            return 2;
        } else if (position >= drivingcount && position < socialSecurityCount) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Must stay in step with getItemViewType, which returns values 0 to 4.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Inflates without attaching to parent, which is null when called from bindView. The holder is
     * stored at once so that bindViewHolder can find it by tag.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ItemType2 itemType = ItemType2.values()[cursor.getInt(0)];
        View answer = inflater.inflate(getLayoutId(itemType), parent, false);
        answer.setTag(R.id.VIEW_ITEM_TYPE, itemType);
        answer.setTag(R.id.view_holder_pattern_tag, createViewHolder(itemType, answer));
        return answer;
    }
}
