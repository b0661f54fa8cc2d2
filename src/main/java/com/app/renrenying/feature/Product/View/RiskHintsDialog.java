/*
 * Shows a two-button risk prompt and forwards the user's choice to a registered listener. Either
 * button first dismisses the dialog and then calls the matching listener method, so
 * setMakeSureClickListener must be called before the user can press a button.
 */
package com.app.renrenying.feature.Product.View;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;

public class RiskHintsDialog extends BaseDialog{

    private TextView goSet, cancel;

    public interface MakeSureClickListener{
        void SureClick();
        void CancelClick();
    }

    public MakeSureClickListener inputClickListener;

    public RiskHintsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_risk_hints);
        // The ok view drives SureClick and the cancel view drives CancelClick.
        goSet = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);

        goSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener always acts
                // after the prompt has been cancelled.
                cancel();
                inputClickListener.SureClick();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() here is the dialog's own method, not the TextView field that has the
                // same name.
                cancel();
                inputClickListener.CancelClick();
            }
        });
    }

    public void setMakeSureClickListener(MakeSureClickListener clickListener) {
        inputClickListener = clickListener;
    }
}
