/*
 * Yields a boxed Boolean computed from the image url, the painter's current state and a
 * placeholder flag. The state is read afresh on each call, so repeated calls can give different
 * answers.
 */
package com.dorlezo.design.component;

import coil.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function0;

public final class ImagePlaceholderCheck implements Function0 {
    public final String $url;
    public final AsyncImagePainter $painter;
    public final boolean $showPlaceholder;
    // Selects which call site this lambda belongs to; both compute the same value.
    public final int $variant;

    public ImagePlaceholderCheck(String url, AsyncImagePainter painter, boolean showPlaceholder, int variant) {
        this.$variant = variant;
        this.$url = url;
        this.$painter = painter;
        this.$showPlaceholder = showPlaceholder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // && binds before ||, so the result is true when url is null, or when the state is
                // not Success and showPlaceholder is false. A non-null url with a loading state
                // and showPlaceholder true gives false.
                return Boolean.valueOf(this.$url == null || !((AsyncImagePainter.State) this.$painter.n.getValue() instanceof AsyncImagePainter.State.Success) && !this.$showPlaceholder);
            default:
                return Boolean.valueOf(this.$url == null || !((AsyncImagePainter.State) this.$painter.n.getValue() instanceof AsyncImagePainter.State.Success) && !this.$showPlaceholder);
        }
    }
}
