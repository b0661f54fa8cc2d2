/*
 * Shows the user's bound bank card and routes them to bind or unbind it. initView picks captions
 * and a bind or unbind layout from the account status flags in GlobalApp. It then sends two JSON
 * requests through the presenters: the card list and the user assets. The card list callback fills
 * and masks the card and holder fields, or jumps straight to a bind screen when no record comes
 * back. The assets callback stores the available balance. The click handler reads the card list,
 * the balance and the same flags to choose the next screen, and some of its paths do nothing until
 * the responses they need have arrived.
 */
package com.app.renrenying.feature.Personal.View.NewBankCard;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Bean.UserAssetsReceiveBean;
import com.app.renrenying.feature.Home.Contract.HomeMyContract;
import com.app.renrenying.feature.Home.Presenter.HomeMyPresenter;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.MyBindCardContract;
import com.app.renrenying.feature.Personal.Presenter.MyBindCardPresenter;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
import com.app.renrenying.feature.Personal.View.NewPersonProve.RryPersonalBindCardActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名绑卡-信息页面
 */

public class RryBinCardActivity extends BaseActivity implements MyBindCardContract.View, HomeMyContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_id_type)
    RelativeLayout rlIdType;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txv_1)
    TextView txv_1;
    @BindView(R.id.txv_2)
    TextView txv_2;
    @BindView(R.id.txv_3)
    TextView txv_3;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    /**
     * Starts as an empty list rather than null so the click handler's isEmpty check works before
     * the card list response arrives; getMyBindCardListSucc replaces it with the server's list,
     * and only element 0 is ever read as the current card.
     */
    private List<BindCardReceiveBean.BodyBean.DataBean> Data = new ArrayList<>();
    private static MyBindCardContract.Presenter bindCardPresenter;
    private HomeMyContract.Presenter assetsPresenter;
    private UserAssetsReceiveBean.BodyBean.DataBean dataBean;
    /**
     * Stays null until getUserAssetsReceive gets at least one asset record; the balance-based
     * paths of the click handler return early while it is null.
     */
    private String availableAmount;
    private String allAmount;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_bin_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("实名绑卡");
        // Member type "1" is the company case, per the comment in getMyBindCardListSucc; it
        // relabels the three rows with company captions and shows dashes for the account type
        // until the card list supplies it.
        if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {
            txv_1.setText("企业名称");
            txv_2.setText("开户类型");
            txv_3.setText("统一社会信用码");
            tvUserType.setText("----");
            // Company: only isAuth "01" together with isBindCard "00" hides the card row rl_1 and
            // shows the bind entry ll_2 with a bind caption; every other flag combination shows
            // the card and an unbind caption.
            if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())) {
                rl_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                btnNext.setText("绑定银行卡");
            } else {
                rl_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
                btnNext.setText("解绑银行卡");
            }
        } else {
            txv_1.setText("姓名");
            txv_2.setText("证件类型");
            txv_3.setText("证件号码");
            tvUserType.setText("身份证");
            // Person: with isAuth "01" and isAuthPay "00", isBindCard "01" here or "00" in the
            // next branch both give the bind layout; for example isAuth "01", isBindCard "01",
            // isAuthPay "01" falls through to the unbind layout.
            if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                rl_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                btnNext.setText("绑定银行卡");
            } else if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuth()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard()) && "00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                rl_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                btnNext.setText("绑定银行卡");
            } else {
                rl_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
                btnNext.setText("解绑银行卡");
            }
        }

        // Both presenters must exist before the two requests below are sent. bindCardPresenter is
        // static, so each new instance of this screen replaces it.
        bindCardPresenter = new MyBindCardPresenter(this);
        assetsPresenter = new HomeMyPresenter(this);
        // The two requests are independent: neither response handler reads what the other one
        // stores.
        getMyBindCardList();
        getUserAssetsReceive();
    }

    private void getMyBindCardList() {
        // Builds the card list request with a head carrying service dataQuery, service code
        // getMyBindCardList, a version and the session pid and sid from GlobalApp, and a body with
        // device info and an empty param, then serialises it with Gson and hands the string to the
        // presenter.
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getMyBindCardList");
        headBean.setService("dataQuery");
        headBean.setVersion("1.1.0");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(bindCardRequestBean);

        bindCardPresenter.getMyBindCardList(json);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The bind entry ll_2 and the next button share one path, so tapping either chooses the same
     * target screen.
     */
    @OnClick({R.id.txv_left, R.id.btn_next, R.id.ll_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.ll_2:
            case R.id.btn_next:
                // The braces are uneven: the first else below belongs to the isBindCard test and
                // the final else to this member type test, so non-company users take the isAuthPay
                // branch.
                if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType()))
                    if ("00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())) {//未绑定
                        if (Data.isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent(RryBinCardActivity.this, RryCompBindCardActivity.class);
                        intent.putExtra("creditcode", Data.get(0).getIdentityNo());
                        startActivity(intent);
                        finish();
                    } else {
                        // A company with a card, like a person whose isAuthPay is not "00", is
                        // routed by the available balance; the tap is ignored until the assets
                        // response has set it.
                        if (availableAmount == null) {
                            return;
                        }
                        // A balance string other than "0.00" or empty, for example "12.50", opens
                        // the notice screen asking the user to clear the balance first; "0.00"
                        // opens the unbind code screen with the first card's bindId.
                        if (!availableAmount.equals("0.00") && !availableAmount.equals("")) {//可用余额不为0
                            Intent intent = new Intent(RryBinCardActivity.this, RryServiceUnbidCardActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            //进入解绑页面
                            Intent intent = new Intent(RryBinCardActivity.this, RryUnbidCardCodeActivity.class);
                            intent.putExtra("bindId", Data.get(0).getBindId());
                            startActivity(intent);
                            finish();
                        }
                    }
                else {
                    // Person whose isAuthPay is "00": always goes to the personal bind screen
                    // without waiting for either response, passing type "2" when isBindCard is
                    // "00" and "1" otherwise.
                    if ("00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsAuthPay())) {
                        String type;
                        if ("00".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsBindCard())) {
                            type = "2";
                        } else {
                            type = "1";
                        }
                        Intent intent = new Intent(RryBinCardActivity.this, RryPersonalBindCardActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    } else {
                        // Same balance rule as in the company branch above.
                        if (availableAmount == null) {
                            return;
                        }
                        if (!availableAmount.equals("0.00") && !availableAmount.equals("")) {//可用余额不为0
                            Intent intent = new Intent(RryBinCardActivity.this, RryServiceUnbidCardActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            //进入解绑页面
                            Intent intent = new Intent(RryBinCardActivity.this, RryUnbidCardCodeActivity.class);
                            intent.putExtra("bindId", Data.get(0).getBindId());
                            startActivity(intent);
                            finish();
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void unBindCardSucc() {

    }

    @Override
    public void getMyBindCardListSucc(BindCardReceiveBean myBindCardReceiveBean) {
        // Replaces the initial empty list; only the first record is shown.
        Data = myBindCardReceiveBean.getBody().getData();
        if (Data.size() > 0) {
            if ("1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType())) {  //1:企业
                //企业
                //姓名
                String name = Data.get(0).getRealName();
                // The company holder name keeps its first and last characters, for example "ABCD"
                // becomes "A****D"; a name shorter than two characters leaves the field as laid
                // out.
                if (name != null && !"".equals(name) && name.length() >= 2) {
                    tvUserName.setText(name.substring(0, 1) + "****" + name.substring(name.length() - 1, name.length()));
                }
                //证件号码
                String identityNo = Data.get(0).getIdentityNo();
                // Identity numbers longer than three characters keep four characters at each end
                // around eight stars, for example "ABCDEFGH12" becomes "ABCD********GH12"; with
                // four to seven characters the ends overlap, so "ABCDE" becomes
                // "ABCD********BCDE".
                if (identityNo != null && !"".equals(identityNo) && identityNo.length() > 3) {
                    String IdentityNo = identityNo.substring(0, 4) + "********" + identityNo.substring(identityNo.length() - 4, identityNo.length());
                    tvUserId.setText(IdentityNo);
                }
                //开户类型
                tvUserType.setText(Data.get(0).getAccountCardTypeName());
            } else {
                //姓名
                String name = Data.get(0).getRealName();
                // A person's name of two or more characters shows only its first character
                // followed by two stars, for example "ABC" becomes "A**", whatever the length.
                if (name != null && !"".equals(name) && name.length() > 1) {
                    tvUserName.setText(name.substring(0, 1) + "**");
                }
                //证件号码
                String identityNo = Data.get(0).getIdentityNo();
                if (identityNo != null && !"".equals(identityNo) && identityNo.length() > 3) {
                    String IdentityNo = identityNo.substring(0, 4) + "********" + identityNo.substring(identityNo.length() - 4, identityNo.length());
                    tvUserId.setText(IdentityNo);
                }
            }
            // Any exception here, such as a null card number or one shorter than four characters
            // making substring fail, ends the block silently and leaves the remaining bank fields
            // and the logo as they were.
            try {
                //银行名称
                tvBankName.setText(Data.get(0).getBankName());
                //银行卡片编号
                String cardNo = Data.get(0).getCardNo();
                // The card number keeps its first and last four digits, for example
                // "1234567890123456" becomes "1234**** ****3456".
                String CardNum = cardNo.substring(0, 4) + "**** ****" + cardNo.substring(cardNo.length() - 4, cardNo.length());
                tvCardId.setText(CardNum);
                //银行图片
                String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + Data.get(0).getImagePath() + "/100/-1/-1";
                Log.i("mynet", "%%%%%%%%%%%" + url);
                Glide.with(this).load(url).into(ivBankLogo);
            } catch (Exception e) {

            }
        } else {
            // With no card records, a company goes to the company bind screen without a credit
            // code extra, and a person to the personal one.
            Intent intent = new Intent(RryBinCardActivity.this, "1".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getMemberType()) ? RryCompBindCardActivity.class : RryPersonalBindCardActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * 获取个人中心信息
     */
    private void getUserAssetsReceive() {
        // Builds the assets request the same way as the card list request, but with service code
        // getUserAssets, no version set and an empty page object added to the body.
        BidRequestBean bidRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getUserAssets");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(bidRequestBean);
        assetsPresenter.getUserAssetsRequest(json);
    }

    @Override
    public void getRechargeBankReceive(BindCardReceiveBean objects) {

    }

    @Override
    public void getUserAssetsReceive(UserAssetsReceiveBean objects) {
        // Only the first asset record is used; an empty list leaves availableAmount at its
        // previous value, null on the first response, so the balance-based taps keep returning
        // early.
        List<UserAssetsReceiveBean.BodyBean.DataBean> userAssetsData = objects.getBody().getData();
        if (userAssetsData.size() > 0) {
            dataBean = userAssetsData.get(0);
            availableAmount = dataBean.getAvailableAmount();
            allAmount = dataBean.getTotalAmount();
        }

    }

    @Override
    public void getWithdrawBankReceive(BindCardReceiveBean objects) {

    }

    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so Umeng pairs the two
        // calls.
        MobclickAgent.onPageStart("RryBinCardActivity"); //统计页面
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBinCardActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter field is static, so it is cleared here to drop the reference set in
        // initView once this screen is destroyed.
        bindCardPresenter = null;
    }
}
