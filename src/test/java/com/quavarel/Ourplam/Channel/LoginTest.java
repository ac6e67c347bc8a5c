/*
 * Drives the UC login through the SDK stub. Cancelling the window leaves no login info, and
 * signing in stores the stub's sid as the token with user id "111". An account switch clears the
 * sid and reopens the login window, whose sign-in gives a new token.
 */
package com.quavarel.Ourplam.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.os.Bundle;

import cn.uc.gamesdk.UCGameSDK;

import com.lannorex.ylxx.uc.StartTest;
import com.quavarel.Ourplam.PayManager;
import com.quavarel.Ourplam.Payments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void cancelThenSignInThenSwitchAccount() {
        StartTest.launch();
        Payments pay = PayManager.getPay();

        pay.ToLogin();
        // The stub's negative button has no listener; closing the window fires the dismiss
        // listener's -600, which click() lets run.
        StartTest.click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        assertNull(pay.getLoginInfo());

        pay.ToLogin();
        StartTest.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Bundle login = pay.getLoginInfo();
        String sid = UCGameSDK.defaultSDK().getSid();
        assertNotEquals("", sid);
        assertEquals(sid, login.getString("token"));
        assertEquals("111", login.getString("userId"));

        // The user center signs the player out (-11): the login window comes back.
        pay.ToAccountSwitch();
        assertEquals("", UCGameSDK.defaultSDK().getSid());
        StartTest.click(AlertDialog.BUTTON_POSITIVE);
        // Each stub login makes a new random sid, so the token changes.
        assertNotEquals(sid, pay.getLoginInfo().getString("token"));
    }
}
