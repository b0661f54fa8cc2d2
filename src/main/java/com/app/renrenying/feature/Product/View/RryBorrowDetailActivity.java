/*
 * Loads and shows the details of one borrower. `initData` reads the `bid` intent extra, creates
 * the presenter and sends a JSON request built by `debtBorrowUser`. The reply arrives in
 * `debtBorrowUserReceive`. That method reads the first data entry and fills either the personal
 * panels or the enterprise panels, then the credit record, star rating, loan terms and file grid,
 * which both cases share. `initView` must bind the views before `initData` writes the title.
 * Clicks reach `onViewClicked` through ButterKnife, and `onResume`/`onPause` report page start and
 * end to Umeng analytics.
 */
package com.app.renrenying.feature.Product.View;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Adapter.GridViewAdapter;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.app.renrenying.feature.Product.Bean.BidDetailRequestBean;
import com.app.renrenying.feature.Product.Bean.BidFileReceiveBean;
import com.app.renrenying.feature.Product.Bean.BuyListReceiveBean;
import com.app.renrenying.feature.Product.Bean.HelpPageReceiveBean;
import com.app.renrenying.feature.Product.Contract.ProductContract;
import com.app.renrenying.feature.Product.Presenter.ProductPresenter;
import com.app.renrenying.widget.CommonFinishDialog;
import com.app.renrenying.widget.MyGridView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class RryBorrowDetailActivity extends BaseActivity implements View.OnClickListener, ProductContract.View {

    /**
     * Created in `initData`, so it is null until then; `debtBorrowUser` depends on it being set
     * first.
     */
    private ProductContract.Presenter mPresenter;

    @BindView(R.id.txv_left)
    public ImageView txv_left;

    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;//标题

    /**
     * Holds the enterprise panel. It is made visible, together with `comp_2`, whenever the account
     * value is anything other than "2".
     */
    @BindView(R.id.comp_1)
    public LinearLayout comp_1;
    /**
     * `tv_1` to `tv_14` hold the personal borrower fields, filled only in the account "2" branch.
     */
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.tv_5)
    public TextView tv_5;
    @BindView(R.id.tv_6)
    public TextView tv_6;
    @BindView(R.id.tv_7)
    public TextView tv_7;
    @BindView(R.id.tv_8)
    public TextView tv_8;
    @BindView(R.id.tv_9)
    public TextView tv_9;
    @BindView(R.id.tv_10)
    public TextView tv_10;
    @BindView(R.id.tv_11)
    public TextView tv_11;
    @BindView(R.id.tv_12)
    public TextView tv_12;
    @BindView(R.id.tv_13)
    public TextView tv_13;
    @BindView(R.id.tv_14)
    public TextView tv_14;
    /**
     * `txv_check1` to `txv_check9` are the personal verification marks. Their numbering follows
     * the layout, not the order of the auth getters.
     */
    @BindView(R.id.txv_check1)
    public TextView txv_check1;
    @BindView(R.id.txv_check2)
    public TextView txv_check2;
    @BindView(R.id.txv_check3)
    public TextView txv_check3;
    @BindView(R.id.txv_check4)
    public TextView txv_check4;
    @BindView(R.id.txv_check5)
    public TextView txv_check5;
    @BindView(R.id.txv_check6)
    public TextView txv_check6;
    @BindView(R.id.txv_check7)
    public TextView txv_check7;
    @BindView(R.id.txv_check8)
    public TextView txv_check8;
    @BindView(R.id.txv_check9)
    public TextView txv_check9;

    /**
     * Personal panels, shown only when the account is "2" and hidden in the enterprise case.
     */
    @BindView(R.id.person_1)
    public LinearLayout person_1;
    @BindView(R.id.person_2)
    public LinearLayout person_2;

    @BindView(R.id.comp_2)
    public LinearLayout comp_2;
    /**
     * `tv_32` to `tv_41` hold the enterprise fields, filled only in the non-"2" branch.
     */
    @BindView(R.id.tv_32)
    public TextView tv_32;
    @BindView(R.id.tv_33)
    public TextView tv_33;
    @BindView(R.id.tv_34)
    public TextView tv_34;
    @BindView(R.id.tv_35)
    public TextView tv_35;
    @BindView(R.id.tv_36)
    public TextView tv_36;
    @BindView(R.id.tv_37)
    public TextView tv_37;
    @BindView(R.id.tv_38)
    public TextView tv_38;
    @BindView(R.id.tv_39)
    public TextView tv_39;
    @BindView(R.id.tv_40)
    public TextView tv_40;
    @BindView(R.id.tv_41)
    public TextView tv_41;
    /**
     * `txv_check11` to `txv_check19` are the enterprise verification marks. Each uses the same
     * auth field as the personal mark with a number 10 lower.
     */
    @BindView(R.id.txv_check11)
    public TextView txv_check11;
    @BindView(R.id.txv_check12)
    public TextView txv_check12;
    @BindView(R.id.txv_check13)
    public TextView txv_check13;
    @BindView(R.id.txv_check14)
    public TextView txv_check14;
    @BindView(R.id.txv_check15)
    public TextView txv_check15;
    @BindView(R.id.txv_check16)
    public TextView txv_check16;
    @BindView(R.id.txv_check17)
    public TextView txv_check17;
    @BindView(R.id.txv_check18)
    public TextView txv_check18;
    @BindView(R.id.txv_check19)
    public TextView txv_check19;

    /**
     * `tv_15` to `tv_23` show the credit record. They are filled for both personal and enterprise
     * borrowers.
     */
    @BindView(R.id.tv_15)
    public TextView tv_15;
    @BindView(R.id.tv_16)
    public TextView tv_16;
    @BindView(R.id.tv_17)
    public TextView tv_17;
    @BindView(R.id.tv_18)
    public TextView tv_18;
    @BindView(R.id.tv_19)
    public TextView tv_19;
    @BindView(R.id.tv_20)
    public TextView tv_20;
    @BindView(R.id.tv_21)
    public TextView tv_21;
    @BindView(R.id.tv_22)
    public TextView tv_22;
    @BindView(R.id.tv_23)
    public TextView tv_23;
    /**
     * `tv_241` to `tv_245` are the rating stars that get a star background by level. `tv_246` gets
     * no star and instead opens the rating explanation dialog.
     */
    @BindView(R.id.tv_241)
    public TextView tv_241;
    @BindView(R.id.tv_242)
    public TextView tv_242;
    @BindView(R.id.tv_243)
    public TextView tv_243;
    @BindView(R.id.tv_244)
    public TextView tv_244;
    @BindView(R.id.tv_245)
    public TextView tv_245;
    @BindView(R.id.tv_246)
    public TextView tv_246;

    /**
     * `tv_25` to `tv_31` show the loan terms, filled for both account types.
     */
    @BindView(R.id.tv_25)
    public TextView tv_25;
    @BindView(R.id.tv_26)
    public TextView tv_26;
    @BindView(R.id.tv_27)
    public TextView tv_27;
    @BindView(R.id.tv_28)
    public TextView tv_28;
    @BindView(R.id.tv_29)
    public TextView tv_29;
    @BindView(R.id.tv_30)
    public TextView tv_30;
    @BindView(R.id.tv_31)
    public TextView tv_31;

    /**
     * Gets a new `GridViewAdapter` over the file list on each response that reaches the end
     * without an exception.
     */
    @BindView(R.id.recyclerView)
    public MyGridView gridView;


    /**
     * These fields keep the last response and the parts taken from its first data entry. They are
     * overwritten on every call to `debtBorrowUserReceive`.
     */
    private BidDetailReceiveBean bidDetailReceiveBean;
    private BidDetailReceiveBean.BodyBean.CreditBean creditBean;
    private BidDetailReceiveBean.BodyBean.BorrowBean borrowBean;
    private BidDetailReceiveBean.BodyBean.EnterpriceBean enterpriceBean;
    private BidDetailReceiveBean.BodyBean.PersonalBean personalBean;
    private BidDetailReceiveBean.BodyBean.AuthBean authBean;
    private List<BidDetailReceiveBean.BodyBean.FileBean> fileBeans;
    private List<Map<String, Object>> dataList;

    private GridViewAdapter adapter;

    /**
     * Comes from the "bid" intent extra. It is null if the starting intent did not carry that
     * extra.
     */
    private String bid;


    @Override
    protected int initLayout() {
        // This layout must contain every id bound above, or the binding step fails when views are
        // bound.
        return R.layout.rry_activity_borrowdetail;
    }

    @Override
    protected void initView() {
        // Fills every `@BindView` field and wires the `@OnClick` handler. It must run before
        // `initData` touches `txvTitleDetails`.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        bid = getIntent().getStringExtra("bid");
        txvTitleDetails.setText("借款人详细信息");
        // The presenter gets this activity as its view, so its results come back through the
        // `ProductContract.View` callbacks below.
        mPresenter = new ProductPresenter(this);
        // The request goes out as soon as the screen's data setup runs. There is no retry on this
        // screen.
        debtBorrowUser();
    }

    /**
     * Left empty because the back and rating-info clicks are bound by annotation on
     * `onViewClicked`.
     */
    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * This callback and the three below do nothing on this screen; only `debtBorrowUserReceive` is
     * handled.
     */
    @Override
    public void getBidDetailReceive(BidDetailReceiveBean objects) {

    }

    @Override
    public void getHelpPageListReceive(HelpPageReceiveBean objects) {

    }

    @Override
    public void getBuyListReceive(BuyListReceiveBean objects) {

    }

    @Override
    public void getBidFileListReceive(BidFileReceiveBean objects) {

    }

    //借款人详细信息
    @Override
    public void debtBorrowUserReceive(BidDetailReceiveBean objects) {
        // Only the first entry of body.data is read. Any exception stops the fill at that point
        // and is caught, logged and reported with a short toast. This includes an empty data list or a null part used by the
        // taken branch. Views set before the exception keep their values, and the grid adapter is
        // not replaced.
        try {
            // Keeps the whole response; the following lines each walk `getBody().getData().get(0)`
            // again to pull one part of that same first entry.
            bidDetailReceiveBean = objects;
            borrowBean = bidDetailReceiveBean.getBody().getData().get(0).getBorrow();
            creditBean = bidDetailReceiveBean.getBody().getData().get(0).getCredit();
            enterpriceBean = bidDetailReceiveBean.getBody().getData().get(0).getEnterprise();
            personalBean = bidDetailReceiveBean.getBody().getData().get(0).getPersonal();
            authBean = bidDetailReceiveBean.getBody().getData().get(0).getAuth();
            fileBeans = bidDetailReceiveBean.getBody().getData().get(0).getFile();



            // `"2".equals(...)` does not throw on a null account. Null, "1" or any other value
            // falls through to the enterprise branch, so account "1" shows `comp_1` and `comp_2`
            // and hides both personal panels.
            if ("2".equals(borrowBean.getAccount())) {
                comp_1.setVisibility(View.GONE);
                comp_2.setVisibility(View.GONE);
                person_1.setVisibility(View.VISIBLE);
                person_2.setVisibility(View.VISIBLE);
                // Needs a non-null `personalBean`. A null one throws here after the panel
                // visibility has already changed, and the catch block below handles it.
                tv_1.setText(personalBean.getName());//姓名
                tv_2.setText(personalBean.getIdNo());
                tv_3.setText(personalBean.getWork());
                tv_4.setText(personalBean.getAge());
                tv_5.setText(personalBean.getStudy());
                tv_6.setText(personalBean.getMarry());
                tv_7.setText(personalBean.getIncome());//收入
                tv_8.setText(personalBean.getCompany());//公司
                tv_9.setText(personalBean.getLaw());
                tv_10.setText(personalBean.getArrears());//逾期

                tv_11.setText(personalBean.getHourseOwner());
                tv_12.setText(personalBean.getHourseLoan());
                tv_13.setText(personalBean.getCarOwner());
                tv_14.setText(personalBean.getCarLoan());


                //认证
                if ("0".equals(authBean.getIdCard())) {
                    // Each auth value maps to one mark: "0" gives the `check_normal` icon and any
                    // other value, null included, gives `check_press`. Marks 1 to 9 are `idCard`,
                    // `live`, `house`, `income`, `phone`, `car`, `work`, `credit` and `other`, so
                    // `income` drives mark 4, not mark 2.
                    txv_check1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getIncome())) {
                    txv_check4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getWork())) {
                    txv_check7.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check7.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getLive())) {
                    txv_check2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getPhone())) {
                    txv_check5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getCredit())) {
                    txv_check8.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check8.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getHouse())) {
                    txv_check3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getCar())) {
                    txv_check6.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check6.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }


                if ("0".equals(authBean.getOther())) {
                    txv_check9.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check9.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }


            } else {
                comp_1.setVisibility(View.VISIBLE);
                comp_2.setVisibility(View.VISIBLE);
                person_1.setVisibility(View.GONE);
                person_2.setVisibility(View.GONE);

                // Needs a non-null `enterpriceBean`, read from `getEnterprise`. A null one stops
                // the fill here, before any enterprise mark is set.
                tv_32.setText(enterpriceBean.getName());//企业名称
                tv_33.setText(enterpriceBean.getIdNo());
                tv_34.setText(enterpriceBean.getLegalName());
                tv_35.setText(enterpriceBean.getLegalNo());
                tv_36.setText(enterpriceBean.getType());
                tv_37.setText(enterpriceBean.getAmount());
                tv_38.setText(enterpriceBean.getManage());
                tv_39.setText(enterpriceBean.getStatus());
                tv_40.setText(enterpriceBean.getLaw());
                tv_41.setText(enterpriceBean.getArrears());//逾期



                if ("0".equals(authBean.getIdCard())) {
                    // Uses the same "0"-versus-other rule as the personal marks, with mark 11 for
                    // `idCard`, 14 for `income`, 17 for `work`, 12 for `live`, 15 for `phone`, 18
                    // for `credit`, 13 for `house`, 16 for `car` and 19 for `other`.
                    txv_check11.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check11.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getIncome())) {
                    txv_check14.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check14.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getWork())) {
                    txv_check17.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check17.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getLive())) {
                    txv_check12.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check12.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getPhone())) {
                    txv_check15.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check15.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getCredit())) {
                    txv_check18.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check18.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getHouse())) {
                    txv_check13.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check13.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }

                if ("0".equals(authBean.getCar())) {
                    txv_check16.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check16.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }


                if ("0".equals(authBean.getOther())) {
                    txv_check19.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_normal), null, null, null);
                } else {
                    txv_check19.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.check_press), null, null, null);
                }
            }


            // Runs after either branch, so the credit record is shown for both account types. A
            // null `creditBean` throws here.
            tv_15.setText(creditBean.getNum());
            tv_16.setText(creditBean.getAmount());
            tv_17.setText(creditBean.getSuccess());
            tv_18.setText(creditBean.getTotal());
            tv_19.setText(creditBean.getRepay());
            tv_20.setText(creditBean.getWait());
            tv_21.setText(creditBean.getOverdue());//逾期
            tv_22.setText(creditBean.getOverdueAmount());
            tv_23.setText(creditBean.getOverdueGrave());

            // 信用评级：按等级点亮对应数量的星星
            if (!"0".equals(creditBean.getLevel())) {
                // Level "n" from "1" to "5" lights the first n stars, so "3" sets `tv_241` to
                // `tv_243`. "0", null or any other string lights none. Stars are only ever set,
                // never cleared, so a later response with a lower level leaves the earlier stars
                // lit.
                if ("1".equals(creditBean.getLevel())) {
                    tv_241.setBackgroundResource(R.mipmap.stars);
                } else if ("2".equals(creditBean.getLevel())) {
                    tv_241.setBackgroundResource(R.mipmap.stars);
                    tv_242.setBackgroundResource(R.mipmap.stars);
                } else if ("3".equals(creditBean.getLevel())) {
                    tv_241.setBackgroundResource(R.mipmap.stars);
                    tv_242.setBackgroundResource(R.mipmap.stars);
                    tv_243.setBackgroundResource(R.mipmap.stars);
                } else if ("4".equals(creditBean.getLevel())) {
                    tv_241.setBackgroundResource(R.mipmap.stars);
                    tv_242.setBackgroundResource(R.mipmap.stars);
                    tv_243.setBackgroundResource(R.mipmap.stars);
                    tv_244.setBackgroundResource(R.mipmap.stars);
                } else if ("5".equals(creditBean.getLevel())) {
                    tv_241.setBackgroundResource(R.mipmap.stars);
                    tv_242.setBackgroundResource(R.mipmap.stars);
                    tv_243.setBackgroundResource(R.mipmap.stars);
                    tv_244.setBackgroundResource(R.mipmap.stars);
                    tv_245.setBackgroundResource(R.mipmap.stars);
                }
            }

            // The loan terms are filled last among the text fields. An exception in any earlier
            // step leaves them with the text they had before.
            tv_25.setText(borrowBean.getCode());//借款编号
            tv_26.setText(borrowBean.getType());
            tv_27.setText(borrowBean.getPurpose());
            tv_28.setText(borrowBean.getMethod());
            tv_29.setText(borrowBean.getAmount());//借款金额
            tv_30.setText(borrowBean.getDays());
            tv_31.setText(borrowBean.getDesc());


            // Reached only if every step above succeeded, so a failure anywhere keeps the previous
            // adapter, or none.
            adapter = new GridViewAdapter(fileBeans, RryBorrowDetailActivity.this);
            gridView.setAdapter(adapter);

        } catch (Exception e) {
            // Logs with the stack trace so the failing getter can be found. The toast only tells
            // the user that loading failed.
            Log.e("RryBorrowDetailActivity", "debtBorrowUserReceive failed", e);
            showToast("借款人信息加载失败");
        }
    }

    /**
     * Bound by `ButterKnife.bind` in `initView`. Only these two ids reach the switch.
     */
    @OnClick({R.id.tv_246, R.id.txv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                // The back icon closes the screen, with no confirmation.
                finish();
                break;
            case R.id.tv_246:
                // A new dialog is built on each tap of `tv_246`. Its text explains that ratings
                // run from 1 to 5 stars, with risk falling as stars rise.
                final CommonFinishDialog mDialog = new CommonFinishDialog(this);
                mDialog.setTitle("信用评级");
                mDialog.setOk("知道了");
                mDialog.setContent("当前信用评级是安信宝风控系统综合借款人还款情况及借款人借款至今的行为表现等因素给定的一个信用等级评分，以反映对未来存在逾期的预测，评级从1星-5星对应风险依次下降。出借人可根据相应借款人信用评级评估自身风险进行合理出借行为。");
                // The listener is attached after `show()`. Both of its callbacks are empty, so a
                // tap on the button runs no code in this activity.
                mDialog.show();
                mDialog.setMakeSureClickListener(new CommonFinishDialog.MakeSureClickListener() {
                    @Override
                    public void SureClickListener() {

                    }

                    @Override
                    public void CancelClick() {
                    }
                });

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under this screen's name. It must pair with `onPageEnd` and `onPause`
        // in `onPause` so that each visit is counted as one page view.
        MobclickAgent.onPageStart("RryBorrowDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryBorrowDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //组装借款人详情数据格式
    private void debtBorrowUser() {
        // Assembles the request envelope: a head naming the service and session, and a body
        // carrying the device info and a param holding the bid.
        BidDetailRequestBean bidDetailRequestBean = new BidDetailRequestBean();
        HeadBean headBean = new HeadBean();
        BidDetailRequestBean.BodyBean bodyBean = new BidDetailRequestBean.BodyBean();
        BidDetailRequestBean.BodyBean.ParamBean paramBean = new BidDetailRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        // The server operation is chosen by these two strings: service code "debtBorrowUser" under
        // service "dataQuery".
        headBean.setServiceCode("debtBorrowUser");
        headBean.setService("dataQuery");
        // The `pid` and `sid` are read from the app singleton at send time, so they reflect
        // whatever it holds when this screen opens.
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBid(bid);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bidDetailRequestBean.setHead(headBean);
        bidDetailRequestBean.setBody(bodyBean);
        // Gson leaves null fields out of its output by default, so a missing bid produces a param
        // object without a bid key.
        Gson gson = new Gson();
        String strJSON = gson.toJson(bidDetailRequestBean);
        // Sends the JSON through the presenter. The answer is delivered to
        // `debtBorrowUserReceive`.
        mPresenter.debtBorrowUser(strJSON);
    }


}
