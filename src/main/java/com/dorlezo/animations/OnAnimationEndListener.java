/*
 * Empty interface with no methods, so any class may implement it.
 */
package com.dorlezo.animations;

public interface OnAnimationEndListener {
}
