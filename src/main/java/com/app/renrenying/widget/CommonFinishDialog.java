/*
 * Non-cancellable dialog with a title, content, a go-set button and a cancel button. Go-set
 * cancels the dialog and then calls SureClickListener, while cancel calls CancelClick, so the
 * listener must be set before showing.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;

public class CommonFinishDialog extends BaseDialog {

	private TextView txv_dialog_title;
	private TextView cancel;
	private TextView goSet;
	private TextView txv_content;
	/**
	 * Public, so it can also be assigned directly instead of through setMakeSureClickListener.
	 */
	public MakeSureClickListener inputClickListener;

	public CommonFinishDialog(Context context) {
		super(context);
		setContentView(R.layout.widget_dialog_finish);
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		cancel = (TextView) findViewById(R.id.cancel);
		goSet = (TextView) findViewById(R.id.txv_go_set);
		txv_dialog_title = (TextView) findViewById(R.id.txv_dialog_title);
		txv_content = (TextView) findViewById(R.id.txv_content);

		goSet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CommonFinishDialog.this.cancel();
				inputClickListener.SureClickListener();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CommonFinishDialog.this. cancel();
				inputClickListener.CancelClick();
			}
		});

	}

	public interface MakeSureClickListener{
		public void SureClickListener();
		public void CancelClick();
	}

	public void setTitle(String title){
		txv_dialog_title.setText(title);
	}

	public void setContent(String content){
		txv_content.setText(content);
	}
	public void setOk(String ok){
		// Setting the text also makes the button visible, whatever its earlier visibility was, so
		// it appears once its label is set.
		goSet.setVisibility(View.VISIBLE);
		goSet.setText(ok);
	}
	public void setCancel(String cancelStr){
		// Same as setOk: the cancel button is shown along with its new text.
		cancel.setVisibility(View.VISIBLE);
		cancel.setText(cancelStr);
	}



	public void setMakeSureClickListener(MakeSureClickListener inputClickListener){
		this.inputClickListener=inputClickListener;
	}
}
