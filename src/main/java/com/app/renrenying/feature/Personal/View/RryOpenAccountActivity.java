/*
 * Lets the user choose between the personal and the company account-opening flow. initView binds
 * the views, and initData then sets the title through a bound view and builds the account-type
 * query, so binding has to happen first. Tapping the personal or company row opens that flow's
 * screen and closes this one; the back icon only closes it. Umeng page analytics start in onResume
 * and end in onPause under this screen's name.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompInfoAuditActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * 选择开户类型界面
 */

public class RryOpenAccountActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;


    @Override
    protected int initLayout() {
        return R.layout.activity_open_account;

    }

    @Override
    protected void initView() {
        // ButterKnife.bind fills every @BindView field and wires the @OnClick method; until it
        // runs, those fields are null and taps do nothing.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Depends on txvTitleDetails, which is only set once initView has called ButterKnife.bind.
        txvTitleDetails.setText(R.string.select_openaccount);
        selectAccountType();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name matches the one passed to onPageEnd in onPause, so Umeng can pair the
        // start and end of each visible period.
        MobclickAgent.onPageStart("RryOpenAccountActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryOpenAccountActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 判断用户开户类型
     */
    private void selectAccountType() {
        // The head names the service and service code and carries the session's pid and sid from
        // GlobalApp, and the body stays empty; the envelope is then turned into a JSON string with
        // Gson.
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        headBean.setService("dataService");
        headBean.setServiceCode("selectAccountType");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
//        封装body
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        Gson gson = new Gson();
        String listRequest = gson.toJson(myBean);

    }



    /**
     * These ids must also exist in the layout, because RryOpenAccountActivity_ViewBinding looks
     * each one up as a required view.
     */
    @OnClick({R.id.txv_left, R.id.rl_personal, R.id.rl_company})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.rl_personal:
//                个人
                intent = new Intent(RryOpenAccountActivity.this, RryPersonalBindCardActivity.class);
                // Finishing right after the start takes this chooser off the back stack, so Back
                // from the chosen flow does not return here.
                startActivity(intent);
                finish();//出栈
                break;
            case R.id.rl_company:
//                企业
                intent = new Intent(RryOpenAccountActivity.this, RryCompInfoAuditActivity.class);
                startActivity(intent);
                finish();//出栈
                break;
        }
    }
}
