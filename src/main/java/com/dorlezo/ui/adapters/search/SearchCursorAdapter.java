/*
 * Binds the rows of a search Cursor to list items grouped under headers by item type. newView
 * inflates the search row and attaches a ViewHolder. bindView reads the type from column 0, tags
 * the row with its id, uid and type, shows a header only where a section starts, fills two lines
 * from the formatters and picks an icon for the type. bindHeader uses a SectionIndexer built from
 * the current cursor; the constructor, changeCursor and swapCursor each rebuild it for the cursor
 * they receive.
 */
package com.dorlezo.ui.adapters.search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.BankStatement;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.ui.adapters.search.formatter.SearchItemLine1Formatter;
import com.dorlezo.ui.adapters.search.formatter.SearchItemLine2Formatter;
import com.dorlezo.ui.widgets.lists.pinned.CursorSectionIndexer;
import com.dorlezo.util.StringUtils;

public class SearchCursorAdapter extends CursorAdapter {

    private ImageLoader imageLoader;
    /**
     * Null whenever the cursor is null, because createSectionIndexer returns null for a null
     * cursor.
     */
    private SectionIndexer sectionIndexer;

    public SearchCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        sectionIndexer = createSectionIndexer(cursor);

        imageLoader = new ImageLoader(context.getApplicationContext());
        imageLoader.setCacheEnabled(true);
        imageLoader.setPlaceholder(R.drawable.impala_small);
        imageLoader.setTransformation(1);
        int borderRadius = context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius);
        imageLoader.setTransformationArgs(new Object[]{borderRadius});
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        SearchCursorAdapter$ViewHolder viewHolder = (SearchCursorAdapter$ViewHolder) convertView.getTag(R.id.view_holder_pattern_tag);

        // Column 0 must hold an ItemType2 ordinal: a value of 2 selects the third constant, so
        // reordering the enum changes each row's type. A value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        ItemType2 itemType = ItemType2.values()[cursor.getInt(0)];
        int itemId = cursor.getInt(cursor.getColumnIndex("_id"));
        String uid = cursor.getString(cursor.getColumnIndex("uid"));
        // The database id, uid and type are stored on the row view so they can be read back from
        // the view alone, without the cursor.
        convertView.setTag(R.id.VIEW_DB_ID, itemId);
        convertView.setTag(R.id.VIEW_DB_UID, uid);
        convertView.setTag(R.id.VIEW_ITEM_TYPE, itemType);

        bindHeader(cursor.getPosition(), viewHolder, itemType);

        viewHolder.line1.setText(SearchItemLine1Formatter.formatRow(context, itemType, cursor));
        viewHolder.line2.setText(SearchItemLine2Formatter.formatRow(context, itemType, cursor));

        applyIcon(cursor, itemType, viewHolder.icon);
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // The indexer is rebuilt before the cursor goes to the superclass, so when the list
        // rebinds for the new cursor, bindHeader already sees that cursor's sections.
        sectionIndexer = createSectionIndexer(cursor);
        super.changeCursor(cursor);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        sectionIndexer = createSectionIndexer(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with a null parent; the holder is stored under view_holder_pattern_tag, which
        // bindView reads back.
        View convertView = View.inflate(context, R.layout.list_item_search, null);
        convertView.setTag(R.id.view_holder_pattern_tag, new SearchCursorAdapter$ViewHolder(convertView));

        return convertView;
    }

    private void bindHeader(int position, SearchCursorAdapter$ViewHolder viewHolder, ItemType2 itemType2) {
        // Row 0 is treated as a section start without asking the indexer; it shows the header but
        // hides the separator and spacing that divide later sections.
        if (position == 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
            viewHolder.headerSep.setVisibility(View.GONE);
            viewHolder.headerEasySpacing.setVisibility(View.GONE);
            viewHolder.headerText.setText(itemType2.getTitle());
        } else {
            // A row heads its section when the section's first position is the row itself. For
            // example, with sections starting at rows 0 and 4, row 4 maps to section 1, which
            // starts at 4, so it gets a header. Row 5 also maps to section 1, but 4 is not 5, so
            // its header is hidden.
            int section = sectionIndexer.getSectionForPosition(position);
            int sectionPosition = sectionIndexer.getPositionForSection(section);
            if (sectionPosition == position) {
                viewHolder.header.setVisibility(View.VISIBLE);
                viewHolder.headerSep.setVisibility(View.VISIBLE);
                viewHolder.headerEasySpacing.setVisibility(View.VISIBLE);
                viewHolder.headerText.setText(itemType2.getTitle());
            } else {
                viewHolder.header.setVisibility(View.GONE);
            }
        }
    }

    private SectionIndexer createSectionIndexer(Cursor cursor) {
        return cursor != null ? new CursorSectionIndexer(cursor) : null;
    }

    private void applyIcon(Cursor cursor, ItemType2 itemType, ImageView iconImageView) {
        // Cleared first because the view is recycled, so a tint or background from a previous row
        // must not carry over to types that set none, such as PaymentPaypal.
        iconImageView.clearColorFilter();
        iconImageView.setBackgroundDrawable(null);

        switch (itemType) {
            case Authentifiant:
                // fromCursor builds the domain object from the cursor's current row, which
                // CursorAdapter has moved to this item before calling bindView.
                Authentifiant authentifiant = Authentifiant.fromCursor(cursor);
                iconImageView.setImageResource(R.drawable.default_list_credentials_icon);
                String imageUrl2 = StringUtils.normalizeUrl(authentifiant.getAutologinUrl());
                if (StringUtils.isNotEmpty(imageUrl2)) {
                    // Loading is skipped for an empty normalized URL, which leaves the default
                    // credentials icon; otherwise the URL is also stored on the view under
                    // IMAGE_DOWNLOADED.
                    imageLoader.load(imageUrl2, iconImageView);
                    iconImageView.setTag(R.id.IMAGE_DOWNLOADED, imageUrl2);
                }
                break;
            case PaymentCreditCard:
                PaymentCreditCard paymentCreditCard = PaymentCreditCard.fromCursor(cursor);
                iconImageView.setImageResource(R.drawable.card_default_white);
                iconImageView.setColorFilter(mContext.getResources().getColor(paymentCreditCard.getColor().getColorResId()), PorterDuff.Mode.MULTIPLY);
                break;
            case PaymentPaypal:
                iconImageView.setImageResource(R.drawable.paypal);
                break;
            case Email:
                iconImageView.setImageResource(R.drawable.list_item_email);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case Address:
                iconImageView.setImageResource(R.drawable.list_item_home);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case BankStatement:
                // The fully qualified class name is needed because the local variable named
                // BankStatement is already in scope in its own initializer and would hide the
                // type.
                BankStatement BankStatement = com.dorlezo.core.domain.BankStatement.fromCursor(cursor);
                // The icon comes from the statement's bank and is not tinted.
                iconImageView.setImageResource(BankStatement.getBank().getIconResId());
                break;
            case Company:
                iconImageView.setImageResource(R.drawable.list_item_company);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case PersonalWebsite:
                iconImageView.setImageResource(R.drawable.list_item_website);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case CallaFen:
                CallaFen note = CallaFen.fromCursor(cursor);
                iconImageView.setImageResource(R.drawable.note_mask);
                iconImageView.setColorFilter(mContext.getResources().getColor(note.getType().getColorResId()), PorterDuff.Mode.SRC_ATOP);
                break;
            case Identity:
                iconImageView.setImageResource(R.drawable.list_item_name);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case Phone:
                iconImageView.setImageResource(R.drawable.list_item_phone);
                iconImageView.setColorFilter(mContext.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
                break;
            case IdCard:
                iconImageView.setImageResource(R.drawable.phone_id);
                break;
            case Passport:
                iconImageView.setImageResource(R.drawable.phone_passport);
                break;
            case SocialSecurityStatement:
            case FiscalStatement:
                iconImageView.setImageResource(R.drawable.phone_security_tax);
                break;
            case DriverLicence:
                iconImageView.setImageResource(R.drawable.phone_drivinglicence);
                break;
            // Types without a case show no image.
            default:
                iconImageView.setImageDrawable(null);
                break;
        }
    }
}
