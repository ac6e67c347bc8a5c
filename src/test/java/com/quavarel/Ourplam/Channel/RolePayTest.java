/*
 * Checks that role data given at login reaches the SDK and the payment info. ToLoginSuccedEvent
 * must log a loginGameRole submission holding the role's fields as JSON, and ToPay must fill
 * PaymentInfo from the pay bundle and the stored role. A payment prints nothing unless setTestPaid
 * is on; then it prints a four-part order line.
 */
package com.quavarel.Ourplam.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.uc.gamesdk.UCGameSDK;

import com.lannorex.ylxx.uc.StartTest;
import com.quavarel.Ourplam.PayManager;
import com.quavarel.Ourplam.Payments;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RolePayTest {
    /**
     * Swaps System.out for a buffer around ToPay and restores it in finally, so the caller gets
     * exactly what the channel printed.
     */
    private static String pay(Payments pay, Bundle b) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            pay.ToPay(b);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void roleDataReachesSdkAndPaymentsWhichPayOnlyWhenTheTestSaysSo() {
        StartTest.launch();
        Payments pay = PayManager.getPay();
        Bundle role = new Bundle();
        role.putString("roleId", "r7");
        role.putString("roleName", "Ann");
        role.putString("roleLevel", "5");
        role.putInt("zoneId", 3);
        role.putString("zoneName", "S3");
        pay.ToLoginSuccedEvent(role);
        boolean submitted = false;
        // The SDK stub logs each submission under this tag using JSONObject's text form, in which
        // the int zoneId appears unquoted as 3.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSDK")) {
            submitted |= item.msg.startsWith("submitExtendData loginGameRole")
                    && item.msg.contains("\"roleId\":\"r7\"") && item.msg.contains("\"zoneId\":3")
                    && item.msg.contains("\"zoneName\":\"S3\"");
        }
        assertTrue(submitted);

        Bundle b = new Bundle();
        b.putInt("serverID", 3);
        b.putInt("roleID", 1001);
        b.putString("orderID", "A42");
        b.putFloat("amount", 6f);
        b.putInt("multiple", 1);
        assertEquals("", pay(pay, b));
        // serverID 3, roleID 1001 and orderID A42 are joined by commas; the server id field itself
        // stays at its default 0.
        assertEquals("3,1001,A42", Channel_UC.pInfo.getCustomInfo());
        assertEquals(0, Channel_UC.pInfo.getServerId());
        assertEquals(6f, Channel_UC.pInfo.getAmount(), 0f);
        assertEquals("r7", Channel_UC.pInfo.getRoleId());
        assertEquals("Ann", Channel_UC.pInfo.getRoleName());

        UCGameSDK.defaultSDK().setTestPaid(true);
        // A paid answer from the stub carries amount 6f, pay way 1 and name "test", which appear
        // as "6.0", "1" and "test" in the printed line.
        String[] order = pay(pay, b).split(",");
        assertEquals(4, order.length);
        assertEquals("6.0", order[1]);
        assertEquals("1", order[2]);
        assertEquals("test", order[3]);
    }
}
