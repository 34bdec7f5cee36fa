/*
 * Renders a cursor of stored credit cards, PayPal accounts and bank statements as rows with an
 * icon and two text lines, grouped into sections with sticky headers. newView inflates a row and
 * attaches a ViewHolder under a tag. bindView then reads the item type from column 0, tags the row
 * with type, id and uid, and dispatches through bindItem to a per-type binder. It finally pads the
 * last row of each section. The header methods map a position to its section index and build a
 * header titled from that section's name.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.domain.BankStatement;
import com.dorlezo.core.domain.CardColor;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.PaymentPaypal;
import com.dorlezo.util.StringUtils;

import java.util.LinkedHashMap;

public class PaymentsListPhoneAdapter extends SectionedCursorAdapter implements SectionIndexer, com.tonicartos.widget.stickygridheaders.t {
    /**
     * Separator whose visibility follows the header's separator flag.
     */
    private View sectionSeparator;
    /**
     * Obtained once in the constructor and reused for both rows and headers.
     */
    private LayoutInflater inflater;

    /**
     * The sections map goes to the superclass, which resolves positions to sections;
     * sectionSeparator may be null, and the header builder checks for that.
     */
    public PaymentsListPhoneAdapter(Context context, Cursor cursor, LinkedHashMap sections, View sectionSeparator) {
        super(context, cursor, sections);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sectionSeparator = sectionSeparator;
    }

    private void bindItem(Context context, ItemType2 type, ViewHolder holder, Cursor cursor) {
        // For any other type nothing is bound, so the row's views keep whatever they last held.
        switch (type) {
            case PaymentCreditCard:
                bindCreditCard(context, holder, PaymentCreditCard.fromCursor(cursor));
                break;
            case PaymentPaypal:
                bindPaypal(context, holder, PaymentPaypal.fromCursor(cursor));
                break;
            case BankStatement:
                bindBankStatement(context, holder, BankStatement.fromCursor(cursor));
                break;
            default:
        }


    }

    private void bindBankStatement(Context context, ViewHolder holder, BankStatement bankStatement) {
        Drawable d = context.getResources().getDrawable(R.drawable.list_payments_icon_background_full);
        // MULTIPLY tints the drawable's light areas with the bank account colour.
        d.setColorFilter(context.getResources().getColor(R.color.bank_account_background), PorterDuff.Mode.MULTIPLY);

        holder.iconFrame.setBackgroundDrawable(d);
        holder.icon.setBackgroundColor(context.getResources().getColor(R.color.bank_account_background));

        // -1 means the bank has no logo for coloured backgrounds, so the generic bank account
        // image is used instead.
        if (bankStatement.getBank().getColoredBackgroundLogo() == -1) {
            holder.icon.setImageResource(R.drawable.bank_account);
        } else {
            holder.icon.setImageResource(bankStatement.getBank().getColoredBackgroundLogo());
        }
        // Set explicitly because a recycled row may come from bindCreditCard, which can make the
        // icon invisible.
        holder.icon.setVisibility(View.VISIBLE);

        //line 1
        holder.line1.setText(StringUtils.isNotEmpty(bankStatement.getName()) ? bankStatement.getName().trim() : context.getString(R.string.bank_statement));

        //line2
        if (!bankStatement.hasData()) {
            // When hasData() is false the row shows "incomplete"; otherwise it shows the trimmed
            // owner, or nothing when only the IBAN or BIC is set.
            holder.line2.setText((R.string.incomplete));
        } else {
            holder.line2.setText(StringUtils.isNotEmpty(bankStatement.getOwner()) ? bankStatement.getOwner().trim() : "");
        }
    }

    private void bindCreditCard(Context context, ViewHolder holder, PaymentCreditCard currentCreditCard) {
        // White cards use the bank's white-background logo and all other colours the
        // coloured-background one; -1 from either means no logo.
        CardColor cardColor = currentCreditCard.getColor();
        int bankLogo;
        if (cardColor == CardColor.Color_WHITE) {
            bankLogo = currentCreditCard.getBank().getWhiteBackgroundLogo();
        } else {
            bankLogo = currentCreditCard.getBank().getColoredBackgroundLogo();
        }

        if (bankLogo != -1) {
            holder.icon.setImageResource(bankLogo);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            holder.icon.setVisibility(View.INVISIBLE);
        }

        // Four backgrounds: white with no logo uses card_default_white untinted; white with a logo
        // uses the empty background tinted with the border colour; coloured with no logo uses
        // card_default tinted with the card colour; coloured with a logo uses the full background
        // tinted the same way.
        if (cardColor == CardColor.Color_WHITE) {
            Drawable d;
            if (bankLogo == -1) {
                d = context.getResources().getDrawable(R.drawable.card_default_white);
            } else {
                d = context.getResources().getDrawable(R.drawable.list_payments_icon_background_empty);
                d.setColorFilter(context.getResources().getColor(R.color.list_credentials_icon_border), PorterDuff.Mode.MULTIPLY);
            }
            holder.iconFrame.setBackgroundDrawable(d);
        } else {
            Drawable d;
            if (bankLogo == -1) {
                d = context.getResources().getDrawable(R.drawable.card_default);
                // mutate gives this drawable its own state, so the tint is not shared with other
                // drawables loaded from the same resource.
                d = d.mutate();
            } else {
                d = context.getResources().getDrawable(R.drawable.list_payments_icon_background_full);
            }
            d.setColorFilter(context.getResources().getColor(cardColor.getColorRes()), PorterDuff.Mode.MULTIPLY);
            holder.iconFrame.setBackgroundDrawable(d);
        }

        // The icon background always takes the card colour, including for white cards.
        holder.icon.setBackgroundColor(context.getResources().getColor(cardColor.getColorRes()));

        // line 1
        holder.line1.setText(StringUtils.isNotEmpty(currentCreditCard.getName()) ? currentCreditCard.getName().trim() : context
                .getString(R.string.creditcard));
        // line 2

        if (currentCreditCard.isNumberInvalid()) {
            // incomplete
            holder.line2.setText(R.string.incomplete);
        } else if (currentCreditCard.isExpired()) {
            // expired
            holder.line2.setText(context.getString(R.string.item_expired));
        } else if (currentCreditCard.isExpiringSoon()) {
            // expiring soon
            holder.line2.setText(context.getString(R.string.item_expiring_soon));
        } else {
            holder.line2.setText(StringUtils.mask(currentCreditCard.getCardNumber(), 4, " ", "X"));
        }
    }

    private void bindPaypal(Context context, ViewHolder holder, PaymentPaypal paypal) {
        // PayPal rows have a fixed look that does not depend on the account: a border-tinted empty
        // background, a white icon background and the PayPal logo.
        Drawable d = context.getResources().getDrawable(R.drawable.list_payments_icon_background_empty);
        d.setColorFilter(context.getResources().getColor(R.color.list_credentials_icon_border), PorterDuff.Mode.MULTIPLY);
        holder.iconFrame.setBackgroundDrawable(d);
        holder.icon.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.icon.setImageResource(R.drawable.paypal);
        holder.icon.setVisibility(View.VISIBLE);

        if (StringUtils.isNotEmpty(paypal.getName())) {
            holder.line1.setText(paypal.getName().trim());
        } else {
            holder.line1.setText(R.string.paypal);
        }
        // The trimmed login2 is shown only when no credentials are missing.
        if (paypal.hasMissingCredentials()) {
            holder.line2.setText(R.string.incomplete);
        } else {
            holder.line2.setText(paypal.getLogin2().trim());
        }
    }

    /**
     * Adds extra bottom padding to the last item of a section.
     */
    private void applyBottomPadding(View view, int pos, int count, int basePadding, int extraBottomPadding) {
        // A row is last in its section when it is the cursor's last row, or when the next position
        // is where a new section starts. With sections starting at 0 and 3 and count 5, pos 2 gets
        // the extra padding because section start 3 equals pos+1, and pos 4 gets it because pos+1
        // equals count. The count test comes first, so no lookup is made past the end.
        if (pos + 1 == count || getPositionForSection(getSectionForPosition(pos + 1)) == pos + 1) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + extraBottomPadding);
        } else {
            // Reset to the base value because a recycled view may still carry the extra padding.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding);
        }
    }

    private String getSectionTitle(int position) {
        // The position gives a section index, which indexes getSections(); that key is cast to
        // String, turned into a display name by getSectionName, then formatted.
        return StringUtils.formatTitle(getSectionName((String) getSections()[getSectionForPosition(position)]));
    }

    /**
     * Header id of an item: the index of its section, or 0 if it cannot be determined.
     */
    @Override
    public long a(int pos) {
        // If the section lookup throws, the exception is swallowed and 0 is returned, so the item
        // falls under the first header id.
        long sectionId = 0;
        try {
            sectionId = getSectionForPosition(pos);
        } catch (Exception e) {
        }
        return sectionId;
    }

    /**
     * Builds the header view for the section of the given item and shows or hides the separator.
     */
    @Override
    public View a(int item, View convertView, ViewGroup parent, boolean showSeparator) {
        // A new header is inflated on every call; convertView is never reused.
        final View headerView = inflater.inflate(R.layout.list_payments_item_header, parent, false);
        // The header's own separator is always hidden; only the external sectionSeparator view
        // follows showSeparator.
        headerView.findViewById(R.id.list_payments_separator).setVisibility(View.GONE);
        ((TextView) headerView.findViewById(R.id.list_payments_item_header_text)).setText(getSectionTitle(item));
        if (sectionSeparator != null) {
            sectionSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        }
        return headerView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A null view gets a fresh row from newView with no parent.
        if (view == null) {
            view = newView(context, cursor, null);
        }

        ViewHolder holder = (ViewHolder) view.getTag(R.id.view_holder_pattern_tag);
        // Column 0 holds the ItemType2 ordinal; a value outside the enum's range throws.
        ItemType2 type = ItemType2.values()[cursor.getInt(0)];
        view.setTag(R.id.VIEW_ITEM_TYPE, type);
        // Type, database id and uid are stored on the view so they can be read back from it
        // without the cursor.
        view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)));
        view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));
        bindItem(context, type, holder, cursor);
        // The last row of a section gets a bottom padding equal to the item padding plus the grid
        // view's left-padding dimension.
        applyBottomPadding(view, cursor.getPosition(), cursor.getCount(),
                context.getResources().getDimensionPixelSize(R.dimen.list_payments_item_padding_bottom),
                context.getResources().getDimensionPixelSize(R.dimen.list_payments_gridview_padding_left));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_payments_item_layout, parent, false);
        // The holder is kept under a tag so bindView can reach the child views without looking
        // them up again.
        view.setTag(R.id.view_holder_pattern_tag, new ViewHolder(view));
        return view;
    }

    /**
     * Fields are package-private so the generated injector in this package can assign and clear
     * them directly.
     */
    static class ViewHolder {

        @InjectView(R.id.list_payments_item_icon_frame)
        FrameLayout iconFrame;
        @InjectView(R.id.list_payments_item_icon)
        ImageView icon;
        @InjectView(R.id.list_payments_item_line1)
        TextView line1;
        @InjectView(R.id.list_payments_item_line2)
        TextView line2;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

    }
}
