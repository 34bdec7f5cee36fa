/*
 * Adapts a credentials cursor to list rows grouped under sticky headers, with groupingMode
 * choosing the grouping. In mode 0 the sections come from the superclass, which receives the map
 * given to the constructor. In mode 1 a CursorAlphabetIndexer over the title column supplies them,
 * rebuilt whenever a non-null cursor arrives. The SectionIndexer methods switch on the mode, and
 * getSectionTitle, both a methods and setItemPadding go through them, so one mode drives headers
 * and padding alike. bindView fills each ViewHolder with a rounded site icon, taken from the
 * shared imageCache or from the ImageLoader, plus title and login text.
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

import com.dorlezo.CursorAlphabetIndexer;
import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.logging.Logger;
import com.dorlezo.ui.widgets.view.drawable.RoundedBitmapDrawable;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.FontUtils;
import com.dorlezo.util.StringUtils;
import com.tonicartos.widget.stickygridheaders.t;

import java.util.LinkedHashMap;

public class CredentialsListAdapter extends SectionedCursorAdapter implements SectionIndexer, t {

	private LayoutInflater inflater;

	// 0: sections from the superclass, 1: sections from the alphabet indexer
	private int groupingMode;
	private AlphabetIndexer indexer;

	private ImageLoader imageLoader;
	private View stickyHeaderView;

	/**
	 * The ImageLoader shares imageCache with bindView, and its transform takes the same corner
	 * radius that bindView applies to cached bitmaps.
	 */
	public CredentialsListAdapter(Context context, Cursor c, int groupingMode, LinkedHashMap<Integer, String> map, View stickyHeaderView) {
		super(context, c, map);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.groupingMode = groupingMode;
		this.stickyHeaderView = stickyHeaderView;

		// With a null cursor, no indexer exists until changeCursor or swapCursor supplies one.
		if (c != null) {
			indexer = new CursorAlphabetIndexer(c, c.getColumnIndex("title"), AlphabetConstants.ALPHABET);
		}

		imageLoader = new ImageLoader(context.getApplicationContext(), imageCache);
		imageLoader.setDiskCacheEnabled(true);
		imageLoader.setLoadingImage(R.drawable.impala_small);
		imageLoader.setScaleType(1);
		imageLoader.setTransformArgs(context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius));
	}

	// The last item of a section gets extra bottom padding
	private void setItemPadding(View view, int position, int count, int paddingBottom, int paddingTop) {
		// A row gets paddingTop added to its bottom padding when it is the last row, or when the
		// next row opens a new section. Example: with count 5, position 4 is last. With sections
		// starting at 0 and 3, position 2 qualifies because position 3 maps back to itself.
		if (position + 1 == count || getPositionForSection(getSectionForPosition(position + 1)) == position + 1) {
			view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom + paddingTop);
		} else {
			view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
		}
	}

	private String getSectionTitle(int position) {
		String sectionTitle = null;

		// Mode 0 labels the header with the section's key, formatted. Mode 1 uses the letter
		// itself, except section "0", which shows the numbers label. Any other mode yields null.
		switch (groupingMode) {
		case 0:
			sectionTitle = StringUtils.formatTitle(getSectionKey((String) getSections()[getSectionForPosition(position)]));
			break;
		case 1:
			sectionTitle = (((String) getSections()[getSectionForPosition(position)]).equals("0") ? CurrentSession.getContext().getString(
					R.string.alphabet_indexer_grouping_numbers_0_9) : (String) getSections()[getSectionForPosition(position)]);
			break;
		}

		return sectionTitle;
	}

	// Header id: the section of the item at this position
	@Override
	public long a(int position) {
		long retour = 0;
		// If the lookup throws, the header id stays 0.
		try {
			retour = getSectionForPosition(position);
		} catch (final Exception e) {
		}
		return retour;
	}

	// Header view for the section of this position; the sticky header is shown while stuck
	@Override
	public View a(int position, View convertView, ViewGroup parent, boolean stuck) {
		// Inflated against parent without attaching, so the layout's params apply; the separator
		// is hidden in every header.
		final View retour = inflater.inflate(R.layout.list_credentials_item_header, parent, false);

		retour.findViewById(R.id.list_credentials_separator).setVisibility(View.GONE);
		((TextView) retour.findViewById(R.id.list_credentials_item_header_text)).setText(getSectionTitle(position));

		if (stickyHeaderView != null) {
			stickyHeaderView.setVisibility(stuck ? View.VISIBLE : View.GONE);
		}

		return retour;
	}

	/**
	 * This only changes later lookups; the indexer and the superclass sections stay as they are.
	 */
	public void setGroupingMode(int groupingMode) {
		this.groupingMode = groupingMode;
	}

	@Override
	public void bindView(View view, final Context context, Cursor cursor) {
		if (view == null) {
			view = newView(context, cursor, null);
		}

		ViewHolder holder = (ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

		view.setTag(R.id.VIEW_ITEM_TYPE, ItemType2.Authentifiant);
		view.setTag(R.id.VIEW_DB_ID, cursor.getInt(cursor.getColumnIndex("_id")));
		view.setTag(R.id.VIEW_DB_UID, cursor.getString(cursor.getColumnIndex("uid")));

		// userSelectedUrlHost always equals url here, since both take the domain of the chosen
		// column, and it serves as the title fallback below.
		String url = null;
		String userSelectedUrlHost = null;
		if ((Boolean.valueOf(cursor.getString(cursor.getColumnIndex("use_fixed_url"))) && StringUtils.isNotEmpty(cursor.getString(cursor.getColumnIndex("user_selected_url"))))) {
			url = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("user_selected_url")));
			userSelectedUrlHost = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("user_selected_url")));
		} else {
			url = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("url")));
			userSelectedUrlHost = StringUtils.extractDomain(cursor.getString(cursor.getColumnIndex("url")));
		}

		holder.icon.setTag(url);
		
		boolean imageDownloaded = false;

		// The icon's IMAGE_DOWNLOADED tag remembers the domain last cached or requested for it,
		// and a match leaves the icon untouched. A recycled row whose tag holds another domain
		// goes through the cache and load steps again.
		String iconImageTag = (String) holder.icon.getTag(R.id.IMAGE_DOWNLOADED);
        if (iconImageTag != null && iconImageTag.equals(url)) {
            imageDownloaded = true;
        }

		if (!imageDownloaded && StringUtils.isNotEmpty(url)) {
			// A cache hit is wrapped in a rounded drawable and recorded in the tag, which skips
			// the download.
			Bitmap bmp = imageCache.get(url);
			if (bmp != null) {
				holder.icon.setImageDrawable(new RoundedBitmapDrawable(bmp, context.getResources().getDimensionPixelSize(
						R.dimen.list_credentials_item_icon_corner_radius)));
				holder.icon.setTag(R.id.IMAGE_DOWNLOADED, url);
				imageDownloaded = true;
			}
		}
		
		// Without a cached or remembered image, the default icon is shown.
		if (!imageDownloaded) {
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.default_list_credentials_icon));
        }
		
        // A load is requested only for a non-empty domain. The tag is set at once, so rebinding
        // the row before the load finishes does not request it again.
        if (!imageDownloaded && StringUtils.isNotEmpty(url)) {
			imageLoader.loadImage(url, holder.icon);
			holder.icon.setTag(R.id.IMAGE_DOWNLOADED, url);
		}

		String title = cursor.getString(cursor.getColumnIndex("title"));

		if (title != null && title.startsWith("\"") && title.endsWith("\"")) {
			title = title.substring(1, title.length() - 1);
		}

		// An empty title falls back to the domain and, failing that, to the incomplete text.
		if (StringUtils.isNotEmpty(title)) {
			holder.line1.setText(title);
		} else {
			if (StringUtils.isNotEmpty(userSelectedUrlHost)) {
				holder.line1.setText(userSelectedUrlHost);
			} else {
				holder.line1.setText(mContext.getString(R.string.incomplete));
			}
		}
		// auth_email is preferred, then auth_login; with neither, the incomplete text shows and a
		// warning is logged.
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

        boolean itemIsShared = StringUtils.toBoolean(cursor.getInt(cursor.getColumnIndex("item_shared")));
		FontUtils.applySharedStyle(context, itemIsShared, holder.line1);

		// Padding is set on every bind, because a recycled view may have held a row that needed
		// the other padding.
		int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_padding_bottom);
		int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.list_credentials_item_big_separator_padding_top);
		setItemPadding(view, cursor.getPosition(), cursor.getCount(), paddingBottom, paddingTop);
	}
	
    static class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
        
        @InjectView(R.id.list_credentials_item_icon) ImageView icon;
        @InjectView(R.id.list_credentials_item_line1) TextView line1;
        @InjectView(R.id.list_credentials_item_line2) TextView line2;
    }

	@Override
	public void changeCursor(Cursor cursor) {
		// A non-null cursor replaces the indexer before the superclass takes it, while null keeps
		// the old one.
		if (cursor != null) {
			indexer = new CursorAlphabetIndexer(cursor, cursor.getColumnIndex("title"), AlphabetConstants.ALPHABET);
		}
		super.changeCursor(cursor);
	}

	@Override
	public int getPositionForSection(int section) {
		// Failures and unknown modes return position 0.
		int retour = 0;
		try {
			switch (groupingMode) {
			case 0:
				retour = super.getPositionForSection(section);
				break;
			case 1:
				retour = indexer.getPositionForSection(section);
				break;
			default:
				break;
			}
		} catch (final Exception e) {
		}
		return retour;
	}

	@Override
	public int getSectionForPosition(int position) {
		int retour = 0;
		try {
			switch (groupingMode) {
			case 0:
				retour = super.getSectionForPosition(position);
				break;
			case 1:
				retour = indexer.getSectionForPosition(position);
				break;
			default:
				break;
			}
		} catch (final Exception e) {
		}
		return retour;
	}

	@Override
	public Object[] getSections() {
		Object[] retour = null;
		switch (groupingMode) {
		case 0:
			retour = super.getSections();
			break;
		case 1:
			retour = indexer.getSections();
			break;
		// Unknown modes give an empty array rather than null.
		default:
			retour = new Object[0];
			break;
		}
		return retour;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflates with no parent, then stores a ViewHolder in the tag that bindView reads back.
		final View retour = inflater.inflate(R.layout.list_credentials_item_layout, null);
		retour.setTag(R.id.view_holder_pattern_tag, new ViewHolder(retour));
		return retour;
	}

	@Override
	public Cursor swapCursor(Cursor cursor) {
		if (cursor != null) {
			indexer = new CursorAlphabetIndexer(cursor, cursor.getColumnIndex("title"), AlphabetConstants.ALPHABET);
		}
		return super.swapCursor(cursor);
	}
}
