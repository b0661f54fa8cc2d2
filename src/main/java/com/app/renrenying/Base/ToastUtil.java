/*
 * Shows short toast messages, either as a plain system toast or as a centred toast that reuses a
 * cached instance. All methods except show(Context, String) share three static Toast objects. Each
 * is built from the application context on first use, and later calls only replace its text and
 * show it again. ToastContent records the last text shown through the String-based paths, so a
 * changed message resets the duration. Most paths catch any exception, drop their cached toast so
 * the next call rebuilds it, and fall back to a plain toast; show(int, int) instead shows nothing
 * on failure.
 */
package com.app.renrenying.Base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.renrenying.R;

/**
 * Desc：自定义toast
 */

public class ToastUtil {

   /**
    * Starts as an empty string and is never set to null in this class. It is updated only by the
    * String-based paths, never by show(int) or trueshow(int).
    */
   private static String ToastContent="";
    private static int ToastContentRes;
    /**
     * Shared by show(int), show(int, String) and show(int, int): whichever creates
     * it first fixes its icon, margins and background, and later calls only change the text.
     */
    private static Toast mToast = null;
    /**
     * Used only by trueshow(String). It carries the toast_true icon with 5-pixel margins and is
     * kept apart from mtrueResToast, so the String and resource variants of trueshow can look
     * different.
     */
    private static Toast mtrueToast = null;
    /**
     * Used only by trueshow(int), so its toast_true icon never mixes with mToast.
     */
    private static Toast mtrueResToast = null;

