/*
 * Shows a list of popular websites, each row with its title, an image loaded by the site's domain,
 * and a selected state taken from a set of positions. getView reuses or builds a row and its
 * holder, tags the row with the site URL, avoids reloading an image the recycled icon already
 * shows, and sets selection cues from selectedPositions.
 */
package com.dorlezo.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorlezo.R;
import com.dorlezo.async.ImageLoader;
import com.dorlezo.core.PopularWebsite;
import com.dorlezo.util.StringUtils;

import java.util.List;
import java.util.Set;

public class PopularWebsiteAdapter2 extends ArrayAdapter<PopularWebsite> {

    protected int layoutResId;
    private ImageLoader imageLoader;
    /**
     * Held by reference and null until setSelectedPositions runs; addSelectedPosition needs a
     * non-null, mutable set.
     */
    private Set<Integer> selectedPositions;

    public PopularWebsiteAdapter2(Context context, int resId, List<PopularWebsite> popularWebsiteObjs) {
        super(context, resId, popularWebsiteObjs);
        this.layoutResId = resId;
        imageLoader = new ImageLoader(context.getApplicationContext());
        imageLoader.setCacheEnabled(true);
        imageLoader.setPlaceholder(R.drawable.impala_big);
        imageLoader.setTransformation(1);
        Resources r = context.getResources();
        // The transformation parameter is the pixel size of a dimension resource, resolved once
        // here.
        imageLoader.setTransformationParams(r.getDimensionPixelSize(R.dimen.list_credentials_item_icon_corner_radius));
    }

    public void setSelectedPositions(Set<Integer> positions) {
        selectedPositions = positions;
        notifyDataSetChanged();
    }

    public void addSelectedPosition(int position) {
        selectedPositions.add(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Handle recycled view
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            // Cache the view holder in the view tag
            view.setTag(R.id.view_holder_pattern_tag, new PopularWebsiteAdapter2$ViewHolder(view));
        }

        view.setTag(R.id.popular_website_adapter_view_url, getItem(position).getUrl());

        PopularWebsiteAdapter2$ViewHolder holder = (PopularWebsiteAdapter2$ViewHolder) view.getTag(R.id.view_holder_pattern_tag);

        // Set title
        final String title = getItem(position).getTitle();
        holder.title.setText(title);

        // Set icon
        String domainName = StringUtils.extractDomain(getItem(position).getUrl());

        // Check if image has already been downloaded
        String imageDownloaded = (String) holder.icon.getTag(R.id.IMAGE_DOWNLOADED);

        // The icon's tag remembers the domain last loaded into it; e.g. a recycled icon tagged
        // alpha now bound to alpha keeps its image, while one bound to beta gets the placeholder
        // and a new load.
        boolean isImageDownloaded = imageDownloaded != null && StringUtils.isNotEmpty(domainName) && imageDownloaded.equals(domainName);

        if (!isImageDownloaded) {
            Resources res;
            res = getContext().getResources();
            holder.icon.setImageDrawable(res.getDrawable(R.drawable.impala_big));
        }

        // An empty domain leaves the placeholder shown and the icon's tag unchanged.
        if (!isImageDownloaded && StringUtils.isNotEmpty(domainName)) {
            imageLoader.load(domainName, holder.icon);
            holder.icon.setTag(R.id.IMAGE_DOWNLOADED, domainName);
        }

        // Handle selected states
        if (selectedPositions != null && selectedPositions.contains(position)) {
            holder.foreground.setSelected(true);
            if (holder.checked != null) {
                holder.checked.setVisibility(View.VISIBLE);
            }
        } else {
            holder.foreground.setSelected(false);
            if (holder.checked != null) {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift when selection changes.
                holder.checked.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }
}
