/*
 * Connects the trusting-me row holder to the views of an inflated row and releases them again.
 * inject looks up nine ids through the finder's required-view lookup, each with a field
 * description for failure messages. It casts to TextView or ImageView where the field needs it.
 * reset nulls the same nine fields, so the holder's views must be injected again before use.
 */
package com.dorlezo.ui.adapters.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class EmergencyContactTrustingMeCursorAdapter$ViewHolder$$ViewInjector
  implements ButterKnife.Injector<EmergencyContactTrustingMeCursorAdapter$ViewHolder>
{
  /**
   * Every lookup is required, so a layout missing one of these ids fails during injection instead
   * of leaving a null field for bindView to hit.
   */
  public void inject(ButterKnife.Finder finder, EmergencyContactTrustingMeCursorAdapter$ViewHolder holder, Object source)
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
  }

  public void reset(EmergencyContactTrustingMeCursorAdapter$ViewHolder holder)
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
  }
}
