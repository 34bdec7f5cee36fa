/*
 * Binds the nine view fields of the items-for-users row holder to child views of an inflated row,
 * looked up by resource id, and clears them again in reset. inject runs when the holder's
 * constructor calls ButterKnife.inject. Every lookup is required, so a row layout lacking any of
 * these ids fails at inject time instead of leaving a field null.
 */
package com.dorlezo.ui.adapters.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder$$ViewInjector
        implements Injector<SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder>
{
    @Override
    public void inject(Finder finder, final SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder holder, Object source)
    {
        // Fields typed TextView or ImageView also go through castView, so a view of the wrong type
        // under that id is reported with the field name given here; plain View fields need only
        // the lookup.
        holder.headerText = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_text, "field 'headerText'"), R.id.header_text, "field 'headerText'"));
        holder.headerSep = ((View) finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'"));
        holder.header = ((View) finder.findRequiredView(source, R.id.list_item_header, "field 'header'"));
        holder.headerEasySpacing = ((View) finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'"));
        holder.icon = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'"));
        holder.iconLock = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_lock, "field 'iconLock'"), R.id.icon_lock, "field 'iconLock'"));
        holder.line1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_line1, "field 'line1'"), R.id.item_line1, "field 'line1'"));
        holder.line2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_line2, "field 'line2'"), R.id.item_line2, "field 'line2'"));
        holder.line3 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_line3, "field 'line3'"), R.id.item_line3, "field 'line3'"));
    }

    @Override
    public void reset(SharingCenterLevel2ItemsForUsersCursorAdapter$ViewHolder holder)
    {
        // Nulls every field that inject set, so the holder no longer references the row's views.
        holder.headerText = null;
        holder.headerSep = null;
        holder.header = null;
        holder.headerEasySpacing = null;
        holder.icon = null;
        holder.iconLock = null;
        holder.line1 = null;
        holder.line2 = null;
        holder.line3 = null;
    }
}
