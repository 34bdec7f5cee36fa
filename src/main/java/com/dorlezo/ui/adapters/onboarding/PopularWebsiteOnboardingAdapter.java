/*
 * Shows PopularWebsite entries as cards and marks the positions in a caller-supplied set as saved.
 * getView inflates a row once, keeps its ViewHolder as a tag, and then rebinds the title,
 * transition name, saved badge and icon for each position. With an icon URL, the image goes
 * through the g_2 chain, which ends with an IconLoadCallback; without one, bindPlaceholder colors
 * the card from the title and applyTextColors picks contrasting text colors.
 */
package com.dorlezo.ui.adapters.onboarding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.g_2;
import com.dorlezo.R;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.util.BitmapUtils;
import com.dorlezo.util.ColorUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.StringUtils;

import java.util.List;
import java.util.Set;

public class PopularWebsiteOnboardingAdapter extends ArrayAdapter<PopularWebsite> {

    protected int layoutResId;
    /**
     * Null until setSavedPositions runs, and getView treats null as nothing saved. The field holds
     * the caller's own set, not a copy, so addSavedPosition changes the caller's set too.
     */
    private Set<Integer> savedPositions;

    public PopularWebsiteOnboardingAdapter(Context context, int layoutResId, List<PopularWebsite> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a view is inflated and given its holder only when there is none to
        // reuse; every later step must overwrite what an earlier position left on the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            convertView.setTag(R.id.view_holder_pattern_tag, new PopularWebsiteOnboardingAdapter$ViewHolder(convertView));
        }

        final PopularWebsiteOnboardingAdapter$ViewHolder viewHolder = (PopularWebsiteOnboardingAdapter$ViewHolder) convertView.getTag(R.id.view_holder_pattern_tag);

        viewHolder.title.setText(getItem(position).getName());

        if (DeviceUtils.isLollipopOrLater()) {
            // The name embeds the position so each card has a distinct transition name, such as
            // card 3 getting "com.dorlezo:card:3".
            viewHolder.card.setTransitionName("com.dorlezo:card:" + position);
        }

        // Both branches set visibility so that a recycled row shown as saved is reset. INVISIBLE
        // keeps the badge's space in the layout, where GONE would not.
        if (savedPositions != null && savedPositions.contains(position)) {
            viewHolder.savedWrapper.setVisibility(View.VISIBLE);
        } else {
            viewHolder.savedWrapper.setVisibility(View.INVISIBLE);
        }

        // The title is hidden before the icon is loaded; in this class only bindPlaceholder shows
        // it again, and that runs only when there is no icon URL.
        viewHolder.title.setVisibility(View.INVISIBLE);
        String iconUrl = StringUtils.getIconUrl(getContext(), getItem(position).getWebsite());
        if (iconUrl != null) {
            g_2.b(viewHolder.icon.getContext())
                    .a(iconUrl)
                    .d()
                    .a()
                    .a(R.drawable.impala_big)
                    .a(new IconLoadCallback(this, viewHolder.icon, viewHolder));
        } else {
            bindPlaceholder(viewHolder);
        }

        return convertView;
    }

    private void bindPlaceholder(PopularWebsiteOnboardingAdapter$ViewHolder viewHolder) {
        // No icon: show the title on a card colored from the title's hash
        viewHolder.icon.setVisibility(View.INVISIBLE);
        viewHolder.title.setVisibility(View.VISIBLE);
        // The color comes from the title text that getView already set, so that text must be bound
        // first; the same name always gives the same hash and therefore the same color.
        int randomColor = ColorUtils.getColorFromHash(getContext(), viewHolder.title.getText().hashCode());
        viewHolder.card.setCardBackgroundColor(randomColor);
        applyTextColors(viewHolder, randomColor);
    }

    /**
     * Chooses colors by the background's lightness: a light background gets a black title and a
     * grey badge, a dark one gets a white title and a light-white badge. The badge icon is tinted
     * with MULTIPLY.
     */
    final void applyTextColors(PopularWebsiteOnboardingAdapter$ViewHolder holder, int color) {
        if (BitmapUtils.isLightColor(color)) {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.dorlezo_default_font_color_black));
            holder.savedImage.setColorFilter(getContext().getResources().getColor(R.color.dorlezo_default_font_color_grey), PorterDuff.Mode.MULTIPLY);
            holder.saved.setTextColor(getContext().getResources().getColor(R.color.dorlezo_default_font_color_grey));
        } else {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.dorlezo_default_font_color_white));
            holder.saved.setTextColor(getContext().getResources().getColor(R.color.dorlezo_default_font_color_light_white));
            holder.savedImage.setColorFilter(getContext().getResources().getColor(R.color.dorlezo_default_font_color_light_white), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Needs setSavedPositions to have supplied a set first; notifyDataSetChanged makes the list
     * redraw so the new badge appears.
     */
    public void addSavedPosition(int position) {
        savedPositions.add(position);
        notifyDataSetChanged();
    }

    public void setSavedPositions(Set<Integer> savedPositions) {
        this.savedPositions = savedPositions;
        notifyDataSetChanged();
    }
}
