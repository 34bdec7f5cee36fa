package com.dorlezo.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Text view that renders any text set on it as HTML.
 */
public final class HtmlTextView
  extends AppCompatTextView
{
  public HtmlTextView(Context context)
  {
    super(context);
  }
  
  public HtmlTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  @Override
  public final void setText(CharSequence text, TextView.BufferType type)
  {
    String string;
    Spanned spanned;
    // Null text stays null; everything else, including text set from XML, is parsed as HTML
    // through HtmlCompat, so plain strings with markup characters are interpreted.
    if (text != null && (string = text.toString()) != null)
    {
      spanned = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
    else
    {
      spanned = null;
    }
    super.setText(spanned, type);
  }
}
