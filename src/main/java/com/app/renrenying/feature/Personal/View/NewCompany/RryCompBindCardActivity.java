/*
 * Collects a company's bank account details, optionally with an account-opening permit photo, and
 * sends them through a CompBindCardContract presenter that calls back into this activity. initView
 * builds the popups, text watchers and presenter and requests the supported-bank list. onResume
 * loads an existing binding when the intent carries a bindId. On submit, upPermit validates the
 * fields in order: a basic account with a newly picked photo is uploaded first, and uploadSucc
 * then calls submitCardinfo, while every other valid case calls submitCardinfo directly.
 * submitSucc refreshes the account status and opens the result screen. Pickers, callbacks and the
 * validator share the form state fields (cardtype, bm, files, url, fileid, cityname and so on),
 * and submitCardinfo reads them.
 */
package com.app.renrenying.feature.Personal.View.NewCompany;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.app.renrenying.R;
import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.Personal.Adapter.BankCodeAdapter;
import com.app.renrenying.feature.Personal.Adapter.ChooseBankAdapter;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberRequestBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListRequestBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardRequestBean;
import com.app.renrenying.feature.Personal.Bean.CompCardInfoBean;
import com.app.renrenying.feature.Personal.Contract.CompBindCardContract;
import com.app.renrenying.feature.Personal.Presenter.CompBindCardPresenter;
import com.app.renrenying.utils.AddressPickTask;
import com.app.renrenying.utils.BottomDialogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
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

/**
 * Acts as the presenter's view, receiving bank lists, line-number results, upload and submit
 * outcomes, and loaded binding details. It extends TakePhotoActivity so that camera and gallery
 * results arrive in takeSuccess, takeFail and takeCancel.
 */
public class RryCompBindCardActivity extends TakePhotoActivity implements View.OnClickListener,CompBindCardContract.View {


    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    @BindView(R.id.ll_top) LinearLayout ll_top;//顶部布局
    @BindView(R.id.edt_creditcode) EditText edtCreditcode;//输入统一社会信用码
    @BindView(R.id.ll_uppermit)LinearLayout ll_uppermit;//上传开户许可证布局
    @BindView(R.id.ll_permit)LinearLayout ll_permit;//上传开户许可证布局
    @BindView(R.id.txv_upload)TextView txv_upload;//重新上传开户许可证
    @BindView(R.id.ll_permitphoto)LinearLayout ll_permitphoto;//上传开户许可证布局
    @BindView(R.id.iv_photo)ImageView iv_photo;//开户许可证
    @BindView(R.id.txv_uppermit)View txv_uppermit;//上传开户许可证布局
    @BindView(R.id.txv_icon_permit)TextView txv_icon_permit;//上传提示箭头
    @BindView(R.id.txv_left)public ImageView txv_left;//返回按钮
    @BindView(R.id.txv_icon_mark)TextView txvIconMark;//输入框右箭头
    @BindView(R.id.txv_cancel)public TextView txv_cancel;//取消
    @BindView(R.id.edt_name)public EditText edt_name;//输入账户名称
    @BindView(R.id.iv_to_right)ImageView ivToRight;//选择账户类型箭头
    @BindView(R.id.txv_cardtype)public TextView txv_cardtype;//选择账户类型
    @BindView(R.id.edt_cardnum)public EditText edt_cardnum;//输入账号
    @BindView(R.id.rlay_bank_select)RelativeLayout rlayBankSelect;
    @BindView(R.id.txv_bank_name)TextView txvBankName;//银行卡名称
    @BindView(R.id.txv_area)public TextView txv_area;//选择开户行地址
    @BindView(R.id.edt_address)public EditText edt_address;//输入详细地址
    @BindView(R.id.edt_largenum)public EditText edt_largenum;//输入大额行号
    @BindView(R.id.txv_icon_largenum)TextView txv_icon_largenum;//输入大额行号右箭头
    @BindView(R.id.btn_submit)Button btn_submit;//提交按钮
    @BindView(R.id.txv_title_details)public TextView txvTitleDetails;//标题
    @BindView(R.id.ll_cardinfo)RelativeLayout llCardinfo;
    @BindView(R.id.txv_isBindCardDes)TextView txv_isBindCardDes;//绑卡成功与否提醒
    @BindView(R.id.ll_msg)LinearLayout ll_msg;//绑卡成功与否提醒
    @BindView(R.id.ll_bindcarddes)LinearLayout ll_bindcarddes;//绑卡成功与否提醒
    /**
     * Obtained from getTakePhoto in initView, before the camera and gallery buttons that use it
     * can be tapped.
     */
    private TakePhoto takePhoto;

    private File cameraFile;
    private String cameraFileName;

