/*
 * Shows a server-hosted H5 page in a MyWebView and connects its scripts to native screens.
 * initData reads the intent extras, configures the WebView, registers JsInteration as "android"
 * and starts an app-version query. It then either calls load at once or first fetches the path
 * dictionary; the h5AddressForPhoneClient(PathDictBean) callback stores that dictionary in
 * GlobalApp and then calls load. load turns pathName into a URL, adds query parameters for a few
 * pages, writes pid/sid cookies when the URL matches BaseUrl.WEBURL by host and scheme, and loads
 * it. Script calls on the bridge start activities, post EventBus events, open a share sheet or
 * send messages to handler, and the about and versionupdate calls read versionBean, which the
 * update callback fills in.
 */
package com.app.renrenying.feature.Personal.View;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseBean;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.MyResponseHandler;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.Base.ToastUtil;
import com.app.renrenying.Base.WebViewBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.AppUpdateReponseBean;
import com.app.renrenying.feature.Home.Bean.AppUpdateRequestBean;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;
import com.app.renrenying.feature.Home.Contract.AppUpdateContract;
import com.app.renrenying.feature.Home.Contract.HomeContract;
import com.app.renrenying.feature.Home.Presenter.AppUpdatePresenter;
import com.app.renrenying.feature.Home.Presenter.HomePresenter;
import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.Bean.UserAccountStatusBean;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPhone;
import com.app.renrenying.feature.Product.View.RryExperGoldActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.app.renrenying.widget.webview.MyWebView;
import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myutil.DeviceUtils;
import com.tsy.sdk.myutil.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter view contracts so AppUpdatePresenter and HomePresenter can deliver
 * their results here; of those callbacks, only getAppUpdateRecive,
 * h5AddressForPhoneClient(PathDictBean) and getBidReceive do any work, and the rest are empty.
 */
