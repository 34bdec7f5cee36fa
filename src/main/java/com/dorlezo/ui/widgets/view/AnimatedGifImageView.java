package com.dorlezo.ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorlezo.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An ImageView that plays a GIF from a raw resource given in the layout attributes.
 */
public class AnimatedGifImageView extends AppCompatImageView {
    
    /**
     * Scale types for GIFs
     */
    public enum GifScaleType {
        FIT_INSIDE,     // Fit GIF as much as possible (preserve the inner area of the gif)
        ORIGINAL_SIZE,  // Leave the GIF in its original size
        STRETCH         // Stretch the GIF to the whole extent of the view
    }

    boolean gifLoaded = false;
    
    private InputStream gifStream = null;                                       // Input stream from which we read the GIF data
    private Movie movie = null;                                                 // Movie object (frames) of the GIF
    private long movieStartTime = 0;                                            // Start time of the movie
    private GifScaleType scaleType = GifScaleType.FIT_INSIDE;                         // Type of scale to apply to this GIF
    private float offsetX, offsetY; // Remaining space on X/Y axis (when we don't stretch)
    private float scaleX = 1f;                                                  // ScaleX Factor for drawing
    private float scaleY = 1f;                                                  // ScaleY Factor for drawing
    private int scaledWidth, scaledHeight;
    private int repeatCount = -1;
    private int currentRepeat = 0;
    Paint paint;

