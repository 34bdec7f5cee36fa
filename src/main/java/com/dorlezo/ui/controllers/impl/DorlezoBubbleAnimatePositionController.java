/*
 * An empty implementation of DorlezoBubblePositionController that adds no members.
 */
package com.dorlezo.ui.controllers.impl;

import com.dorlezo.ui.controllers.interfaces.DorlezoBubblePositionController;

public class DorlezoBubbleAnimatePositionController implements DorlezoBubblePositionController {
}
