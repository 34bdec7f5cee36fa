/*
 * Holds one ITrust row's views, which the view injector fills when the constructor runs. It also
 * keeps the position and login the row was last bound to and the three background tasks started
 * for it.
 */
package com.dorlezo.ui.adapters.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class EmergencyContactITrustCursorAdapter$ViewHolder
{
  @InjectView(R.id.icon)
  ImageView avatar;
  @InjectView(R.id.icon_overlay)
  ImageView avatarOverlay;
  String boundLogin;
  /**
   * -1 marks a holder that was never bound, which tells bindView that there are no tasks yet to
   * cancel.
   */
  int boundPosition = -1;
  @InjectView(R.id.list_item_header)
  View header;
  @InjectView(R.id.header_easy_spacing)
  View headerEasySpacing;
  @InjectView(R.id.header_separator)
  View headerSep;
  @InjectView(R.id.header_text)
  TextView headerText;
  @InjectView(R.id.item_line1)
  TextView line1;
  @InjectView(R.id.item_line2)
  TextView line2;
  @InjectView(R.id.item_line3)
  TextView line3;
  @InjectView(R.id.item_lock_data)
  TextView lockData;
  ITrustAvatarTask avatarTask;
  ITrustOverlayTask overlayTask;
  ITrustStatusTask statusTask;

  EmergencyContactITrustCursorAdapter$ViewHolder(View view)
  {
    ButterKnife.inject(this, view);
  }
}