    public AnimatedGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.AnimatedGifImageView, 0, 0);

        int gifResource = typedArray.getResourceId(0, 0);
        // If the attribute is absent, the scale type falls back to STRETCH, not to the field's
        // FIT_INSIDE default. The attribute value is used directly as an enum ordinal.
        int scaleTypeResourceIndex = typedArray.getInt(1, GifScaleType.STRETCH.ordinal());
        this.scaleType = GifScaleType.values()[scaleTypeResourceIndex];
        // A repeat count of -1 means loop forever.
        this.repeatCount = typedArray.getInt(2, -1);

        setImageBitmap(null);
        // Movie drawing uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        this.gifLoaded = true;
        this.gifStream = getContext().getResources().openRawResource(gifResource);

        try {
            // If stream decoding throws, the same stream is read into bytes and decoded again.
            this.movie = Movie.decodeStream(this.gifStream);
        } catch (Exception nsme) {
            // Load from bytes
            nsme.printStackTrace();
            byte[] gifbytes = readStreamToBytes(this.gifStream);
            this.movie = Movie.decodeByteArray(gifbytes, 0, gifbytes.length);
        }
        paint = new Paint();
        typedArray.recycle();
    }

    /**
     * Read an input stream into a byte[] array
     */
    private static byte[] readStreamToBytes(InputStream gifStream) {
        ByteArrayOutputStream bufStream = new ByteArrayOutputStream(1024);
        byte[] temp = new byte[1024];
        int size = 0;
        try {
            // read returns -1 at end of stream, which ends the loop. An IOException keeps whatever
            // bytes were read before it.
            while ((size = gifStream.read(temp)) >= 0) {
                bufStream.write(temp, 0, size);
            }
        } catch (IOException ex) {
        }

        return bufStream.toByteArray();
    }

    /**
     * Override just to set gifLoaded to false.
     */
    @Override
    public void setImageResource(int resId) {
        // Setting any ordinary image stops the GIF from being drawn in onDraw.
        gifLoaded = false;
        super.setImageResource(resId);
    }

    /**
     * Override just to set gifLoaded to false.
     */
    @Override
    public void setImageURI(Uri uri) {
        gifLoaded = false;
        super.setImageURI(uri);
    }

    /**
     * Override just to set gifLoaded to false.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        gifLoaded = false;
        super.setImageDrawable(drawable);
    }

    /**
     * Set the GIF repeat time.
     * -1 = Infinite
     * n > 0 = repeat n times
     */
    public void setRepeatTime(int times) {
        repeatCount = times;
    }

    /**
     * Restart the animation
     */
    public final void restartAnimation() {
        currentRepeat = 0;
        // A zero start time makes the next onDraw restart the clock at the current time.
        movieStartTime = 0;

        invalidate();
    }

    /**
     * Stop the animation
     */
    public final void stopAnimation() {
        // Counts the repeats as done, so onDraw holds the last frame and schedules no next one.
        repeatCount = 0;
        currentRepeat = 1;
    }

    /**
     * Process to measure the view and its contents whenever the framework wants it
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.movie != null) {
            int movieWidth = this.movie.width();
            int movieHeight = this.movie.height();
            float widthScaleFactor = 1f;
            float heightScaleFactor = 1f;

            // Each factor is the available size divided by the movie size. For example, a 100 px
            // movie in 200 px gives 2, and a 400 px movie in 200 px gives 0.5.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    widthScaleFactor = (float) maximumWidth / (float) movieWidth;
                } else {
                    widthScaleFactor = (float) maximumWidth / (float) movieWidth;
                }
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    heightScaleFactor = (float) maximumHeight / (float) movieHeight;
                } else {
                    heightScaleFactor = (float) maximumHeight / (float) movieHeight;
                }
            }

            // calculate scale
            switch (this.scaleType) {
                case FIT_INSIDE:
                    float scale = Math.min(heightScaleFactor, widthScaleFactor);
                    this.scaleX = scale;
                    this.scaleY = scale;
                    break;
                case ORIGINAL_SIZE:
                    this.scaleX = 1f;
                    this.scaleY = 1f;
                    break;
                case STRETCH:
                    // Here scaleX holds the height factor and scaleY the width factor. The same
                    // swap is used in scaledWidth and scaledHeight below and in the canvas.scale
                    // call in onDraw.
                    this.scaleX = heightScaleFactor;
                    this.scaleY = widthScaleFactor;
                    break;
            }
            this.scaledWidth = (int) (movieWidth * scaleY);
            this.scaledHeight = (int) (movieHeight * scaleX);

            this.setMeasuredDimension(this.scaledWidth, this.scaledHeight);
        } else {
            this.setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The frame is centred by splitting the leftover space evenly. For example, a 300 px view
        // with a 200 px scaled GIF gives an offset of 50.
        this.offsetX = (this.getWidth() - this.scaledWidth) / 2f;
        this.offsetY = (this.getHeight() - this.scaledHeight) / 2f;
    }

    /**
     * Draws the current frame of the GIF, scaled and centred, and schedules the next one.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.gifLoaded) {
            final long now = SystemClock.uptimeMillis();

            if (this.movieStartTime == 0) {
                this.movieStartTime = now;
            }

            if (this.movie != null) {

                int duration = this.movie.duration();
                // A zero duration would make the modulo below divide by zero, so 1000 ms is used
                // instead.
                if (duration == 0) {
                    duration = 1000;    // Default duration is 1s
                }

                paint.setAntiAlias(true);

                // check if animation is done
                if (this.repeatCount != -1) {
                    // Each completed play advances movieStartTime by one duration, so the count
                    // rises once per play.
                    if (now - movieStartTime >= duration) {
                        currentRepeat++;
                        movieStartTime += duration;
                    }
                }

                int relTime = 0;
                if (this.repeatCount != -1 && this.currentRepeat > this.repeatCount) {
                    // animation is done
                    relTime = this.movie.duration() - 1;
                    this.currentRepeat++;
                } else {
                    // draw next animation step
                    relTime = (int) ((now - this.movieStartTime) % duration);
                }
                this.movie.setTime(relTime);


                canvas.save();
                canvas.scale(this.scaleY, this.scaleX);
                // The offsets are divided by the scale because the canvas is already scaled, and
                // they must be given in movie units.
                this.movie.draw(canvas, this.offsetX / this.scaleY, this.offsetY / this.scaleX);
                canvas.restore();

                // Redrawing continues only while repeats remain or looping is infinite, which ends
                // the frame loop.
                if (this.repeatCount == -1 || this.repeatCount >= this.currentRepeat) {
                    invalidate();
                }
            }
        }
    }
}
