/*
 * Binds HelpCenter's grid, progress bar and shade, and wires grid item clicks to openHelpItem.
 * reset nulls the three fields but does not remove the click listener set on the grid.
 */
package com.dorlezo.ui.screens.fragments.help;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.dorlezo.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class HelpCenter$$ViewInjector
  implements butterknife.ButterKnife.Injector<HelpCenter>
{
  @Override
  public void inject(butterknife.ButterKnife.Finder finder, final HelpCenter target, Object source)
  {
    // One lookup serves both the field and the click listener, so the error message names both.
    View view = (View)finder.findRequiredView(source, R.id.data_gridview, "field 'mDataGridView' and method 'openHelpItem'");
    target.mDataGridView = ((StickyGridHeadersGridView)finder.castView(view, R.id.data_gridview, "field 'mDataGridView'"));
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        // Only the position is passed on; openHelpItem resolves the item through the adapter.
        target.openHelpItem(position);
      }
    });
    // A missing id makes findRequiredView throw with the field name, as for the grid.
    target.mProgressBar = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.data_list_loading, "field 'mProgressBar'"), R.id.data_list_loading, "field 'mProgressBar'"));
    target.mShade = ((View)finder.findRequiredView(source, R.id.shade, "field 'mShade'"));
  }

  @Override
  public void reset(HelpCenter target)
  {
    target.mDataGridView = null;
    target.mProgressBar = null;
    target.mShade = null;
  }
}
