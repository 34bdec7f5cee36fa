package com.dorlezo.ui.widgets.impalaprogress;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorlezo.R;

/**
 * the Impala progress bar.
 * The progress is shown by the level of a clip drawable drawn over a track image.
 */
public class ImpalaProgressBar extends RelativeLayout {

    private ImageView progressImage;
    private ImageView trackImage;
    private double max = 100.0;
    private int progress;

    /**
     * constructor of the progress bar
     * you do not need to call this
     * when you instantiate this view, the layout is automatically inflated thanks to this constructor
     *
     * @param context the current context
     * @param attrs   the attributes of your view in the parent xml
     */
    public ImpalaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.round_progress, this);

        progressImage = (ImageView) findViewById(R.id.progress_drawable_image_view);
        progressImage.setBackgroundResource(R.drawable.progress_clip_drawable);

        trackImage = (ImageView) findViewById(R.id.track_image_view);
        trackImage.setBackgroundResource(R.drawable.dorlezo_logo_loading_0percent);

        // Progress is set before the max is assigned. It relies on the field already defaulting to
        // 100.0, so the first level is computed against a non-zero max.
        setProgress(0.0);
        setMax(100);
    }

    public int getMax() {
        // Truncates a fractional max, so 99.9 reads back as 99. Use getMaxDouble for the exact
        // value.
        return Double.valueOf(max).intValue();
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMaxDouble() {
        return this.max;
    }

    /**
     * Boxed overload, so the Integer from a ValueAnimator can be passed straight in. It widens to
     * the double overload, and a null unboxes with a NullPointerException.
     */
    public void setProgress(Integer progress) {
        this.setProgress(progress.intValue());
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(double progress) {
        ClipDrawable drawable = (ClipDrawable) progressImage.getBackground();

        // The level is the progress fraction scaled to the 0 to 10000 range that a ClipDrawable
        // uses, and floored. For example 45 of a max of 100 gives 4500. A max of 0 makes the
        // division produce infinity or NaN before the cast.
        int level = (int) Math.floor((progress / max) * 10000);
        drawable.setLevel(level);
        // Holds the scaled drawable level, not the value passed in, so getProgress returns numbers
        // on the 0 to 10000 scale.
        this.progress = level;
    }
}
