/*
 * Connects the ITrust row holder to the views of an inflated row and later releases them. inject
 * looks up each of the ten ids through the finder's required-view lookup, passing a field
 * description for failure messages. It casts the result to TextView or ImageView where the field
 * needs it; plain View fields skip the cast. reset sets the same ten fields back to null, so a
 * holder must be injected again before its views are used.
 */
package com.dorlezo.ui.adapters.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class EmergencyContactITrustCursorAdapter$ViewHolder$$ViewInjector
  implements ButterKnife.Injector<EmergencyContactITrustCursorAdapter$ViewHolder>
{
  /**
   * Every lookup is required, so a layout lacking any of these ids fails here rather than leaving
   * a null field for bindView to hit.
   */
  public void inject(ButterKnife.Finder finder, EmergencyContactITrustCursorAdapter$ViewHolder holder, Object source)
  {
    holder.headerText = ((TextView)finder.castView(finder.findRequiredView(source, R.id.header_text, "field 'headerText'"), R.id.header_text, "field 'headerText'"));
    holder.headerSep = ((View)finder.findRequiredView(source, R.id.header_separator, "field 'headerSep'"));
    holder.header = finder.findRequiredView(source, R.id.list_item_header, "field 'header'");
    holder.headerEasySpacing = ((View)finder.findRequiredView(source, R.id.header_easy_spacing, "field 'headerEasySpacing'"));
    holder.avatar = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.icon, "field 'avatar'"), R.id.icon, "field 'avatar'"));
    holder.avatarOverlay = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.icon_overlay, "field 'avatarOverlay'"), R.id.icon_overlay, "field 'avatarOverlay'"));
    holder.line1 = ((TextView)finder.castView(finder.findRequiredView(source, R.id.item_line1, "field 'line1'"), R.id.item_line1, "field 'line1'"));
    holder.line2 = ((TextView)finder.castView(finder.findRequiredView(source, R.id.item_line2, "field 'line2'"), R.id.item_line2, "field 'line2'"));
    holder.line3 = ((TextView)finder.castView(finder.findRequiredView(source, R.id.item_line3, "field 'line3'"), R.id.item_line3, "field 'line3'"));
    holder.lockData = ((TextView)finder.castView(finder.findRequiredView(source, R.id.item_lock_data, "field 'lockData'"), R.id.item_lock_data, "field 'lockData'"));
  }

  public void reset(EmergencyContactITrustCursorAdapter$ViewHolder holder)
  {
    holder.headerText = null;
    holder.headerSep = null;
    holder.header = null;
    holder.headerEasySpacing = null;
    holder.avatar = null;
    holder.avatarOverlay = null;
    holder.line1 = null;
    holder.line2 = null;
    holder.line3 = null;
    holder.lockData = null;
  }
}