    public static void show(Context mContext ,String arg)
    {
        Toast.makeText(mContext,arg,Toast.LENGTH_SHORT).show();
    }
    public static void trueshow(Context mContext, String arg) {
        //自定义的代码
        try {
            // Null or empty text shows nothing and leaves the cached toast unchanged.
            if (!TextUtils.isEmpty(arg)) {
                if (null == mtrueToast) {
                    ToastContent=arg;
                    // The application context is used so the static field keeps no reference to
                    // the caller's Context, which may be an Activity.
                    mtrueToast = Toast.makeText(mContext.getApplicationContext(), arg, Toast.LENGTH_SHORT);
                    mtrueToast.setGravity(Gravity.CENTER, 0, 0);
                    // If this cast or anything after it throws, the catch clears mtrueToast so a
                    // later call rebuilds it, and shows the text as a plain toast.
                    LinearLayout toastView = (LinearLayout) mtrueToast.getView();
                    ImageView toastIcon = new ImageView(mContext.getApplicationContext());
                    toastIcon.setImageResource(R.mipmap.toast_true);
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setMargins(5, 5, 5, 5);
                    layout.gravity = Gravity.CENTER;
                    toastIcon.setLayoutParams(layout);
                    // Index 0 makes the icon the first child of the toast's layout, ahead of the
                    // message text.
                    toastView.addView(toastIcon, 0);
                } else {
                    mtrueToast.setText(arg);
                    // The text is recorded and the duration reset only when it differs from the
                    // last one. setText has already run either way, so repeating the same message
                    // simply shows the existing toast again.
                    if (ToastContent != null && !ToastContent.equals(arg)) {
                        ToastContent=arg;
                        mtrueToast.setDuration(Toast.LENGTH_SHORT);
                    }
                }
                mtrueToast.show();
            }
        } catch (Exception e) {
            mtrueToast = null;
            // The fallback is a plain toast built from the caller's Context, with no icon and no
            // centring.
            Toast.makeText(mContext, arg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context mContext , @StringRes int arg)
    {
        try {
            if (null == mToast) {
                Context appContext = mContext.getApplicationContext();
                mToast = Toast.makeText(appContext, arg, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                LinearLayout toastView = (LinearLayout) mToast.getView();
                ImageView toastIcon = new ImageView(appContext);
                toastIcon.setImageResource(R.mipmap.toast_icon);
                // 将ImageView和Toast默认的View组合起来
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Uses 10-pixel margins on every side. By comparison, trueshow(String) uses 5 on
                // every side and trueshow(int) uses 40 left and right with 20 top and bottom.
                layout.setMargins(10, 10, 10, 10);
                layout.gravity = Gravity.CENTER;
                toastIcon.setLayoutParams(layout);
                toastView.addView(toastIcon, 0);
            } else {
                // Unlike the String paths, this branch leaves ToastContent untouched. A later
                // String call therefore compares against the last String message, not this one.
                mToast.setText(arg);
                if (null!=ToastContent&&arg == ToastContentRes) {
                    ToastContentRes=arg;
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
            }
            mToast.show();
        }catch (Exception e){
            mToast = null;
            Toast.makeText(mContext, arg, Toast.LENGTH_SHORT).show();
        }
    }
    public static void trueshow(Context mContext, @StringRes int arg) {
        try {
            //自定义的代码
            if (null == mtrueResToast) {
                mtrueResToast = Toast.makeText(mContext.getApplicationContext(), arg, Toast.LENGTH_SHORT);
                mtrueResToast.setGravity(Gravity.CENTER, 0, 0);
                LinearLayout toastView = (LinearLayout) mtrueResToast.getView();
                ImageView toastIcon = new ImageView(mContext.getApplicationContext());
                toastIcon.setImageResource(R.mipmap.toast_true);
                // 将ImageView和Toast默认的View组合起来
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setMargins(40, 20, 40, 20);
                layout.gravity = Gravity.CENTER;
                toastIcon.setLayoutParams(layout);
                toastView.addView(toastIcon, 0);
                // This background is applied when this method creates mtrueResToast.
                toastView.setBackgroundColor(mContext.getResources().getColor(R.color.rry_edittext_title));
            } else {
                mtrueResToast.setText(arg);
                if (null!=ToastContent&&arg == ToastContentRes) {
                    ToastContentRes=arg;
                    mtrueResToast.setDuration(Toast.LENGTH_SHORT);
                }
            }
            mtrueResToast.show();
        }catch (Exception e){
            mtrueResToast = null;
            Toast.makeText(mContext, arg, Toast.LENGTH_SHORT).show();
        }
    }
    /*
     带占位符的toast
     */
    public static void show(Context mContext , @StringRes int arg ,String arg1)
    {
        // Formatting runs outside the try, so a missing resource or bad format throws to the
        // caller instead of reaching the fallback. For example, a resource of "%1$s items" with
        // arg1 "3" yields "3 items".
        String content=mContext.getString(arg,arg1);
        try {
            if (!TextUtils.isEmpty(content)) {
                if (null == mToast) {
                    ToastContent=content;
                    mToast = Toast.makeText(mContext.getApplicationContext(), content, Toast.LENGTH_SHORT);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    LinearLayout toastView = (LinearLayout) mToast.getView();
                    ImageView toastIcon = new ImageView(mContext.getApplicationContext());
                    toastIcon.setImageResource(R.mipmap.toast_icon);
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setMargins(10, 10, 10, 10);
                    layout.gravity = Gravity.CENTER;
                    toastIcon.setLayoutParams(layout);
                    toastView.addView(toastIcon, 0);
                } else {
                    mToast.setText(content);
                    if (null != ToastContent && !ToastContent.equals(content)) {
                        ToastContent=content;
                        mToast.setDuration(Toast.LENGTH_SHORT);
                    }
                }
                mToast.show();
            }
        } catch (Exception e) {
            mToast = null;
            Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
        }

    }
    public static void show(Context mContext , @StringRes int arg ,int intData)
    {
        // Formatted with the int as its argument, also outside the try. For example, a resource of
        // "%1$d days" with 7 gives "7 days".
        String content=mContext.getString(arg,intData);
        try {
            if (!TextUtils.isEmpty(content))
            {
                if (null==mToast){
                    ToastContent=content;
                    // Built with no icon, centring or margins. Because mToast is shared, later
                    // show(int) and show(int, String) calls reuse this plain toast until an
                    // exception clears it.
                    mToast=Toast.makeText(mContext.getApplicationContext(),content,Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(content);
                    if ( null!=ToastContent&&!ToastContent.equals(content)) {
                        ToastContent=content;
                        mToast.setDuration(Toast.LENGTH_SHORT);
                    }
                }
                mToast.show();
            }
        }catch (Exception e){
        }
    }
}
