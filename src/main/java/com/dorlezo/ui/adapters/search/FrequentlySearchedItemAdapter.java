/*
 * Lists DataIdentifier items as search rows, each with two formatted text lines and a
 * type-specific icon. getView reuses or creates a row that carries a ViewHolder tag. bindItem maps
 * the item's table name to an ItemType2, fills both lines from the search formatters, and calls
 * applyIcon. applyIcon chooses a drawable and tint for each type, and for credentials hands the
 * site URL to an ImageLoader that all rows share.
 */
package com.dorlezo.ui.adapters.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.PaymentCreditCard;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.ui.adapters.search.formatter.SearchItemLine1Formatter;
import com.dorlezo.ui.adapters.search.formatter.SearchItemLine2Formatter;
import com.dorlezo.util.StringUtils;

import java.util.List;

public class FrequentlySearchedItemAdapter extends ArrayAdapter<DataIdentifier> {

	private int layoutResId;
	private Context context;
	/**
	 * Set up once in the constructor with caching, the small placeholder, and transformation 1,
	 * which takes the icon corner radius in pixels as its only argument.
	 */
	private ImageLoader imageLoader;

	public FrequentlySearchedItemAdapter(Context context, int layoutResId, List<DataIdentifier> items) {
		super(context, layoutResId, items);
		this.context = context;
		this.layoutResId = layoutResId;

		imageLoader = new ImageLoader(context.getApplicationContext());
		imageLoader.setCacheEnabled(true);
		imageLoader.setPlaceholder(R.drawable.impala_small);
		imageLoader.setTransformation(1);
		int borderRadius = context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius);
		imageLoader.setTransformationArgs(new Object[]{borderRadius});
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = createView();
		}

		bindItem(convertView, getItem(position));
		return convertView;
	}

	private View createView() {
		// Inflated without a parent, so no layout params from the list are applied at inflation.
		View convertView = View.inflate(getContext(), layoutResId, null);
		convertView.setTag(R.id.view_holder_pattern_tag, new FrequentlySearchedItemAdapter$ViewHolder(convertView));

		return convertView;
	}

	private void bindItem(View convertView, DataIdentifier dataIdentifier) {
		FrequentlySearchedItemAdapter$ViewHolder viewHolder = (FrequentlySearchedItemAdapter$ViewHolder) convertView.getTag(R.id.view_holder_pattern_tag);
		// valueOf needs the table name to match an ItemType2 constant name exactly, including
		// case; any other name throws IllegalArgumentException.
		ItemType2 itemType = ItemType2.valueOf(dataIdentifier.getTableName());

		// Formatter output is trimmed so that leading or trailing whitespace does not shift the
		// text.
		viewHolder.line1.setText(SearchItemLine1Formatter.formatItem(getContext(), itemType, dataIdentifier).trim());
		viewHolder.line2.setText(SearchItemLine2Formatter.formatItem(getContext(), itemType, dataIdentifier).trim());

		applyIcon(dataIdentifier, itemType, viewHolder.icon);
	}

	private void applyIcon(DataIdentifier dataIdentifier, ItemType2 type, ImageView iconImageView) {
		// Clearing comes first because the ImageView is recycled. Otherwise an Email row tinted
		// blue and then reused for PaymentPaypal would show the PayPal image tinted, since that
		// case sets no filter.
		iconImageView.clearColorFilter();
		iconImageView.setBackgroundDrawable(null);

		switch (type) {
		case Authentifiant:
			// The cast assumes that an item whose table name is Authentifiant is an Authentifiant
			// instance; the casts below make the same assumption for their own types.
			Authentifiant authentifiant = (Authentifiant)dataIdentifier;
			// The default icon is set first so it remains when the normalized URL is empty;
			// otherwise the loader gets the view, and the URL is stored on it under
			// IMAGE_DOWNLOADED.
			iconImageView.setImageResource(R.drawable.default_list_credentials_icon);
			String imageUrl2 = StringUtils.normalizeUrl(authentifiant.getAutologinUrl());
			if (StringUtils.isNotEmpty(imageUrl2)) {
				imageLoader.load(imageUrl2, iconImageView);
				iconImageView.setTag(R.id.IMAGE_DOWNLOADED, imageUrl2);
			}
			break;
		case PaymentCreditCard:
			PaymentCreditCard paymentCreditCard = (PaymentCreditCard)dataIdentifier;
			iconImageView.setImageResource(R.drawable.card_default_white);
			// MULTIPLY tints the white card drawable with the card's own color resource.
			iconImageView.setColorFilter(context.getResources().getColor(paymentCreditCard.getColor().getColorResId()), PorterDuff.Mode.MULTIPLY);
			break;
		case PaymentPaypal :
			iconImageView.setImageResource(R.drawable.paypal);
			break;
		case Email:
			iconImageView.setImageResource(R.drawable.list_item_email);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case Address:
			iconImageView.setImageResource(R.drawable.list_item_home);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case BankStatement:
			iconImageView.setImageResource(R.drawable.bank_account);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case Company:
			iconImageView.setImageResource(R.drawable.list_item_company);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case PersonalWebsite:
			iconImageView.setImageResource(R.drawable.list_item_website);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case CallaFen:
			CallaFen note = (CallaFen)dataIdentifier;
			iconImageView.setImageResource(R.drawable.note_mask);
			// The tint comes from the note's type, so notes of different types get different
			// colors.
			iconImageView.setColorFilter(context.getResources().getColor(note.getType().getColorResId()), PorterDuff.Mode.SRC_ATOP);
			break;
		case Identity:
			iconImageView.setImageResource(R.drawable.list_item_name);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case Phone:
			iconImageView.setImageResource(R.drawable.list_item_phone);
			iconImageView.setColorFilter(context.getResources().getColor(R.color.dorlezo_blue), PorterDuff.Mode.SRC_ATOP);
			break;
		case IdCard:
			iconImageView.setImageResource(R.drawable.phone_id);
			break;
		case Passport:
			iconImageView.setImageResource(R.drawable.phone_passport);
			break;
		case SocialSecurityStatement:
		// Both statement types share one icon.
		case FiscalStatement:
			iconImageView.setImageResource(R.drawable.phone_security_tax);
			break;
		case DriverLicence:
			iconImageView.setImageResource(R.drawable.phone_drivinglicence);
			break;
		// Types without a case show no image, and the clearing above leaves the view empty.
		default:
			iconImageView.setImageDrawable(null);
			break;
		}
	}
}
