/*
 * A MetricAffectingSpan whose two update methods leave the paint untouched; the companion keeps
 * one shared instance.
 */
package com.tokenautocomplete

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class DummySpan : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) = Unit

    override fun updateDrawState(tp: TextPaint) = Unit

    companion object {
        val instance = DummySpan()
    }
}
