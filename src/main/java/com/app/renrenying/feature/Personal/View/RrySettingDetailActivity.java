/*
 * Shows the user's personal settings screen (avatar, nickname, address, emergency-contact status
 * and a QR-code entry), where each row opens a picker or another activity. Each time the screen
 * resumes, it requests the user info and the account status from the server and asks for any
 * storage or camera permission not yet granted. Tapping the avatar row opens a bottom popup whose
 * buttons start a camera capture or gallery pick with a square crop through the TakePhoto base
 * class. A successful pick is shown in the avatar at once and handed to the presenter for upload.
 * The presenter's uploadSucc callback stores the returned file id and sends an uploadUserImage
 * request, and uploadUserImageSucc reloads the user info so the avatar URL and the text rows
 * refresh from the server.
 */
package com.app.renrenying.feature.Personal.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.Bean.CompCardInfoBean;
import com.app.renrenying.feature.Personal.Bean.UserInfoReceiveBean;
import com.app.renrenying.feature.Personal.Contract.SettingDetailContract;
import com.app.renrenying.feature.Personal.Presenter.SettingDetailPresenter;
import com.app.renrenying.widget.RoundImageView;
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
import java.util.List;
import java.util.Map;

/*
 * 个人设置详情的activity
 */
public class RrySettingDetailActivity extends TakePhotoActivity implements View.OnClickListener, SettingDetailContract.View {
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.rl_1)
    public RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    public RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    public RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    public RelativeLayout rl_4;
    @BindView(R.id.rl_5)
    public RelativeLayout rl_5;
    @BindView(R.id.ll_settingdetail)
    public LinearLayout ll_settingdetail;
    @BindView(R.id.img_head)
    public RoundImageView img_head;
    @BindView(R.id.txv_2)
    public TextView txv_2;
    @BindView(R.id.txv_3)
    public TextView txv_3;
    @BindView(R.id.txv_4)
    public TextView txv_4;
    @BindView(R.id.txv_5)
    public TextView txv_5;
    /**
     * Content panel inside the avatar popup; it is animated in when the popup opens, and its
     * animation is cleared each time the popup closes.
     */
    private LinearLayout ll_popup;
    private PopupWindow pop = null;
    /**
     * Path of the temporary JPEG that the crop writes to, rebuilt with a fresh timestamp on every
     * camera or gallery tap.
     */
    private String filePath; // 文件路径
    private File imageFile;
    private Uri imageUri; // 文件路径的Uri
    private TakePhoto takePhoto;
    /**
     * Id returned by the upload callback for the picked image; uploadUserImage sends it as the
     * image id, so uploadSucc must have set it first.
     */
    private String fileid;
    private SettingDetailContract.Presenter mPresenter;
    protected MyProgressDialog myProgressDialog;
    private Bitmap bm;
    /**
     * Avatar URL built in getUserInfoReceive and passed to the QR-code screen; it stays null until
     * a user-info reply with data arrives.
     */
    private String url;
    /**
     * User records from the latest user-info reply; only element 0 is read, and the click handlers
     * check for null or empty before using it.
     */
    private List<UserInfoReceiveBean.BodyBean.DataBean> dataBeans;
    private String cropUri;
    /**
     * Nickname from the latest reply, also passed to the QR-code screen.
     */
    private String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView so ButterKnife can find the bound views; initData
        // then uses those views and builds the popup.
        setContentView(initLayout());
        initView();
        initData();

    }

    protected int initLayout() {
        return R.layout.rry_activity_settingdetail;
    }

    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info and account status on every return to this screen, so changes made in
        // the nickname, address or emergency-contact activities show here.
        getUserInfoRequest();
        getUserStatus();
        MobclickAgent.onPageStart("RrySettingDetailActivity"); //统计页面
        MobclickAgent.onResume(this);  //统计时长
        // 申请权限
        List<String> perms = new ArrayList<String>();
        // Only permissions not yet granted are collected, each once; when both are granted the
        // list stays empty and no request is made.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            perms.add(Manifest.permission.CAMERA);
        }
        if (!perms.isEmpty()) {
            ActivityCompat.requestPermissions(this, perms.toArray(new String[perms.size()]), 1);
        }
    }

    protected void initData() {
        txvTitleDetails.setText("个人设置");
        // The presenter is created in onCreate, which runs before onResume, so the requests sent
        // from onResume always find mPresenter set.
        mPresenter = new SettingDetailPresenter(this);
        View v = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        ll_popup = (LinearLayout) v.findViewById(R.id.ll_popup);
        pop = new PopupWindow(this);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the outside-touch setting take effect on older platform
        // versions, so tapping outside the popup closes it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(v);
        RelativeLayout parent = (RelativeLayout) v.findViewById(R.id.parent);
        Button bt1 = (Button) v.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) v.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) v.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the popup's root layout closes it the same way the cancel button does.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // The TakePhoto helper comes from the TakePhotoActivity base; its results come back
        // through takeSuccess, takeFail and takeCancel.
        takePhoto = getTakePhoto();
        //关于剪裁后的路径
        bt1.setOnClickListener(new View.OnClickListener() {
            //照相功能
            public void onClick(View v) {
                // Each tap names a new file after the current millisecond under external storage's
                // temp folder, e.g. /temp/123456.jpg, and mkdirs creates that folder on first use
                // so the crop output can be written.
                filePath = Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                // Stored in the field here, while the gallery button below uses a local Uri and
                // leaves the field unchanged.
                imageUri = Uri.fromFile(imageFile);
                // 启动拍照,并保存到临时文件
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                pop.dismiss();
                ll_popup.clearAnimation();
            }

        });

        bt2.setOnClickListener(new View.OnClickListener() {
            //相册选择照片功能
            public void onClick(View v) {
                filePath = Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(imageFile);
                takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                pop.dismiss();
                ll_popup.clearAnimation();
            }

        });


        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });


    }

    /**
     * The 800 and 800 values go to setAspectX and setAspectY, so they fix a 1:1 square ratio
     * rather than an output size; setWithOwnCrop(true) selects TakePhoto's own crop screen.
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

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    //   应该显示在头像上的图片
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        showImg(result.getImages());


    }

    /**
     * Shows the picked file as the avatar right away, then uploads it with the current millisecond
     * string as its key; the account's avatar only changes once uploadSucc and then
     * uploadUserImageSucc follow.
     */
    private void showImg(ArrayList<TImage> images) {
        Glide.with(this).load(new File(images.get(0).getOriginalPath())).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                img_head.setImageBitmap(resource);
            }
        });
        try {
            String fileName = String.valueOf(System.currentTimeMillis());
            Map<String, File> files = new HashMap();
            files.put(fileName, new File(images.get(0).getOriginalPath()));
            mPresenter.upLoadFile(files);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // Closes the page and duration tracking that onResume started; these two calls pair with
        // onPageStart and onResume there.
        super.onPause();
        MobclickAgent.onPageEnd("RrySettingDetailActivity"); //结束

        MobclickAgent.onPause(this);  //停止计算时长

    }

    /**
     * Receives clicks for the back arrow and the five rows; the view binding class attaches
     * debounced listeners that call this method.
     */
    @OnClick({R.id.txv_left, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                finish();
                break;

            case R.id.rl_1:
                // Clears the shared BaseActivity gesture flag once the avatar popup is opened;
                // onDestroy sets it back to true.
                BaseActivity.isGesture = false;
                // The panel slides in with the translate animation as the popup is shown at the
                // bottom of the root layout.
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(ll_settingdetail, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.rl_2:
                Intent intent2 = new Intent(this, RryModifyNickActivity.class);
                // The nickname is passed only after a user record with a non-null nickname has
                // loaded; otherwise the editor opens with no extra.
                if (dataBeans != null && !dataBeans.isEmpty() && dataBeans.get(0).getNickName() != null) {
                    intent2.putExtra("nickname", dataBeans.get(0).getNickName());
                }
                startActivity(intent2);
                break;


            case R.id.rl_5:
                Intent intent4 = new Intent(this, RryQRCodeActivity.class);
                // url and name may still be null here if no user-info reply has arrived yet.
                intent4.putExtra("headUrl", url);
                intent4.putExtra("name", name);
                startActivity(intent4);
                break;

            case R.id.rl_3://地址
                Intent intent3 = new Intent(this, RryModifyAddrActivity.class);
                // Province, city and county are passed together with the address, but only when
                // the address itself is non-null; any of the three may still be null.
                if (dataBeans != null && !dataBeans.isEmpty() && dataBeans.get(0).getAddr()!=null) {
                    intent3.putExtra("addr", dataBeans.get(0).getAddr());
                    intent3.putExtra("province", dataBeans.get(0).getProvince());
                    intent3.putExtra("city", dataBeans.get(0).getCity());
                    intent3.putExtra("county", dataBeans.get(0).getCounty());
                }
                startActivity(intent3);
                break;


            case R.id.rl_4:
                //紧急联系人
                Intent intentUrgent = new Intent(this, RryUrgentActivity.class);
                startActivity(intentUrgent);;
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the gesture flag back to true on every destroy, whether or not the popup cleared
        // it.
        BaseActivity.isGesture = true;
    }

    /**
     * 个人头像更新
     */
    private void uploadUserImage() {
        // Builds the uploadUserImage request: the head carries the service, the service code and
        // GlobalApp's pid and sid, and the body carries the device info and the file id from
        // uploadSucc. The Gson JSON then goes to the presenter.
        CompCardInfoBean commonRecBean = new CompCardInfoBean();
        HeadBean headBean = new HeadBean();
        CompCardInfoBean.BodyBean bodyBean = new CompCardInfoBean.BodyBean();
        CompCardInfoBean.BodyBean.ParamBean paramBean = new CompCardInfoBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("uploadUserImage");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        paramBean.setImageId(fileid);
        commonRecBean.setHead(headBean);
        commonRecBean.setBody(bodyBean);
        // The param is attached after setBody, through the body that was just set.
        commonRecBean.getBody().setParam(paramBean);
        String json = new Gson().toJson(commonRecBean);
        mPresenter.uploadUserImage(json);
    }

    @Override
    public void uploadSucc(String fileId) {
        // Second step of the avatar change: keeps the returned id and links it to the account
        // through uploadUserImage.
        fileid = fileId;
        uploadUserImage();
    }

    @Override
    public void modifyUserInfoSucc() {

    }

    @Override
    public void uploadUserImageSucc() {

        // Final step: reloads user info so the avatar URL and the rows reflect the saved image.
        getUserInfoRequest();
    }

    private void getUserInfoRequest() {
        // Sends a getUserInfo query with an empty param; the reply arrives in getUserInfoReceive.
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getUserInfo");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(commonRequestBean);

        mPresenter.getUserInfoRequest(json);
    }

    @Override
    public void getUserInfoReceive(UserInfoReceiveBean objects) {

        // The reply's list replaces dataBeans before any check, so an empty reply returns before
        // the avatar or rows are touched and they keep their old content.
        dataBeans = objects.getBody().getData();
        if (objects == null || dataBeans.size() == 0) {
            return;
        } else {
            // The avatar URL joins the dynamic file base, "image/", the image id and the fixed
            // suffix "/100/-1/-1"; for example, image id abc gives base + image/abc/100/-1/-1.
            url = BaseUrl.BASEPATHdynamicFilePath + "image/" + dataBeans.get(0).getImageId() + "/100/-1/-1";

            // Glide decodes the URL to a bitmap and sets it on the avatar when ready, after this
            // method has returned.
            Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    img_head.setImageBitmap(resource);
                }
            });
        }


        if (dataBeans.get(0).getNickName() != null) {
            name = dataBeans.get(0).getNickName();
            txv_2.setText(name);
        }
        // The address counts as set only when it is non-null and non-empty, giving 已设置 (set); a
        // null or empty address gives 未设置 (not set).
        if (dataBeans.get(0).getAddr() != null && !"".equals(dataBeans.get(0).getAddr())) {
            txv_3.setText("已设置");
        } else {
            txv_3.setText("未设置");
        }

        try {
            if (dataBeans.get(0).getNickName() != null) {
                txv_2.setText(dataBeans.get(0).getNickName());
            }
            if (dataBeans.get(0).getAddr() != null && !"".equals(dataBeans.get(0).getAddr())) {
                txv_3.setText("已设置");
            } else {
                txv_3.setText("未设置");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取用户状态
     */
    private void getUserStatus() {
        // Posts a getUserAccountStatus query straight to the query server through MyOkHttp rather
        // than the presenter, and updates the emergency-contact row from the reply.
        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();
        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        headBean.setService("dataQuery");
        headBean.setServiceCode("getUserAccountStatus");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        myBean.setHead(headBean);
        myBean.setBody(bodyBean);

        String url = BaseUrl.BASEPATHQUERYSERVER;
        String json = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(url, json, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                // Code "0000" marks success: the first data record is stored in GlobalApp and read
                // back, and an isSetUrgent value of "01" shows 已设置 while any other value shows
                // 未设置. Any other code shows the server's message as a toast.
                if (response.getHead().getCode().equals("0000")) {

                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    if ("01".equals(GlobalApp.getInstance().getUserAccountStatusDataBean().getIsSetUrgent())) {
                        txv_4.setText("已设置");
                    } else {
                        txv_4.setText("未设置");
                    }
                } else {
                    showToast(response.getHead().getMsg());
                }
            }

            // On failure the emergency-contact row keeps its previous text.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoding() {
        // Builds a new progress dialog with the wait text on each call; dismissLoding closes the
        // one held in this field, so a showLoding must come first.
        myProgressDialog = new MyProgressDialog(this, getResources().getString(R.string.load_wait), false);
        myProgressDialog.show();
    }

    @Override
    public void dismissLoding() {
        myProgressDialog.dismiss();

    }

    @Override
    public void showDialog(String msg) {

    }
}
