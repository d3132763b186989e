/*
 * Posted by WcNotDoClickListener one second after a click, and reaches wcView through the
 * listener's activity field to set its background to wcmts2.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

final class WcNotDoRestoreRunnable implements Runnable {
	final WcNotDoClickListener listener;
	
	WcNotDoRestoreRunnable(WcNotDoClickListener paramListener){
		this.listener = paramListener;
	}
	
	@Override
	public final void run(){
		this.listener.activity.wcView.setBackgroundResource(R.drawable.wcmts2);
	}
}
