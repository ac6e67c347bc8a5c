/* Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here). */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers with the SDK's codes: 0 done, -10 not initialized, -11 signed out, -100 init failed,
 * -600 login window closed, -702 exit, -703 stay. Nothing is paid unless a test calls setTestPaid.
 */
public class UCGameSDK {
    private static final String TAG = "UCGameSDK";
    private static final int NOT_PAID = -500;
    private static final UCGameSDK sdk = new UCGameSDK();

    private boolean initialized;
    private boolean testPaid;
    private String sid = "";
    private UCCallbackListener<String> logoutListener;
    private UCOrientation orientation;
    private UCLoginFaceType loginFaceType;
    private Button floatButton;
    private final Map<String, JSONObject> extendData = new HashMap<String, JSONObject>();

    public static UCGameSDK defaultSDK() {
        return sdk;
    }

    private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        logoutListener = listener;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
        this.loginFaceType = loginFaceType;
    }

    public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.callback(-100, "no network");
            return;
        }
        initialized = true;
        listener.callback(0, "init ok");
    }

    public void login(Activity activity, final UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        if (!initialized) {
            listener.callback(-10, "not initialized");
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("UC")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This sid is a random UUID made on the device when the login button is
                        // pressed; the real SDK gets its session id from the UC sign-in service.
                        sid = UUID.randomUUID().toString();
                        listener.callback(0, "login ok");
                    }
                })
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.callback(-600, "login window closed");
                    }
                })
                .show();
    }

    public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameUserLogin,
            String gameAccountTitle) throws UCCallbackListenerNullException {
        login(activity, listener);
    }

    public String getSid() {
        return sid;
    }

    public void enterUserCenter(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        if (!initialized) {
            listener.callback(-10, "not initialized");
            return;
        }
        sid = "";
        if (logoutListener != null) {
            logoutListener.callback(-11, "signed out");
        }
        listener.callback(-11, "signed out");
    }

    /** Only a test may call this, to have payments answer paid. */
    public void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
        check(listener);
        if (!initialized) {
            listener.callback(-10, null);
            return;
        }
        Log.d(TAG, "pay " + info.getAmount() + " role " + info.getRoleId() + "/" + info.getRoleName()
                + " server " + info.getServerId() + " custom " + info.getCustomInfo());
        // Nothing is charged in this stub: without setTestPaid(true) the answer is -500, and a
        // paid answer is a made-up order, whereas the real SDK takes payment through the UC
        // billing service.
        if (!testPaid) {
            listener.callback(NOT_PAID, null);
            return;
        }
        listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount(), 1, "test"));
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        check(listener);
        if (!initialized) {
            throw new UCFloatButtonCreateException();
        }
        floatButton = new Button(activity);
        floatButton.setText("UC");
        floatButton.setVisibility(View.GONE);
        activity.addContentView(floatButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.callback(0, "float button created");
    }

    public void showFloatButton(Activity activity, int x, int y, boolean visible) throws UCCallbackListenerNullException {
        if (floatButton != null) {
            floatButton.setX(x);
            floatButton.setY(y);
            floatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void destoryFloatButton(Activity activity) {
        if (floatButton != null) {
            ((ViewGroup) floatButton.getParent()).removeView(floatButton);
            floatButton = null;
        }
    }

    public void exitSDK(Activity activity, final UCCallbackListener<String> listener) {
        new AlertDialog.Builder(activity)
                .setTitle("UC")
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.callback(-702, "exit");
                    }
                })
                .setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.callback(-703, "continue");
                    }
                })
                .show();
    }

    public void submitExtendData(String type, JSONObject data) {
        extendData.put(type, data);
        Log.d(TAG, "submitExtendData " + type + " " + data);
    }
}
