/*
 * Shows a loading dialog with a spinning icon and a message. The dialog and its views live in
 * static fields, so every WaitDialog object, including the static instance, works on the last
 * dialog shown. showDialog must run before setOutsideCancle.
 */
package com.tsy.sdk.myutil;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;


public class WaitDialog {

	private static WaitDialog waitDialog = new WaitDialog();
	private static ImageView loadIcon;
	private static TextView icon_info;

	private static AlertDialog dialog;
	
	/**
	 * Each call builds a new AlertDialog and overwrites the static reference. dismiss and cancle
	 * then reach only the newest dialog.
	 */
	public void showDialog(Context context , String loadInfo) {
		 
		
		dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		View loadingView = LayoutInflater.from(context).inflate(
				R.layout.layout_waiting, null);
		
		// The content is set after show because the AlertDialog installs its own layout when it is
		// first shown, which would replace a view set earlier.
		dialog.setContentView(loadingView);

		
		loadIcon = (ImageView) loadingView.findViewById(R.id.icon_load);
		icon_info = (TextView) loadingView.findViewById(R.id.icon_info);
		// An empty or null loadInfo falls back to a fixed default message.
		icon_info.setText(TextUtils.isEmpty(loadInfo)?"请稍后":loadInfo);
		
		// Spin the loading icon endlessly around its center
		RotateAnimation scaleAnimation = new RotateAnimation(0, 359,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// One full turn every 2000 ms. A repeat count of -1 means infinite, and RESTART jumps back
		// to 0 degrees each cycle.
		scaleAnimation.setDuration(2000);
		scaleAnimation.setRepeatCount(-1);
		scaleAnimation.setRepeatMode(Animation.RESTART);
		loadIcon.startAnimation(scaleAnimation);
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

	}

	/**
	 * Unlike dismiss, cancel also triggers any cancel listener on the dialog before it closes.
	 */
	public void cancle() {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}

	}
	
	public void setOutsideCancle(boolean isCanOutsideCancle){
		dialog.setCanceledOnTouchOutside(isCanOutsideCancle);
	}
	

}
