/*
 * Floating StandOut window, marked deprecated, with a fixed 250 by 150 dp size, the app icon, a
 * grow-from-top-right animation and an empty content frame; incoming data supplies posX and posY.
 */
package com.dorlezo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dorlezo.R;
import com.dorlezo.util.StringUtils;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.StandOutWindow.StandOutLayoutParams;
import wei.mark.standout.b.b;

@Deprecated
public class AutologinPopup extends StandOutWindow {

	@Override
	public int a(int id) {
		// Adds the f and o flag constants to whatever the base class returns.
		return super.a(id) |
			   wei.mark.standout.a.a_2.f |
			   wei.mark.standout.a.a_2.o;
	}
	
    @Override
    public String a() {
        return AutologinPopup.class.getSimpleName();
    }
    
    @Override
    public int b() {
        return R.drawable.dorlezo_ico;
    }
    
    @Override
    public StandOutLayoutParams a(int id, b window) {
        // Arbitrary size
        int width = StringUtils.dpToPx(getResources(), 250);
        // Both sizes are converted from dp through StringUtils.dpToPx, and the window starts at 0,
        // 0.
        int height = StringUtils.dpToPx(getResources(), 150);
        return new StandOutLayoutParams(id, width, height, 0, 0);
    }
    
    @Override
    public void a(int id, int requestCode, Bundle data, Class fromCls, int fromId) {
		super.a(id, requestCode, data, fromCls, fromId);
		
		// Move the window where the popup should open
		w(id).b().b(data.getInt("posX"), data.getInt("posY")).a();
    }

    /**
     * Adds nothing to the frame, so the window shows no content of its own.
     */
    @Override
    public void a(int id, final FrameLayout frame) {
    }

    @Override
    public String b(int id) {
        return "Click to close !";
    }
    
    @Override
    public Animation d(int id) {
        return AnimationUtils.loadAnimation(this, R.anim.grow_from_topright_to_bottomleft);
    }

    @Override
    public Intent c(int id) {
        return StandOutWindow.e(this, AutologinPopup.class, id);
    }
}
