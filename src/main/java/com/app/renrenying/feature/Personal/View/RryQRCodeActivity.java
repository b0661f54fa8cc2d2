/*
 * Shows the user's avatar and name together with an invite QR code. initData reads "headUrl" and
 * "name" from the intent and loads the avatar as a bitmap with Glide into the round image view. It
 * builds a share URL from BaseUrl.WEBURL, the invite path in GlobalApp's path dictionary and the
 * logged-in user's phone as recommendCode. The URL is built only when both GlobalApp beans exist,
 * and the 412 by 412 QR code is encoded only when that URL is non-empty.
 */
package com.app.renrenying.feature.Personal.View;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.GlobalApp;
import com.app.renrenying.R;
import com.app.renrenying.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class RryQRCodeActivity extends BaseActivity {
    @BindView(R.id.txv_left)
    ImageView txvLeft;
    @BindView(R.id.txv_title_details)
    TextView txvTitleDetails;
    @BindView(R.id.iv_mine)
    RoundImageView ivMine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_rqcode)
    ImageView ivRqcode;
    private Bitmap mBitmap;
    private String shareUrl;


    @Override
    protected int initLayout() {
        return R.layout.rry_activity_qrcode;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        txvTitleDetails.setText("二维码");
    }

    @Override
    protected void initData() {

        String url = getIntent().getStringExtra("headUrl");
        String name = getIntent().getStringExtra("name");
        tvName.setText(name);
        // asBitmap with a SimpleTarget hands over the decoded bitmap, and the code then sets it on
        // ivMine itself.
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ivMine.setImageBitmap(resource);
            }
        });

        // If either bean is null, shareUrl stays null and the QR step below is skipped, so
        // ivRqcode is left as the layout set it.
        if (GlobalApp.getInstance().getPathDictBean() != null && GlobalApp.getInstance().getLoginUserInfoBean() != null) {
            // The result is WEBURL, then the invite path, then "?channel=04&recommendCode=" and
            // the phone number.
            shareUrl = BaseUrl.WEBURL + GlobalApp.getInstance().getPathDictBean().getInviteFriend() +
                    "?channel=04" +
                    "&recommendCode=" +
                    GlobalApp.getInstance().getLoginUserInfoBean().getPhone();
        }

        if (!TextUtils.isEmpty(shareUrl)) {
            // The QR image is encoded at 412 by 412 pixels, and the launcher icon is passed in as
            // its logo bitmap.
            mBitmap = CodeUtils.createImage(shareUrl, 412, 412, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            ivRqcode.setImageBitmap(mBitmap);
        }


    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.txv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RryQRCodeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RryQRCodeActivity");
        MobclickAgent.onPause(this);
    }
}
