/*
 * Checks both answers of the stub's exit window. After ToFinish, "continue" (-703) leaves the
 * activity running; after ToPlatFormQuit, "exit" (-702) calls System.exit(0), finishes the
 * activity and removes the float button. NoExit catches that exit so the test can read the status.
 */
package com.quavarel.Ourplam.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;

import com.lannorex.ylxx.uc.StartTest;
import com.quavarel.Ourplam.PayManager;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
    /** Stops System.exit, keeping its status. */
    static class NoExit extends SecurityManager {
        Integer status;

        /**
         * Left empty so this manager raises only on exit; other checks pass, such as the one made
         * when setSecurityManager(null) removes it.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void continueStaysInGameAndExitEndsIt() {
        Activity activity = StartTest.launch();
        PayManager.getPay().ToFinish();
        StartTest.click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        PayManager.getPay().ToPlatFormQuit();
        NoExit noExit = new NoExit();
        System.setSecurityManager(noExit);
        try {
            StartTest.click(AlertDialog.BUTTON_POSITIVE);
            // Reached only if the click returned without System.exit being called.
            fail("the game did not exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(Integer.valueOf(0), noExit.status);
        assertTrue(activity.isFinishing());
        assertNull(StartTest.floatButton(activity));
    }
}
