/*
 * Holds the title TextView of one help row; the constructor fills it from the row view through
 * ButterKnife injection.
 */
package com.dorlezo.ui.adapters.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;

class HelpItemListAdapter$ViewHolder {
    @InjectView(R.id.help_item_title)
    TextView title;

    HelpItemListAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
