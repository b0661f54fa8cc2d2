/*
 * Shows the result of a recharge. The launching intent supplies the account, bank name and short
 * card number, which are displayed right away. A Gson-built JSON query is then handed to the
 * presenter, and the presenter's getRechargeSucc callback fills in the order number and time from
 * the first returned record. The close and submit controls both finish the screen, and the service
 * row opens the phone dialer. onResume and onPause report page start and end to the Umeng
 * analytics agent. A banner item holder and a Glide-backed banner image loader are also declared
 * here.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Personal.Bean.RechargeSucRequestBean;
import com.app.renrenying.feature.Personal.Bean.WithdrawSucRponseBean;
import com.app.renrenying.feature.Personal.Contract.RechargeSucContract;
import com.app.renrenying.feature.Personal.Presenter.RechargeSucPresenter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RryRechargeSuccessActivity extends BaseActivity implements RechargeSucContract.View {

    @BindView(R.id.iv_close)
    ImageButton ivClose;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_keFu)
    LinearLayout llKeFu;
    private RechargeSucPresenter mPresenter;
    /**
     * These come from intent extras. If an extra is absent, getStringExtra returns null and string
     * concatenation would show the text "null".
     */
    private String account, bankName, shortCardNo;
    private String newAvailable;
    /**
     * Each getRechargeSucc callback replaces this list with the data list from that response.
     */
    private List<WithdrawSucRponseBean.BodyBean.DataBean> list = new ArrayList<>();

    private List<BannerReceiveBean.BodyBean.DataBean> bannerData;


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_recharge_success;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        account = getIntent().getStringExtra("account");
        bankName = getIntent().getStringExtra("bankName");
        shortCardNo = getIntent().getStringExtra("shortCardNo");

        tvAccount.setText(account);
        // For example, bankName "Bank A" and shortCardNo "1234" display as "Bank A(1234)".
        tvBankName.setText(bankName + "(" + shortCardNo + ")");


        // The presenter must exist before getRechargeRequest runs, because that method passes the
        // JSON to mPresenter.
        mPresenter = new RechargeSucPresenter(this);

        getRechargeRequest();
    }


    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("RryRechargeSuccessActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }


    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryRechargeSuccessActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void initListener() {

    }


    /**
     * 查询充值结果请求
     */
    private void getRechargeRequest() {
        // Builds the nested envelope: head carries the service routing and session ids, and body
        // carries device info plus the query parameters.
        RechargeSucRequestBean requestBean = new RechargeSucRequestBean();
        HeadBean headBean = new HeadBean();
        RechargeSucRequestBean.BodyBean bodyBean = new RechargeSucRequestBean.BodyBean();
        RechargeSucRequestBean.BodyBean.ParamBean paramBean = new RechargeSucRequestBean.BodyBean.ParamBean();

        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getWithDrawStatus");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        headBean.setVersion("1.0.0");

        // The trade type is sent as the string "1", not as a number.
        paramBean.setTradeType("1");//交易类型

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);


        requestBean.setHead(headBean);
        requestBean.setBody(bodyBean);
        // Gson serialises the whole bean tree. The presenter receives only the JSON string, and
        // the result comes back through getRechargeSucc.
        String json = new Gson().toJson(requestBean);
        mPresenter.getRechargeSucc(json);

    }

    @OnClick({R.id.iv_close, R.id.btn_submit, R.id.ll_keFu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                finish();
                break;
            case R.id.ll_keFu:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. FLAG_ACTIVITY_NEW_TASK starts the dialer as a separate task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void getRechargeSucc(WithdrawSucRponseBean reponseBean) {
        list = reponseBean.getBody().getData();
        // Only the first record is shown. An empty list leaves both text views as they were.
        if (list.size() > 0) {
            tvNum.setText(list.get(0).getOrderNo());
            // Appending "" turns the value into a String, so the CharSequence overload of setText
            // is used.
            tvTime.setText((list.get(0).getCreateTime()+""));

        }
    }


    /**
     * Plain holder that pairs a title with an int picture value.
     */
    public static class BannerItem {
        public int pic;
        public String title;

        public BannerItem() {
        }

        public BannerItem(String title, int pic) {
            this.pic = pic;
            this.title = title;
        }

    }


    /**
     * Banner image loader. Each banner path must be a BannerReceiveBean DataBean, or the cast
     * throws ClassCastException.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            // The image URL is the base path, then "image/", then the image id, then the fixed
            // suffix "/100/750/360".
            Glide.with(context)
                    .load(BaseUrl.BASEPATHdynamicFilePath + "image/" + ((BannerReceiveBean.BodyBean.DataBean) path).getImageId() + "/100/750/360")

                    .into(imageView);
        }


    }
}
