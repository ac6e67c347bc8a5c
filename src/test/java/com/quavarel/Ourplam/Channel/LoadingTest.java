/*
 * Checks Channel_UC's loading indicators: showProgressDialog and showLoading each open a
 * ProgressDialog that the matching hide call closes. destory() closes a showing progress dialog,
 * opens the exit question and drops the activity the static helper uses. Confirming that exit
 * still ends the process with status 0.
 */
package com.quavarel.Ourplam.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.lannorex.ylxx.uc.StartTest;
import com.quavarel.Ourplam.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    @Test
    public void loadingIndicatorsShowAndHideThenTeardownClearsThem() {
        StartTest.launch();
        Channel_UC channel = (Channel_UC) PayManager.getPay();

        Channel_UC.showProgressDialog();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.isIndeterminate());
        assertFalse(shadowOf(progress).isCancelable());
        Channel_UC.hideProgressDialog();
        assertFalse(progress.isShowing());

        channel.showLoading();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        channel.hideLoading();
        assertFalse(loading.isShowing());

        Channel_UC.showProgressDialog();
        // Called while the progress dialog is showing, so the check below shows that teardown
        // hides it.
        channel.destory();
        assertFalse(progress.isShowing());
        Dialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // The stored activity is cleared: no indicator shows any more.
        Channel_UC.showProgressDialog();
        // Had the helper shown a new dialog, that dialog would now be the latest; the exit
        // question staying latest shows that nothing opened.
        assertSame(exit, ShadowDialog.getLatestDialog());

        // Confirming the exit asked at teardown still ends the process with 0.
        QuitTest.NoExit noExit = new QuitTest.NoExit();
        // NoExit turns System.exit into a SecurityException that records the status, so the test
        // JVM keeps running; finally removes the manager again.
        System.setSecurityManager(noExit);
        try {
            StartTest.click(AlertDialog.BUTTON_POSITIVE);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(Integer.valueOf(0), noExit.status);
    }
}
