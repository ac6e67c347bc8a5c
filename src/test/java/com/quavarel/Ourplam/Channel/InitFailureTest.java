/*
 * With no active network the stub's init answers -100, and the channel shows a retry dialog and
 * creates no float button. Login and account switch made before init each bring up a new dialog.
 * Once the network is back, the retry completes init and shows the button.
 */
package com.quavarel.Ourplam.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lannorex.ylxx.uc.StartTest;
import com.quavarel.Ourplam.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InitFailureTest {
    @Test
    public void noNetworkOffersRetryAndEachCallBeforeInitRetries() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network can be restored before the final retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is what the SDK stub treats as no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity activity = StartTest.launch();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化失败，请重试", shadowOf(failed).getMessage());
        assertNull(StartTest.floatButton(activity));

        // Login before init answers -10 and inits again: still no network, a new retry dialog.
        PayManager.getPay().ToLogin();
        AlertDialog afterLogin = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(failed, afterLogin);
        PayManager.getPay().ToAccountSwitch();
        AlertDialog afterSwitch = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(afterLogin, afterSwitch);

        shadowOf(cm).setActiveNetworkInfo(network);
        // Here the retry is the negative button, and the dialog it is pressed on is the latest
        // one, from the account switch.
        StartTest.click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, StartTest.floatButton(activity).getVisibility());
    }
}
