package com.dorlezo.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import com.dorlezo.R;

/**
 * View able to display and interact with the PIN code
 *
 */
public class PinCodeView extends LinearLayout {

    /**
     * Constructor called from resources
     * @param context Application context
     * @param attrs Attribute set to read style from
     */
    public PinCodeView(Context context, AttributeSet attrs) {
        // Always holds exactly four slot items, laid out in a centered row.
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Number of PIN slots shown; setUnderlinesColor and onMeasure work over every child, so
        // they follow this count.
        final int nbElements = 4;

        for (int i = 0; i < nbElements; ++i) {
            // Attaches each inflated item directly to this layout as a child.
            inflater.inflate(R.layout.include_fragment_lock_pincode_area_item, this, true);
        }
    }

    /**
     * Enable a soft keyboard for this view
     * @param outAttrs EditorInfo passed in to a keyboard so that it can show editor UI.
     * Implementers of this method are responsible for initializing the editor info to
     * correctly describe their current state.
     * @return the InputConnection created by the parent view
     */
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The parent's connection is returned unchanged; only outAttrs is adjusted for the
        // keyboard.
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);

        /**
         * Note that for this to work,
         * - the keyboard must NOT be in fullscreen mode to be picked up in onKeyDown
         * - the editorInfo.imeOptions TYPE_TEXT_VARIATION_PASSWORD must not be set
         */
        outAttrs.inputType |= EditorInfo.TYPE_CLASS_NUMBER;
        // Disabling the extract UI keeps the keyboard out of fullscreen, as the note above
        // requires.
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI;

        return inputConnection;
    }

    /**
     * This method is called by the Android Framework to know with what size to draw.
     * As we don't want the view to stretch on large screen, we compute the final width from its content.
     * The final width is the item width plus the normal spacing, for each child.
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int containerWidth = MeasureSpec.getSize(widthMeasureSpec);

        final Resources res = getResources();
        // Width = (item width + normal spacing) x children, e.g. (48 + 16) x 4 = 256 px.
        int contentWidth = Math.round(
                (res.getDimension(R.dimen.fragment_lock_pincode_pin_area_item_width) +
                res.getDimension(R.dimen.spacing_normal)) * getChildCount());

        // Only ever narrows the width; a container narrower than the content keeps its spec, and
        // the mode is kept either way.
        if (containerWidth > contentWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, widthMeasureSpecMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set the PIN code underlines' color
     * @param color set a color (needs to be opaque)
     */
    public void setUnderlinesColor(int color) {
        for(int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Every child must contain a dot_underline view, or findViewById returns null here.
            view.findViewById(R.id.dot_underline).setBackgroundColor(color);
        }
    }
}
