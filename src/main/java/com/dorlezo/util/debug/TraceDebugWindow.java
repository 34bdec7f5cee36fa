/*
 * Shows one debug trace in a floating window. The data-handling override stores the trace text and
 * timestamp from a Bundle under "trace_debug" and "timestamp", the same keys TraceDebugReceiver
 * fills, and the frame-building override inflates the layout. Either can run first, so each
 * updates only what it can: text stored before inflation is applied when the view is built, and a
 * later bundle updates the existing view.
 */
package com.dorlezo.util.debug;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorlezo.R;
import com.dorlezo.util.StringUtils;

import wei.mark.standout.StandOutWindow;

/**
 * A popup dialog which presents the debug trace result when it is sent from the CPP core. 
 *
 */
public class TraceDebugWindow extends StandOutWindow {

	String traceText;
	private long timestamp;
	
	@Override
	public String a() {
		return TraceDebugWindow.class.getSimpleName();
	}

	@Override
	public String b(int id) {
		return "CLOSE DEBUG TRACE POPUP";
	}

	@Override
	public String e(int id) {
		return "DEBUG TRACE POPUP";
	}

	@Override
	public Intent c(int id) {
		return StandOutWindow.e(this, TraceDebugWindow.class, id);
	}

	@Override
	public int b() {
		return R.drawable.menuimpala;
	}

	@Override
	public int a(int id) {
		return super.a(id)
                | wei.mark.standout.a.a_2.f
                | wei.mark.standout.a.a_2.n
                | wei.mark.standout.a.a_2.l;
	}

	@Override
	public boolean d(int id, wei.mark.standout.b.b window) {
		return super.d(id, window);
	}

	@Override
	public StandOutLayoutParams a(int id, wei.mark.standout.b.b window) {
		// Width and height are 300 dp and 450 dp, converted to pixels for the device's screen
		// density.
		return new StandOutLayoutParams(id, StringUtils.dpToPx(getResources(),300),
					StringUtils.dpToPx(getResources(),450),
					Integer.MIN_VALUE, 0);
	}
	
	@Override
	public void a(int id, int request, Bundle data, Class fromCls, int fromId) {
		
		super.a(id, request, data, fromCls, fromId);
		// Bundle.getLong returns 0 when "timestamp" is absent, and the timestamp row is only
		// filled for a non-zero value; while windowView is still null both fields are stored but
		// neither TextView is touched.
		this.traceText = data.getString("trace_debug");
		this.timestamp = data.getLong("timestamp");
		
		if(traceText != null && windowView != null) {
			TextView textView = (TextView) windowView.findViewById(R.id.textView);
		    textView.setText(traceText);
		}
		
		if(timestamp != 0 && windowView != null) {
			TextView textView = (TextView) windowView.findViewById(R.id.textViewTimestamp);
		    textView.setText("TIMESTAMP (MS) : " + timestamp);
		}
	}

    private View windowView;
	
	@Override
	public void a(final int id, FrameLayout frame) {
		LayoutInflater lInflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	    windowView = lInflater.inflate(R.layout.debug_trace_window, null);
	    // Only the trace text is reapplied here, so a stored timestamp is not shown until another
	    // bundle arrives.
	    if(traceText != null) {
		    TextView textView = (TextView) windowView.findViewById(R.id.textView);
		    textView.setText(traceText);
	    }
	    
	    windowView.findViewById(R.id.window_close).setOnClickListener(
				new CloseWindowClickListener(this,  id));
	    
	    windowView.findViewById(R.id.copy_log).setOnClickListener(
	    		new CopyTraceClickListener(this));
	    
	    frame.addView(windowView);
	}
}
