/*
 * Collects a company's name, credit code, region, street address and a business-license photo,
 * then submits them for audit in two network steps. The photo comes from the camera or the gallery
 * through the TakePhoto base class. showImg stores the picked file in `files` and a preview bitmap
 * in `bm`, and checkData requires both. On submit the presenter uploads `files`, and its
 * uploadSucc callback returns a file id; submitCompinfo then puts that id and the form fields into
 * one JSON request. When the presenter reports submitSucc, the activity refreshes the cached
 * account status, opens the card-binding screen with the credit code and finishes.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.Bean.CompInfoBean;
import com.app.renrenying.feature.Personal.Contract.CompAuditContract;
import com.app.renrenying.feature.Personal.Presenter.CompAuditPresenter;
import com.app.renrenying.utils.AddressPickTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myutil.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extending TakePhotoActivity delivers picked images through takeSuccess, takeFail and takeCancel.
 * Implementing the contract's View lets the presenter drive the loading dialog, the toasts and the
 * two success callbacks.
 */
public class RryCompInfoAuditActivity extends TakePhotoActivity implements View.OnClickListener, CompAuditContract.View{


    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_cancel)
    public TextView txv_cancel;
    @BindView(R.id.edt_compname)
    EditText edt_compname;
    @BindView(R.id.edt_creditcode)
    EditText edt_creditcode;
    @BindView(R.id.txv_area)
    TextView txv_area;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.txv_icon_license)
    public TextView txv_icon_license;
    @BindView(R.id.txv_upload)
    TextView txv_upload;
    @BindView(R.id.ll_compinfo)
    RelativeLayout ll_compinfo;
    @BindView(R.id.txv_icon_mark)
    TextView txvIconMark;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.ll_licensephoto)
    LinearLayout ll_licensephoto;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    /**
     * Bottom sheet with camera, gallery and cancel buttons, built once in initView and shown from
     * both txv_upload and ll_license.
     */
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    private File imageFile;
    private Uri imageUri;
    private String cityCode;
    protected MyProgressDialog myProgressDialog;
    private static final int PHOTO_REQUEST_CAMERA = 1;//相机
    private static final int PHOTO_REQUEST_GALLERY = 2;//相册
    /**
     * Path chosen when a pick button is pressed; in the camera flow the photo is written here and
     * later decoded from here.
     */
    private String filePath;
    /**
     * 0 means the photo came from the camera and 1 from the gallery; showImg branches on it.
     */
    private int photoFlag = 0;
    private File cameraFile;
    private String cameraFileName;
    private TakePhoto takePhoto;
    private String compname;
    private String creditcode;
    private String address;
    private String cityname;
    private String provincename;
    private String county;
    private String compImagePath;
    private String provinceCode;
    /**
     * Province, city and county names joined into one string by the address picker; checkData
     * treats an empty value as no region chosen.
     */
    private String cityAddress;
    /**
     * Id returned by the license upload, sent as identityPositiveId in the audit request.
     */
    private String fileid;
    private CompAuditContract.Presenter mPresenter;
    /**
     * Maps a timestamp-string key to the picked image file; it is rebuilt on every pick, so only
     * the latest photo is uploaded.
     */
    private Map<String, File> files;
    /**
     * Bitmap shown in the enlarge dialog and checked by checkData before submit.
     */
    private Bitmap bm;
    /**
     * True only when bm was decoded here from the camera file, so onDestroy recycles that bitmap
     * but not one handed over by Glide.
     */
    private boolean bmOwned;
    private String fileUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path and source so showImg still knows where the photo is after the
        // activity is recreated.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
            photoFlag = savedInstanceState.getInt("photoFlag", 0);
        }
        // The layout must be set before initView, because ButterKnife.bind looks up the views in
        // it.
        setContentView(initLayout());
        this.initView();
        this.initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", filePath);
        outState.putInt("photoFlag", photoFlag);
    }

    protected int initLayout() {
        return R.layout.rry_activity_compinfoaudit;
    }

    protected void initView() {
        // Must run before any @BindView field is read.
        ButterKnife.bind(this);
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_license);
        FontUtils.getInstant(this).setFontTypeFace(txvIconMark);

        mPresenter = new CompAuditPresenter(this);
        // Starts with the upload prompt visible and the preview hidden; showImg swaps the two once
        // a photo arrives.
        ll_license.setVisibility(View.VISIBLE);
        ll_licensephoto.setVisibility(View.GONE);

        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop = new PopupWindow(this);
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background is set together with focusable and outside-touchable so that a touch
        // outside the popup can dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // Tapping the area around the buttons closes the sheet.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 点击消失
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        takePhoto = getTakePhoto();
        bt1.setOnClickListener(new View.OnClickListener() {
            // 拍照
            @Override
            public void onClick(View v) {
                photoFlag = 0;
                // Each pick gets a fresh name of the form temp/<current millis>.jpg under external
                // storage, so earlier captures are not overwritten.
                filePath = Environment.getExternalStorageDirectory()
                        + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                // The temp folder is created if missing so the capture has somewhere to write.
                if (!imageFile.getParentFile().exists())
                    imageFile.getParentFile().mkdirs();
                imageUri = Uri.fromFile(imageFile);
                // The camera writes to imageUri, and the result then arrives in takeSuccess.
                takePhoto.onPickFromCapture(imageUri);
                // 点击照相图标后选择窗口消失
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            // 从相册中选取
            @Override
            public void onClick(View v) {
                // filePath is still set here, but the gallery branch of showImg reads the image's
                // original path instead.
                photoFlag = 1;
                filePath = Environment.getExternalStorageDirectory()
                        + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                if (!imageFile.getParentFile().exists())
                    imageFile.getParentFile().mkdirs();
                Uri.fromFile(imageFile);
                takePhoto.onPickFromGallery();
                // 点击相册图标后选择窗口消失
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击取消按钮让popupWindow消失
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
//监听edittext输入改变
        edt_compname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_creditcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    protected void initData() {
        txvTitleDetails.setText(R.string.compinfo_audit);
    }

    protected void initListener() {

    }

    /**
     * Builds square crop options, 800:800 aspect, using the library's own cropper.
     */
    private CropOptions getCropOptions() {
        int height = 800;
        int width = 800;
        boolean withWonCrop = true;

        CropOptions.Builder builder = new CropOptions.Builder();

        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }
    /**
     * One handler for every bound click; submit, region picking, photo picking, closing and
     * enlarging the preview all branch from here.
     */
    @OnClick({R.id.btn_submit, R.id.txv_area, R.id.txv_upload, R.id.ll_license, R.id.txv_cancel,R.id.txv_left,R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                try {
                    // Only the upload starts here. The audit request follows from uploadSucc, so
                    // submit sends nothing when checkData fails or no photo was picked. Exceptions
                    // are only logged.
                    if(checkData() && files!=null&&!"".equals(files))
                    {
                        mPresenter.upLoadLicense(files);
                    }
                } catch (Exception e) {
                    Log.i("mynet", "&&&&&&&&&&&&&&&&&&&&&&&&&:" + e);
                }
                break;
            case R.id.txv_area:
                // The keyboard is hidden first so it does not cover the wheel picker.
                closeKeyboard();
                onAddressPicker(view);
                break;
            case R.id.txv_upload:
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.activity_translate_in));
                pop.showAtLocation(ll_compinfo, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_license:
                // isGesture is cleared while the photo flow runs, and onDestroy sets it back to
                // true.
                BaseActivity.isGesture = false;
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.activity_translate_in));
                pop.showAtLocation(ll_compinfo, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.txv_left:
                finish();
                break;
            case R.id.txv_cancel:
                finish();
                break;
            case R.id.iv_photo:
                // The enlarge dialog opens only once a preview bitmap exists.
                if(bm!=null && !"".equals(bm))
                {
                    smallImgClick();
                }
                break;
        }
    }
    /*
  * 关闭键盘
  */
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Trims each field, stores it in its matching member and returns false at the first failure
     * with a toast; an input of three spaces trims to "" and fails. submitCompinfo reads the
     * stored values.
     */
    private boolean checkData() {
        compname = edt_compname.getText().toString().trim();
        if (compname == null || compname.equals("")) {
            ToastUtil.show(this, "请输入企业名称");
            return false;
        }
        creditcode = edt_creditcode.getText().toString().trim();
        if (creditcode == null || creditcode.equals("")) {
            ToastUtil.show(this, "请输入统一社会信用码");
            return false;
        }
        address = edt_address.getText().toString().trim();
        if (address == null || address.equals("")) {
            ToastUtil.show(this, "请输入详细地址");
            return false;
        }
        // cityAddress is set only when the picker returns a county, so a pick without one still
        // fails here.
        if (cityAddress == null || cityAddress.equals("")) {
            ToastUtil.show(this, "请选择公司地址");
            return false;
        }
        // In the gallery flow bm is set asynchronously in the Glide callback, so submit fails here
        // until that image has loaded.
        if (bm == null || bm.equals("")) {
            ToastUtil.show(this, "请选择上传营业执照副本");
            return false;
        }
        return true;
    }

    /**
     * Builds the head/body envelope: service names and the session pid and sid in the head, and
     * device info plus the audit fields in the body. It relies on the values checkData stored and
     * on fileid from the upload.
     */
    private void submitCompinfo() {
        checkData();
        CompInfoBean mybean = new CompInfoBean();
        HeadBean headBean = new HeadBean();
        CompInfoBean.BodyBean bodyBean = new CompInfoBean.BodyBean();
        CompInfoBean.BodyBean.ParamBean paramBean = new CompInfoBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("userAuth");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setRealName(compname);
        paramBean.setIdentityNo(creditcode);
        paramBean.setAddr(address);
        paramBean.setCity(cityAddress);
        paramBean.setIdentityType("21");
        paramBean.setProvince(provincename);
        // fileid was filled in by uploadSucc just before this method ran.
        paramBean.setIdentityPositiveId(fileid);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        mybean.setHead(headBean);
        mybean.setBody(bodyBean);
        // Serialised with Gson and posted by the presenter, which calls submitSucc on success.
        String json = new Gson().toJson(mybean);
        mPresenter.submitCompinfo(json);
    }

    @Override
    public void submitSucc() {
        // The status refresh is asynchronous and is not awaited before moving to the next screen.
        refreshState();
        ToastUtil.show(RryCompInfoAuditActivity.this, "您提交企业审核信息，审核成功！");
        Intent intent = new Intent(RryCompInfoAuditActivity.this, RryCompBindCardActivity.class);
        // The next screen receives the credit code that was just audited.
        intent.putExtra("creditcode",creditcode);
        startActivity(intent);
        finish();

    }
    @Override
    public void uploadSucc(String fileId) {
        // Second step of submit: store the uploaded file's id, then send the audit form that
        // references it.
        fileid = fileId;
        submitCompinfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the camera-decoded bitmap is recycled; a Glide-delivered bitmap is left to Glide.
        if (bm != null && bmOwned) {
            bm.recycle();
        }
        // Restores the flag cleared when the license area was tapped.
        BaseActivity.isGesture = true;

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The base handling runs first, then the picked images are displayed.
        showImg(result.getImages());
    }

    private void showImg(ArrayList<TImage> images) {
        // Hides the upload prompt and shows the preview area.
        ll_license.setVisibility(View.GONE);
        ll_licensephoto.setVisibility(View.VISIBLE);
        if (photoFlag == 0) {
            // The camera branch decodes the full file synchronously into bm for the enlarge
            // dialog, while Glide separately loads the thumbnail into iv_photo.
            bm = BitmapFactory.decodeFile(filePath);
            bmOwned = true;
            Glide.with(this).load(new File(filePath)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    iv_photo.setImageBitmap(resource);
                }
            });
            // The key is the current time in millis; a new map replaces the old one, so only this
            // file is uploaded.
            String fileName = String.valueOf(System.currentTimeMillis());
            files = new HashMap<String, File>();
            files.put(fileName, new File(filePath));
        } else {
            // The gallery branch uses the first returned image's original path for both the
            // preview and the upload.
            Glide.with(this).load(new File(images.get(0).getOriginalPath())).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // bm is set only once Glide delivers the bitmap, and it is marked not owned
                    // because Glide supplied it.
                    bm = resource;
                    bmOwned = false;
                    iv_photo.setImageBitmap(resource);
                }
            });
            String fileName = String.valueOf(System.currentTimeMillis());
            files = new HashMap<String, File>();
            files.put(fileName, new File(images.get(0).getOriginalPath()));
        }
    }

    /**
     * Shows a province/city/county picker and, on a full pick, stores the names and shows the
     * joined region in txv_area.
     */
    public void onAddressPicker(View view) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.show(RryCompInfoAuditActivity.this, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county the names are only toasted and no field changes, so checkData
                // keeps rejecting the region.
                if (county == null) {
                    ToastUtil.show(RryCompInfoAuditActivity.this, province.getAreaName() + city.getAreaName());
                } else {
                    cityname = city.getAreaName();
                    provincename = province.getAreaName();
                    // Picking province A, city B and county C gives "ABC", which is sent as the
                    // city; the province name is also sent on its own.
                    cityAddress = provincename + cityname + county.getAreaName();
                    txv_area.setText(cityAddress);
                }
            }
        });
        // These three names are the picker's starting selection.
        task.execute("福建", "厦门", "湖里");
    }
    /**
     * Shows bm full size in a dialog; tapping the image closes it.
     */
    public void smallImgClick() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        ImageView imgView = new ImageView(this);
        imgView.setImageBitmap(bm);
        dialog.setView(imgView);
        dialog.show();
        imgView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View paramView) {
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume(); //统计时长
        // Starts analytics page timing, which onPause ends.
        MobclickAgent.onPageStart("RryCompInfoAuditActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryCompInfoAuditActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoding() {
        // A new dialog is created on each call, and dismissLoding closes the most recent one, so
        // dismissLoding needs a prior showLoding.
        myProgressDialog = new MyProgressDialog(this, this.getResources().getString(R.string.load_wait), false);
        myProgressDialog.show();
    }

    @Override
    public void dismissLoding() {
        myProgressDialog.dismiss();
    }

    @Override
    public void showDialog(String msg) {

    }
    /**
     * Posts a getUserAccountStatus query. On head code "0000" it caches the first entry of the
     * returned data list in GlobalApp; any other code shows the head message, and a network
     * failure is ignored.
     */
    public void refreshState() {
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(headBean);
        myBean.setBody(bodyBean);
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, json, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                } else {
                    RryCompInfoAuditActivity.this.showToast(response.getHead().getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
