/*
 * Shows and manages one emergency contact for the signed-in user. initData creates the presenter
 * and asks it for the contact list. getUrgentListSuc then either fills the form from the first
 * entry and locks it, or leaves the form editable when the list is empty, and records which mode
 * it chose in type. The submit button either sends a delete for the stored urgId or validates the
 * form and sends an add. Each request is a head/body bean carrying the app's pid, sid and device
 * info, turned into JSON by Gson and passed to the presenter as a string.
 */
package com.app.renrenying.feature.Personal.View;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.AddUrgentRequestBean;
import com.app.renrenying.feature.Personal.Bean.DeleteUrgentBean;
import com.app.renrenying.feature.Personal.Bean.RelationBean;
import com.app.renrenying.feature.Personal.Bean.UrgentBeanReponseBean;
import com.app.renrenying.feature.Personal.Bean.UrgentBeanRequest;
import com.app.renrenying.feature.Personal.Contract.UrgentContract;
import com.app.renrenying.feature.Personal.Presenter.UrgentPresenter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RryUrgentActivity extends BaseActivity implements UrgentContract.View {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_choose_guanxi)
    TextView tvChooseGuanxi;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_QQ)
    EditText edtQQ;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;


    /**
     * Created in initData before the first list request; every request method calls it, so it must
     * exist before getUrgentRequest runs.
     */
    private UrgentPresenter mPresenter;
    /**
     * Form values read by addUrgent; relation instead holds the code picked in chooseType and is
     * reset to empty by deleteUrgentSuc.
     */
    private String name = "";
    private String relation = "";
    private String phone = "";
    private String mail = "";
    private String qq = "";
    /**
     * Screen mode: "1" once a contact is loaded, so submit deletes; "2" when none exists or after
     * a delete, so submit adds. It is null until the first list response, and null also takes the
     * add path.
     */
    private String type;
    /**
     * Relation table of 19 entries whose value codes run "0" to "18" in list order, each paired
     * with the label shown in the picker.
     */
    private String json = "{\"data\": [{\"value\":\"0\",\"text\":\"父亲\"},{\"value\":\"1\",\"text\":\"母亲\"},{\"value\":\"2\",\"text\":\"爷爷\"},{\"value\":\"3\",\"text\":\"奶奶\"}, {\"value\":\"4\",\"text\":\"妻子\"},{\"value\":\"5\",\"text\":\"儿子\"},{\"value\":\"6\",\"text\":\"女儿\"},{\"value\":\"7\",\"text\":\"哥哥\"}, {\"value\":\"8\",\"text\":\"姐姐\"},{\"value\":\"9\",\"text\":\"弟弟\"},{\"value\":\"10\",\"text\":\"妹妹\"},{\"value\":\"11\",\"text\":\"老公\"},{\"value\":\"12\",\"text\":\"男朋友\"},{\"value\":\"13\",\"text\":\"女朋友\"},{\"value\":\"14\",\"text\":\"闺蜜\"},{\"value\":\"15\",\"text\":\"辅导员\"},{\"value\":\"16\",\"text\":\"同学\"},{\"value\":\"17\",\"text\":\"其它\"},{\"value\":\"18\",\"text\":\"情人\"}]}";
    private List<RelationBean.DataBean> list = new ArrayList<>();
    /**
     * Latest list from the server; only its first entry is displayed and used.
     */
    private List<UrgentBeanReponseBean.BodyBean.DataBean> urgentList = new ArrayList<>();
    /**
     * Id of the displayed contact, taken from the first list entry and sent by deleteUrgent.
     */
    private String urgId;

    @Override
    protected int initLayout() {
        return R.layout.activity_rry_urgent;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        txvTitleDetails.setText("紧急联系人");

    }

    @Override
    protected void initData() {
        mPresenter = new UrgentPresenter(this);
        getUrgentRequest();
        Gson gson = new Gson();
        // Parses the fixed relation table so chooseType can list its labels and getUrgentListSuc
        // can turn a stored code back into a label.
        RelationBean relationBean = gson.fromJson(json, RelationBean.class);
        list = relationBean.getData();
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.txv_left, R.id.rl_choose, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;
            case R.id.rl_choose:
                chooseType();
                break;
            case R.id.btn_submit:
                // Only a loaded contact is deleted; every other state, including the null type
                // before the list arrives, goes through validation and add.
                if ("1".equals(type)){
                    deleteUrgent();
                }else {
                    addUrgent();
                }
                break;
        }
    }

    private void getUrgentRequest() {

        UrgentBeanRequest urgentBeanRequest = new UrgentBeanRequest();
        HeadBean headBean = new HeadBean();
        UrgentBeanRequest.BodyBean bodyBean = new UrgentBeanRequest.BodyBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        // A query with no param block: only the head ids and device info say whose list is wanted.
        headBean.setServiceCode("getUrgentList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        bodyBean.setDeviceInfo(deviceInfo);

        urgentBeanRequest.setHead(headBean);
        urgentBeanRequest.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(urgentBeanRequest);
        mPresenter.getUrgentList(json);
    }


    //邮箱
    public boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    //数字
    public boolean isNumeric(String str) {
        // matches() needs the whole string to be digits, so "12345" passes and "12a" fails; an
        // empty string also passes, but addUrgent only calls this for a non-empty QQ.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    private void addUrgent() {
        // Values are trimmed first, so a field holding only spaces counts as empty.
        name = edtName.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        mail = edtEmail.getText().toString().trim();
        qq = edtQQ.getText().toString().trim();


        // Checks run in a fixed order and stop at the first failure with a toast: name, phone,
        // relation, phone format, then email and QQ only when they are filled in.
        if (name.equals("")) {
            ToastUtil.show(this, "请输入姓名");
        } else if (phone.equals("")) {
            ToastUtil.show(this, "请输入手机号");
        } else if (relation.equals("") || relation.equals("请选择")) {
            ToastUtil.show(this, "请选择关系");
        } else {
            if (!IsTrue.isMobileNumber(phone)) {
                ToastUtil.show(this, "请输入正确的手机号");
            } else {
                if (!mail.equals("")) {
                    if (!isEmail(mail)) {
                        ToastUtil.show(this, "请输入正确的邮箱");
                        return;
                    }
                }
                if (!qq.equals("")) {
                    if (!isNumeric(qq)) {
                        ToastUtil.show(this, "请输入正确的QQ");
                        return;
                    }
                }

                AddUrgentRequestBean addUrgentRequestBean = new AddUrgentRequestBean();
                HeadBean headBean = new HeadBean();
                AddUrgentRequestBean.BodyBean bodyBean = new AddUrgentRequestBean.BodyBean();
                AddUrgentRequestBean.BodyBean.ParamBean paramBean = new AddUrgentRequestBean.BodyBean.ParamBean();
                DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

                headBean.setServiceCode("addUrgent");
                headBean.setService("dataService");
                headBean.setPid(GlobalApp.getInstance().getPid());
                headBean.setSid(GlobalApp.getInstance().getSid());

                paramBean.setRealName(name);
                paramBean.setRelation(relation);
                // The country code is fixed; only the number itself was checked by
                // IsTrue.isMobileNumber.
                paramBean.setCountryState("+86");
                paramBean.setPhone(phone);
                paramBean.setMail(mail);
                paramBean.setQq(qq);

                bodyBean.setParam(paramBean);
                bodyBean.setDeviceInfo(deviceInfo);

                addUrgentRequestBean.setHead(headBean);
                addUrgentRequestBean.setBody(bodyBean);

                Gson gson = new Gson();
                String json = gson.toJson(addUrgentRequestBean);
                // The form is not changed here; it only switches to the locked mode after
                // addUrgentSuc re-fetches the list.
                mPresenter.addUrgent(json);

            }

        }
    }



    /**
     * Sends a delete for the displayed contact without touching the form; deleteUrgentSuc restores
     * the editable mode afterwards.
     */
    private void deleteUrgent() {

        DeleteUrgentBean deleteBean = new DeleteUrgentBean();
        HeadBean headBean = new HeadBean();
        DeleteUrgentBean.BodyBean bodyBean = new DeleteUrgentBean.BodyBean();
        DeleteUrgentBean.BodyBean.ParamBean paramBean = new DeleteUrgentBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("deleteUrgent");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        // Uses the id that getUrgentListSuc stored from the first list entry.
        paramBean.setUsgId(urgId);

        bodyBean.setParam(paramBean);
        bodyBean.setDeviceInfo(deviceInfo);

        deleteBean.setHead(headBean);
        deleteBean.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(deleteBean);
        mPresenter.deleteUrgent(json);

    }







    private void chooseType() {
        // Labels are copied in list order, so a picked position indexes the same entry in list:
        // picking position 5 shows that entry's label and sets relation to its code "5".
        final String[] stringItems1 = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            stringItems1[i] = list.get(i).getText();
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems1, null);
        dialog.title("请选择关系").titleTextSize_SP(14.5f)
                .titleTextColor(Color.parseColor("#333333"))
                .itemTextColor(Color.parseColor("#333333"))
                .widthScale(0.8f)
                .heightScale(0.8f)
                .itemTextSize(14f)
                .itemHeight(40f)
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvChooseGuanxi.setText(stringItems1[position]);
                relation = list.get(position).getValue();
                // Dark text marks a chosen value; deleteUrgentSuc sets it back to the grey
                // placeholder colour.
                tvChooseGuanxi.setTextColor(Color.parseColor("#333333"));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void addUrgentSuc() {
        // Re-fetching lets getUrgentListSuc store the new entry's urgId and lock the form, which a
        // following delete depends on.
        btnSubmit.setText("删除联系人");
        getUrgentRequest();
    }

    @Override
    public void getUrgentListSuc(UrgentBeanReponseBean object) {

        // Only the first entry is read, so the screen shows at most one contact.
        urgentList = object.getBody().getData();

        if (urgentList.size() > 0) {
            urgId = urgentList.get(0).getUsgId();
            // Hides the hint labels, the type row and the picker arrow while the contact is shown
            // read-only.
            tvType1.setVisibility(View.INVISIBLE);
            tvType2.setVisibility(View.INVISIBLE);
            tvType3.setVisibility(View.INVISIBLE);
            llType.setVisibility(View.INVISIBLE);
            ivChoose.setVisibility(View.INVISIBLE);
            edtName.setText(urgentList.get(0).getRealName());
            edtPhone.setText(urgentList.get(0).getPhone());
            edtEmail.setText(urgentList.get(0).getMail());
            edtQQ.setText(urgentList.get(0).getQq());

            // Turns the stored relation code back into its label by comparing it with each table
            // value; with no match the picker keeps its current text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue().equals(urgentList.get(0).getRelation())) {
                    tvChooseGuanxi.setText(list.get(i).getText());
                }
            }

            tvChooseGuanxi.setTextColor(Color.parseColor("#333333"));
            // Removing focus from the fields and clicks from the picker row makes the loaded
            // contact read-only until it is deleted.
            edtName.setFocusable(false);
            edtPhone.setFocusable(false);
            edtEmail.setFocusable(false);
            edtQQ.setFocusable(false);
            btnSubmit.setText("删除联系人");
            rlChoose.setClickable(false);
            type = "1";

        } else {
            edtName.setFocusable(true);//设置输入框可聚集
            edtPhone.setFocusable(true);
            edtEmail.setFocusable(true);
            edtQQ.setFocusable(true);
            // Re-enables editing in case an earlier state locked it; type "2" makes submit add.
            rlChoose.setClickable(true);
            type = "2";
        }
    }

    @Override
    public void deleteUrgentSuc() {
        // Undoes the locked mode: setFocusable(false) also cleared focus in touch mode, so both
        // flags are restored before the hints come back and the fields and relation are cleared.
        rlChoose.setClickable(true);
        edtName.setFocusableInTouchMode(true);
        edtName.setFocusable(true);
        edtName.requestFocus();

        edtPhone.setFocusableInTouchMode(true);
        edtPhone.setFocusable(true);
        edtPhone.requestFocus();

        edtEmail.setFocusableInTouchMode(true);
        edtEmail.setFocusable(true);
        edtEmail.requestFocus();

        edtQQ.setFocusableInTouchMode(true);
        edtQQ.setFocusable(true);
        // Each requestFocus moves focus on, so edtQQ, the last one called, ends up focused.
        edtQQ.requestFocus();

        tvType1.setVisibility(View.VISIBLE);
        tvType2.setVisibility(View.VISIBLE);
        tvType3.setVisibility(View.VISIBLE);
        llType.setVisibility(View.VISIBLE);
        ivChoose.setVisibility(View.VISIBLE);
        edtName.setText("");
        edtPhone.setText("");
        edtEmail.setText("");
        edtQQ.setText("");
        tvChooseGuanxi.setText("请选择");
        // Clearing the stored code makes addUrgent ask for a new relation choice.
        relation = "";
        btnSubmit.setText("添加联系人");
        tvChooseGuanxi.setTextColor(Color.parseColor("#999999"));
        type = "2";
    }
    @Override
    public void onResume() {
        // Reports page start and session resume to the analytics library; onPause ends the same
        // page name.
        super.onResume();
        MobclickAgent.onPageStart("RryUrgentActivity"); //统计页面
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryUrgentActivity"); // 保持和上面 onPageStart 里面的名字相同
        MobclickAgent.onPause(this);
    }
}
