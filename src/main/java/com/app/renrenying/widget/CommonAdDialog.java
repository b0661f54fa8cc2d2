/*
 * Non-cancellable dialog that shows an amount with a close icon and a join button. Each control
 * cancels the dialog first and then calls CancelClick or SureClick on the registered listener.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;

public class CommonAdDialog extends BaseDialog {

    private MakeSureClickListener inputClickListener;
    private TextView txv_amount;
    private ImageView iv_close;
    private Button btn_join;

    public CommonAdDialog(Context context) {
        super(context);
        setContentView(R.layout.widget_dialog_ad);
        // Neither outside touches nor back dismiss it, so users leave through the close icon or
        // the join button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        txv_amount = (TextView) findViewById(R.id.txv_amount);
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_amount);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        // The handlers call the listener without a check, so setMakeSureClickListener must be
        // called before the dialog is shown.
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonAdDialog.this.cancel();
                inputClickListener.CancelClick();
            }
        });

        btn_join = (Button) findViewById(R.id.btn_join);
        btn_join.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommonAdDialog.this.cancel();
                inputClickListener.SureClick();
            }
        });

    }

    /**
     * Despite its parameter name, the text goes into the amount view.
     */
    public void setAmount(String title) {
        txv_amount.setText(title);
    }


    public interface MakeSureClickListener {
        public void SureClick();

        public void CancelClick();
    }

    public void setMakeSureClickListener(MakeSureClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }


}
