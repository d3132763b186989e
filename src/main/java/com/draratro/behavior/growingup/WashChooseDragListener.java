/*
 * Lets the user drag a view on WashChooseActivity and keeps a second point in step with it. Every
 * touch event writes the view's centre and a point 60 px from it into the activity's fields;
 * ACTION_DOWN stores the grab offset, and ACTION_MOVE re-lays the view under the finger and moves
 * buttonSizer to that point.
 */
package com.draratro.behavior.growingup;

import android.view.MotionEvent;
import android.view.View;

public final class WashChooseDragListener implements View.OnTouchListener {
	/**
	 * Set on ACTION_DOWN: [0] is the touch x inside the view, [1] is the clamped raw y minus the
	 * view's top.
	 */
	int[] touchOffset;
	final WashChooseActivity activity;
	
	public WashChooseDragListener(WashChooseActivity paramWashChoose) {
		this.activity = paramWashChoose;
		this.touchOffset = new int[2];
	}
	
	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent){
		int bottom = paramView.getBottom();
		int left = paramView.getLeft();
		int right = paramView.getRight();
		int top = paramView.getTop();
		
		// The centre comes from the layout before this event's move, so buttonSizer trails the
		// drag by one event.
		this.activity.centerX = (left + right) / 2;
		this.activity.centerY = (bottom + top) / 2;
		
		// point 60 px from the view's centre, toward (250, 0)
		double angle = Math.atan((double) (this.activity.centerX - 250) / this.activity.centerY);
		
		// For a centre of (310, 60), angle = atan(1) = π/4, which gives (267, 17) after truncation.
		this.activity.buttonWidth = (int) (this.activity.centerX - Math.sin(angle) * 60.0D);
		this.activity.buttonHeight = (int) (this.activity.centerY - Math.cos(angle) * 60.0D);
		
		int x = (int) (paramMotionEvent.getRawX());
		// Raw y under 200 is raised to 200, so dragging above that line stops moving the view
		// further up.
		int t = 200;
		if (paramMotionEvent.getRawY() > 200.0F) {
			t = (int)paramMotionEvent.getRawY();
		}
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchOffset[0] = (int) (paramMotionEvent.getX());
			touchOffset[1] = t - paramView.getTop();
			break;
		case MotionEvent.ACTION_MOVE:
			paramView.layout(x - touchOffset[0], t - touchOffset[1],
					x + paramView.getWidth() - touchOffset[0],
					t - touchOffset[1] + paramView.getHeight());
			this.activity.buttonSizer.moveTo(this.activity.buttonWidth, this.activity.buttonHeight);
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed for other handlers.
		return false;
	}
}
