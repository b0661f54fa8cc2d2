/*
 * Lets the user change their contact address: a region of province, city and county chosen in a
 * picker, plus a detail line typed into a text field. initData fills both from the intent extras
 * "addr", "province", "city" and "county" when an address is given. The picker callback replaces
 * the three region fields, and submit reads them together with the current text. It then sends a
 * dataService modifyUserInfo request through the presenter. On success it shows a toast and
 * closes; the other SettingDetailContract callbacks do nothing here.
 */
package com.app.renrenying.feature.Personal.View;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.CompCardInfoBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingDetailContract;
import com.app.renrenying.feature.Personal.Presenter.SettingDetailPresenter;
import com.app.renrenying.utils.AddressPickTask;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class RryModifyAddrActivity extends BaseActivity implements View.OnClickListener, SettingDetailContract.View {
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.txv_area)
    TextView txv_area;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private SettingDetailContract.Presenter mPresenter;
    /**
     * Shared between initData, the picker callback and submit; cityAddress only holds the text
     * shown for the picked region.
     */
    private String address, provincename, cityname, county, cityAddress;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_modifyaddr;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        address = getIntent().getStringExtra("addr");
        provincename = getIntent().getStringExtra("province");
        cityname = getIntent().getStringExtra("city");
        county = getIntent().getStringExtra("county");

        // The region fields keep whatever extras were passed even when addr is null, so a
        // non-empty province extra lets submit proceed without opening the picker.
        if (address != null) {
            edt_address.setText(address);
            txv_area.setText(provincename + cityname + county);
        }
        txvTitleDetails.setText("地址修改");

        mPresenter = new SettingDetailPresenter(this);
        // On each non-empty change the watcher calls isSubmit, whose one lasting effect is storing
        // the trimmed text in address; its return value is ignored.
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    isSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same call once at start, so address holds the trimmed prefilled text.
        isSubmit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.txv_left, R.id.txv_area, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.btn_submit:
                submitUserInfo();
                break;
            case R.id.txv_area:
                // The soft keyboard is hidden before the region picker opens.
                closeKeyboard();
                onAddressPicker(view);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryModifyAddrActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryModifyAddrActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Also overwrites address with the trimmed text. For example, "  " trims to "" and gives
     * false, while " 12 Road " gives true and stores "12 Road".
     */
    private Boolean isSubmit() {
        address = edt_address.getText().toString().trim();
        if (address != null && !address.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The region is checked first: with both region and detail empty, only the "select region"
     * toast appears. The text is read again here rather than trusting address.
     */
    private void submitUserInfo() {
        if (provincename != null && !provincename.equals("")) {
            address = edt_address.getText().toString().trim();
            if (address != null && !address.equals("")) {
                CompCardInfoBean commonRecBean = new CompCardInfoBean();
                HeadBean headBean = new HeadBean();
                CompCardInfoBean.BodyBean bodyBean = new CompCardInfoBean.BodyBean();
                CompCardInfoBean.BodyBean.ParamBean paramBean = new CompCardInfoBean.BodyBean.ParamBean();
                DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
                headBean.setServiceCode("modifyUserInfo");
                headBean.setService("dataService");
                headBean.setPid(GlobalApp.getInstance().getPid());
                headBean.setSid(GlobalApp.getInstance().getSid());
                bodyBean.setDeviceInfo(deviceInfo);
                paramBean.setProvince(provincename);
                paramBean.setCity(cityname);
                paramBean.setAddr(address);
                paramBean.setCounty(county);
                commonRecBean.setHead(headBean);
                commonRecBean.setBody(bodyBean);
                // The param bean is set on the body after the body is attached; both point to the
                // same object, so the order has no effect on the JSON.
                commonRecBean.getBody().setParam(paramBean);
                String json = new Gson().toJson(commonRecBean);
                // The result comes back through modifyUserInfoSucc.
                mPresenter.modifyUserInfo(json);
            } else {
                ToastUtil.show(this, "请输入详细地址");
            }
        } else {
            ToastUtil.show(this, "请选择所在地区");
        }
    }

    @Override
    public void uploadSucc(String fileId) {

    }

    @Override
    public void modifyUserInfoSucc() {
        // Closing here returns to the previous screen only after the server has confirmed the
        // change.
        ToastUtil.show(this, "联系地址修改成功");
        finish();
    }

    @Override
    public void uploadUserImageSucc() {

    }

    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {

    }

    private void closeKeyboard() {
        // peekDecorView returns null if the window's decor has not been created yet, and then no
        // keyboard is hidden.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 选择城市
     */
    public void onAddressPicker(View view) {
        AddressPickTask task = new AddressPickTask(this);
        // Both hide flags are false, so the picker includes the province and county levels.
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.show(RryModifyAddrActivity.this, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county nothing is stored: only a toast with the province and city
                // names appears, and the earlier region stays in place.
                if (county == null) {
                    ToastUtil.show(RryModifyAddrActivity.this, province.getAreaName() + city.getAreaName());
                } else {
                    cityname = city.getAreaName();
                    provincename = province.getAreaName();
                    // Qualified because the callback's county parameter hides the field of the
                    // same name.
                    RryModifyAddrActivity.this.county = county.getAreaName();
                    cityAddress = provincename + cityname + county.getAreaName();
                    txv_area.setText(cityAddress);
                }
            }
        });
        task.execute("福建", "厦门", "湖里");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
