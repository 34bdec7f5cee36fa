/*
 * Shows records from a cursor as rows with an icon and two text lines, grouped under section
 * headers. bindView reads the record type from column 0 and tags the row with that type plus its
 * _id and uid. bindHolder then builds the matching domain object from the cursor and fills the row
 * through that type's formatter and icon. Section lookups and category titles come from
 * SectionedCursorAdapter, given the sectionCounts map. Headers are drawn by the a methods, which
 * show the optional separatorView only while a header is sticky.
 */
package com.dorlezo.ui.adapters.ids;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.core.domain.DataItemType;
import com.dorlezo.core.domain.DriverLicence;
import com.dorlezo.core.domain.FiscalStatement;
import com.dorlezo.core.domain.IdCard;
import com.dorlezo.core.domain.Passport;
import com.dorlezo.core.domain.SocialSecurityStatement;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.adapters.SectionedCursorAdapter;
import com.dorlezo.ui.adapters.search.formatter.DriverLicenceFormatter;
import com.dorlezo.ui.adapters.search.formatter.FiscalStatementFormatter;
import com.dorlezo.ui.adapters.search.formatter.IdCardFormatter;
import com.dorlezo.ui.adapters.search.formatter.PassportFormatter;
import com.dorlezo.ui.adapters.search.formatter.SocialSecurityStatementFormatter;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.t;

import java.util.LinkedHashMap;

public class IDsPhoneCursorAdapter extends SectionedCursorAdapter implements t {

    private LayoutInflater inflater;
    /**
     * A view outside the rows, passed in by the caller and possibly null; header building toggles
     * its visibility.
     */
    private View separatorView;

    public IDsPhoneCursorAdapter(Context context, Cursor c, LinkedHashMap sectionCounts, View separatorView) {
        super(context, c, sectionCounts);
        this.inflater = LayoutInflater.from(context);
        this.separatorView = separatorView;
    }

    /**
     * Only the five listed types are bound; any other type leaves the holder untouched, so a
     * recycled row keeps the text and icon it had before.
     */
    private void bindHolder(Context context, DataItemType itemType, IDsPhoneCursorAdapter$ViewHolder holder, Cursor cursor) {
        switch (itemType) {
            case IdCard:
                IdCard idCard=IdCard.fromCursor(cursor);
                bindIdCard(context, holder, idCard);
                break;

            case Passport:
                Passport passport=Passport.fromCursor(cursor);
                bindPassport(context, holder, passport);
                break;

            case DriverLicence:
                DriverLicence driverLicence=DriverLicence.fromCursor(cursor);
                bindDriverLicence(context, holder, driverLicence);
                break;

            case SocialSecurityStatement:
                SocialSecurityStatement socialSecurityStatement =SocialSecurityStatement.fromCursor(cursor);
                bindSocialSecurityStatement(context, holder, socialSecurityStatement);
                break;

            case FiscalStatement:
                FiscalStatement fiscalStatement =FiscalStatement.fromCursor(cursor);
                bindFiscalStatement(context, holder, fiscalStatement);
                break;

            default:

                break;
        }
    }

    /**
     * Both text lines come from the type's formatter, and the icon is fixed per type.
     */
    private void bindDriverLicence(Context context, IDsPhoneCursorAdapter$ViewHolder holder, DriverLicence item) {
        holder.line1.setText(DriverLicenceFormatter.getFirstLine(context, item));
        holder.line2.setText(DriverLicenceFormatter.getSecondLine(context, item));
        holder.icon.setImageResource(R.drawable.phone_drivinglicence);
    }

    private void bindFiscalStatement(Context context, IDsPhoneCursorAdapter$ViewHolder holder, FiscalStatement item) {
        holder.line1.setText(FiscalStatementFormatter.getFirstLine(context, item));
        holder.line2.setText(FiscalStatementFormatter.getSecondLine(context, item));
        // Fiscal and social security statements share this icon and differ only in their
        // formatters.
        holder.icon.setImageResource(R.drawable.phone_security_tax);
    }

    private void bindIdCard(Context context, IDsPhoneCursorAdapter$ViewHolder holder, IdCard item) {
        holder.line1.setText(IdCardFormatter.getFirstLine(context, item));
        holder.line2.setText(IdCardFormatter.getSecondLine(context, item));
        holder.icon.setImageResource(R.drawable.phone_id);
    }

    private void bindPassport(Context context, IDsPhoneCursorAdapter$ViewHolder holder, Passport item) {
        holder.line1.setText(PassportFormatter.getFirstLine(context, item));
        holder.line2.setText(PassportFormatter.getSecondLine(context, item));
        holder.icon.setImageResource(R.drawable.phone_passport);
    }

    private void bindSocialSecurityStatement(Context context, IDsPhoneCursorAdapter$ViewHolder holder, SocialSecurityStatement item) {
        holder.line1.setText(SocialSecurityStatementFormatter.getFirstLine(context, item));
        holder.line2.setText(SocialSecurityStatementFormatter.getSecondLine(context, item));
        holder.icon.setImageResource(R.drawable.phone_security_tax);
    }

    /**
     * Maps the position to its category code, looks up the display title, then applies
     * StringUtils.formatTitle to it.
     */
    private String getSectionTitle(int position) {
        String sectionTitleCode = (String) getSections()[getSectionForPosition(position)];
        String sectionTitle = getCategoryTitle(sectionTitleCode);
        return StringUtils.formatTitle(sectionTitle);
    }

    // Header id of the item at the given position
    @Override
    public long a(int i) {
        // Any exception from the section lookup is logged, and the header id falls back to 0.
        try {
            return getSectionForPosition(i);
        } catch (Exception e) {
            Logger.log("Exception occured : " + e);
        }
        return 0;
    }

    // Builds the section header view
    @Override
    public View a(int position, View convertView, ViewGroup parent, boolean isSticky) {
        // A new header is inflated on every call, and its own separator is always hidden.
        convertView = inflater.inflate(R.layout.list_item_ids_header, parent, false);
        convertView.findViewById(R.id.list_ids_separator).setVisibility(View.GONE);

        TextView textView = (TextView) convertView.findViewById(R.id.list_ids_item_header_text);
        textView.setText(getSectionTitle(position));
        // The outside separator follows the sticky flag of whichever header was built last.
        if (separatorView != null)
            separatorView.setVisibility(isSticky ? View.VISIBLE : View.GONE);
        return convertView;
    }


    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The view is built with a null parent, so no parent layout parameters apply during
        // inflation.
        if (view == null){
            view = newView(context, cursor, null);
        }

        // Column 0 must hold the ordinal of a DataItemType, so reordering that enum changes how
        // column values decode.
        DataItemType itemType = DataItemType.values()[cursor.getInt(0)];
        view.setTag(R.id.VIEW_ITEM_TYPE, itemType);
        // The _id and uid columns are found by name, not by position as the type column is.
        view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex("_id")));
        view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));

        // The holder comes from the tag that newView sets; a view without that tag yields null
        // here.
        IDsPhoneCursorAdapter$ViewHolder holder = (IDsPhoneCursorAdapter$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        bindHolder(context, itemType, holder, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each row gets a fresh holder tag, so bindView can reuse its view lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_ids_layout, parent, false);
        view.setTag(R.id.view_holder_pattern_tag, new IDsPhoneCursorAdapter$ViewHolder(view));
        return view;
    }
}
