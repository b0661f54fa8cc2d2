/*
 * Builds the home screen as a fragment that acts as the view half of a contract/presenter pair. On
 * view creation it binds widgets, creates a HomePresenter and sends a set of JSON requests, chosen
 * by whether the global app holds a non-empty pid. Each request method fills a head (service code,
 * service, pid, sid) and a body (device info, params, sometimes a page), serialises it with Gson
 * and passes the string to the presenter, which calls back the matching receive method to fill
 * banners, tickers, the featured bid card or the bid list. Fields such as dataBean and the banner
 * lists are written by those callbacks and read later by click handlers. Bid details reach
 * RryProductDetailActivity through sticky EventBus posts rather than intent extras.
 */
package com.app.renrenying.feature.Home.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseFragment;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.CommonRecBean;
import com.app.renrenying.Base.CommonRequestBean;
import com.app.renrenying.Base.DeviceInfo;
import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.HeadBean;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.Base.PathDictBean;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Adapter.ProductHomeAdapter;
import com.app.renrenying.feature.Home.Bean.BannerReceiveBean;
import com.app.renrenying.feature.Home.Bean.BannerRequestBean;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.app.renrenying.feature.Home.Bean.BidRequestBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeRequestBean;
import com.app.renrenying.feature.Home.Bean.SystemNoticeResponseBean;
import com.app.renrenying.feature.Home.Contract.HomeContract;
import com.app.renrenying.feature.Home.Presenter.HomePresenter;
import com.app.renrenying.feature.LoginAndRegister.Adapter.AutoPollAdapter;
import com.app.renrenying.feature.LoginAndRegister.View.RryRegistPhone;
import com.app.renrenying.feature.Personal.Bean.NoticeBean;
import com.app.renrenying.feature.Personal.View.RryWebViewActivity;
import com.app.renrenying.feature.Product.View.RryExperGoldActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;
import com.app.renrenying.utils.StatusBarUtil;
import com.app.renrenying.widget.AutoPollRecyclerView;
import com.app.renrenying.widget.DoubleVertical;
import com.app.renrenying.widget.InvestList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tsy.sdk.myutil.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves three roles: a generic click listener, the item click listener for the auto-scrolling
 * bottom banner, and HomeContract.View, whose receive methods the presenter calls with parsed
 * responses.
 */
public class RryHomeFragment extends BaseFragment implements View.OnClickListener, AutoPollAdapter.OnItemClickListener, HomeContract.View {

    /**
     * Assigned in initData, so every request method needs initData to have run first; called
     * earlier, they would dereference null.
     */
    private HomeContract.Presenter mPresenter;

    /**
     * The platform recreates fragments through the no-argument constructor, so this one must
     * exist; it does nothing.
     */
    @SuppressLint("ValidFragment")
    public RryHomeFragment() {

    }

    /**
     * Checks the given tab button as a side effect of construction; the button is not kept, and a
     * recreated fragment goes through the no-argument constructor, which skips this.
     */
    @SuppressLint("ValidFragment")
    public RryHomeFragment(RadioButton tab_rb) {
        tab_rb.setChecked(true);
    }

