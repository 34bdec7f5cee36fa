/*
 * Binds the seven view fields of the users-for-item row holder to child views of the row by
 * resource id, and nulls them in reset. Every lookup is required, so a layout missing one of these
 * ids fails during ButterKnife.inject.
 */
package com.dorlezo.ui.adapters.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder$$ViewInjector
        implements Injector<SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder>
{
    @Override
    public void inject(Finder finder, final SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder holder, Object source)
    {
        // TextView and ImageView fields are also checked by castView, which reports a view of the
        // wrong type with the field name given here.
        holder.headerText = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_text, "field 'headerText'"), R.id.header_text, "field 'headerText'"));
        holder.headerSep = ((View) finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'"));
        holder.header = ((View) finder.findRequiredView(source, R.id.list_item_header, "field 'header'"));
        holder.headerEasySpacing = ((View) finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'"));
        holder.icon = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'"));
        holder.line1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_line1, "field 'line1'"), R.id.item_line1, "field 'line1'"));
        holder.line2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_line2, "field 'line2'"), R.id.item_line2, "field 'line2'"));
    }

    @Override
    public void reset(SharingCenterLevel2UsersForItemCursorAdapter$ViewHolder holder)
    {
        // Releases every view reference that inject set.
        holder.headerText = null;
        holder.headerSep = null;
        holder.header = null;
        holder.headerEasySpacing = null;
        holder.icon = null;
        holder.line1 = null;
        holder.line2 = null;
    }
}