    /**
     * Photo-source popup, built once in initView and reused for both the first upload and a
     * re-upload; pop2 is rebuilt on every bank selection in showPopu, and bankCodePop is built
     * once.
     */
    private PopupWindow pop = null;
    private PopupWindow pop2 = null;
    private PopupWindow bankCodePop = null;
    private LinearLayout ll_popup;
    private LinearLayout ll_popup2;
    private Uri imageUri;
    /**
     * Rebuilt with the same two labels each time the account-type picker opens; the wheel
     * position, not the label, decides cardtype.
     */
    private ArrayList<String> cardTypeList;
    private String creditcode;//输入统一社会信用码
    private String name;//账户名称
    /**
     * Either "01" (basic account) or "02" (general account), set by handler case 1 or by loaded
     * details; it stays null until then, and upPermit refuses to submit while it is null.
     */
    private String cardtype;//账户类型
    private String cardname;
    /**
     * Set only when a row is tapped in the bank popup; loaded details fill the bank name and
     * abbreviation but not this field.
     */
    private String bankCode;//银行卡bank_code
    private String cardnum;//账号
    private String bankName;//开户行名称
    private String bankAbbreviation;
    private String provinceName;
    /**
     * Set only from loaded binding details; getBankCode sends it as the area code only when it is
     * non-null.
     */
    private String citycode;
    private String county;//区
    private String provincecode;
    private String address;//详细地址
    /**
     * Permit image id, taken from uploadSucc or from loaded details; submitCardinfo sends it only
     * for a basic account.
     */
    private String fileid;//图片id
    private String largenum;//大额行号
    /**
     * Area text checked by upPermit and sent as the province; the picker sets it to
     * province+city+county and loaded details set it to province+city.
     */
    private String cityAddress;//开户行地址
    /**
     * Remote permit image address, built only in getMyBindCardDetailSucc; when it is non-null, a
     * basic account can be submitted without picking a new photo.
     */
    private String url;//开户许可证图片地址

    /**
     * Bitmap of the newly picked permit. When it is non-null, submit uploads files and iv_photo
     * clicks enlarge it; onDestroy recycles it.
     */
    private Bitmap bm;
    /**
     * Holds one entry, keyed by the current millis as a string, and is replaced on every pick, so
     * only the latest photo is uploaded.
     */
    private Map<String, File> files;
    /**
     * Row last tapped in the line-number list; the confirm button copies its code only when it is
     * non-null.
     */
    private BankLineNumberReceiveBean.BodyBean.DataBean bankCodeBean;

    private String cityname;
    private String provincename;
    /**
     * Re-read from the intent on every resume. When it is non-null the screen edits an existing
     * binding, which changes the submit service code and enables the remote image preview.
     */
    private String bindId;//账户绑卡ID
    /**
     * First record of the loaded details; while it is non-null, onResume does not request them
     * again.
     */
    private BindCardReceiveBean.BodyBean.DataBean bindCardBean;//绑卡信息

