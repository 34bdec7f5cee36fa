/*
 * A marker interface with no methods, implemented by DorlezoBubbleAnimatePositionController.
 */
package com.dorlezo.ui.controllers.interfaces;

public interface DorlezoBubblePositionController {
}
