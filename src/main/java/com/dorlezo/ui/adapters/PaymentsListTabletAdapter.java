/*
 * Shows a cursor of saved payment methods, with one row layout each for credit cards, PayPal
 * accounts and bank accounts. newView reads the ItemType2 ordinal from column 0, inflates the
 * matching layout and tags the view with its type and a new holder. bindView reads that column
 * again, builds the domain object and fills the holder through the bind method for that type.
 * getItemViewType instead derives the type from position and section counts, so the cursor must
 * list credit cards first, then PayPal, then bank accounts.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;
import com.dorlezo.core.domain.BankStatement;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.PaymentPaypal;
import com.dorlezo.core.domain.CardColor;
import com.dorlezo.core.domain.CardType;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.util.StringUtils;

import java.util.LinkedHashMap;

public class PaymentsListTabletAdapter extends SectionedCursorAdapter
        implements com.tonicartos.widget.stickygridheaders.t {

    /**
     * Created once from the constructor's context and reused by newView for every row.
     */
    private LayoutInflater inflater;
    /**
     * Optional caller-supplied view, which is hidden on each header request.
     */
    private View headerLayout;

    /**
     * getItemViewType reads counts from the superclass's sectionSizes under the names of
     * PaymentCreditCard and PaymentPaypal. A missing entry unboxes null and throws.
     */
    public PaymentsListTabletAdapter(Context context, Cursor cursor, LinkedHashMap<String, Integer> cards, View headerView) {
        super(context, cursor, cards);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headerLayout = headerView;
    }

    /**
     * Any item type other than the three handled here returns 0.
     */
    private int getLayoutResource(ItemType2 itemType) {
        int layoutId = 0;
        switch (itemType) {
            case PaymentCreditCard:
                layoutId = R.layout.list_payments_item_credit_card;
                break;
            case PaymentPaypal:
                layoutId = R.layout.list_payments_item_paypal;
                break;
            case BankStatement:
                layoutId = R.layout.list_payments_item_bank_account;
                break;
        }
        return layoutId;
    }

    /**
     * Pairs each type with the holder for the layout that getLayoutResource gives the same type;
     * any other type yields null.
     */
    private Object createViewHolder(ItemType2 itemType, View view) {
        Object viewHolder = null;
        switch (itemType) {
            case PaymentCreditCard:
                viewHolder = new PaymentsListTabletAdapter$CreditCardViewHolder(view);
                break;
            case PaymentPaypal:
                viewHolder = new PaymentsListTabletAdapter$PaypalViewHolder(view);
                break;
            case BankStatement:
                viewHolder = new PaymentsListTabletAdapter$BankAccountViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Tints the background by multiplying it with the card's color, then picks text that contrasts
     * with it. A white card gets dark text and the bank's normal logo; any other color gets light
     * text and the white logo.
     */
    private void bindCreditCardStyle(Context context, PaymentCreditCard cardContent,
                                     PaymentsListTabletAdapter$CreditCardViewHolder viewHolder) {
        CardColor cardColor = cardContent.getColor();
        viewHolder.creditCardLayout.getBackground()
        .setColorFilter(context.getResources().getColor(cardColor.getColorResId()),
                PorterDuff.Mode.MULTIPLY);

        int bankBrandResource = -1;

        if (cardColor == CardColor.Color_WHITE) {
            viewHolder.creditCardNumber.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_black));
            viewHolder.expirationDate.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_black));
            viewHolder.owner.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_black));
            viewHolder.creditCardName.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_black_transparent));
            viewHolder.validThru.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_black_transparent));

            bankBrandResource = cardContent.getBank().getLogoResId();

        } else {
            viewHolder.creditCardNumber.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_white));
            viewHolder.expirationDate.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_white));
            viewHolder.owner.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_white));
            viewHolder.creditCardName.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_white_transparent));
            viewHolder.validThru.setTextColor(context.getResources().getColor(
                    R.color.credit_card_font_white_transparent));
            bankBrandResource = cardContent.getBank().getWhiteLogoResId();
        }

        if (bankBrandResource != -1) {
            viewHolder.bankLogo.setImageResource(bankBrandResource);
            viewHolder.bankLogo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the logo's space, so the other card texts do not
            // shift.
            viewHolder.bankLogo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the domain object from the current cursor row and binds it into the holder that
     * newView stored on the view. The view must have been created for the same type, because each
     * getter casts the tag to one holder class.
     */
    private void bindItem(Context context, ItemType2 itemType, View view, Cursor cursor) {

        switch (itemType) {
            case PaymentCreditCard:
                PaymentCreditCard paymentCreditCard = PaymentCreditCard.fromCursor(cursor);
                bindCreditCard(context, getCreditCardHolder(view), paymentCreditCard);
                break;
            case PaymentPaypal:
                PaymentPaypal paymentPaypal = PaymentPaypal.fromCursor(cursor);
                bindPaypal(context, getPaypalViewHolder(view), paymentPaypal);
                break;
            case BankStatement:
                BankStatement bankStatement = BankStatement.fromCursor(cursor);
                bindBankAccount(context, getBankAccountViewHolder(view), bankStatement);
                break;
        }
    }

    private void bindBankAccount(Context context, PaymentsListTabletAdapter$BankAccountViewHolder holder,
                                 BankStatement statement) {
        // A blank name falls back to the generic bank statement label; a name that is present is
        // shown trimmed.
        if (StringUtils.isNotEmpty(statement.getName())) {
            holder.title.setText(statement.getName().trim());
        } else {
            holder.title.setText(R.string.bank_statement);
        }

        if (StringUtils.isNotEmpty(statement.getIban())) {
            String hiddenIban = StringUtils.mask(statement
                    .getIban(), 0, "", "X");
            holder.number.setText(hiddenIban);
            holder.number.setVisibility(View.VISIBLE);
        } else {
            holder.number.setVisibility(View.INVISIBLE);
        }

        if (statement.getBank().getLogoResId() != -1) {
            holder.bankLogo.setImageResource(statement.getBank().getLogoResId());
            holder.bankLogo.setVisibility(View.VISIBLE);
        } else {
            holder.bankLogo.setVisibility(View.INVISIBLE);
        }

        // An empty owner clears any text left on a recycled view.
        if (StringUtils.isNotEmpty(statement.getOwner())) {
            holder.owner.setText(statement.getOwner().trim());
        } else {
            holder.owner.setText("");
        }

        // This runs after the owner is set, so a statement without data shows the incomplete label
        // in place of any owner text.
        if (!statement.hasData()) {
            holder.owner.setText(R.string.incomplete);
        }
    }

    private void bindCreditCard(Context context, PaymentsListTabletAdapter$CreditCardViewHolder holder,
                                PaymentCreditCard creditCard) {

        // Style runs first, so the colors and the bank logo are set before the texts below are
        // filled.
        bindCreditCardStyle(context, creditCard, holder);

        if (creditCard.getCardType() == CardType.UNKNOWN) {
            holder.cardTypeLogo.setVisibility(View.INVISIBLE);
        } else {
            holder.cardTypeLogo.setImageResource(creditCard.getCardType().getIconResId());
            holder.cardTypeLogo.setVisibility(View.VISIBLE);
        }


        holder.creditCardName.setText(StringUtils.isNotEmpty(creditCard.getName()) ?
                creditCard.getName().trim() : context.getString(R.string.creditcard));

        // Both flags stay false unless both expiry parts are present, so a card without a date
        // never shows the expired or expiring-soon overlay.
        boolean expired = false;
        boolean expiringSoon = false;

        if (StringUtils.isNotEmpty(creditCard.getExpMonth()) && StringUtils.isNotEmpty(creditCard.getExpYear())) {
            // Keeps the year from index 2 onward: month 07 and year 2026 become 07/26. A year
            // shorter than two characters makes substring throw.
            holder.expirationDate.setText(creditCard.getExpMonth() + "/" + creditCard.getExpYear()
                    .substring(2));
            expired = creditCard.isExpired();
            expiringSoon = creditCard.isExpiringSoon();
        }

        if (StringUtils.isNotEmpty(creditCard.getCardNumber())) {
            String hiddenCardNumber = StringUtils.mask(creditCard
                    .getCardNumber(), 4, context.getString(R.string.credit_card_number_separator), "X");
            holder.creditCardNumber.setText(hiddenCardNumber);
            holder.creditCardNumber.setVisibility(View.VISIBLE);
        } else {
            holder.creditCardNumber.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotEmpty(creditCard.getOwner())) {
            holder.owner.setText(creditCard.getOwner().trim());
            holder.owner.setVisibility(View.VISIBLE);
        } else {
            holder.owner.setVisibility(View.INVISIBLE);
        }

        // An invalid number takes priority over expired, which takes priority over expiring soon.
        // When none of them holds, the text is left unchanged, but the overlay is then hidden.
        boolean incomplete = creditCard.isNumberInvalid();
        // The holder keeps no field for the overlay's text view, so it is looked up inside
        // expiredOverlay on every bind.
        TextView overlayText = ((TextView) ButterKnife.findById(holder.expiredOverlay, R.id.overlay_text));
        if (incomplete) {
            overlayText.setText(R.string.incomplete);
        } else if (expired) {
            overlayText.setText(R.string.item_expired);
        } else if (expiringSoon) {
            overlayText.setText(R.string.item_expiring_soon);
        }

        holder.expiredOverlay.setVisibility((expired || expiringSoon || incomplete) ? View.VISIBLE : View.GONE);
    }

    private void bindPaypal(Context context, PaymentsListTabletAdapter$PaypalViewHolder holder, PaymentPaypal paypal) {
        // trim is only used for the emptiness test; the untrimmed name is what gets displayed. A
        // null name falls back to the default title.
        holder.title.setText(paypal.getName() != null && StringUtils.isNotEmpty(paypal.getName().trim()) ?
                paypal.getName() : context.getString(R.string.paypal));

        // The login is written only when present; missing credentials then replace it with the
        // incomplete label.
        if (StringUtils.isNotEmpty(paypal.getLogin2())) {
            holder.email.setText(paypal.getLogin2().trim());
        }

        if (paypal.hasMissingCredentials()) {
            holder.email.setText(R.string.incomplete);
        }
    }

    /**
     * Each getter casts the holder stored by newView, so a view inflated for another type throws
     * ClassCastException.
     */
    private PaymentsListTabletAdapter$CreditCardViewHolder getCreditCardHolder(View view) {
        return (PaymentsListTabletAdapter$CreditCardViewHolder) view.getTag(R.id.view_holder_pattern_tag);
    }

    private PaymentsListTabletAdapter$PaypalViewHolder getPaypalViewHolder(View view) {
        return (PaymentsListTabletAdapter$PaypalViewHolder) view.getTag(R.id.view_holder_pattern_tag);
    }

    private PaymentsListTabletAdapter$BankAccountViewHolder getBankAccountViewHolder(View view) {
        return (PaymentsListTabletAdapter$BankAccountViewHolder) view.getTag(R.id.view_holder_pattern_tag);
    }

    /**
     * All positions get the same value, so every row falls into one group.
     */
    @Override
    public long a(int position) {
        return 0; //we have only one category.
    }

    /**
     * Builds a new empty FrameLayout on every call, and never uses convertView or mIsSticky. It
     * has width 0 and a height equal to the list_payments_gridview_padding_top dimension. It also
     * hides headerLayout whenever one was given.
     */
    @Override
    public View a(int position, View convertView, ViewGroup parent, boolean mIsSticky) {
        FrameLayout frameLayout = new FrameLayout(CurrentSession.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, CurrentSession.getContext().getResources()
                .getDimensionPixelSize(R.dimen.list_payments_gridview_padding_top));
        frameLayout.setLayoutParams(layoutParams);
        if (headerLayout != null) {
            headerLayout.setVisibility(View.GONE);
        }

        return frameLayout;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Column 0 holds the ItemType2 ordinal; for example, 2 selects ItemType2.values()[2]. A
        // value outside the enum throws ArrayIndexOutOfBoundsException.
        ItemType2 itemType = ItemType2.values()[cursor.getInt(0)];
        if (view == null) {
            view = newView(context, cursor, null);
        }

        // The cursor must have the _id and uid columns, whose values are kept on the row as tags.
        view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex(BaseColumns._ID)));
        view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));

        bindItem(context, itemType, view, cursor);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 credit cards and 2 PayPal accounts, creditCardsNumber is 3 and paypalNumber is 5.
        // Positions 0 to 2 then return 0, positions 3 and 4 return 1, and positions from 5 onward
        // return 2.
        int creditCardsNumber = (Integer) sectionSizes.get(ItemType2.PaymentCreditCard.toString());
        int paypalNumber = (Integer) sectionSizes.get(ItemType2.PaymentPaypal.toString()) + creditCardsNumber;

        if (position < creditCardsNumber) {
            return 0;

        } else if (position >= creditCardsNumber && position < paypalNumber) {
            return 1;

        } else {
            return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per layout, and getItemViewType returns only 0, 1 or 2.
        return 3;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ItemType2 itemType = ItemType2.values()[cursor.getInt(0)];
        // With attachToRoot false, parent supplies layout parameters but the row is not added to
        // it.
        View view = inflater.inflate(getLayoutResource(itemType), parent, false);

        // The holder is made once per inflated view, so binding a recycled view reuses it.
        view.setTag(R.id.VIEW_ITEM_TYPE, itemType);
        view.setTag(R.id.view_holder_pattern_tag, createViewHolder(itemType, view));
        return view;
    }

}
