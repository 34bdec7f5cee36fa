/*
 * Animates a view between two captured layouts as a circular reveal that grows when the view gets
 * wider and shrinks otherwise. Both capture passes store the view's left, top, right and bottom
 * edges under one key, skipping views with zero or negative width or height. createAnimator reads
 * both rectangles, picks the direction from their widths, computes a center and radius, and wraps
 * the reveal in a DelegatingAnimator. A collapse first forces the view back to its start size and
 * position, and only a collapse gets a CircularRevealListener.
 */
package com.dorlezo.transition

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.transition.Transition
import android.transition.TransitionValues
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import app.common.animation.CircularRevealListener
import app.common.animation.DelegatingAnimator

import kotlin.math.max

class CircularRevealTransition : Transition {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Lists the single key that captureBounds writes, so the framework knows which captured values
     * this transition compares.
     */
    override fun getTransitionProperties(): Array<String>? {
        return TRANSITION_PROPERTIES
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureBounds(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureBounds(transitionValues)
    }

    @Suppress("LocalVariableName")
    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }
        // A view measured at zero width or height is never captured, so no animator is created
        // for that view even if it still gets start and end values.
        val start_bounds = startValues.values[PROP_BOUNDS] as? Rect ?: return null
        val end_bounds = endValues.values[PROP_BOUNDS] as? Rect ?: return null
        val targetView = endValues.view

        // Expanding when the end bounds are wider than the start bounds, collapsing otherwise
        val isExpand = start_bounds.width() < end_bounds.width()

        // Without this layout pass the view would already sit at its end size, so the shrinking
        // circle would be measured against the wrong dimensions.
        if (!isExpand) {
            // Re-measure and lay out the view at its start bounds before collapsing.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                start_bounds.width(),
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                start_bounds.height(),
                View.MeasureSpec.EXACTLY
            )
            targetView.measure(widthSpec, heightSpec)
            targetView.layout(
                start_bounds.left, start_bounds.top,
                start_bounds.right, start_bounds.bottom
            )
        }
        val cx = if (isExpand) start_bounds.left else end_bounds.left
        // The center comes from the start rectangle when expanding and from the end rectangle when
        // collapsing, but it is computed the same way. For start bounds (0,0,100,100), centerX is
        // 0 + 50 = 50.
        val centerX = cx + if (isExpand) {
            start_bounds.width() / 2
        } else {
            end_bounds.width() / 2
        }
        val cy = if (isExpand) (
            start_bounds.top +
                start_bounds.height() / 2
            ) else end_bounds.top + end_bounds.height() / 2
        val centerY = cy
        // Determine the farthest corners for our end radius
        val startRadius = 0f
        // The radius is the distance to the farthest corner of the view's current size. With
        // center (50,50) on a view 400 by 300, this is hypot(350, 250), about 430.1.
        val endRadius = Math.hypot(
            max(centerX, targetView.width - centerX).toFloat().toDouble(),
            max(centerY, targetView.height - centerY).toFloat().toDouble()
        ).toFloat()

        // An expand runs from radius 0 to endRadius, and a collapse runs from endRadius down to 0.
        val revealAnim = ViewAnimationUtils.createCircularReveal(
            targetView, centerX, centerY,
            if (isExpand) startRadius else endRadius, if (isExpand) endRadius else startRadius
        )

        val anim: Animator = DelegatingAnimator(revealAnim, ArrayMap())

        if (!isExpand) {
            // Listener is only attached when collapsing
            anim.addListener(CircularRevealListener(isExpand, targetView))
        }

        return anim
    }

    /**
     * The edges are taken from left, top, right and bottom, so the Rect is in the parent's
     * coordinates. Start and end use the same key, and each capture overwrites only its own
     * TransitionValues.
     */
    fun captureBounds(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view.height <= 0 || view.width <= 0) {
            return
        }
        transitionValues.values[PROP_BOUNDS] =
            Rect(view.left, view.top, view.right, view.bottom)
    }

    companion object {

        private const val PROP_BOUNDS = "dorlezo:circularRevealTransition:bounds"

        @JvmField
        val TRANSITION_PROPERTIES = arrayOf(PROP_BOUNDS)
    }
}