    /**
     * Vertical bid list. Its layout manager is set in initView, but the adapter is attached only
     * when a non-empty list arrives in getIndexBidLimitOneReceive.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in initView and reused; each non-empty bid list response replaces its data
     * instead of building a new adapter.
     */
    private ProductHomeAdapter mAdapter;
    /**
     * Top carousel, filled by getBannerReceive, started in onResume and paused in onPause.
     */
    @BindView(R.id.banner)
    public MZBannerView mMZBanner;
    /**
     * Horizontally scrolling bottom banner, configured and started in getBottomBannerReceive.
     */
    @BindView(R.id.rv_recycleView)
    public AutoPollRecyclerView mRecyclerView;
    /**
     * Ticker for system notices, fed a list of NoticeBean by getsystemNoticeReceive.
     */
    @BindView(R.id.double_vertical)
    DoubleVertical doubleVertical;
    /**
     * Ticker for recent investment lines, fed by getNewestInvestListReceive.
     */
    @BindView(R.id.investlist)
    InvestList investlist;
    /**
     * Notice area: shown only when the notice response has entries, and a tap opens the notice
     * list page.
     */
    @BindView(R.id.ll_news)
    public RelativeLayout ll_news;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.btn_new)
    TextView btn_new;

    /**
     * The subsidy rate, its unit and txv_add appear only when the featured bid carries a subsidy
     * rate that passes the check in getBidReceive; in the other case the rate text is cleared.
     */
    @BindView(R.id.txv_subsidyRate)
    public TextView txv_subsidyRate;
    @BindView(R.id.txv_subsidyRateUnit)
    public TextView txv_subsidyRateUnit;
    @BindView(R.id.txv_add)
    public TextView txv_add;
    @BindView(R.id.txv_interest)
    public TextView txv_interest;
    /**
     * In the nine txv_1x/2x/3x fields, the first digit picks the content item (1 for index 0, 2
     * for index 1, 3 for index 2). The second digit picks the field: 1 for intro1, 2 for intro2, 3
     * for number. So txv_23 shows item 1's number.
     */
    @BindView(R.id.txv_11)
    public TextView txv_11;
    @BindView(R.id.txv_12)
    public TextView txv_12;
    @BindView(R.id.txv_13)
    public TextView txv_13;
    /**
     * ll_11 to ll_13 and ll_21 to ll_23 are tap targets handled in onViewClicked.
     */
    @BindView(R.id.ll_11)
    LinearLayout ll_11;
    @BindView(R.id.ll_12)
    LinearLayout ll_12;
    @BindView(R.id.ll_13)
    LinearLayout ll_13;
    @BindView(R.id.txv_21)
    public TextView txv_21;
    @BindView(R.id.txv_22)
    public TextView txv_22;
    @BindView(R.id.txv_23)
    public TextView txv_23;
    @BindView(R.id.ll_21)
    LinearLayout ll_21;
    @BindView(R.id.ll_22)
    LinearLayout ll_22;
    @BindView(R.id.ll_23)
    LinearLayout ll_23;
    @BindView(R.id.txv_31)
    public TextView txv_31;
    @BindView(R.id.txv_32)
    public TextView txv_32;
    @BindView(R.id.txv_33)
    public TextView txv_33;
    @BindView(R.id.txv_34)
    public TextView txv_34;
    /**
     * Opens the same about page as ll_11.
     */
    @BindView(R.id.txv_about)
    public TextView txv_about;
    /**
     * Annual rate of the featured bid; it and its unit take a colour based on the bid status.
     */
    @BindView(R.id.txv_annualRate)
    public TextView txv_annualRate;
    @BindView(R.id.txv_annualRate_unit)
    public TextView txv_annualRateUnit;
    /**
     * Given top padding equal to the status bar height in onCreateView.
     */
    @BindView(R.id.title_left)
    LinearLayout titleLeft;
    /**
     * Hidden together with ll_newproduct and btn_new when the featured bid response is empty.
     */
    @BindView(R.id.ll_newproduct_head)
    LinearLayout ll_newproduct_head;


    /**
     * Replaced as a whole by each notice response, not appended to.
     */
    private List<SystemNoticeResponseBean.BodyBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Reused across responses and cleared before each refill, so repeated notice responses do not
     * pile up entries.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();
    /**
     * Its background switches between two images based on the featured bid's status.
     */
    @BindView(R.id.txv_ratelogo)
    public TextView txv_ratelogo;
    @BindView(R.id.txv_bidName)
    public TextView txv_bidName;
    @BindView(R.id.txv_deadline)
    public TextView txv_deadline;

    /**
     * Read only when building the notice request and never changed in this class, so that request
     * always asks for page 1.
     */
    private int currentPage = 1;

    /**
     * ll_product and ll_newsgift are shown as alternatives by initData: ll_product for a non-empty
     * pid, ll_newsgift for a null or empty one.
     */
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_newsgift)
    LinearLayout ll_newsgift;
    /**
     * Opens the phone dialer when tapped.
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    /**
     * Featured bid card; a tap posts dataBean and opens the product detail screen.
     */
    @BindView(R.id.ll_newproduct)
    LinearLayout ll_newproduct;
    /**
     * Starts as an empty bean rather than null and is replaced only by the first element of a
     * non-empty featured bid response. Until then, taps on the bid card post this empty bean.
     */
    private BidReceiveBean.BodyBean.DataBean dataBean = new BidReceiveBean.BodyBean.DataBean();
    /**
     * Top banner items, index-aligned with the carousel pages, so a page position can be used
     * directly as a list index.
     */
    private List<BannerReceiveBean.BodyBean.DataBean> bannerReceiveData;
    /**
     * Bottom banner items, kept in a field because onItemClick maps item positions onto this list.
     */
    private List<BannerReceiveBean.BodyBean.DataBean> bottomBannerReceiveData;
    /**
     * Last bid list received; the list item click handler indexes into it by position.
     */
    private List<BidReceiveBean.BodyBean.DataBean> bidListReceiveData = new ArrayList<>();

    /**
     * Order matters: initView binds the views first, because initData sets visibility on bound
     * layouts and would hit null fields otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.rry_fragment_home, container, false);

        initView(view);
        // Creates the presenter and sends the first requests; their callbacks fill the views
        // afterwards.
        initData();

        initListener();
        // Pads the title bar by the status bar height so its content does not sit under the status
        // bar.
        StatusBarUtil.setHeightAndPadding(GlobalApp.getmContext(), titleLeft);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking opens here and closes with onPageEnd in onPause; the two calls
        // must stay paired.
        MobclickAgent.onPageStart("RryHomeFragment");

        // Restarts carousel scrolling after onPause. On the first resume the pages may not be set
        // yet, and getBannerReceive calls start again once they are.
        mMZBanner.start();

    }

    /**
     * Binds the ButterKnife fields, applies the digit typeface to the numeric texts and prepares
     * the bid list. The adapter is created here but attached only when data arrives.
     */
    private void initView(View view) {
        ButterKnife.bind(this, view);

        // The typeface is applied once here; later setText calls keep it, so the callbacks do not
        // need to reapply it.
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_annualRate); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_annualRateUnit); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_add); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_subsidyRate); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_subsidyRateUnit); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_interest); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_13); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_23); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_33); //设置数字字体
        FontUtils.getInstant(getContext()).setDimenFontTypeFace(txv_34); //设置数字字体


        // One bid per row, scrolling vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//设置布局管理器
        mAdapter = new ProductHomeAdapter();


    }


    /**
     * Sends requests based on the pid held by GlobalApp. Both branches request the H5 address
     * dictionary, the bottom banner and the featured bid. Only the non-empty-pid branch also loads
     * the top banner, notices, bid list and investment ticker.
     */
    public void initData() {

        mPresenter = new HomePresenter(this);
        // A null or empty pid selects the else branch, which shows the newcomer gift area in place
        // of the product area and loads the hot production introduction.
        if (GlobalApp.getInstance().getPid() != null && !"".equals(GlobalApp.getInstance().getPid())) {
            ll_newsgift.setVisibility(View.GONE);
            ll_product.setVisibility(View.VISIBLE);

            // The requests go out one after another without waiting, and nothing here orders their
            // responses, so each receive method fills only its own views and fields.
            h5AddressForPhoneClient();
            getBannerRequest();
            getBottomBannerRequest();
            getSystemNoticeRequest();
            getNewBidRequest();
            getIndexBidLimitOne();
            getNewestInvestList();


        } else {
            ll_newsgift.setVisibility(View.VISIBLE);
            ll_product.setVisibility(View.GONE);
            gethotProductionIntroduction();
            h5AddressForPhoneClient();
            getBottomBannerRequest();
            getNewBidRequest();
        }
    }


    /**
     * On becoming visible again, for example when a tab hides and shows fragments, only the
     * featured bid and the bid list are refreshed. Both refreshes run whatever the pid, including
     * the bid list request that initData skips for an empty pid.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            getNewBidRequest();
            getIndexBidLimitOne();
        }
    }


    private void initListener() {


    }


    /**
     * No view id is handled, so any click routed here does nothing; real handling is in
     * onViewClicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }

    }

    /**
     * ButterKnife wires each listed id to this method during bind. Web pages are opened by passing
     * a pathName key and a titleName to RryWebViewActivity, while banners pass a link instead of a
     * pathName.
     */
    @OnClick({R.id.btn_next, R.id.ll_phone, R.id.ll_news,
            R.id.ll_newproduct, R.id.btn_new, R.id.ll_11, R.id.ll_12, R.id.ll_13,
            R.id.ll_21, R.id.ll_22, R.id.ll_23, R.id.txv_about})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.btn_next:
                // Opens the phone registration screen.
                intent = new Intent(mContext, RryRegistPhone.class);
                startActivity(intent);
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_news:
                // Opens the notice list page that the news area previews.
                intent = new Intent(getContext(), RryWebViewActivity.class);
                intent.putExtra("pathName", "noticeList");
                intent.putExtra("titleName", "消息");
                startActivity(intent);
                break;
            case R.id.ll_newproduct:
                // The detail screen gets its bid from a sticky EventBus event, which stays stored
                // so that a subscriber registering later, such as a screen started right after,
                // still receives it. ll_newproduct, btn_new and ll_23 all take this path with the
                // current dataBean.
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_new:
                // btn_new becomes unclickable for most bid statuses in getBidReceive, so for those
                // statuses this case is not reached.
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_11:
                // ll_11, ll_12 and ll_13 each open a fixed web page chosen by its pathName key.
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "about");
                intent.putExtra("titleName", "关于我们");
                startActivity(intent);
                break;
            case R.id.ll_12:
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "security");
                intent.putExtra("titleName", "安全保障");
                startActivity(intent);
                break;
            case R.id.ll_13:
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "disclosure");
                intent.putExtra("titleName", "信息披露");
                startActivity(intent);
                break;
            case R.id.ll_21:
                // Opens the newcomer welfare page, the same key the top banner's rookieWelfate
                // link opens.
                intent = new Intent(getContext(), RryWebViewActivity.class);
                intent.putExtra("pathName", "rookieWelfate");
                intent.putExtra("titleName", "新手福利");
                startActivity(intent);
                break;
            case R.id.ll_22:
                // The amount passed is the current text of txv_23, which hotProductionIntroduction
                // fills from the second content item's number; before that response it holds the
                // layout's initial text.
                intent = new Intent(getContext(), RryExperGoldActivity.class);
                intent.putExtra("amount", txv_23.getText().toString());
                startActivity(intent);
                break;
            case R.id.ll_23:
                // ll_23 opens the featured bid detail rather than a web page, even though its row
                // of texts comes from the third introduction item.
                if (dataBean != null) {
                    EventBus.getDefault().postSticky(dataBean);
                    intent = new Intent(getContext(), RryProductDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.txv_about:
                // Opens the same about page as ll_11.
                intent = new Intent(mContext, RryWebViewActivity.class);
                intent.putExtra("pathName", "about");
                intent.putExtra("titleName", "关于我们");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume.
        MobclickAgent.onPageEnd("RryHomeFragment");

        // Stops carousel scrolling while the screen is not in front; onResume starts it again.
        mMZBanner.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Contract callback with an empty body; nothing on this screen reacts to it.
     */
    @Override
    public void loginOutSucc() {

    }

    @Override
    public void onItemClick(int position) {
        // The modulo maps any reported position onto the list: with 3 bottom banners, position 7
        // becomes 1. This listener is registered only in getBottomBannerReceive, after
        // bottomBannerReceiveData has been set.
        position = position % bottomBannerReceiveData.size();
        Intent intent = new Intent(mContext, RryWebViewActivity.class);
        intent.putExtra("titleName", bottomBannerReceiveData.get(position).getAltTile());
        intent.putExtra("link", bottomBannerReceiveData.get(position).getLink());
        startActivity(intent);
    }


    /**
     * Only called in the empty-pid branch of initData, so the pid placed in the head may be null
     * or empty. The param bean is sent without any fields set.
     */
    private void gethotProductionIntroduction() {
        CommonRequestBean commonRequestBean = new CommonRequestBean();
        HeadBean headBean = new HeadBean();
        CommonRequestBean.BodyBean bodyBean = new CommonRequestBean.BodyBean();
        CommonRequestBean.BodyBean.ParamBean paramBean = new CommonRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("hotProductionIntroduction");
        headBean.setService("dataService");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(commonRequestBean);
        mPresenter.hotProductionIntroduction(json);
    }

    /**
     * Fills the nine introduction texts from the first data element's content list. A null
     * response is ignored.
     */
    @Override
    public void hotProductionIntroduction(CommonRecBean objects) {

        if (objects != null) {
            List<CommonRecBean.BodyBean.DataBean.ContentBean> contentBean = objects.getBody().getData().get(0).getContent();
            // With fewer than three items, all nine texts stay unchanged rather than some being
            // filled. Extra items beyond the third are not shown.
            if (contentBean.size() >= 3) {
                //设置活动标题内容
                txv_13.setText(contentBean.get(0).getNumber());
                txv_11.setText(contentBean.get(0).getIntro1());
                txv_12.setText(contentBean.get(0).getIntro2());
                txv_23.setText(contentBean.get(1).getNumber());
                txv_21.setText(contentBean.get(1).getIntro1());
                txv_22.setText(contentBean.get(1).getIntro2());
                txv_33.setText(contentBean.get(2).getNumber());
                txv_31.setText(contentBean.get(2).getIntro1());
                txv_32.setText(contentBean.get(2).getIntro2());

            }
        }
    }


    //H5页面跳转地址
    private void h5AddressForPhoneClient() {
        // Has the same request shape as gethotProductionIntroduction but asks for the H5 address
        // dictionary. It runs in both branches of initData.
        CommonRequestBean commonRequestBean = new CommonRequestBean();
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
        commonRequestBean.setHead(headBean);
        commonRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(commonRequestBean);
        mPresenter.h5AddressForPhoneClient(json);
    }

    /**
     * Stores the path dictionary on the GlobalApp singleton for other screens; this fragment only
     * logs its platform value. The log call dereferences objects, so a null response throws here.
     */
    @Override
    public void h5AddressForPhoneClient(PathDictBean objects) {
        LogUtils.i("*******************************************************************************" + "Platform" + objects.getPlatform());
        GlobalApp.getInstance().setPathDictBean(objects);

    }


    //轮播图
    private void getBannerRequest() {
        // Asks getBannerImgList for banner type 3. getBottomBannerRequest uses the same service
        // code with type 9, and the presenter routes the two responses to different callbacks.
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        HeadBean headBean = new HeadBean();
        BannerRequestBean.BodyBean bodyBean = new BannerRequestBean.BodyBean();
        BannerRequestBean.BodyBean.ParamBean paramBean = new BannerRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getBannerImgList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBannerType("3");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bannerRequestBean.setHead(headBean);
        bannerRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bannerRequestBean);
        mPresenter.getBannerRequest(json);
    }

    /**
     * Collects image ids in list order, so carousel page i shows bannerReceiveData item i, and the
     * click listener relies on that alignment. The listeners are set again on every response, then
     * the pages are replaced and scrolling starts.
     */
    @Override
    public void getBannerReceive(BannerReceiveBean objects) {
        bannerReceiveData = objects.getBody().getData();
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < bannerReceiveData.size(); i++) {
            bannerList.add(bannerReceiveData.get(i).getImageId());
        }


        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // A banner tap is ignored unless the item has both a non-empty title and a
                // non-empty link. The null and empty-list checks come first, so get(position) is
                // not reached on an empty list.
                if (bannerReceiveData == null || bannerReceiveData.size() == 0 ||
                        bannerReceiveData.get(position).getAltTile() == null || "".equals(bannerReceiveData.get(position).getAltTile())
                        || bannerReceiveData.get(position).getLink() == null || "".equals(bannerReceiveData.get(position).getLink())) {
                    return;
                }

                // The link value works as a route key. product posts the plain string "2" as a
                // non-sticky EventBus event, invite and rookieWelfate open fixed web pages, and
                // any other value is opened as a link with the banner's title.
                if ("product".equals(bannerReceiveData.get(position).getLink())) {
                    EventBus.getDefault().post("2");
                } else if ("invite".equals(bannerReceiveData.get(position).getLink())) {
                    // 邀请返利
                    Intent intent = new Intent(getContext(), RryWebViewActivity.class);
                    intent.putExtra("pathName", "invite");
                    intent.putExtra("titleName", "邀请返利");
                    startActivity(intent);
                } else if ("rookieWelfate".equals(bannerReceiveData.get(position).getLink())) {
                    //新手福利
                    Intent intent = new Intent(getContext(), RryWebViewActivity.class);
                    intent.putExtra("pathName", "rookieWelfate");
                    intent.putExtra("titleName", "新手福利");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, RryWebViewActivity.class);
                    intent.putExtra("titleName", bannerReceiveData.get(position).getAltTile());
                    intent.putExtra("link", bannerReceiveData.get(position).getLink());
                    startActivity(intent);
                }

            }
        });
        mMZBanner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Hides the carousel's page indicator.
        mMZBanner.setIndicatorVisible(false);

        // Pages are image id strings; each holder turns its id into an image URL in onBind.
        mMZBanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Started after setPages so scrolling begins with the new pages in place.
        mMZBanner.start();
    }

    /**
     * Static, so it keeps no reference to the fragment. mImageView is set in createView and used
     * in onBind, so createView must run on a holder before its onBind.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // The URL is the dynamic file base path followed by "image/", the id, and a fixed
            // suffix: id "abc" gives base + "image/abc/100/-1/-1". The image is loaded as a bitmap
            // and set as the view's background, so it is drawn to fill the view's bounds.
            Glide.with(context).load(BaseUrl.BASEPATHdynamicFilePath + "image/" + data + "/100/-1/-1").asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    mImageView.setBackground(new BitmapDrawable(bitmap));
                }
            });


        }
    }


    /**
     * Same request as getBannerRequest except banner type 9; its response goes to
     * getBottomBannerReceive.
     */
    private void getBottomBannerRequest() {
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        HeadBean headBean = new HeadBean();
        BannerRequestBean.BodyBean bodyBean = new BannerRequestBean.BodyBean();
        BannerRequestBean.BodyBean.ParamBean paramBean = new BannerRequestBean.BodyBean.ParamBean();
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        headBean.setServiceCode("getBannerImgList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        paramBean.setBannerType("9");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bannerRequestBean.setHead(headBean);
        bannerRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bannerRequestBean);
        mPresenter.getBottomBannerRequest(json);
    }

    @Override
    public void getBottomBannerReceive(BannerReceiveBean objects) {

        // Kept in a field because onItemClick later indexes it by position.
        bottomBannerReceiveData = objects.getBody().getData();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bottomBannerReceiveData.size(); i++) {
            list.add(bottomBannerReceiveData.get(i).getImageId());
        }

        // A new adapter is built from the image ids on each response and replaces the previous
        // one.
        AutoPollAdapter adapter = new AutoPollAdapter(getContext(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        mRecyclerView.setAdapter(adapter);

        // The fragment itself handles item taps through onItemClick.
        adapter.setItemClickListener(this);
        // Starts automatic scrolling once the adapter is set.
        mRecyclerView.start();
    }

    private void getSystemNoticeRequest() {
        // Asks getInfoPageList for system notices, five per page, on page currentPage.
        SystemNoticeRequestBean systemNoticeRequestBean = new SystemNoticeRequestBean();
        HeadBean headBean = new HeadBean();
        SystemNoticeRequestBean.BodyBean bodyBean = new SystemNoticeRequestBean.BodyBean();
        SystemNoticeRequestBean.BodyBean.ParamBean paramBean = new SystemNoticeRequestBean.BodyBean.ParamBean();
        SystemNoticeRequestBean.BodyBean.PageBean pageBean = new SystemNoticeRequestBean.BodyBean.PageBean();
        headBean.setServiceCode("getInfoPageList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        paramBean.setArticleType("systemNotice");
        pageBean.setCurrentPage(String.valueOf(currentPage));
        pageBean.setShowCount("5");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        systemNoticeRequestBean.setHead(headBean);
        systemNoticeRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(systemNoticeRequestBean);
        mPresenter.getsystemNoticeRequest(json);
    }

    @Override
    public void getsystemNoticeReceive(SystemNoticeResponseBean objects) {
        // Replaces the previous notice data entirely.
        dataBeanList = objects.getBody().getData();
        if (noticeList.size() > 0) {
            // Cleared before refilling so a repeated response does not append duplicates.
            noticeList.clear();
        }
        // An empty response hides the news area; a non-empty one maps each notice to a NoticeBean
        // of its title and create time.
        if (dataBeanList.size() > 0) {
            ll_news.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBeanList.size(); i++) {
                noticeList.add(new NoticeBean(dataBeanList.get(i).getArticleTitle(), dataBeanList.get(i).getCreateTime()));
            }
            doubleVertical.setData(noticeList);
            // The ticker is started before its spacing is set; the value 3000 is passed to
            // setSpace as it stands.
            doubleVertical.start();
            doubleVertical.setSpace(3000);
        } else {
            ll_news.setVisibility(View.GONE);
        }

    }

    //获取新手标即首页标
    private void getNewBidRequest() {
        // Asks getIndexBidList for page 1 with one item under channel "01", and that single result
        // becomes the featured bid. getIndexBidLimitOne uses the same service with channel "02"
        // and ten items for the list.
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
        String json = new Gson().toJson(bidRequestBean);
        mPresenter.getBidRequest(json);
    }

    /**
     * Takes the first returned bid as the featured bid, shows or hides the card, binds its texts,
     * then styles colours and the button from the bid status.
     */
    @Override
    public void getBidReceive(BidReceiveBean objects) {
        List<BidReceiveBean.BodyBean.DataBean> bidReceiveData = objects.getBody().getData();
        if (bidReceiveData.size() > 0) {
            // Only a non-empty response replaces dataBean, which is also what the card's tap
            // handlers post.
            dataBean = bidReceiveData.get(0);
            ll_newproduct.setVisibility(View.VISIBLE);
            ll_newproduct_head.setVisibility(View.VISIBLE);
            btn_new.setVisibility(View.VISIBLE);
        } else {
            ll_newproduct.setVisibility(View.GONE);
            ll_newproduct_head.setVisibility(View.GONE);
            btn_new.setVisibility(View.GONE);
        }

        // Texts are bound even when the list was empty, from whatever dataBean holds: the previous
        // featured bid or the initial empty bean.
        txv_deadline.setText(dataBean.getDeadline()); //期限时长
        txv_bidName.setText(dataBean.getBidName());
        // The raw rate string goes through IsTrue.subZeroAndDot before display.
        txv_annualRate.setText(IsTrue.subZeroAndDot(dataBean.getAnnualRate()));
        // Shows the subsidy only when it is non-null, non-empty and not exactly the string "0.00".
        // A value such as "0" differs from that string and is therefore shown.
        if (dataBean.getSubsidyRate() != null && !"".equals(dataBean.getSubsidyRate()) && !"0.00".equals(dataBean.getSubsidyRate())) {
            txv_subsidyRate.setText(IsTrue.subZeroAndDot(dataBean.getSubsidyRate()));
            txv_subsidyRateUnit.setVisibility(View.VISIBLE);      //单位
            txv_add.setVisibility(View.VISIBLE);
        } else {
            txv_subsidyRate.setText("");
            txv_subsidyRateUnit.setVisibility(View.GONE);
            txv_add.setVisibility(View.GONE);
        }
        txv_interest.setText(dataBean.getInterest());

        // Statuses "1" and "2" get the ratelogo image and theme yellow for the rate texts. Any
        // other status, including null (since "1".equals(null) is false), gets ratelogo2 and the
        // muted colour.
        if ("1".equals(dataBean.getBidStatus())) {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
        } else if ("2".equals(dataBean.getBidStatus())) {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_theme_yellow));
        } else {
            txv_ratelogo.setBackgroundResource(R.mipmap.ratelogo2);
            txv_subsidyRate.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_subsidyRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_add.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_annualRate.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
            txv_annualRateUnit.setTextColor(mContext.getResources().getColor(R.color.rry_dimen_color8));
        }
        // Only status "1" leaves the button clickable, with the btn_sure drawable. Statuses "2" to
        // "10" and "99" make it unclickable on a flat background colour. Any other status leaves
        // the button as an earlier response set it. Each listed case labels the button with the
        // server's status name.
        try {
            if ("1".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(true);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundResource(R.drawable.btn_sure);
            } else if ("2".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                // Fragment.getResources throws IllegalStateException when the fragment is not
                // attached; the surrounding catch absorbs it, and the method returns normally.
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("3".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("4".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("5".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("6".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("7".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("8".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("9".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("10".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            } else if ("99".equals(dataBean.getBidStatus())) {
                btn_new.setClickable(false);
                btn_new.setText(dataBean.getBidStatusName());
                btn_new.setBackgroundColor(getResources().getColor(R.color.rry_bg_btn));
            }
        } catch (Exception e) {

        }

    }

    //列表标
    private void getIndexBidLimitOne() {
        // Requests up to ten bids on page 1 under channel "02" for the vertical list.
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
        paramBean.setPersonnelChannel("02");
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("10");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        bidRequestBean.setHead(headBean);
        bidRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(bidRequestBean);
        mPresenter.getIndexBidLimitOneRequest(json);
    }

    /**
     * A non-empty response replaces the adapter's data, attaches the adapter and installs the item
     * click listener. An empty response still overwrites bidListReceiveData but leaves the shown
     * rows unchanged.
     */
    @Override
    public void getIndexBidLimitOneReceive(BidReceiveBean objects) {
        bidListReceiveData = objects.getBody().getData();
        if (bidListReceiveData.size() > 0) {
            mAdapter.replaceData(bidListReceiveData);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击详情
                    if (bidListReceiveData != null && bidListReceiveData.size() > 0) {
                        BidReceiveBean.BodyBean.DataBean bidBean = bidListReceiveData.get(position);
                        // Passes the tapped bid to the detail screen the same way as the featured
                        // card, through a sticky event.
                        EventBus.getDefault().postSticky(bidBean);
                        Intent intent = new Intent(getContext(), RryProductDetailActivity.class);
                        startActivity(intent);
                    }
                }
            });

        }

    }


    /**
     * Reuses the notice request bean shape with an empty param, asking getNewestInvestList for
     * page 1 with twenty entries.
     */
    private void getNewestInvestList() {
        SystemNoticeRequestBean systemNoticeRequestBean = new SystemNoticeRequestBean();
        HeadBean headBean = new HeadBean();
        SystemNoticeRequestBean.BodyBean bodyBean = new SystemNoticeRequestBean.BodyBean();
        SystemNoticeRequestBean.BodyBean.ParamBean paramBean = new SystemNoticeRequestBean.BodyBean.ParamBean();
        SystemNoticeRequestBean.BodyBean.PageBean pageBean = new SystemNoticeRequestBean.BodyBean.PageBean();
        headBean.setServiceCode("getNewestInvestList");
        headBean.setService("dataQuery");
        headBean.setPid(GlobalApp.getInstance().getPid());
        headBean.setSid(GlobalApp.getInstance().getSid());
        DeviceInfo deviceInfo = GlobalApp.getInstance().getDeviceInfo();
        pageBean.setCurrentPage("1");
        pageBean.setShowCount("20");
        bodyBean.setDeviceInfo(deviceInfo);
        bodyBean.setParam(paramBean);
        bodyBean.setPage(pageBean);
        systemNoticeRequestBean.setHead(headBean);
        systemNoticeRequestBean.setBody(bodyBean);
        String json = new Gson().toJson(systemNoticeRequestBean);
        mPresenter.getNewestInvestList(json);
    }

    /**
     * Builds one ticker line per entry as nickname, four spaces, the joined text, then the bid
     * name: nickname "A" and bid "B" give "A    刚刚加入B". An empty result leaves the ticker as it
     * was.
     */
    @Override
    public void getNewestInvestListReceive(CommonRecBean objects) {
        // Any exception while reading the response is caught and ignored, so a malformed response
        // also leaves the ticker unchanged.
        try {
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < objects.getBody().getData().size(); i++) {
                mList.add(objects.getBody().getData().get(i).getNickName() + "    刚刚加入" +
                        objects.getBody().getData().get(i).getBidName());
            }
            if (mList.size() != 0) {
                investlist.setData(mList);
                investlist.start();
                investlist.setSpace(3000);
            }
        } catch (Exception e) {

        }

    }


}
