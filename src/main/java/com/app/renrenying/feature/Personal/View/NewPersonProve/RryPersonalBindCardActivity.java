/*
 * Collects the card holder's details and the chosen bank and sends them as one bindCard4Element
 * request through AuditPersonalPresenter; results come back through the AuditPersnoalContract.View
 * callbacks below. initData creates the presenter and asks for the supported banks, which
 * BankListSucc stores for the bank popup, and it may also request the bound card, which
 * getMyBindCardListSucc copies into the form. bankName and bankAbbreviation are shared by the
 * popup, that prefill and submit, and submit will not send until bankName is set. A successful
 * bind refreshes account state, opens RrySignActivity and closes this screen.
 */
package com.app.renrenying.feature.Personal.View.NewPersonProve;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Adapter.ChooseBankAdapter;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListRequestBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.PersonalAuditRequestBean;
import com.app.renrenying.feature.Personal.Contract.AuditPersnoalContract;
import com.app.renrenying.feature.Personal.Presenter.AuditPersonalPresenter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名绑卡: name, ID number, bank, card number and the card's phone. Once the card is bound,
 * RrySignActivity signs it for quick pay. Extra "type" "1" means a card is bound but not signed
 * yet; its details are loaded into the form.
 */
public class RryPersonalBindCardActivity extends BaseActivity implements AuditPersnoalContract.View {

    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.txv_cancel)
    TextView txvCancel;
    @BindView(R.id.txv_bank_name)
    TextView txvBankName;//银行名称
    @BindView(R.id.etx_bank_card)
    EditText etxBankCard;//银行卡号
    @BindView(R.id.etx_personal_bank)
    EditText etxPersonalBank;//姓名
    @BindView(R.id.etx_cardid)
    EditText etxCardid;//身份证号
    @BindView(R.id.etx_phone_num)
    EditText etxPhoneNum;//银行预留手机号
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.rlay_bank_select)
    RelativeLayout rlayBankSelect;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rl_bid)
    RelativeLayout rlBid;

    /**
     * Created in initData before any request is sent; every request method here calls it.
     */
    private AuditPersnoalContract.Presenter mPresenter;
    /**
     * Banks offered in the popup. It starts empty and BankListSucc replaces it as a whole, so a
     * popup opened before that reply shows no banks.
     */
    private List<BankSupportListReceiveBean.BodyBean.DataBean> dataBeanArrayList = new ArrayList<>();
    /**
     * bankName and bankAbbreviation are set together, either by a popup pick or by the bound-card
     * prefill; submit sends both and treats a null or empty bankName as no bank chosen.
     */
    private String bankName;
    private String bankAbbreviation;
    /**
     * Index of the bank checked in the popup, kept across openings.
     */
    private int notifyTip = 0;
    /**
     * pop and ll_popup are rebuilt by each showPopu call, and onViewClicked relies on them being
     * set before it animates and shows the popup.
     */
    private PopupWindow pop;
    private LinearLayout ll_popup;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_personal_bindcard;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("实名绑卡");
    }

    @Override
    protected void initData() {
        mPresenter = new AuditPersonalPresenter(this);
        getBankList();
        // Comparing from the literal side means a missing extra, which comes back as null, simply
        // skips the prefill instead of throwing.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            getMyBindCardList();
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.txv_left, R.id.btn_submit, R.id.rlay_bank_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.rlay_bank_select://选择银行
                // showPopu must run first: it builds a fresh popup and list each time, so the
                // animation and showAtLocation act on the new instances.
                showPopu();
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(rlBid, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void getBankList() {
        BankSupportListRequestBean bankSupportListRequestBean = new BankSupportListRequestBean();
        HeadBean headBean = new HeadBean();
        BankSupportListRequestBean.BodyBean bodyBean = new BankSupportListRequestBean.BodyBean();
        BankSupportListRequestBean.BodyBean.ParamBean paramBean = new BankSupportListRequestBean.BodyBean.ParamBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getBindCardSupportList");
        paramBean.setBindType("01");//绑卡类型
        paramBean.setCardProp("0"); //银行卡属性：个人
        paramBean.setCardType("1"); //银行卡类型
        bodyBean.setDeviceInfo(GlobalApp.getInstance().getDeviceInfo());
        bodyBean.setParam(paramBean);
        bankSupportListRequestBean.setHead(headBean);
        bankSupportListRequestBean.setBody(bodyBean);
        // The request is serialized to JSON here and the presenter is handed the string; the
        // matching callbacks in this class are BankListSucc and BankListFailed.
        mPresenter.getBankList(new Gson().toJson(bankSupportListRequestBean));
    }

    /**
     * 获取已绑定的卡
     */
    private void getMyBindCardList() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        // Unlike the bank-list query, this one carries the session's pid and sid from GlobalApp,
        // and its param object is sent empty.
        headBean.setServiceCode("getMyRechargeBindCardList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(GlobalApp.getInstance().getDeviceInfo());
        bodyBean.setParam(paramBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);
        mPresenter.getMyBindCardList(new Gson().toJson(bindCardRequestBean));
    }

    private void showPopu() {
        View view = getLayoutInflater().inflate(R.layout.bank_choose_pop, null);
        ll_popup = view.findViewById(R.id.ll_popup);
        pop = new PopupWindow(this);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background, focus and outside-touch together lets a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        ListView listView = view.findViewById(R.id.recyclerView);
        ImageButton iv_close = view.findViewById(R.id.iv_close);
        // The adapter gets the current list and the last checked index, so the previous pick shows
        // as checked when the popup opens again.
        final ChooseBankAdapter adapter = new ChooseBankAdapter(dataBeanArrayList, this, notifyTip);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's mark and notifyTip are updated together, so the checked row
                // carries over to the next rebuilt popup.
                adapter.setNotifyTip(position);
                adapter.notifyDataSetInvalidated();
                notifyTip = position;
                // Takes both names from the tapped entry. For example, tapping the third row sets
                // notifyTip to 2 and copies that bank's abbreviation and name, then shows the name
                // in txvBankName.
                bankAbbreviation = dataBeanArrayList.get(position).getBankAbbreviation();
                bankName = dataBeanArrayList.get(position).getBankName();
                txvBankName.setText(bankName);
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with this button leaves the previous choice and notifyTip unchanged.
                pop.dismiss();
            }
        });
    }

    /**
     * Checks the form in order and shows the first problem; a complete form is sent as
     * bindCard4Element.
     */
    private void submit() {
        String realName = etxPersonalBank.getText().toString().trim();
        // Spaces are removed from the ID, card and phone but not from the name, so digits typed in
        // groups are checked and sent as one run.
        String identityNo = etxCardid.getText().toString().trim().replace(" ", "");
        String cardNo = etxBankCard.getText().toString().trim().replace(" ", "");
        String phone = etxPhoneNum.getText().toString().trim().replace(" ", "");
        if ("".equals(realName)) {
            ToastUtil.show(this, "请输入姓名");
        } else if ("".equals(identityNo)) {
            ToastUtil.show(this, "请输入身份证号");
        } else if (!IsTrue.isIDCard(identityNo)) {
            ToastUtil.show(this, "请输入正确的身份证号");
        } else if (bankName == null || "".equals(bankName)) {
            ToastUtil.show(this, "请选择银行");
        } else if ("".equals(cardNo)) {
            ToastUtil.show(this, "请输入银行卡号");
        } else if (cardNo.length() > 25 || cardNo.length() < 10) {
            ToastUtil.show(this, "银行卡号输入格式不正确");
        } else if (!IsTrue.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的银行预留手机号");
        } else {
            PersonalAuditRequestBean personalAuditRequestBean = new PersonalAuditRequestBean();
            HeadBean headBean = new HeadBean();
            PersonalAuditRequestBean.BodyBean bodyBean = new PersonalAuditRequestBean.BodyBean();
            PersonalAuditRequestBean.BodyBean.ParamBean paramBean = new PersonalAuditRequestBean.BodyBean.ParamBean();
            // The bind uses service dataService, while the two lookups in this class use
            // dataQuery.
            headBean.setService("dataService");
            headBean.setServiceCode("bindCard4Element");
            headBean.setPid(GlobalApp.getInstance().getPid());
            headBean.setSid(GlobalApp.getInstance().getSid());
            paramBean.setRealName(realName);
            paramBean.setIdentityNo(identityNo);
            paramBean.setBankName(bankName);
            paramBean.setBankAbbreviation(bankAbbreviation);
            paramBean.setCardNo(cardNo);
            paramBean.setPhone(phone);
            bodyBean.setDeviceInfo(GlobalApp.getInstance().getDeviceInfo());
            bodyBean.setParam(paramBean);
            personalAuditRequestBean.setHead(headBean);
            personalAuditRequestBean.setBody(bodyBean);
            // The matching callbacks here are auditSucc, which moves on to signing, and
            // auditFailed, which shows the returned message.
            mPresenter.audti(new Gson().toJson(personalAuditRequestBean));
        }
    }

    @Override
    public void getMyBindCardListSucc(BindCardReceiveBean reponseBean) {
        // Leaves the form untouched when the reply or its card list is null or empty.
        if (reponseBean == null || reponseBean.getBody().getData() == null || reponseBean.getBody().getData().size() == 0) {
            return;
        }
        // Only the first card is used; any others in the list are ignored.
        BindCardReceiveBean.BodyBean.DataBean cardBean = reponseBean.getBody().getData().get(0);
        etxPersonalBank.setText(cardBean.getRealName());
        etxCardid.setText(cardBean.getIdentityNo());
        etxBankCard.setText(cardBean.getCardNo());
        etxPhoneNum.setText(cardBean.getPhone());
        // Setting bankName here satisfies submit's bank check without the popup ever being opened.
        bankName = cardBean.getBankName();
        bankAbbreviation = cardBean.getBankAbbreviation();
        txvBankName.setText(bankName);
    }

    /**
     * codeSucc and codeFailed are contract callbacks that this screen does not act on.
     */
    @Override
    public void codeSucc() {

    }

    @Override
    public void codeFailed() {

    }

    @Override
    public void BankListSucc(BankSupportListReceiveBean bankCardListReceiveBean) {
        // Replaces the list reference rather than copying into it: an adapter built earlier keeps
        // the old list, while the next showPopu uses this one.
        dataBeanArrayList = bankCardListReceiveBean.getBody().getData();
    }

    @Override
    public void auditSucc(CommonRecBean response) {
        // The account status now shows the bound card; signing it comes next.
        refreshState();
        Intent intent = new Intent(this, RrySignActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * A failed bank-list load is not reported; the popup then shows whatever list was held before,
     * which is empty on the first load.
     */
    @Override
    public void BankListFailed() {

    }

    @Override
    public void auditFailed(String msg) {
        // showToast comes from BaseActivity; the message is shown as received.
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is ended in onPause, so each visit is reported as one start-and-end
        // pair.
        MobclickAgent.onPageStart("RryPersonalBindCardActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryPersonalBindCardActivity");
        MobclickAgent.onPause(this);
    }
}
