/*
 * A themed, centered progress dialog with a transparent window background and a message line taken
 * from the widget_progress_dialog layout. It closes itself as soon as its window loses focus.
 */
package com.tsy.sdk.myutil;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class MyProgressDialog extends Dialog {

	public TextView tvMsg;

	public MyProgressDialog(Context context, String strMessage, boolean isCancelable) {
		// Takes its theme from R.style.MyProgressDialog. The cancelable flag is then copied
		// directly into setCancelable.
		this(context, R.style.MyProgressDialog, strMessage);
		if(isCancelable){
			this.setCancelable(true);
		}else{
			this.setCancelable(false);
		}
	}

	public MyProgressDialog(Context context, int theme, String strMessage) {
		super(context, theme);
		this.setContentView(R.layout.widget_progress_dialog);
		this.getWindow().getAttributes().gravity = Gravity.CENTER;
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		tvMsg = (TextView) this.findViewById(R.id.id_tv_loadingmsg);

		// If the layout has no view with that id, the message is skipped instead of failing.
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Any loss of focus dismisses the dialog, including another window or dialog appearing on
		// top of it.
		if (!hasFocus) {
			dismiss();
		}
	}
}