public class RryWebViewActivity extends BaseActivity implements View.OnClickListener
    ,AppUpdateContract.View,HomeContract.View{

    /**
     * Wrapper view; its inner mWebView is used directly for settings, the script bridge, cookies
     * and history navigation.
     */
    @BindView(R.id.webview)
    public MyWebView webview;
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    @BindView(R.id.txv_close)
    public ImageView txv_close;
    @BindView(R.id.txv_cancel)
    public TextView txv_cancel;

     /**
      * pathName picks the dictionary entry in load, titleName goes in the title bar, type only
      * matters for "welfate" with "2", and a non-empty link replaces the dictionary URL.
      */
     private String pathName,titleName,type,link;
     /**
      * Sends both the version query and the path dictionary request; results come back through the
      * matching view callbacks.
      */
     private AppUpdatePresenter mPresenter;
     private PopupWindow mPopupWindow;
     private View versionUpdatePop;

    @Override
    protected int initLayout() {
        return R.layout.rry_activity_riskaccess;
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields; until this runs they are null, so code that touches the
        // views depends on it.
        ButterKnife.bind(this);
    }

    /**
     * Used only by getNewBidRequest; its answer arrives in getBidReceive.
     */
    private HomePresenter homePresenter ;
    @Override
    protected void initData() {
        mPresenter = new AppUpdatePresenter(this);
        homePresenter = new HomePresenter(this);
        // Any missing extra comes back as null; a null pathName matches no branch in load, so path
        // stays null.
        pathName = getIntent().getStringExtra("pathName");
        titleName = getIntent().getStringExtra("titleName");
        link = getIntent().getStringExtra("link");
        type = getIntent().getStringExtra("type");

        txvTitleDetails.setText(titleName);
        webview.setBarHeight(8);
        webview.setClickable(true);
        webview.setUseWideViewPort(true);
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        webview.setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = webview.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        // Exposes JsInteration's @JavascriptInterface methods to page scripts as window.android;
        // the WebView runs these calls on its own background thread, not the UI thread.
        webview.mWebView.addJavascriptInterface(new JsInteration(), "android");
        // Asynchronous: versionBean stays null until getAppUpdateRecive runs, so bridge calls that
        // arrive earlier see no update data.
        getAppUpdateRequest();
        // Without a stored dictionary, the request's callback calls load later; with one, the page
        // loads straight away.
        if(GlobalApp.getInstance().getPathDictBean() == null || "".equals(GlobalApp.getInstance().getPathDictBean())){
            h5AddressForPhoneClient();
        }else{
            load();
        }
    }

    /**
     * Builds the page URL and loads it: pathName selects a dictionary path, which is appended to
     * BaseUrl.WEBURL, a non-empty link replaces the result, and page-specific query strings are
     * added last.
     */
    public void load() {

        String path = null;
        if(GlobalApp.getInstance().getPathDictBean() != null){
            // Calling equals on the literal means a null pathName falls through every branch
            // without throwing.
            if("about".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getAbout();
            }else if("auth".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getAuth();
            }else if("safe".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getSafe();
            }else if("productDetail".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getProductDetail();
            }else if("help".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getHelp();
            }else if("coopOrg".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getCoopOrg();
            }else if("welfate".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getWelfate();
            }else if("noticeList".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getNoticeList();
            }else if("invitationList".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getInvitationList();
            }else if("rookieWelfate".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getRookieWelfate();
            }else if("invite".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getInvite();
            }else if("noticeDetail".equals(pathName)) {
                path = GlobalApp.getInstance().getPathDictBean().getNoticeDetail();
            }else if("personalDetail".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getPersonalDetail();
            }else if("busDetail".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getBusDetail();
            }else if("emergency".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getEmergency();
            }else if("bankLimit".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getBankLimit();
            }else if("income".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getIncome();
            }else if("qrCode".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getQrCode();
            }else if("emergencyGet".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getEmergency();
            }else if("indexCoupon".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getIndexCoupon();
            }else if("myproperty".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getMyproperty();
            }else if("myMessage".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getMyMessage();
            }else if("disclosure".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getDisclosure();
            }else if("platform".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getPlatform();
            }else if("inviteFriend".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getInviteFriend();
            }else if("invite".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getInvite();
            }else if("security".equals(pathName)){
                path = GlobalApp.getInstance().getPathDictBean().getSecurity();
            }
        }
      // If path is still null, because pathName matched nothing or the dictionary was null, string
      // concatenation appends the text null to WEBURL; a non-empty link is the only thing that
      // replaces it.
      String  url = BaseUrl.WEBURL+path;
      // The suffixes below are still added after an override, so a link opened with pathName
      // "income" also gets the bid and title parameters.
      if(link != null && !"".equals(link)){
          url = link;
      }
        // Extras are inserted as given; an absent bid or title shows up as the text null. Example:
        // pathName "welfate" with type "2" gives WEBURL + getWelfate() + "?type=2".
        if("income".equals(pathName)){
            url +="?bid="+getIntent().getStringExtra("bid")+
                    "&title="+getIntent().getStringExtra("title");
        }else if("welfate".equals(pathName) && "2".equals(type)){
            url +="?type=2";
        }else if("myMessage".equals(pathName) && isWebHost(url)){
            url +="?phone="+GlobalApp.getInstance().getLoginUserInfoBean().getPhone()+"&sid="+
                    GlobalApp.getInstance().getSid()+"&pid="+GlobalApp.getInstance().getPid();
        }else if("auth".equals(pathName) && isWebHost(url)){
            url +="?phone="+GlobalApp.getInstance().getLoginUserInfoBean().getPhone()+"&sid="+
                    GlobalApp.getInstance().getSid()+"&pid="+GlobalApp.getInstance().getPid();
        }
        // Cookies are written before loadUrl so that the first request already carries pid and
        // sid.
        syncCookie(this,url);
        webview.loadUrl(url);
        WebViewBean webViewBean = new WebViewBean();
        webViewBean.setVersion("1.2.0");
        new Gson().toJson(webViewBean);
    }

    /**
     * Called from the bridge's auth(): posts a getUserAccountStatus query with the current pid/sid
     * and an empty body. On code "0000" it stores the first data entry in GlobalApp and replaces
     * this screen with home on the product tab; any other code shows the server message as a
     * toast.
     */
    public void refreshWebState() {
        BaseBean myBean = new BaseBean();
        HeadBean head = new HeadBean();
        BaseBean.BodyBean body = new BaseBean.BodyBean();
        head.setService("dataQuery");
        head.setServiceCode("getUserAccountStatus");
        head.setPid(GlobalApp.getInstance().getPid());
        head.setSid(GlobalApp.getInstance().getSid());
        myBean.setHead(head);
        myBean.setBody(body);
        String str = new Gson().toJson(myBean);
        MyOkHttp.get().postJsonD(BaseUrl.BASEPATHQUERYSERVER, str, new MyResponseHandler<UserAccountStatusBean>() {
            @Override
            public void onSuccess(int statusCode, UserAccountStatusBean response) {
                if (response.getHead().getCode().equals("0000")) {
                    // Uses get(0), so a success response must carry at least one data entry.
                    GlobalApp.getInstance().setUserAccountStatusDataBean(response.getBody().getData().get(0));
                    Intent intent = new Intent(RryWebViewActivity.this, RryHomeActivity.class);
                    intent.putExtra("type",RryHomeActivity.PRODUCT_FRA_TYPE);
                    startActivity(intent);
                    finish();
                } else  {
                    showToast((response.getHead().getMsg()));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }
        });

    }

    /**
     * 邀请
     */
    private void visit() {
        // Shares the invite page with channel=04 and, if it can be read, the user's phone as
        // recommendCode; every field comes from the path dictionary, which must already be loaded.
        String urlLast = BaseUrl.WEBURL+GlobalApp.getInstance().getPathDictBean().getInviteFriend()+"?channel=04";
        String url1 = null;
        // If reading the phone throws, for example because no logged-in user bean is set, the
        // shared link falls back to one without a recommend code.
        try{
            url1 = BaseUrl.WEBURL+GlobalApp.getInstance().getPathDictBean().getInviteFriend()+
                    "?channel=04&recommendCode="+GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
        }catch (Exception e){
             url1 = BaseUrl.WEBURL+GlobalApp.getInstance().getPathDictBean().getInviteFriend()+"?channel=04";
        }
        UMWeb web = new UMWeb(url1);
        web.setTitle(GlobalApp.getInstance().getPathDictBean().getShareTitle());
        web.setDescription(GlobalApp.getInstance().getPathDictBean().getShareDesc());
        LogUtils.i("url:"+GlobalApp.getInstance().getPathDictBean().getShareImgUrl());
        // The thumbnail path in the dictionary is relative, so it is prefixed with WEBURL like the
        // page paths.
        UMImage image = new UMImage(this,BaseUrl.WEBURL+GlobalApp.getInstance().getPathDictBean().getShareImgUrl());
        web.setThumb(image);
        // The share sheet offers only the three listed platforms, and its outcome is reported to
        // shareListener.
        new ShareAction(RryWebViewActivity.this).withText("").withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ)
                .setCallback(shareListener).open();
    }

    /**
     * True only when the URL's host (ignoring case) and scheme both match BaseUrl.WEBURL; port and
     * path are not compared. A null URL, or one with no host or no scheme, gives false, and so
     * does a URL with the same host under a different scheme.
     */
    private boolean isWebHost(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(BaseUrl.WEBURL);
        Uri target = Uri.parse(url);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    private void syncCookie(Context context, String url) {//同步一下cookie
        // Session cookies are only written for the app's own web host; other URLs load with no
        // pid/sid cookies.
        if (!isWebHost(url)) {
            return;
        }
        // On devices below API 21 the legacy sync manager has to be created before cookies are
        // written and synced.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager =CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Each cookie is set for the given URL, so it applies to that URL's domain and is sent
        // with later requests to it.
        String newPid = "RenRenYingTokenPid="+GlobalApp.getInstance().getPid();
        String newSid = "RenRenYingTokenSid="+GlobalApp.getInstance().getSid();
        cookieManager.setCookie(url,newPid);
        cookieManager.setCookie(url,newSid);
        CookieSyncManager.getInstance().sync();
        String newCookie = cookieManager.getCookie(url);
    }



    @Override
    protected void initListener() {

    }


    @Override
    public void onClick(View view) {
    }

    /**
     * The back arrow steps back through the page history and only closes when there is none; close
     * always finishes; cancel opens the experience-gold screen and keeps this one open.
     */
    @OnClick({R.id.txv_left,R.id.txv_close,R.id.txv_cancel})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.txv_left:
                if (webview.mWebView.canGoBack()) {
                    // Rewrites pid/sid cookies for the current URL before going back, so the
                    // earlier page sees the current session values.
                    syncCookie(this,webview.mWebView.getUrl());
                    webview.mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.txv_close:
                finish();
                break;
            case R.id.txv_cancel:
                Intent intent = new Intent(this,RryExperGoldActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the system does not also close the activity after
        // the WebView has gone back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 这些页面按返回键直接关闭，不在网页内回退
            if ("emergency".equals(pathName) || "emergencyGet".equals(pathName) || "auth".equals(pathName)) {
                finish();
            } else if (webview.mWebView.canGoBack()) {
                syncCookie(this, webview.mWebView.getUrl());
                webview.mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created while the activity is being constructed, so it is tied to the main thread's looper;
     * bridge methods post here so that navigation runs on the UI thread. arg1 0 opens the
     * experience-gold screen, arg1 1 calls refreshState and then replaces this screen with home on
     * the product tab, and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           if(msg.arg1 == 0){//跳转到体验金页面
               Intent intent = new Intent(RryWebViewActivity.this, RryExperGoldActivity.class);
               startActivity(intent);
           }else if(msg.arg1 == 1){//返回到首页
               refreshState();
               Intent intent = new Intent(RryWebViewActivity.this, RryHomeActivity.class);
               intent.putExtra("type",RryHomeActivity.PRODUCT_FRA_TYPE);
               startActivity(intent);
               finish();
           }
        }
    };

    /**
     * Each method is called from page script as window.android.name() and returns null to the
     * page, except about, which returns a JSON string.
     */
    public class JsInteration {

        @JavascriptInterface
        public String recharge(){//充值
            return null;
        }

        @JavascriptInterface
        public String login(){//登录
            // Opens the password login screen and closes this one, so going back from login does
            // not return to the page.
            Intent intent = new Intent(mContext, RryLoginPasswd.class);
            startActivity(intent);
            finish();
            return null;
        }

        @JavascriptInterface
        public String auth(){
            // Only starts the account-status query; any navigation happens in refreshWebState's
            // callback.
            refreshWebState();
            return null;
        }

        @JavascriptInterface
        public String  about(){//关于我们返回当前版本信息和最新版本信息
            // Returns JSON with the installed version prefixed by "v"; the update fields are
            // filled only once versionBean has arrived. forciblyUpdate "00" means not forced and
            // anything else means forced: for example, version "1.3" with forciblyUpdate "01"
            // gives updateVersion "v1.3" and isupdate true.
            WebViewBean webViewBean = new WebViewBean();
            webViewBean.setVersion("v"+ DeviceUtils.getVersionName(mContext));
            if(versionBean != null){
            webViewBean.setUpdateVersion("v"+versionBean.getVersion());
            webViewBean.setUpdateLog(versionBean.getUpdateLog());
            if("00".equals(versionBean.getForciblyUpdate())){
                webViewBean.setIsupdate(false);//不强制
            }else{
                webViewBean.setIsupdate(true);//强制
            }
            }

            String res = new Gson().toJson(webViewBean);
            return res;
        }

        @JavascriptInterface
        public String versionupdate(){//检查更新版本
            // Compares the server and installed version codes as numbers, and a non-numeric code
            // makes parseLong throw. For example, a server code of 12 against an installed 11
            // opens the download URL in a viewer, 11 against 11 shows the already-latest toast,
            // and an empty URL does neither.
            if(versionBean == null){
                return null;
            }
            String url = versionBean.getDownloadUrl();
            long currentVersion = Long.parseLong(versionBean.getVersionCode());
            long appVersion = Long.parseLong(GlobalApp.getInstance().getVersion_Code());
            if(!url.isEmpty()){
                if(currentVersion > appVersion){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }else{
                    ToastUtil.show(RryWebViewActivity.this,"已经是最新版本");
                }
            }
            return null;
        }

        @JavascriptInterface
        public String callphone(){
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call; NEW_TASK lets the dialer start as a separate task.
            Intent intent=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:400-0000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return null;
        }

        @JavascriptInterface
        public String rookieWelfate(){//新手福利
            // Replaces this screen with home on the product tab, the same target as the handler's
            // arg1 1 path but without refreshState.
            Intent intent = new Intent(RryWebViewActivity.this, RryHomeActivity.class);
            intent.putExtra("type",RryHomeActivity.PRODUCT_FRA_TYPE);
            startActivity(intent);
            finish();
            return null;
        }

        @JavascriptInterface
        public String rookieWelfate1(){//参与新手专享
            Intent intent = new Intent(mContext, RryRegistPhone.class);
            startActivity(intent);
            finish();
            return null;
        }

        @JavascriptInterface
        public String rookieWelfate2(){//参与新手专享
            // Only requests the newest bid; the product detail screen is opened later by
            // getBidReceive.
            getNewBidRequest();
            return null;
        }

        @JavascriptInterface
        public String rookieWelfate3(){//参与标类
            // Posts the string "2" to whatever EventBus subscribers exist and then closes this
            // screen.
            EventBus.getDefault().post("2");
            finish();
            return null;
        }

        @JavascriptInterface
        public String invitationList(){//邀请好友分享
          visit();
          return null;
        }


        @JavascriptInterface
        public String invite(){
            visit();
            return null;
        }

        @JavascriptInterface
        public String welfate(){//跳转体验金页面
            // Goes through handler rather than starting the activity directly, so the screen
            // change happens on the main thread.
            Message msg = new Message();
            msg.arg1 = 0;
            handler.sendMessage(msg);
            return null;
        }

        @JavascriptInterface
        public String welfate2(){//返回首页
            Message msg = new Message();
            msg.arg1 = 1;
            handler.sendMessage(msg);
            return null;
        }

        @JavascriptInterface
        public String initCoupon(){
            // Behaves exactly like welfate2: logs a marker and sends arg1 1 to the handler.
            LogUtils.i("^^^^^^^^^^^^^^^^^^^");
            Message msg = new Message();
            msg.arg1 = 1;
            handler.sendMessage(msg);
            return null;
        }

    }

    /**
     * Only success and error show a toast; start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
           showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so that it can report the outcome to shareListener
        // after the user comes back from the target app.
        UMShareAPI.get(RryWebViewActivity.this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name has to match the one in onPageEnd so the analytics SDK can pair the two
        // calls into a page visit.
        MobclickAgent.onPageStart("RryWebViewActivity");
        MobclickAgent.onResume(this);       // 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryWebViewActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Filled by getAppUpdateRecive; only the first entry becomes versionBean, which the bridge
     * reads.
     */
    private List<AppUpdateReponseBean.BodyBean.DataBean> updateList;
    private AppUpdateReponseBean.BodyBean.DataBean versionBean;
    /**
     * 发送APP版本更新请求
     * */
    private void getAppUpdateRequest() {
        // Sends osType "04" with the installed version code under the getAPPVersion service; the
        // answer arrives in getAppUpdateRecive.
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

        String jsonStr = new Gson().toJson(appUpdateRequestBean);
        mPresenter.getAppUpdateRequest(jsonStr);

}
    @Override
    public void getAppUpdateRecive(AppUpdateReponseBean objects) {
        // An empty or null list leaves versionBean as it was, which is null unless an earlier
        // response set it.
        updateList = objects.getBody().getData();
        if(updateList != null && updateList.size() >0){
            versionBean = updateList.get(0);
        }
    }

    private void h5AddressForPhoneClient(){
        // Requests the H5 path dictionary with an empty parameter bean; the answer arrives in
        // h5AddressForPhoneClient(PathDictBean).
        CommonRequestBean bannerRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("h5AddressForPhoneClient");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bannerRequestBean.setHead(headBean);
        bannerRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bannerRequestBean);

        mPresenter.h5AddressForPhoneClient(json);

    }

    @Override
    public void getBannerReceive(BannerReceiveBean objects) {
    }

    @Override
    public void getsystemNoticeReceive(SystemNoticeResponseBean objects) {
    }

    @Override
    public void loginOutSucc() {
    }

    @Override
    public void hotProductionIntroduction(CommonRecBean objects) {
    }

    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {

        // Stores the dictionary globally so later instances can load straight away without this
        // request, then loads the page.
        GlobalApp.getInstance().setPathDictBean(objects);
        // Dereferences the dictionary, so a null response would throw here before load runs.
        Log.i("mynet","******************************auth:"+GlobalApp.getInstance().getPathDictBean().getAuth());
        load();
    }

    @Override
    public void getBottomBannerReceive(BannerReceiveBean objects) {

    }

    @Override
    public void getIndexBidLimitOneReceive(BidReceiveBean objects) {

    }

    @Override
    public void getNewestInvestListReceive(CommonRecBean objects) {

    }

    /**
     * Starts as an empty bean and is replaced by the first bid in getBidReceive.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean = new BidReceiveBean.BodyBean.DataBean();

    /**
     * Asks for page 1 with a page size of 1, so at most one bid comes back, filtered with
     * personnelChannel "01".
     */
    private void getNewBidRequest() {
        BidRequestBean bidRequestBean = new BidRequestBean();
        HeadBean headBean = new HeadBean();
        BidRequestBean.BodyBean bodyBean = new BidRequestBean.BodyBean();
        BidRequestBean.BodyBean.ParamBean paramBean = new BidRequestBean.BodyBean.ParamBean();
        BidRequestBean.BodyBean.PageBean pageBean = new BidRequestBean.BodyBean.PageBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();

        headBean.setServiceCode("getIndexBidList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());

        paramBean.setPersonnelChannel("01");

        pageBean.setCurrentPage("1");
        pageBean.setShowCount("1");

        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);

        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);

        String jsonStr = new Gson().toJson(bidRequestBean);
        homePresenter.getBidRequest(jsonStr);

    }
    @Override
    public void getBidReceive(BidReceiveBean objects) {
        List<
                BidReceiveBean.BodyBean.DataBean>  bidReceiveData = objects.getBody().getData();
        if(bidReceiveData.size() >0){
            dataBean = bidReceiveData.get(0);
            if(dataBean != null){
                EventBus.getDefault().postSticky(dataBean);
                Intent intent = new Intent(this, RryProductDetailActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
