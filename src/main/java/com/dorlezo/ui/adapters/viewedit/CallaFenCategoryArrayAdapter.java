/*
 * Adapter that lists SummaryObject.CallaFenCategory values by label and shows a check icon only on
 * the row at selectedPosition. getView uses the view-holder pattern: a new row is inflated from
 * the given layout, its name text and check icon are looked up once and stored under a keyed tag,
 * and recycled rows reuse that holder.
 */
package com.dorlezo.ui.adapters.viewedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.dorlezo.R;
import com.dorlezo.vault.summary.SummaryObject;

public class CallaFenCategoryArrayAdapter extends ArrayAdapter<SummaryObject.CallaFenCategory> {

    /**
     * Index of the checked row. It defaults to 0, so the first row is checked until a caller
     * changes it. A value outside the array range leaves every icon hidden.
     */
    public int selectedPosition;
    public SummaryObject.CallaFenCategory[] categories;

    public int itemLayoutResource;

    /**
     * Caches a row's two child views, so findViewById runs only when the row is first inflated.
     */
    public static class NoteCategoryHolder {
        public ImageView checkIcon;
        public TextView nameText;
    }

    public CallaFenCategoryArrayAdapter(Context context, @LayoutRes int itemLayoutResource, SummaryObject.CallaFenCategory[] categories) {
        super(context, itemLayoutResource, categories);
        this.itemLayoutResource = itemLayoutResource;
        this.categories = categories;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        NoteCategoryHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(itemLayoutResource, parent, false);

            viewHolder = new NoteCategoryHolder();

            viewHolder.nameText = (TextView) convertView.findViewById(R.id.secure_note_category_name);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.secure_note_category_check);

            // A keyed tag leaves the view's plain tag free.
            convertView.setTag(R.id.view_holder_pattern_tag, viewHolder);
        } else {
            viewHolder = (NoteCategoryHolder) convertView.getTag(R.id.view_holder_pattern_tag);
        }

        if (position == selectedPosition) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so unchecked rows reserve no space for the icon.
            viewHolder.checkIcon.setVisibility(View.GONE);
        }

        // Reads the array kept here, which is the same array passed to ArrayAdapter.
        viewHolder.nameText.setText(categories[position].label);

        return convertView;
    }

}
