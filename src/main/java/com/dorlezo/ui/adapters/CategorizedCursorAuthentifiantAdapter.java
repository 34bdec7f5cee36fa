/*
 * Binds credential rows from a cursor into a sectioned list, with one row layout per entry and a
 * header view per section. newView inflates the row and stores a view holder in a tag; bindView
 * reads it back and fills the icon, title and subtitle from cursor columns. bindView also tags
 * each row with its item type, database id and uid. Icons come from the image loader's cache, and
 * the default drawable stays until a bitmap is available.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.t;

public class CategorizedCursorAuthentifiantAdapter extends
		SectionedCursorAdapter implements t {

	private Context adapterContext;
	private ImageLoader imageLoader;
	private View progressView;

	/**
	 * Returns the section index of the position, widened to long.
	 */
	@Override
	public long a(int position) {
		return this.getSectionForPosition(position);
	}
	
	/**
	 * Inflates a new header on every call and never reuses convertView. The separator is hidden
	 * only for position 0, and the title is getSectionTitle of the section name, upper-cased.
	 */
	@Override
	public View a(int position, View convertView, ViewGroup parent, boolean hasFocus) {
		View v = LayoutInflater.from(CurrentSession.getContext()).inflate(R.layout.list_credentials_item_header,
				null);
		
		if (position == 0) {
			v.findViewById(R.id.list_credentials_separator)
					.setVisibility(View.GONE);
		} else {
			v.findViewById(R.id.list_credentials_separator).setVisibility(
					View.VISIBLE);
		}
		
		int section = getSectionForPosition(position);
		
		String currentSection = (String) getSections()[section];
		((TextView) v.findViewById(R.id.list_credentials_item_header_text))
				.setText(getSectionTitle(currentSection).toUpperCase());
		
		if (progressView != null) {
			progressView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
		}
		
		return v;
	}

	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		// A null view is built through newView, so the holder tag read next is always present.
		if (v == null) {
			v = newView(context, cursor, null);
		}
		CategorizedCursorAuthentifiantAdapter$ViewHolder viewHolder = (CategorizedCursorAuthentifiantAdapter$ViewHolder) v
				.getTag(R.id.view_holder_pattern_tag);

		final int curPos = cursor.getPosition();

		v.setTag(R.id.VIEW_ITEM_TYPE, ItemType2.Authentifiant);
		v.setTag(R.id.VIEW_DB_ID,
				cursor.getInt(cursor.getColumnIndex("_id")));
		v.setTag(R.id.VIEW_DB_UID,
				cursor.getString(cursor.getColumnIndex("uid")));
		String iconURL;
		// Boolean.valueOf is true only for "true", ignoring case. Any other value, or an empty
		// user_selected_url, falls back to the normalized url column.
		if (Boolean
				.valueOf(cursor.getString(cursor
						.getColumnIndex("use_fixed_url")))
				&& StringUtils
						.isNotEmpty(cursor.getString(cursor
								.getColumnIndex("user_selected_url")))) {
			iconURL = StringUtils
					.cleanUrl(cursor.getString(cursor
							.getColumnIndex("user_selected_url")));
		} else {
			iconURL = StringUtils.normalizeUrl(cursor.getString(cursor
					.getColumnIndex("url")));
		}
		viewHolder.icon.setTag(iconURL);

		Bitmap img = imageLoader.getCachedBitmap(iconURL);

		if (img != null) {
			viewHolder.icon.setImageBitmap(img);
			v.setTag(R.id.IMAGE_DOWNLOADED, Boolean.valueOf(true));
		} else {
			v.setTag(R.id.IMAGE_DOWNLOADED, Boolean.valueOf(false));
			viewHolder.icon
					.setImageResource(R.drawable.list_icon_default);
			// A network load starts only while isScrolling() returns true and the URL is not
			// blank; otherwise the default icon stays.
			if (isScrolling() && iconURL != null && !iconURL.trim().equals("")) {
				imageLoader.load(iconURL, viewHolder.icon);
			}
		}
		String title = cursor.getString(cursor
				.getColumnIndex("title"));
		// Strip surrounding quotes from the stored title
		if (title != null && title.length() > 1 && title.startsWith("\"") && title.endsWith("\"")) {
			// For example, "\"Mail\"" becomes "Mail". A lone quote character is left as it is.
			title = title.substring(1, title.length() - 1);
		}
		if (StringUtils.isNotEmpty(title)) {
			viewHolder.line1.setText(title);
		} else {
			viewHolder.line1.setText(context.getString(R.string.incomplete));
		}
		String email = cursor.getString(cursor
				.getColumnIndex("auth_email"));
		String login = cursor.getString(cursor
				.getColumnIndex("auth_login"));
		// Subtitle order: email, then login, then the "incomplete" string.
		if (StringUtils.isNotEmpty(email)) {
			viewHolder.line2.setText(email);
		} else if (StringUtils.isNotEmpty(login)) {
			viewHolder.line2.setText(login);
		} else {
			viewHolder.line2.setText(context.getString(R.string.incomplete));
			Logger.log("No url in authentifiant???   " + email + login);
		}

		// The item_shared column is turned into a boolean that picks the font style of the title
		// line.
		FontUtils.applySharedStyle(
				context,
				StringUtils.toBoolean(cursor.getInt(cursor
						.getColumnIndex("item_shared"))),
				viewHolder.line1);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		CategorizedCursorAuthentifiantAdapter$ViewHolder viewHolder;
		View v;

		v = (View) layoutInflater.inflate(R.layout.list_credentials_item_layout, null);
		viewHolder = new CategorizedCursorAuthentifiantAdapter$ViewHolder(v);

		// Stored under view_holder_pattern_tag, the same key bindView reads.
		v.setTag(R.id.view_holder_pattern_tag, viewHolder);

		return v;
	}

	protected CategorizedCursorAuthentifiantAdapter() {
		// The base adapter starts with null arguments, and the image loader is created from the
		// session context.
		super(null, null, null);
		imageLoader = new ImageLoader(CurrentSession.getContext());
	}

}
