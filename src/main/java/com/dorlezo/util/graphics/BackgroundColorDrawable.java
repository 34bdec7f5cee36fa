package com.dorlezo.util.graphics;

/**
 * Marks a drawable that paints its own background colour, as TextDrawable does; written from
 * TextDrawable, which implements it and calls no member of it.
 */
public interface BackgroundColorDrawable {
}
