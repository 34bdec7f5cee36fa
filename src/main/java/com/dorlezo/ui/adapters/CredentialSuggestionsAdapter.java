/*
 * Binds credential suggestion rows for an ArrayAdapter-backed list. Each row shows the item's
 * display title, or an "incomplete" text when that title is empty, along with its label and a pair
 * of warning views shown only when hasWarning is set. Rows are recycled through a ViewHolder
 * stored in a view tag. A second tag holds the row position, and onClick passes that position to
 * mSuggestionPicker.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braze.ui.inappmessage.d_2;
import com.dorlezo.R;
import com.dorlezo.ui.InAppLoginWindow;
import com.dorlezo.ui.controllers.interfaces.SuggestionPicker;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.AuthentifiantKt;
import com.dorlezo.vault.summary.SummaryObject;

import java.util.List;

/**
 * Adapter to display a list of credential suggestions
 */
public class CredentialSuggestionsAdapter extends ArrayAdapter<InAppLoginWindow.AuthentifiantWithWarningInfo> implements View.OnClickListener{

    /**
     * getView inflates rows from this field. The constructor only passes its layout id to super,
     * so this must be assigned before the first row is created.
     */
    public int layoutResId;

	/**
	 * This must be set before rows are inflated, because the click listener is attached only to
	 * rows created while it is non-null.
	 */
	public SuggestionPicker mSuggestionPicker;

    public CredentialSuggestionsAdapter(Context context, int layoutResourceId, List<InAppLoginWindow.AuthentifiantWithWarningInfo> objects) {
        super(context, layoutResourceId, objects);
    }

    /**
     * Holds the row subviews, which are looked up once per inflated row and then reused whenever
     * the row is recycled.
     */
    public static class ViewHolder {
        public final TextView accountTextView;
        public final TextView accountLabelView;
        public final View unsecureAppTextView;
        public final View unsecureAppImageView;

        public ViewHolder(View view) {
            ImageView mSuggestionIconView = (ImageView) view.findViewById(R.id.suggestion_icon);
            accountTextView = (TextView) view.findViewById(R.id.suggestion_account);
            accountLabelView = (TextView) view.findViewById(R.id.suggestion_account_label);
            unsecureAppTextView = view.findViewById(R.id.unsecure_app_textview);
            unsecureAppImageView = view.findViewById(R.id.unsecure_app_imageview);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view;
        if (convertView == null) {
        	LayoutInflater inflater = LayoutInflater.from(getContext());
        	view = inflater.inflate(layoutResId, null);
        	ViewHolder viewHolder = new ViewHolder(view);
        	// The holder is stored under its own tag key so that the position tag can sit next to
        	// it on the same view.
        	view.setTag(R.id.view_holder_pattern_tag, viewHolder);
            if (mSuggestionPicker != null) {
                view.setOnClickListener(this);
            }
        } else {
        	view = convertView;
        }

        // The position is rewritten on every bind, recycled rows included, so a click reports the
        // item currently shown rather than the one the row was inflated for.
        view.setTag(R.id.tag_item_position, position);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        InAppLoginWindow.AuthentifiantWithWarningInfo authentifiantWithWarningInfo = getItem(position);
        SummaryObject.Authentifiant item = authentifiantWithWarningInfo.authentifiant;

        String title = AuthentifiantKt.getDisplayTitle(item);

        if (StringUtils.isNotEmpty(title)) {
            holder.accountTextView.setText(title);
        } else {
            holder.accountTextView.setText(getContext().getString(R.string.incomplete));
        }

        holder.accountLabelView.setText(item.label);

        // Both branches set visibility explicitly, because a recycled row may still carry the
        // warning state of an earlier item.
        if (authentifiantWithWarningInfo.hasWarning) {
            holder.unsecureAppTextView.setVisibility(View.VISIBLE);
            holder.unsecureAppImageView.setVisibility(View.VISIBLE);
            holder.unsecureAppImageView.setOnClickListener(new d_2(1));
        } else {
            holder.unsecureAppTextView.setVisibility(View.GONE);
            holder.unsecureAppImageView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public final void onClick(View view) {
    	// Reads the position that the latest getView stored on this row.
    	int position = (Integer) view.getTag(R.id.tag_item_position);
        if (mSuggestionPicker != null) {
        	mSuggestionPicker.pick(position);
        }
    }

}
