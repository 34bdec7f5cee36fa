/*
 * Places a popup beside a bubble window in screen pixels and returns the placement in a Bundle. It
 * first picks a vertical area (0 above, 1 below, 2 centered on the bubble's top), then a
 * horizontal area that depends on it, then turns both areas into x and y. The bundle also carries
 * both areas, the bubble position and the given popup dimensions, with width at index 0 and height
 * at index 1.
 */
package com.dorlezo.ui.utils;

import android.content.Context;
import android.os.Bundle;

import com.dorlezo.R;
import com.dorlezo.util.DeviceUtils;

import wei.mark.standout.ui.Window;

/**
 * Util to calculate the position of a subwindow with respects to a bubble
 */
public class DorlezoSubwindowPositionUtils {

    /**
     * @return a bundle holding the subwindow position, the chosen placement areas, the bubble position and the subwindow dimensions
     */
    public static Bundle createPositionBundle(Context context, Window bubble, int[] popupSizePixel) {
        int optimAreaY;

        // Compute vertical optim place
        int[] bubblePositionInPixel = new int[2];
        bubble.getLocationOnScreen(bubblePositionInPixel);
        // This is the bubble's bottom edge in screen pixels, less the shadow height.
        int bubbleBottomExcludingMargin = bubblePositionInPixel[1] + bubble.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.dorlezo_small_bubble_shadow_height);
        int bubbleHeight = bubble.getHeight();
        int popupHeight = popupSizePixel[1];
        int[] screenSize = DeviceUtils.getScreenSize(context);
        int topDistance = Math.abs(bubbleBottomExcludingMargin);
        // Example: with screen height 2000, bubble y 500, height 100 and shadow 10, the bottom is
        // 590, topDistance is 590 and bottomDistance is 2000-590-100=1310.
        int bottomDistance = Math.abs(screenSize[1] - bubbleBottomExcludingMargin - bubbleHeight);

        // Below is preferred when the popup fits, then above. When it fits neither, it is centered
        // if there is more room above and placed below otherwise. For instance, at bubble y 1500
        // the bottom is 1590 and the room below is 310, so a popup of 1700 gets area 2.
        if (popupHeight < bottomDistance) {
            optimAreaY = 1;
        } else if (popupHeight < topDistance) {
            optimAreaY = 0;
        } else if (topDistance > bottomDistance) {
            optimAreaY = 2;
        } else {
            optimAreaY = 1;
        }

        // Compute horizontal optim place
        int rightXPositionBubble = bubblePositionInPixel[0] + bubble.getWidth();
        int popupWidth = popupSizePixel[0];
        int[] screenSizeHorizontal = DeviceUtils.getScreenSize(context);

        // leftDistance runs from the screen's left edge to the bubble's right edge, and
        // rightDistance runs from that edge to the screen's right edge.
        int leftDistance = Math.abs(rightXPositionBubble);
        int rightDistance = Math.abs(screenSizeHorizontal[0] - rightXPositionBubble);

        int optimAreaX;

        // For the centered placement the popup goes beside the bubble on the roomier side: 3 is
        // left and 4 is right, with ties going right.
        if (optimAreaY == 2) {
            if (rightDistance < leftDistance) {
                optimAreaX = 3;
            } else {
                optimAreaX = 4;
            }

        } else {
            // Example: with screen width 1080, bubble x 900 and width 100, the right edge is 1000,
            // so leftDistance is 1000 and rightDistance is 80. A popup 600 wide gets area 0, and
            // its right edge lines up with the bubble's right edge.
            if (popupWidth < leftDistance) {
                optimAreaX = 0;
            } else if (popupWidth < rightDistance) {
                optimAreaX = 1;
            } else {
                optimAreaX = 2;
            }

        }

        // Compute x position
        int posX;
        switch (optimAreaX) {
            case 0:
                posX = bubblePositionInPixel[0] + bubble.getWidth() - popupSizePixel[0];
                break;
            case 1:
                posX = bubblePositionInPixel[0];
                break;
            case 3:
                posX = bubblePositionInPixel[0] - popupSizePixel[0] - context.getResources().getDimensionPixelSize(R.dimen.dorlezo_small_bubble_shadow_height);
                break;
            case 4:
                posX = bubblePositionInPixel[0] + bubble.getWidth();
                break;
            // Area 2, a popup wider than both sides, lands here and is pinned to x 0.
            default:
                posX = 0;
                break;
        }

        // Compute y position: above the bubble, below it, or centered on it
        int posY;
        switch (optimAreaY) {
            case 0:
                posY = bubblePositionInPixel[1] - popupSizePixel[1] - context.getResources().getDimensionPixelSize(R.dimen.dorlezo_small_bubble_shadow_height);
                break;
            case 1:
                // The popup starts just under the bubble's bottom less its shadow, shifted up by
                // the status bar height.
                posY = bubble.getHeight() + bubblePositionInPixel[1] - context.getResources().getDimensionPixelSize(R.dimen.dorlezo_small_bubble_shadow_height) - DeviceUtils.getStatusBarHeight(context);
                break;
            case 2:
                // Half the popup lies above the bubble's top edge and half below it.
                posY = bubblePositionInPixel[1] - (popupSizePixel[1] / 2);
                break;
            default:
                posY = 0;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("data_posx", posX);
        bundle.putInt("data_posy", posY);

        bundle.putInt("data_optim_area_x", optimAreaX);
        bundle.putInt("data_optim_area_y", optimAreaY);

        bundle.putInt("data_bubble_position_x", bubblePositionInPixel[0]);
        bundle.putInt("data_bubble_position_y", bubblePositionInPixel[1]);
        // The caller's array is stored as it was passed in.
        bundle.putIntArray("data_subwindow_dimensions", popupSizePixel);

        return bundle;
    }

}
