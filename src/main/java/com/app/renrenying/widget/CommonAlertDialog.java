/*
 * Non-cancellable confirm dialog with a title row, content text and OK and cancel buttons. Callers
 * set the texts and may hide the cancel button or the title row. A MakeSureClickListener must be
 * registered before showing, because either button cancels the dialog and then calls SureClick or
 * CancelClick on that listener.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;

public class CommonAlertDialog extends BaseDialog {

	private MakeSureClickListener inputClickListener;
	private LinearLayout ll_dialog_title;
	private TextView txv_dialog_title;
	private TextView ok;
	private TextView cancel;
	private TextView txv_content;

	public CommonAlertDialog(Context context) {
		super(context);
		setContentView(R.layout.widget_dialog_common);
		setCanceledOnTouchOutside(false);
		// Outside touches and back are disabled, leaving the two buttons to close it.
		setCancelable(false);

		ll_dialog_title=(LinearLayout)findViewById(R.id.ll_dialog_title);
		txv_dialog_title = (TextView) findViewById(R.id.txv_dialog_title);
		ok = (TextView) findViewById(R.id.ok);
		cancel = (TextView) findViewById(R.id.cancel);
		txv_content = (TextView) findViewById(R.id.txv_content);
		
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CommonAlertDialog.this.cancel();
				inputClickListener.SureClick();
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CommonAlertDialog.this. cancel();
				inputClickListener.CancelClick();
			}
		});

	}
	
	public interface MakeSureClickListener{
		public void SureClick();
		public void CancelClick();
	}
	
	public void setMakeSureClickListener(MakeSureClickListener inputClickListener){
		this.inputClickListener=inputClickListener;
	}
	
	public void setTitle(String title){
		txv_dialog_title.setText(title);
	}
	
	public void setContent(String content){
		txv_content.setText(content);
	}
	public void setCancel(String cancelStr){
		cancel.setText(cancelStr);
	}

	/**
	 * Hides only the cancel button; the OK button still closes the dialog and calls SureClick.
	 */
	public void GoneCancel(){
		cancel.setVisibility(View.GONE);
	}

	public void setOk(String okStr){
		ok.setText(okStr);
	}
	/**
	 * Hides the whole title row, not just the text set by setTitle.
	 */
	public void setTitleHide(){
		ll_dialog_title.setVisibility(View.GONE);
	}
}
