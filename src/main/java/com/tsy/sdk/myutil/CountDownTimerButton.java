/*
 * A button that shows a per-second countdown on its label once startTimer runs and then clicks
 * itself when time is up. A Timer thread only posts message 1 every second. The Handler, created
 * on the thread that builds the view, changes the text and temp_duration and decides when to stop.
 * startTimer resets the count and any earlier timer, and stopTimer cancels and drops both timer
 * objects.
 */
package com.tsy.sdk.myutil;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerButton extends AppCompatButton{

	/**
	 * Countdown length in milliseconds. With 30000 the label goes from 30S down to 0S.
	 */
	private long duration = 30*1000;
	private String clickAfter = "退出(";
	private Context mContext;

	public CountDownTimerButton(Context context) {
		this(context, null);
	}
	public CountDownTimerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		super.setOnClickListener(onClickListener);
	}

	
	// Updates the remaining seconds each tick and clicks the button itself once time runs out
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			setText(clickAfter+(temp_duration / 1000)+"S)");
			temp_duration = temp_duration-1000;
			// Trace with 30000: the tick that shows 0S pushes temp_duration to -1000, so 31 ticks
			// run, about 30 seconds, before the self-click.
			if(temp_duration<0)
			{
				stopTimer();
				performClick();
			}
		}
	};


	private TimerTask mTask;
	private Timer mTimer;
	private long temp_duration;
	public void startTimer()
	{
		// Cancelling the old timer and discarding any queued message 1 first stops a restart from
		// running two countdowns at once.
		stopTimer();
		mHandler.removeMessages(1);
		temp_duration = duration;
		mTimer = new Timer();
		mTask = new TimerTask()
		{
			@Override
			public void run() 
			{
				mHandler.sendEmptyMessage(1);
			}
		};
		// Zero delay shows the full-length label right away, and it then updates every 1000 ms.
		mTimer.schedule(mTask, 0, 1000);
	}
	public void stopTimer()
	{
		if (mTask != null) 
		{
			mTask.cancel();
			mTask = null;
		}
		if (mTimer != null) 
		{
			mTimer.cancel();
			mTimer = null;
		}
	}
}
