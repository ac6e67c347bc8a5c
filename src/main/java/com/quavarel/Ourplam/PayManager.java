package com.quavarel.Ourplam;

import android.app.Activity;

/**
 * Holds the game's activity and its pay channel; the game makes its channel requests on getPay().
 */
public class PayManager {
    private static Activity sActivity;
    private static Payments sPay;

    public static void setPay(Activity activity, Payments pay) {
        sActivity = activity;
        sPay = pay;
        pay.SDKInit();
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static Payments getPay() {
        return sPay;
    }
}
