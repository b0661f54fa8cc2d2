/*
 * Base fragment with the same toast, progress and login helpers as BaseActivity, plus
 * IsAuthentication, which checks account readiness in order and opens the first setup screen still
 * needed. The context is captured in onAttach and used for those screen intents.
 */
package com.app.renrenying.Base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.NewBankCard.RryBinCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryTradPwdActivity;
import com.app.renrenying.feature.Personal.View.RryOpenAccountActivity;
import com.tsy.sdk.myutil.MyProgressDialog;

public   class BaseFragment extends Fragment {

    protected Context mContext;
    protected MyProgressDialog myProgressDialog;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (null != context) {
            // A null context keeps any previously stored mContext.
            mContext = context;
        }
    }



    public void showToast(String msg) {
        ToastUtil.show(getContext(),msg);
    }


    /**
     * Has an empty body, so calling it shows nothing.
     */
    public void showDialog(String perivalue) {

    }


    public void showLoding() {
        myProgressDialog = new MyProgressDialog(getContext(),getResources().getString(R.string.load_wait),false);
        myProgressDialog.show();

    }

    /**
     * Call only after showLoding has created myProgressDialog.
     */
    public void dismissLoding() {
        myProgressDialog.dismiss();

    }

    public boolean isLogin() {

        if (GlobalApp.getInstance().getPid() != null
                && !"".equals(GlobalApp.getInstance().getPid())) {

            return true;
        } else {
            Intent intent = new Intent(mContext, RryLoginPasswd.class);
            startActivity(intent);
            return false;
        }

    }
    /**
     * Checks run in order and stop at the first failure: not logged in opens login; isAuth "00"
     * opens account opening; isBindCard not "01" opens card binding; memberType "2" with isAuthPay
     * "00" opens card binding; isSetPwd not "01" opens trade-password setup. Example: isAuth "01",
     * isBindCard "01", memberType "1", isSetPwd "00" opens trade-password setup and returns false.
     * A logged-in user must already have a cached account status, and every field except
     * memberType must be non-null, because .equals is called on them.
     */
    public Boolean IsAuthentication() {
        if (GlobalApp.getInstance().getPid() != null
                && !"".equals(GlobalApp.getInstance().getPid())) {
            if (GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth().equals("00")){
                Intent intent = new Intent(mContext,RryOpenAccountActivity.class);
                startActivity(intent);
                return false;
            }else if (!GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard().equals("01")){
                Intent intent = new Intent(mContext, RryBinCardActivity.class);
                startActivity(intent);
                return false;
            }else if ("2".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())&&GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay().equals("00")){

                Intent intent = new Intent(mContext, RryBinCardActivity.class);
                startActivity(intent);
                return false;
            }else if (!GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetPwd().equals("01")) {
                Intent intent = new Intent(mContext, RryTradPwdActivity.class);
                startActivity(intent);
                return false;
            }else {
                return true;
            }
        }else {
            Intent intent = new Intent(mContext,RryLoginPasswd.class);
            startActivity(intent);
            return false;
        }

    }
}
