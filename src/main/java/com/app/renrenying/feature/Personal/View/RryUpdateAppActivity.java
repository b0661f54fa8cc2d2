/*
 * Shows the app's version-update screen. initData creates the presenter and sends a JSON version
 * query. The answer comes back through the getAppUpdateRecive callback, which fills in the release
 * notes and shows one of two panels: an upgrade panel if the server's version code is higher than
 * the local one, otherwise an up-to-date panel. The download URL stored by that callback is what
 * the update button later opens in an external viewer.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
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
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateRequestBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.app.renrenying.feature.Home.Presenter.AppUpdatePresenter;
import com.google.gson.Gson;

import java.util.List;

public class RryUpdateAppActivity extends BaseActivity implements
        AppUpdateContract.View {

    /**
     * Filled in by ButterKnife.bind in initView, and null until then, so no view field may be
     * touched before binding.
     */
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.rl_new)
    LinearLayout rlNew;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.rl_not_new)
    RelativeLayout rlNotNew;
    @BindView(R.id.tv_update_log)
    TextView tvUpdateLog;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_version_newcode)
    TextView tv_version_newcode;
    @BindView(R.id.tv_version2)
    TextView tv_version2;

    /**
     * Created in initData just before the first request; getAppUpdateRequest dereferences it, so
     * it must not run earlier.
     */
    private AppUpdatePresenter mPresenter;
    /**
     * Stays null until a non-empty response arrives, so the update button does nothing until then.
     */
    private String downloadUrl;
    /**
     * Server and installed version codes, parsed to long so they compare numerically: "10" ranks
     * above "9", which a string comparison would get wrong.
     */
    private long versionCode;
    private long localVersionCode;
    private AppUpdateReponseBean.BodyBean.DataBean versionBean;
    /**
     * Only the first entry is ever read.
     */
    private List<AppUpdateReponseBean.BodyBean.DataBean> updateList;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_update_app;
    }

    @Override
    protected void initView() {
        // Must come before the title is set, since txvTitleDetails is null until bound.
        ButterKnife.bind(this);
        txvTitleDetails.setText("版本更新");

    }

    @Override
    protected void initData() {
        mPresenter = new AppUpdatePresenter(this);
        getAppUpdateRequest();
    }

    @Override
    protected void initListener() {

    }


    /**
     * Builds the nested head/body request (service names, session ids, device info, OS type and
     * the installed version code), serializes it with Gson and hands the string to the presenter.
     */
    private void getAppUpdateRequest() {
        AppUpdateRequestBean appUpdateRequestBean = new AppUpdateRequestBean();
        HeadBean headBean = new HeadBean();
        AppUpdateRequestBean.BodyBean bodyBean = new AppUpdateRequestBean.BodyBean();
        AppUpdateRequestBean.BodyBean.ParamBean paramBean = new AppUpdateRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getAPPVersion");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setOsType("04");
        paramBean.setVersionCode(GlobalApp.getInstance().getVersion_Code());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        appUpdateRequestBean.setHead(headBean);
        appUpdateRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(appUpdateRequestBean);
        mPresenter.getAppUpdateRequest(json);
    }

    @Override
    public void getAppUpdateRecive(AppUpdateReponseBean objects) {
        // If data is null or empty, nothing below runs: both panels keep their layout visibility
        // and downloadUrl stays unset.
        updateList = objects.getBody().getData();
        if (updateList != null && updateList.size() > 0) {
            versionBean = updateList.get(0);
            downloadUrl = versionBean.getDownloadUrl();
            // A code that is not a plain integer makes parseLong throw NumberFormatException,
            // which nothing here catches.
            versionCode = Long.parseLong(versionBean.getVersionCode());
            localVersionCode = Long.parseLong(GlobalApp.getInstance().getVersion_Code());
            tvUpdateLog.setText(Html.fromHtml(versionBean.getUpdateLog()));
            // Stays empty if the package lookup fails, so the labels then show only their prefix.
            String versionName = "";
            // 获取当前安装的版本名
            try {
                PackageManager packageManager = mContext.getPackageManager();
                // getPackageName()是当前应用的包名
                PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                versionName = packInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The check is strictly greater. With a server code of 12 and a local code of 11, the
            // upgrade panel shows. If both are 11, the up-to-date panel shows instead.
            if (versionCode > localVersionCode) {
                rlNotNew.setVisibility(android.view.View.VISIBLE);
                rlNew.setVisibility(android.view.View.GONE);
                //版本更新
                tv_version2.setText("当前版本" + versionName);
                tvVersionCode.setText("可升级最新版本" + versionBean.getVersion());
            } else {
                rlNotNew.setVisibility(android.view.View.GONE);
                rlNew.setVisibility(android.view.View.VISIBLE);
                tv_version.setText("当前版本" + versionName);
                // Shows the server's build code, which on this branch is equal to or lower than
                // the installed one.
                tv_version_newcode.setText("(build" + versionBean.getVersionCode() + ")");
                //已是最新版本

            }
        }

    }

    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {

    }

    /**
     * Both ids reach this method through the debounced listeners that the view binding attaches.
     */
    @OnClick({R.id.txv_left, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.btn_update:
                // An empty or null URL makes the tap a no-op. Otherwise an ACTION_VIEW intent
                // hands the URI to whichever app resolves it.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(downloadUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
        }
    }
}
