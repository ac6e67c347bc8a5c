package com.quavarel.Ourplam;

import android.os.Bundle;
import android.util.Log;

/**
 * A pay channel: the requests the game makes of its channel's SDK.
 */
public abstract class Payments {
    private Bundle loginInfo;

    public abstract void SDKInit();

    public abstract void ToLogin();

    public abstract int ToSdkType();

    public abstract void EnterUserCenter();

    public abstract void ToAccountSwitch();

    public abstract void ToPay(Bundle b);

    public abstract void RunCustomeMethod(String strName);

    public abstract void ToFinish();

    public abstract void ToLoginSuccedEvent(Bundle b);

    public abstract void ToPlatFormQuit();

    /** Hands the channel's login to the game, which reads it from getLoginInfo(). */
    public void toLoginSucced(String token, String userId, String extra1, String extra2, String extra3, String extra4) {
        Bundle b = new Bundle();
        b.putString("token", token);
        b.putString("userId", userId);
        b.putString("extra1", extra1);
        b.putString("extra2", extra2);
        b.putString("extra3", extra3);
        b.putString("extra4", extra4);
        loginInfo = b;
        Log.i("Payments", "login: " + b);
    }

    public Bundle getLoginInfo() {
        return loginInfo;
    }
}
