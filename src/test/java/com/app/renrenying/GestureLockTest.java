/*
 * Exercises the gesture lock on the phone for one logged-in user, reaching the lock screen each
 * time through the my tab and the settings. Switching on takes the same drawing twice. The tests
 * then check when a drawing is demanded: a relaunch from saved data, a return from the home
 * button, a screen turned back on. They also cover how short, wrong or unequal drawings are
 * answered, and that changing and switching off work. Results are read from the screens and from
 * GlobalApp's lock flag and pid.
 */
package com.app.renrenying;

import android.widget.ToggleButton;

import com.app.renrenying.feature.Home.View.RryHomeActivity;
import com.app.renrenying.feature.LoginAndRegister.View.RryLoginPasswd;
import com.app.renrenying.feature.Personal.View.RryGestureLockActivity;
import com.app.renrenying.feature.Personal.View.RryLoginGestureActivity;
import com.app.renrenying.feature.Personal.View.RryOpenLockActivity;
import com.app.renrenying.feature.Personal.View.RrySettingActivity;
import com.app.renrenying.feature.Personal.View.VerificateGestureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The gesture lock: switched on by drawing twice, asked for on a later start and on coming back, changed, switched off. */
public class GestureLockTest extends JobTest {

    /**
     * Logs in, opens the my tab, taps the name to enter the settings and taps rl_6 to reach the
     * lock screen; every test starts here.
     */
    private void openLock() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(1500);
        phone.command("tap txv_phone");
        phone.waitFor(1000);
        phone.command("tap rl_6");
        phone.waitFor(RryOpenLockActivity.class, 5000);
    }

    /**
     * Taps the switch and draws cells twice, the second drawing confirming the first, then waits
     * to be returned to the lock screen.
     */
    private void switchOn(String cells) throws Exception {
        phone.command("tap btn_open");
        phone.waitFor(RryGestureLockActivity.class, 5000);
        phone.command("draw lockPatternView " + cells);
        phone.command("draw lockPatternView " + cells);
        phone.waitFor(RryOpenLockActivity.class, 5000);
    }

    /** The app is closed and started again from the launcher with the data it stored. */
    private void laterStart() throws Exception {
        // Each call names a new temporary directory in device.saved before saving. The old phone
        // is then replaced by a new one, which is launched and given time to reach home.
        System.setProperty("device.saved", Files.createTempDirectory("saved").toString());
        phone.save();
        phone = new Phone();
        phone.launch();
        phone.waitFor(RryHomeActivity.class, 10000);
        phone.waitFor(1500);
    }

    @Test
    public void aGestureDrawnTwiceIsAskedForOnALaterStartAfterLoggingOutAndInAgain() throws Exception {
        openLock();
        switchOn("1236");
        assertTrue(((ToggleButton) phone.find("btn_open")).isChecked());
        phone.command("back");
        phone.waitFor(RrySettingActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap ll_quit");
        phone.command("tap 确认退出");
        phone.waitFor(RryLoginPasswd.class, 5000);
        login("13800000001", "abc12345");
        phone.waitFor(RryHomeActivity.class, 5000);
        // The relaunch comes after a logout and a new login, so the lock set before them must
        // still be demanded.
        laterStart();
        assertEquals("请绘制手势密码", phone.text("messageTv"));
        phone.command("draw lockPatternView 1236");
        phone.waitFor(500);
        assertFalse(phone.shows("lockPatternView"));
    }

    @Test
    public void comingBackFromTheBackgroundOrAScreenOffAsksForTheGestureOnceItIsSet() throws Exception {
        openLock();
        // Before any gesture is set, leaving with home and opening again returns straight to the
        // lock screen with no drawing asked for.
        phone.command("home");
        phone.command("open");
        phone.waitFor(1000);
        assertTrue(phone.top() instanceof RryOpenLockActivity);
        switchOn("1236");
        phone.command("home");
        phone.command("open");
        phone.waitFor(RryLoginGestureActivity.class, 5000);
        phone.command("draw lockPatternView 1478");
        assertEquals("手势密码错误，请重新绘制", phone.text("messageTv"));
        phone.command("draw lockPatternView 1236");
        phone.waitFor(RryOpenLockActivity.class, 5000);
        phone.command("screen off");
        phone.command("screen on");
        phone.waitFor(RryLoginGestureActivity.class, 5000);
    }

    @Test
    public void tooFewPointsOrADifferentSecondDrawingKeepTheLockOff() throws Exception {
        openLock();
        phone.command("tap btn_open");
        phone.waitFor(RryGestureLockActivity.class, 5000);
        phone.command("draw lockPatternView 123");
        assertEquals("至少连接4个点，请重新绘制", phone.text("messageTv"));
        phone.command("draw lockPatternView 1236");
        // A different second drawing is refused and the lock stays off. The next single 1236 then
        // completes it, so the first drawing is kept as the one to match.
        phone.command("draw lockPatternView 1239");
        assertEquals("与上次绘制不一致，请重新绘制", phone.text("messageTv"));
        assertFalse(GlobalApp.getInstance().getGestureLock());
        phone.command("draw lockPatternView 1236");
        phone.waitFor(RryOpenLockActivity.class, 5000);
        assertTrue(GlobalApp.getInstance().getGestureLock());
    }

    @Test
    public void backOrAWrongGestureIsRefusedOnALaterStartAndForgettingItLeadsToLogin() throws Exception {
        openLock();
        switchOn("1236");
        laterStart();
        // Back on the drawing screen only shows the press-again-to-exit toast; the pattern view
        // stays up.
        phone.command("back");
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.shows("lockPatternView"));
        phone.command("draw lockPatternView 1478");
        assertEquals("手势密码错误，请重新绘制", phone.text("messageTv"));
        phone.command("tap ll_forget_password");
        phone.waitFor(RryLoginPasswd.class, 5000);
        // Forgetting the gesture logs the user out: pid is empty and the lock flag is off.
        assertEquals("", GlobalApp.getInstance().getPid());
        assertFalse(GlobalApp.getInstance().getGestureLock());
    }

    @Test
    public void changingTheGestureNeedsTheOldOneAndSwitchingOffEndsIt() throws Exception {
        openLock();
        switchOn("1236");
        phone.command("tap rl_next");
        phone.waitFor(VerificateGestureActivity.class, 5000);
        // Changing starts with the old gesture: 14789 is refused, then 1236 passes and 14789 drawn
        // twice becomes the new gesture.
        phone.command("draw lockPatternView 14789");
        assertEquals("手势密码错误，请重新绘制", phone.text("messageTv"));
        phone.command("draw lockPatternView 1236");
        phone.command("draw lockPatternView 14789");
        phone.command("draw lockPatternView 14789");
        phone.waitFor(RryOpenLockActivity.class, 5000);
        phone.command("tap rl_next");
        phone.waitFor(VerificateGestureActivity.class, 5000);
        // The new 14789 now passes verification, which asks for a new gesture. Back there only
        // shows the exit toast, and 14789 drawn twice is set again.
        phone.command("draw lockPatternView 14789");
        assertEquals("请绘制新手势密码", phone.text("messageTv"));
        phone.command("back");
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        phone.command("draw lockPatternView 14789");
        phone.command("draw lockPatternView 14789");
        phone.waitFor(RryOpenLockActivity.class, 5000);
        // Tapping the switch while the lock is on turns it off, after which the change entry is
        // refused with a toast.
        phone.command("tap btn_open");
        assertFalse(GlobalApp.getInstance().getGestureLock());
        phone.command("tap rl_next");
        assertEquals("请先设置手势密码", ShadowToast.getTextOfLatestToast());
    }
}
