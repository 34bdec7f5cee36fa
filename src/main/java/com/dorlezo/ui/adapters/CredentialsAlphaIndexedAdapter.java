/*
 * Adapts a credentials cursor to list rows with sticky alphabet headers. Any non-null cursor given
 * to changeCursor or swapCursor also feeds an AlphabetIndexer built on its title column. The
 * SectionIndexer methods and both a methods read that indexer to map positions to letter sections
 * and to label the headers. newView inflates each row and attaches a ViewHolder, and bindView then
 * fills it with the site icon, title and login text from the cursor's current row. The inflater is
 * created on the first newView call and is reused for header views.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.t;

/**
 * Only the no-argument constructor is shown; it sets imageLoader but not inflater or indexer,
 * so the methods that use those need them set before the adapter is used.
 */
public class CredentialsAlphaIndexedAdapter extends ItemCursorAdapter implements SectionIndexer, t {

	private LayoutInflater inflater;

	private ImageLoader imageLoader;
	private AlphabetIndexer indexer;
	private View stickyHeaderView;

	protected CredentialsAlphaIndexedAdapter() {
		super(CurrentSession.getContext(), null, 0);
		imageLoader = new ImageLoader(CurrentSession.getContext());
	}

	// Header id: the alphabet section of the item at this position
	@Override
	public long a(int position) {
		long retour = 0;
		// Failed lookups fall back to section 0, so those rows group under the first header.
		try {
			retour = indexer.getSectionForPosition(position);
		} catch (final Exception e) {
		}
		return retour;
	}

	// Header view for the section of this position; the sticky header is shown while stuck
	@Override
	public View a(int position, View convertView, ViewGroup parent, boolean stuck) {
		// A fresh header view is inflated on every call; convertView is not reused.
		final View retour = inflater.inflate(R.layout.list_credentials_item_header, null);
		// The separator line is hidden only above position 0, so the top header has no divider.
		if (position == 0) {
			retour.findViewById(R.id.list_credentials_separator).setVisibility(View.GONE);
		} else {
			retour.findViewById(R.id.list_credentials_separator).setVisibility(View.VISIBLE);
		}
		((TextView) retour.findViewById(R.id.list_credentials_item_header_text)).setText((String) getSections()[getSectionForPosition(position)]);
		if (stickyHeaderView != null) {
			stickyHeaderView.setVisibility(stuck ? View.VISIBLE : View.GONE);
		}
		return retour;
	}

	@Override
	public void bindView(View view, final Context context, Cursor cursor) {
		// Without a view, one is built through newView with no parent, so the inflater comes from
		// the given context.
		if (view == null) {
			view = newView(context, cursor, null);
		}
		ViewHolder holder = (ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

		final int position = cursor.getPosition();

		// Tags the row view with the item type and the row's _id and uid, so the credential can be
		// identified from the view alone.
		view.setTag(R.id.VIEW_ITEM_TYPE, ItemType2.Authentifiant);
		view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex("_id")));
		view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));

		String url = null;
		// Boolean.valueOf is true only for the text "true" in any case, so user_selected_url wins
		// only when that flag is set and the url is non-empty; otherwise the url column is used.
		if ((Boolean.valueOf(cursor.getString(cursor.getColumnIndex("use_fixed_url"))) && StringUtils.isNotEmpty(cursor.getString(cursor.getColumnIndex("user_selected_url"))))) {
			url = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("user_selected_url")));
		} else {
			url = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("url")));
		}

		holder.icon.setTag(url);

		// A cached bitmap is shown at once. Otherwise the default icon shows, the row's
		// IMAGE_DOWNLOADED tag is set to false, and a load starts only when
		// isImageDownloadEnabled() is true and the domain is not blank.
		Bitmap bmp = imageLoader.getBitmap(url);
		if (bmp == null) {
			view.setTag(R.id.IMAGE_DOWNLOADED, false);
			holder.icon.setImageResource(R.drawable.list_icon_default);
			if (isImageDownloadEnabled() && url != null && !url.trim().equals("")) {
				imageLoader.loadImage(url, holder.icon);
			}
		} else {
			holder.icon.setImageBitmap(bmp);
			view.setTag(R.id.IMAGE_DOWNLOADED, true);
		}

		String title = cursor.getString(cursor.getColumnIndex("title"));

		// Strips one pair of surrounding quotes, so "\"Mail\"" is shown as Mail.
		if (title != null && title.startsWith("\"") && title.endsWith("\"")) {
			title = title.substring(1, title.length() - 1);
		}
		if (StringUtils.isNotEmpty(title)) {
			holder.line1.setText(title);
		} else {
			holder.line1.setText(mContext.getString(R.string.incomplete));
		}
		// The second line prefers auth_email, then auth_login, and shows the incomplete text with
		// a warning when both are empty.
		String line2 = cursor.getString(cursor.getColumnIndex("auth_email"));
		String auth_login = cursor.getString(cursor.getColumnIndex("auth_login"));
		if (StringUtils.isNotEmpty(line2)) {
			holder.line2.setText(line2);
		} else {
			if (StringUtils.isNotEmpty(auth_login)) {
				holder.line2.setText(auth_login);
			} else {
				holder.line2.setText(mContext.getString(R.string.incomplete));
				Logger.warn("No url in authentifiant???   " + line2 + auth_login);
			}
		}
		FontUtils.applySharedStyle(context, StringUtils.toBoolean(cursor.getInt(cursor.getColumnIndex("item_shared"))), holder.line1);

	}

    static class ViewHolder {
        public ViewHolder(View view){
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.list_credentials_item_icon) ImageView icon;
        @InjectView(R.id.list_credentials_item_line1) TextView line1;
        @InjectView(R.id.list_credentials_item_line2) TextView line2;
    }

	@Override
	public void changeCursor(Cursor cursor) {
		// A non-null cursor gets a fresh indexer before the superclass takes it, while a null
		// cursor leaves the previous indexer in place.
		if (cursor != null) {
			indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("title"), AlphabetConstants.ALPHABET);
		}
		super.changeCursor(cursor);
	}

	@Override
	public int getPositionForSection(int section) {
		int retour = 0;
		// A failed lookup yields position 0 instead of throwing.
		try {
			retour = indexer.getPositionForSection(section);
		} catch (final Exception e) {
		}
		return retour;
	}

	@Override
	public int getSectionForPosition(int position) {
		int retour = 0;
		try {
			retour = indexer.getSectionForPosition(position);
		} catch (final Exception e) {
		}
		return retour;
	}

	@Override
	public Object[] getSections() {
		return indexer.getSections();
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The inflater comes from the parent's context when there is a parent, and it is kept for
		// later rows and headers.
		if (inflater == null) {
			inflater = LayoutInflater.from(parent != null ? parent.getContext() : context);
		}
		final View retour = inflater.inflate(R.layout.list_credentials_item_layout, null);
		retour.setTag(R.id.view_holder_pattern_tag, new ViewHolder(retour));
		return retour;
	}

	@Override
	public Cursor swapCursor(Cursor cursor) {
		// Applies the same indexer rebuild as changeCursor, then returns the superclass's result.
		if (cursor != null) {
			indexer = new AlphabetIndexer(cursor, cursor.getColumnIndex("title"), AlphabetConstants.ALPHABET);
		}
		return super.swapCursor(cursor);
	}

}
