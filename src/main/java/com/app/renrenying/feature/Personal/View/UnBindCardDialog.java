/*
 * Shows a two-button confirmation dialog with a settable message. The constructor inflates the
 * layout, finds the ok, cancel and content views, and wires each button to close the dialog and
 * then call the matching method of the listener. That listener must be set through
 * setMakeSureClickListener before either button is pressed, because both handlers call it
 * directly.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;

public class UnBindCardDialog extends BaseDialog {

    private TextView txv_content;

    public MakeSureClickListener inputClickListener;
    private TextView goSet;
    private TextView cancel;

    public void setMakeSureClickListener(MakeSureClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    public UnBindCardDialog(Context context) {
        super(context);
        setContentView(R.layout.widget_dialog_unbindcard);
        goSet = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);
        txv_content = (TextView) findViewById(R.id.txv_content);

        goSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback, so the listener runs with the dialog
                // already dismissed.
                UnBindCardDialog.this.cancel();
                inputClickListener.SureClick();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnBindCardDialog.this.cancel();
                inputClickListener.CancelClick();
            }
        });

    }

    public void setContent(String content){
        txv_content.setText(content);
    }

    /**
     * SureClick answers the ok view, CancelClick the cancel view.
     */
    public interface MakeSureClickListener {

        public void SureClick();

        public void CancelClick();
    }
}