    private String cityName;
    private String compImagePath;//企业证件基本户开户许可证图片路径
    /**
     * Target path built by the camera or gallery button; showImg decodes it after a camera
     * capture.
     */
    private String filePath;
    private File imageFile;
    private CompBindCardContract.Presenter mPresenter;
    private ListView listView;
    private BankCodeAdapter adapter;//大额行号adapter
    /**
     * Backing list of the line-number popup; getBankCode(BankLineNumberReceiveBean) replaces it
     * together with the adapter's data, so the item click indexes the same rows that are shown.
     */
    private List<BankLineNumberReceiveBean.BodyBean.DataBean> bankCodeData;//大额行号列表数据
    private View bankCodeView;//大额行号布局
    /**
     * Created fresh by each showLoding call and dismissed by dismissLoding.
     */
    protected  MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the bound ids resolve; initView
        // then uses those views, and initData only sets the title.
        setContentView(initLayout());
        ButterKnife.bind( this );
        initView();
        initData();

    }

    protected int initLayout() {
        return R.layout.rry_activity_compbindcard;
    }


    /**
     * Builds the permit popup, the card-number formatter, the line-number popup and the presenter,
     * then starts the bank-list request.
     */
    @SuppressLint("WrongConstant")
    protected void initView() {
        ButterKnife.bind(this);
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_permit);//载入上传提示图标
        FontUtils.getInstant(this).setFontTypeFace(txvIconMark);//载入输入提示图标
        FontUtils.getInstant(this).setFontTypeFace(txv_icon_largenum);//载入输入提示图标
        // A non-empty credit code from the intent makes the field read-only; a null or empty value
        // leaves it editable for manual entry.
        creditcode = getIntent().getStringExtra("creditcode");
        if(!"".equals(creditcode)&&creditcode!=null)
        {
            edtCreditcode.setFocusable(false);
            edtCreditcode.setClickable(false);
        }else
        {

            edtCreditcode.setFocusable(true);
            edtCreditcode.setClickable(true);
        }
        edtCreditcode.setText(creditcode);
        // Must be created before getBankList, which sends its request through mPresenter.
        mPresenter = new CompBindCardPresenter(this);
        getBankList();
        // The permit area starts on the upload prompt; showImg or loaded details switch it to the
        // photo view.
        ll_permit.setVisibility(View.VISIBLE);
        ll_permitphoto.setVisibility(View.GONE);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

        ll_popup = view.findViewById(R.id.ll_popup);
        pop = new PopupWindow(this);

        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽和高
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set together with outside-touchable, which older platform
        // versions need for a touch outside the window to dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());// 设置背景图片

        pop.setFocusable(true);// 设置弹出窗体可点击
        pop.setOutsideTouchable(true);
        pop.setContentView(view);// 把布局文件和popupwindow整合起来


        RelativeLayout parent = view.findViewById(R.id.parent);
        Button bt1 = view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = view
                .findViewById(R.id.item_popupwindows_cancel);
        // A tap on the layout around the three buttons closes the popup just as Cancel does.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });

        takePhoto = getTakePhoto();
        // The camera path is <external storage>/temp/<current millis>.jpg, and missing folders are
        // created first. The file Uri is handed to the capture so the photo is written there, and
        // photoFlag 0 tells showImg to read filePath.
        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoFlag=0;
                filePath = Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                imageUri = Uri.fromFile(imageFile);
                takePhoto.onPickFromCapture(imageUri);

                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });
        // photoFlag 1 makes showImg read the picked image's original path instead of filePath.
        bt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoFlag=1;
                filePath = Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg";
                imageFile = new File(filePath);
                if (!imageFile.getParentFile().exists()) {
                    imageFile.getParentFile().mkdirs();
                }
                Uri.fromFile(imageFile);
                takePhoto.onPickFromGallery();
                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pop.dismiss();
                ll_popup.clearAnimation();

            }
        });


        edt_name.addTextChangedListener(new TextWatcher() {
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


        //银行卡输入框自动转换空格格式
        edt_cardnum.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;
            private char[] tempChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat happens when the length is unchanged or the text is three characters
                // or fewer; with at most three digits there is nowhere to put the first space, at
                // index 4.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = edt_cardnum.getSelectionEnd();
                    int index = 0;
                    // Removes every existing space first, so a paste or a mid-text deletion is
                    // regrouped from plain digits.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }
                    index = 0;
                    int konggeNumberC = 0;
                    // Inserting shifts the later characters, and index++ then steps past the new
                    // space. "123456789" becomes "1234 5678 9" with two spaces, at indices 4 and
                    // 9. Only four spaces can be added, so digits from the 17th onward stay in one
                    // block.
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }
                    // The cursor moves right by the spaces that were added. For example, typing
                    // the fifth digit after "1234" adds one space, so the cursor moves from 5 to 6
                    // and stays after the new digit. It is then clamped to the text bounds.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }
                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    edt_cardnum.setText(str);
                    Editable etable = edt_cardnum.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }

        });

        //  大额行号
        bankCodePop = new PopupWindow();
        bankCodeView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_bankcode_dialog, null);
        TextView tv_confirm = bankCodeView.findViewById(R.id.btnSubmit);
        TextView title = bankCodeView.findViewById(R.id.tvTitle);
        title.setText("大额行号");
        edt_bankcodename = bankCodeView.findViewById(R.id.edt_name);
        listView = bankCodeView.findViewById(R.id.listView);

        // Each non-empty edit posts what=3 with the text under "name" to the handler, which runs
        // the search; clearing the box sends nothing, so the last results stay listed.
        edt_bankcodename.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0) {
                    Message msg = Message.obtain();
                    Bundle b = new Bundle();
                    b.putString("name", s.toString());
                    msg.setData(b);
                    msg.what = 3;
                    handler.sendMessage(msg);
                }

            }
        });

        // Confirm copies the selected row's code into edt_largenum and closes the popup; with no
        // row selected it only shows a toast.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!"".equals(bankCodeBean)&&bankCodeBean!=null)
                {

                    bankCodePop.dismiss();
                    edt_largenum.setText(bankCodeBean.getBankCode());

                }else
                {
                    ToastUtil.show(RryCompBindCardActivity.this,"请选择大额行号");
                }

                }
        });
        bankCodeView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bankCodePop.dismiss();
            }
        });
        bankCodePop.setFocusable(true);
        bankCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        bankCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bankCodePop.setBackgroundDrawable(new BitmapDrawable());

        bankCodePop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        bankCodePop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        bankCodePop.setContentView(bankCodeView);


        // The adapter starts on an empty list, and search results replace it later.
        adapter = new BankCodeAdapter(this);
        bankCodeData = new ArrayList<>();
        adapter.setData(bankCodeData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 先将所有的都设置为false
                for (int i = 0; i < bankCodeData.size(); i++) {
                    bankCodeData.get(i).setSelected(false);
                }
                // 再把当前点击的设置为True，这样确保每次只能又一个被选中
                bankCodeData.get(position).setSelected(true);
                bankCodeBean = bankCodeData.get(position);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.notifyDataSetChanged();

    }

  @Override
    public void onResume() {
        super.onResume();

      // This runs on every resume, including the return from the camera or gallery. When a
      // bindId is present, the details are requested only until they have been loaded, so later
      // resumes keep the fields as edited.
      bindId = getIntent().getStringExtra("bindId");
      if(bindId!=null)
      {
          // Editing mode shows the binding status description and hides the top section;
          // new-binding mode does the reverse.
          ll_bindcarddes.setVisibility(View.VISIBLE);
          ll_top.setVisibility(View.GONE);
          if(bindCardBean==null)
          getMyBindCardDetail();

      }else
      {
          ll_bindcarddes.setVisibility(View.GONE);
          ll_top.setVisibility(View.VISIBLE);

      }
        // Starts page and duration tracking, which onPause ends.
        MobclickAgent.onPageStart("RryCompBindCardActivity");
        MobclickAgent.onResume(this); //统计时长
    }


    protected void initData() {
        txvTitleDetails.setText("企业绑卡");
    }

    protected void initListener() {

    }


    /**
     * Created on the main thread, so messages posted from the wheel's worker thread and from the
     * search watcher run their view updates there.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://账户类型选择框显示
                    try {
                        // msg.obj is the wheel position. Its string "0" (the first entry) selects
                        // the basic account "01", and any other value selects the general account
                        // "02". The permit upload rows show only for "01".
                        String name = String.valueOf(msg.obj);
                        if ("0".equals(name)) {
                            txv_cardtype.setText("基本户");
                            cardtype = "01";
                        }else {
                            txv_cardtype.setText("一般户");
                            cardtype = "02";
                        }

                        if("01".equals(cardtype))//基本户
                        {

                            ll_uppermit.setVisibility(View.VISIBLE);
                            txv_uppermit.setVisibility(View.VISIBLE);
                            ll_msg.setVisibility(View.VISIBLE);
                        }else
                        {
                            ll_uppermit.setVisibility(View.GONE);
                            txv_uppermit.setVisibility(View.GONE);
                            ll_msg.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                case 2:     //是否有权限按钮设置
                    // arg1 selects the action: 0 greys out the submit button and makes it
                    // unclickable, 1 restores it, and 2 re-applies the permit visibility for the
                    // current cardtype.
                    if(msg.arg1 == 0){
                        btn_submit.setBackgroundResource(R.mipmap.rry_btn_2);
                        btn_submit.setClickable(false);
                    }else if(msg.arg1 == 1){
                        btn_submit.setBackgroundResource(R.mipmap.rry_btn_1);
                        btn_submit.setClickable(true);
                    }else if(msg.arg1==2)//根据账户类型，控制开户许可证权限
                    {

                        if("01".equals(cardtype))
                        {
                            ll_uppermit.setVisibility(View.VISIBLE);
                            txv_uppermit.setVisibility(View.VISIBLE);
                            ll_msg.setVisibility(View.VISIBLE);
                        }else {
                            ll_uppermit.setVisibility(View.GONE);
                            txv_uppermit.setVisibility(View.GONE);
                            ll_msg.setVisibility(View.GONE);
                        }

                    }
                    break;
                case 3://搜索银行卡联行号
                    try {
                       // Runs the line-number search for the typed name; any exception is
                       // swallowed, so a failed search leaves the list unchanged.
                       Bundle b = msg.getData();
                        getBankCode(b.getString("name"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
            }
        };
    };


    @SuppressLint("WrongConstant")
    @OnClick({R.id.btn_submit,R.id.txv_uppermit,R.id.txv_upload,R.id.ll_permit,R.id.txv_cancel,R.id.txv_cardtype,R.id.rlay_bank_select,R.id.txv_icon_largenum,R.id.txv_area,R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_submit://提交
                //先判断上传开户许可证是否选择，选择调用上传接口，未选择，直接提交基本信息
                upPermit();

                break;
            case R.id.iv_photo:
                // A locally picked bitmap takes priority in the enlarged preview; only without
                // one, and only when editing an existing binding, the remote url image is shown.
                if (bm!=null&&!"".equals(bm)) {
                    smallImgClick();

                }else
                {
                    if (bindId!=null&&!"".equals(bindId)) {
                        smallImgUrlClick();
                    }
                }
                break;
            case R.id.txv_cardtype://账户类型
                cardTypeList =new ArrayList<>();
                cardTypeList.add("基本户");
                cardTypeList.add("一般户");
                // The wheel selection is posted from a new thread to the handler, which updates
                // the account-type views on the main thread.
                BottomDialogUtil.alertBottomWheelOption(this,cardTypeList, "选择账户类型", new BottomDialogUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, final int postion) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = Message.obtain();
                                msg.obj = postion;
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }).start();
                    }
                });
                break;

            case R.id.rlay_bank_select://选择银行卡
                // showPopu creates a new pop2 each time, so ll_popup2 exists before the animation
                // starts. The list is whatever dataBeanArrayList holds, which is empty until
                // BankListSucc arrives.
                showPopu();
                ll_popup2.startAnimation(AnimationUtils.loadAnimation(RryCompBindCardActivity.this,
                        R.anim.activity_translate_in));
                pop2.showAtLocation(llCardinfo, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.txv_area://选择地址
                // Hides the keyboard first so it does not cover the address picker.
                closeKeyboard();
                onAddressPicker(view);
                break;
            case R.id.txv_icon_largenum://大额行号选择

                ll_popup.startAnimation(AnimationUtils.loadAnimation(RryCompBindCardActivity.this,
                        R.anim.activity_translate_in));
                bankCodePop.showAtLocation(llCardinfo, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_permit://上传开户许可证
                // Clears the static BaseActivity.isGesture flag while the photo flow runs;
                // onDestroy sets it back to true.
                BaseActivity.isGesture=false;
                ll_popup.startAnimation(AnimationUtils.loadAnimation(RryCompBindCardActivity.this,
                        R.anim.activity_translate_in));
                pop.showAtLocation(llCardinfo, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.txv_upload://重新上传
                ll_popup.startAnimation(AnimationUtils.loadAnimation(RryCompBindCardActivity.this,
                        R.anim.activity_translate_in));
                pop.showAtLocation(llCardinfo, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.txv_left://返回
                finish();
                break;

            case R.id.txv_cancel://取消
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the bank list popup. notifyTip is passed to the adapter so the bank chosen last time
     * is still marked when the popup reopens.
     */
    private void showPopu() {
        View view = getLayoutInflater().inflate(R.layout.bank_choose_pop, null);
        ll_popup2 = view.findViewById(R.id.ll_popup);
        pop2 = new PopupWindow(this);

        pop2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽和高
        pop2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        pop2.setBackgroundDrawable(new BitmapDrawable());// 设置背景图片

        pop2.setFocusable(true);// 设置弹出窗体可点击
        pop2.setOutsideTouchable(true);
        pop2.setContentView(view);// 把布局文件和popupwindow整合起来

        ListView recyclerView = view.findViewById(R.id.recyclerView);
        ImageButton iv_close = view.findViewById(R.id.iv_close);
        final ChooseBankAdapter adapter = new ChooseBankAdapter(dataBeanArrayList, this,notifyTip);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped bank's code, abbreviation and name, shows the name, and
                // remembers the row in notifyTip before closing.
                adapter.setNotifyTip(position);
                adapter.notifyDataSetInvalidated();
                notifyTip = position;
                bankCode = dataBeanArrayList.get(position).getBankCode();
                bankAbbreviation = dataBeanArrayList.get(position).getBankAbbreviation();
                bankName = dataBeanArrayList.get(position).getBankName();
                txvBankName.setText(bankName);
                pop2.dismiss();
                ll_popup2.clearAnimation();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop2.dismiss();
            }
        });

    }



    //关闭键盘事件
    private void closeKeyboard() {
        // peekDecorView returns null while the window has no decor view yet; in that case there is
        // no window token and nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //判断顺序 ：1：判断上传开户许可证  2：无上传许可证，直接提交基本信息
    private void upPermit() {
        creditcode = edtCreditcode.getText().toString().trim();
        if(creditcode.equals("")){
            ToastUtil.show(RryCompBindCardActivity.this, "请输入统一社会信用码");
        }
        else {
            name = edt_name.getText().toString().trim().replace(" ", "");
            if(name == null||name.equals("")){
                ToastUtil.show(RryCompBindCardActivity.this, "请输入账户名称");
            }else {
                if(cardtype == null||cardtype.equals("")){
                    ToastUtil.show(RryCompBindCardActivity.this, "请选择账户类型");
                }else {
                    cardnum = edt_cardnum.getText().toString().trim().replace(" ", "");
                    if(cardnum == null||cardnum.equals("")){
                        ToastUtil.show(RryCompBindCardActivity.this, "请输入账号");
                    }else {
                        if(cardnum.length()>25||cardnum.length()<10){
                            ToastUtil.show(RryCompBindCardActivity.this, "银行卡号输入格式不正确");
                        }else {
                            // The bank is validated from the displayed name, so a name filled in
                            // from loaded details passes even though bankCode stays unset.
                            bankName = txvBankName.getText().toString().trim().replace(" ", "");
                            if(bankName == null||bankName.equals("")){
                                ToastUtil.show(RryCompBindCardActivity.this, "请选择银行卡");
                            }
                            else {
                                cityAddress = txv_area.getText().toString().trim().replace(" ", "");
                                if(cityAddress == null||cityAddress.equals("")){
                                    ToastUtil.show(RryCompBindCardActivity.this, "请选择开户行地址");
                                }
                                else{
                                    address = edt_address.getText().toString().trim().replace(" ", "");
                                    if(address == null||address.equals("")){
                                        ToastUtil.show(RryCompBindCardActivity.this, "请输入详细地址");
                                    }else {
                                        largenum = edt_largenum.getText().toString().trim().replace(" ", "");
                                        if(largenum == null||largenum.equals("")){
                                            ToastUtil.show(RryCompBindCardActivity.this, "大额行号不能为空");
                                        }else {
                                            // A basic account needs a permit: a new photo is
                                            // uploaded, and its id reaches submitCardinfo through
                                            // uploadSucc. An already loaded url reuses the stored
                                            // fileid. Without either, a toast asks for the upload.
                                            // A general account skips the permit.
                                            if("01".equals(cardtype))
                                            {

                                                if(bm!=null&&!"".equals(bm)) {
                                                    try {
                                                        // An exception from the upload call is only logged;
                                                        // no toast is shown and nothing is submitted.
                                                        if(!(files == null || "".equals(files))) {
                                                            mPresenter.upLoadPermit(files);
                                                        }

                                                    } catch (Exception e) {
                                                        Log.i("mynet","&&&&&&&&&&&&&&&&&&&&&&&&&:"+e);
                                                    }

                                                }else if(url!=null&&!"".equals(url))
                                                {
                                                    submitCardinfo();
                                                }else
                                                {
                                                    ToastUtil.show(this,"请选择上传开户许可");
                                                }

                                            }else
                                            {
                                                submitCardinfo();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //提交按钮判断准备向后台发送的数据
    private void submitCardinfo() {
        CompCardInfoBean compCardInfoBean = new CompCardInfoBean();
        HeadBean headBean = new HeadBean();
        CompCardInfoBean.BodyBean bodyBean = new CompCardInfoBean.BodyBean();
        CompCardInfoBean.BodyBean.ParamBean paramBean = new CompCardInfoBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        // An existing binding (non-empty bindId) is sent under the enterpriseBindCard service
        // code, and a new one under bindCard4Element; bindId is sent either way, null for a new
        // binding.
        if(bindId!=null&&!"".equals(bindId))
        {
            headBean.setServiceCode("enterpriseBindCard");

        }
        else
        {
            headBean.setServiceCode("bindCard4Element");
        }
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setIdentityNo(creditcode);//统一社会信用码
        paramBean.setBindId(bindId);
        paramBean.setRealName(name);//账户名称
        paramBean.setAccountCardType(cardtype);//账户类型
        paramBean.setCardNo(cardnum);//银行卡号
        paramBean.setBankName(bankName);//银行名称
        paramBean.setBankAbbreviation(bankAbbreviation);//银行简称
        paramBean.setCardProp("1");
        paramBean.setIdentityType("21");
        // The province field receives the combined area text shown in txv_area, not a code. The
        // city and city name both receive cityname, from the address picker or the loaded details.
        paramBean.setProvince(cityAddress);//开户行地址
        paramBean.setCity(cityname);//城市
        paramBean.setProvinceName(provinceName);//省份
        paramBean.setCityName(cityname);//城市
        paramBean.setAddr(address);//具体地址
        paramBean.setBankLineCode(largenum);//大额行号
        // The permit image id is attached only for a basic account.
        if("01".equals(cardtype))
        paramBean.setOpeningPermitImagePath(fileid);//开户许可证路径
        paramBean.setCardProp("1");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        compCardInfoBean.setHead(headBean);
        compCardInfoBean.setBody(bodyBean);
        String json = new Gson().toJson(compCardInfoBean);
        mPresenter.submitCardinfo(json);

    }

    /**
     * Sends a line-number search for the typed bank name. The area code narrows it only when
     * loaded details provided citycode, and the cache flag is "N". The result comes back in the
     * getBankCode(BankLineNumberReceiveBean) overload.
     */
    private void getBankCode(String name) {
        BankLineNumberRequestBean bankLineNumberRequestBean = new BankLineNumberRequestBean();
        HeadBean headBean = new HeadBean();
        BankLineNumberRequestBean.BodyBean bodyBean = new BankLineNumberRequestBean.BodyBean();
        BankLineNumberRequestBean.BodyBean.ParamBean paramBean = new BankLineNumberRequestBean.BodyBean.ParamBean();
        BankLineNumberRequestBean.BodyBean.CacheBean cacheBean = new BankLineNumberRequestBean.BodyBean.CacheBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        //设置头部请求信息
        headBean.setServiceCode("getBankLineNumberList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBankName(name);
        if (citycode != null) {
            paramBean.setCantCode(citycode);
        }
        cacheBean.setUseCache("N");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setCache(cacheBean);
        bankLineNumberRequestBean.setHead(headBean);
        bankLineNumberRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bankLineNumberRequestBean);
        mPresenter.getBankCode(json);

    }


    //提交绑卡信息成功，刷新状态
    public void refreshState() {

        BaseBean myBean = new BaseBean();
        HeadBean headBean = new HeadBean();

        BaseBean.BodyBean bodyBean = new BaseBean.BodyBean();

        //设置头部请求信息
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

                // When the head code equals "0000", the first data entry is stored on GlobalApp
                // for the rest of the app; otherwise the server message is shown as a toast.
                if (response.getHead().getCode().equals("0000")) {
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                } else {
                    showToast(response.getHead().getMsg());
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

        });

    }

    /**
     * Called by the presenter after the card details are accepted: it starts the status refresh,
     * opens the result screen and closes this one.
     */
    @Override
    public void submitSucc() {
        refreshState();//刷新状态
        Intent intent = new Intent( RryCompBindCardActivity.this, RryComApproveSucOrFailActivity.class );
        startActivity( intent );
        finish();
    }

    /**
     * Second step of a basic-account submit: the presenter reports the uploaded image id, which
     * submitCardinfo then sends as the permit path.
     */
    @Override
    public void uploadSucc(String fileId) {

        fileid= fileId;
        submitCardinfo();
    }
  private   BankSupportListReceiveBean bankList = null;
  private    List<BankSupportListReceiveBean.BodyBean.DataBean> dataBeanArrayList;
    /**
     * Resets the list to empty before requesting it, so a bank popup opened before the response
     * arrives shows no rows rather than stale ones.
     */
    private void getBankList() {
        dataBeanArrayList = new ArrayList<>();

        BankSupportListRequestBean bankSupportListRequestBean = new BankSupportListRequestBean();
        HeadBean headBean = new HeadBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        BankSupportListRequestBean.BodyBean bodyBean  = new BankSupportListRequestBean.BodyBean();
        BankSupportListRequestBean.BodyBean.ParamBean paramBean = new BankSupportListRequestBean.BodyBean.ParamBean();
        headBean.setService("dataQuery");
        headBean.setServiceCode("getBindCardSupportList");
        paramBean.setBindType( "01" );//绑卡类型
        paramBean.setCardProp( "1" ); //银行卡属性
        paramBean.setCardType( "1" ); //银行卡类型
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bankSupportListRequestBean.setBody(bodyBean);
        bankSupportListRequestBean.setHead(headBean);
        String json = new Gson().toJson(bankSupportListRequestBean);
        mPresenter.getBankList(json);
    }


    @Override
    public void BankListSucc(BankSupportListReceiveBean objects) {
        // Replaces the list reference; the adapter built by the next showPopu call shows the new
        // rows, and a popup that is already open keeps the old list.
        bankList = objects;
        dataBeanArrayList = bankList.getBody().getData();

    }


    //查询银行联行号成功
    private BankLineNumberReceiveBean bankcodeList=null;
    private EditText edt_bankcodename;
    /**
     * Replaces the rows of the line-number popup; a previously confirmed bankCodeBean stays set
     * until another row is tapped.
     */
    @Override
    public void getBankCode(BankLineNumberReceiveBean objects) {
        bankcodeList = objects;
        bankCodeData = bankcodeList.getBody().getData();
        adapter.setData(bankCodeData);
        adapter.notifyDataSetChanged();
    }



    /**
     * Requests the binding identified by bindId; the response arrives in getMyBindCardDetailSucc.
     */
    private void getMyBindCardDetail() {
        BindCardRequestBean bindCardRequestBean = new BindCardRequestBean();
        HeadBean headBean = new HeadBean();
        BindCardRequestBean.BodyBean bodyBean = new BindCardRequestBean.BodyBean();
        BindCardRequestBean.BodyBean.ParamBean paramBean = new BindCardRequestBean.BodyBean.ParamBean();
        BindCardRequestBean.BodyBean.CacheBean cacheBean = new BindCardRequestBean.BodyBean.CacheBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        //设置头部请求信息
        headBean.setServiceCode("getMyBindCardDetail");
        headBean.setService("dataQuery");
        headBean.setPid( GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBindId(bindId);
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setCache(cacheBean);
        bindCardRequestBean.setHead(headBean);
        bindCardRequestBean.setBody(bodyBean);

        String json = new Gson().toJson(bindCardRequestBean);
        mPresenter.getMyBindCardDetail(json);

    }

    /**
     * Fills the form from the first returned record. Null or empty data leaves the fields
     * untouched and bindCardBean null, so the next onResume requests the details again.
     */
    @Override
    public void getMyBindCardDetailSucc(BindCardReceiveBean objects) {
        if (objects.getBody().getData()!=null&&objects.getBody().getData().size()!=0)
        {
            bindCardBean = objects.getBody().getData().get( 0 );
            edtCreditcode.setText( bindCardBean.getIdentityNo() );
            edt_name.setText(bindCardBean.getRealName());


            if ("01".equals(bindCardBean.getAccountCardType())) {
                txv_cardtype.setText("基本户");
                cardtype = bindCardBean.getAccountCardType();
            } else {
                txv_cardtype.setText("一般户");
                cardtype = bindCardBean.getAccountCardType();
            }
            if("01".equals(cardtype))//基本户
            {

                ll_uppermit.setVisibility(View.VISIBLE);
                txv_uppermit.setVisibility(View.VISIBLE);
                ll_msg.setVisibility(View.VISIBLE);
                // For a basic account, the remote preview address is the dynamic file path, then
                // "image/", then the stored permit path, then a fixed suffix. The stored path also
                // becomes fileid, so the account can be submitted again without a new upload.
                url = BaseUrl.BASEPATHdynamicFilePath+"image/"+bindCardBean.getOpeningPermitImagePath()+"/100/-1/-1";
                fileid= bindCardBean.getOpeningPermitImagePath();
                Glide.with(this).load(url).into(iv_photo);
                ll_permit.setVisibility(View.GONE);
                ll_permitphoto.setVisibility(View.VISIBLE);
            }else
            {
                ll_uppermit.setVisibility(View.GONE);
                txv_uppermit.setVisibility(View.GONE);
                ll_msg.setVisibility(View.GONE);
            }
          // Copies the area and bank data that submitCardinfo and getBankCode need but that have
          // no input field of their own.
          provinceName =  bindCardBean.getProvinceName();
          bankAbbreviation = bindCardBean.getBankAbbreviation();
          cityname =bindCardBean.getCityName();
          citycode = bindCardBean.getCity();
          provincecode = bindCardBean.getProvince();

            // The loaded area text is province+city without a county, unlike text from the address
            // picker.
            cityAddress = bindCardBean.getProvinceName()+bindCardBean.getCityName();
            edt_cardnum.setText( bindCardBean.getCardNo() );
            txvBankName.setText(bindCardBean.getBankName());
            txv_area.setText(bindCardBean.getProvinceName()+bindCardBean.getCityName());
            edt_address.setText(bindCardBean.getAddr());
            edt_largenum.setText(bindCardBean.getBankLineCode());
            txv_isBindCardDes.setText(bindCardBean.getIsBindCardDes());
        }

    }

    /**
     * Selects the source showImg reads: 0 for the camera file at filePath, 1 for the gallery
     * image's original path.
     */
    private int photoFlag = 0;//拍照photoFlag=0，相册photoFlag=1
    /**
     * Row index of the chosen bank, kept across the pop2 rebuilds made by showPopu.
     */
    private int notifyTip = 0;//一行选中一个银行卡 ，的标志

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the picked bitmap's pixels once the screen is gone.
        if(bm!=null) {
            bm.recycle();
        }
        BaseActivity.isGesture=true;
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
        // Passes the images to showImg, which switches the permit area to the preview.
        showImg(result.getImages());
    }


    /**
     * Switches the permit area to the preview and stores the chosen file in files for upload. A
     * camera photo is decoded into bm at once. A gallery image sets bm only when the image loader
     * delivers it, so a submit made before then sees bm as null.
     */
    private void showImg(final ArrayList<TImage> images){
        ll_permit.setVisibility(View.GONE);
        ll_permitphoto.setVisibility(View.VISIBLE);
        if(photoFlag==0)
        {
            bm = BitmapFactory.decodeFile(filePath);

            Glide.with(this).load(new File(filePath)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    iv_photo.setImageBitmap(resource);
                }
            });

            String fileName = String.valueOf(System.currentTimeMillis());
            files = new HashMap<>();
            files.put(fileName, new File(filePath));
        }
        else
        {
            Glide.with(this).load(new File(images.get(0).getOriginalPath())).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    bm = resource;
                    iv_photo.setImageBitmap(resource);
                }
            });            String fileName = String.valueOf(System.currentTimeMillis());
            files = new HashMap<>();
            files.put(fileName, new File(images.get(0).getOriginalPath()));
        }

    }


    /**
     * Opens the province/city/county picker with three preset area names. Only a full pick that
     * includes a county updates cityname, provinceName and the area text. When no county is
     * returned, the province and city are only shown in a toast and nothing is stored.
     */
    public void onAddressPicker(View view) {

        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtil.show(RryCompBindCardActivity.this, "数据初始化失败");
            }
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (county == null) {
                    ToastUtil.show(RryCompBindCardActivity.this, province.getAreaName()+city.getAreaName());
                } else {
                    cityname = city.getAreaName();
                    // Both provinceName and provincename are set; submitCardinfo sends
                    // provinceName.
                    provinceName = provincename = province.getAreaName();
                    cityAddress = provincename+cityname+county.getAreaName();
                    txv_area.setText(cityAddress);
                }
            }
        });
        task.execute("福建","厦门","湖里");
    }

    //点击放大
    public void smallImgClick(){
        //新建一个AlertDialog对话框
        final AlertDialog dialog=new AlertDialog.Builder(this).create();
        //新建一个ImageView控件
        ImageView imgView = new ImageView(this);
        // 将imgView的图片设置为缩略图
        imgView.setImageBitmap(bm);
        //将imgView设置到对话框中
        dialog.setView(imgView);
        //显示对话框
        dialog.show();
        //为imgView设置监听器，当点击imgView时，销毁掉整个对话框
        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Enlarges the remote permit image loaded from url, for an existing binding that has no newly
     * picked bitmap; a tap on the image closes the dialog.
     */
    public void smallImgUrlClick(){
        //新建一个AlertDialog对话框
        final AlertDialog dialog=new AlertDialog.Builder(this).create();
        //新建一个ImageView控件
        ImageView imgView = new ImageView(this);
        // 将imgView的图片设置为缩略图
        Glide.with(this).load(url).into(imgView);
        //将imgView设置到对话框中
        dialog.setView(imgView);
        //显示对话框
        dialog.show();
        //为imgView设置监听器，当点击imgView时，销毁掉整个对话框
        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page and duration tracking that onResume started.
        MobclickAgent.onPageEnd("RryCompBindCardActivity");
        MobclickAgent.onPause(this);

    }
    /**
     * 展示异常信息
     *
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(this,msg);
    }
    @Override
    public void showDialog(String msg) {
    }
    /**
     * Each call creates and shows a new progress dialog, and the field then refers to the newest
     * one.
     */
    @Override
    public void showLoding() {

                myProgressDialog = new MyProgressDialog(this, getResources().getString(R.string.load_wait), false);
                myProgressDialog.show();

    }
    /**
     * 取消Loding
     *
     */
    @Override
    public void dismissLoding() {
        // Expects showLoding to have run first, because the field is null until then; only the
        // newest dialog is dismissed.
        myProgressDialog.dismiss();

    }
}
