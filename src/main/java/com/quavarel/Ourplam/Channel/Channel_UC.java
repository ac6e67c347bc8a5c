/*
 * Adapts the game's Payments entry points to UCGameSDK, forwarding SDKInit, login, account
 * switching, payment, role-data submission and exit to the SDK. The SDK calls that need an
 * Activity all use one static Activity captured by ucSdkInit from PayManager.getActivity(), so
 * SDKInit has to run first. A code 0 from init creates and then shows the floating button. A -100
 * code or a general exception from initSDK opens a retry dialog that calls ucSdkInit again, and
 * several callbacks re-run init on -10. Role fields stored by ToLoginSuccedEvent are reused by
 * later ToPay calls.
 */
package com.quavarel.Ourplam.Channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.quavarel.Ourplam.PayManager;
import com.quavarel.Ourplam.Payments;

import org.json.JSONObject;
import org.quarolix.poem;

public class Channel_UC extends Payments {
    /**
     * Static, so each ToPay call replaces the PaymentInfo held from the previous request.
     */
    static PaymentInfo pInfo;
    public static boolean debugMode = false;// 是否调试模式
    /**
     * Set true by the first login callback with code 0 and never cleared in this class; the -600
     * branch reads it to pick which toast to show.
     */
    public static boolean isLogin = false;

    private static final String callBackUrl = "http://203.0.113.10:18081/android/sdk/uc/pay_callback";
    private static final int gameId = 555044;

    private static final int cpId = 44539;

    /**
     * Sent both in GameParamInfo at init and as the payment server in ToPay, so a payment's server
     * is always 0; the caller's serverID only reaches the custom info string.
     */
    private static final int serverId = 0;
    /**
     * Shared by every instance; set whenever ucSdkInit runs while isinit is false, and cleared
     * only by destory.
     */
    private static Activity sContext;
    private static ProgressDialog sProgressDialog;
    /**
     * Becomes true only when the init callback reports code 0. Failures leave it false, so the
     * retry dialog and the -10 handlers can re-enter ucSdkInit.
     */
    private static boolean isinit = false;
    private ProgressDialog progressDialog;

    /**
     * Role details captured by ToLoginSuccedEvent; ToPay copies roleId and roleName into each
     * PaymentInfo, so before that event they are sent as empty strings.
     */
    String roleId = "";
    String roleName = "";
    String roleLevel = "";
    int zoneId = 0;
    String zoneName = "";

    @Override
    public void SDKInit() {
        ucSdkInit(PayManager.getActivity());
    }

    public final void ucSdkInit(Activity contex) {

        // Once isinit is true, every later call returns without touching the SDK, including the
        // -10 re-init requests from callbacks.
        if (!isinit) {
            sContext = contex;
            if (true) {
                try {
                    UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
                        @Override
                        public void callback(int statuscode, String data) {
                        }
                    });
                } catch (UCCallbackListenerNullException e1) {
                    toast("异常");
                }
            }

            // Identifies the game to the SDK with the fixed cpId, gameId and serverId constants.
            GameParamInfo gpi = new GameParamInfo();
            gpi.setCpId(cpId);
            gpi.setGameId(gameId);
            gpi.setServerId(serverId);

            gpi.setFeatureSwitch(new FeatureSwitch(true, false));
            UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);// UCOrientation.LANDSCAPE:横屏，UCOrientation.PORTRAIT:竖屏

            UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
            try {
                // The outcome arrives through this callback, so isinit stays false until code 0
                // comes back; codes other than 0 and -100 leave it as it was.
                UCGameSDK.defaultSDK().initSDK(sContext, UCLogLevel.DEBUG, debugMode, gpi, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int code, String msg) {
                        Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 " + "msg:" + msg + ",code:" + code + ",debug:" + debugMode + "\n");
                        switch (code) {
                            case 0:
                                isinit = true;
                                // 正常启动游戏
                                ucSdkCreateFloatButton();
                                // Both calls go through runOnUiThread in this order, so creation
                                // is queued or run ahead of showing.
                                ucSdkShowFloatButton();
                                break;

                            case -100:
                                isinit = false;
                                // 尝试重新调用初始化接口
                                showAlertDialogForNetworkInvalid();
                                break;
                        }
                    }
                });
            } catch (UCCallbackListenerNullException e1) {
                isinit = false;
            } catch (Exception e2) {
                // A general init failure is handled like a -100 result and offers a retry; a
                // null-listener exception only resets the flag.
                isinit = false;
                showAlertDialogForNetworkInvalid();
            }
        }
    }

    @Override
    public void ToLogin() {
        login(PayManager.getActivity());
    }

    @Override
    public int ToSdkType() {
        return 2;
    }

    @Override
    public void EnterUserCenter() {
    }

    @Override
    public void ToAccountSwitch() {
        // Without a stored Activity (SDKInit not yet run, or after destory), the switch request is
        // dropped.
        if (sContext != null) {
            try {
                // Opens the SDK user center: a -10 result re-runs init, -11 starts a new login,
                // and other codes are ignored.
                UCGameSDK.defaultSDK().enterUserCenter(sContext, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int statusCode, String arg1) {
                        if (statusCode == -10) {
                            ucSdkInit(sContext);
                        } else if (statusCode == -11) {
                            login(sContext);

                        }
                    }
                });
            } catch (UCCallbackListenerNullException e1) {
            }

        }
    }


    @Override
    public void ToPay(Bundle b) {
        try {
            // Missing int or float keys read as 0 from the Bundle, and a missing orderID becomes
            // the text null in the custom info.
            int multiple = b.getInt("multiple");
            float amount = b.getFloat("amount");
            int giftmoney = b.getInt("giftmoney");

            int buyInt = (int) amount * 10;
            String s = "";
            if (multiple == 1) {
                s = "购买" + buyInt + "金币，赠送" + giftmoney + "金币";
            } else {
                s = "购买" + buyInt + "金币，赠送" + giftmoney + "金币,倍数为" + multiple;
            }
            pInfo = new PaymentInfo();
            pInfo.setAllowContinuousPay(true);// 设置是否允许蓄力
            // Joins serverID, roleID and orderID with commas; for example, serverID 3, roleID 42
            // and orderID A7 give 3,42,A7.
            pInfo.setCustomInfo(b.getInt("serverID") + "," + b.getInt("roleID") + "," + b.getString("orderID"));// 游戏CP自定义信息（透传参数：可选）
            pInfo.setServerId(serverId);//设置支付的区服
            pInfo.setAmount(amount);// 设置支付金额
            pInfo.setRoleId(roleId);//角色的id
            pInfo.setRoleName(roleName);//角色的名字
            // Only -10, which re-runs init, and 0 with data, which prints order id, amount, pay
            // way and its name to standard output, have any effect here.
            UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {
                @Override
                public void callback(int statudcode, OrderInfo data) {
                    if (statudcode == -10) {
                        ucSdkInit(sContext);
                    }
                    if (statudcode == 0) {
                        if (data != null) {
                            String ordereId = data.getOrderId();
                            float orderAmount = data.getOrderAmount();
                            int payWay = data.getPayWay();
                            String payWayName = data.getPayWayName();
                            System.out.print(ordereId + "," + orderAmount + "," + payWay + "," + payWayName);
                        }
                    }
                }
            };
            // pay receives sContext directly, so SDKInit must have stored it before a payment is
            // requested.
            UCGameSDK.defaultSDK().pay(sContext, pInfo, payResultListener);
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void RunCustomeMethod(String strName) {

    }

    // 初始化失败对话框
    private void showAlertDialogForNetworkInvalid() {
        AlertDialog.Builder builder = new AlertDialog.Builder(sContext);
        builder.setTitle("提示");
        builder.setMessage("初始化失败，请重试");
        // The dialog cannot be cancelled, and its only button re-runs ucSdkInit; each path that
        // opens it first sets isinit to false, so the guard lets the retry through.
        builder.setCancelable(false);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ucSdkInit(sContext);
            }
        });

        builder.create();
        builder.show();
    }

    //sdk登录
    public final void login(Context conext) {
        // Uses the stored sContext for the login UI; if none is stored, the request is dropped.
        if (sContext != null) {
            // Login is started on the Activity's UI thread, whichever thread calls login.
            sContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 是否使用游戏内自定义账号功能
                        boolean gameAccountEnable = false;
                        // 游戏内自定义账号名称
                        String gameAccountTitle = "女神大联盟";
                        UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
                            // The token lives on this listener, so a later -600 callback sees the
                            // sid stored by an earlier code 0 callback of the same login.
                            String token = "";

                            @Override
                            public void callback(int code, String msg) {
                                if (code == 0) {
                                    isLogin = true;
                                    // The session id from getSid is the token. An empty one only
                                    // raises a toast; a non-empty one goes to the inherited
                                    // toLoginSucced with the other arguments fixed.
                                    token = UCGameSDK.defaultSDK().getSid();
                                    Log.v("UClogin", "token=" + token);
                                    if ("".equals(token)) {
                                        toast("请选择手动登陆");
                                    } else {
                                        toLoginSucced(token, "111", "", "", "", "");
                                    }
                                }
                                if (code == -10) {
                                    ucSdkInit(sContext);
                                }
                                // With isLogin false, a -600 result shows the cancel toast;
                                // otherwise the success toast appears only if this listener holds
                                // a non-empty token.
                                if (code == -600) {
                                    if (!isLogin) {
                                        toast("取消登录");
                                    } else {
                                        if (!"".equals(token)) {
                                            toast("登录成功");
                                        }
                                    }

                                }
                            }
                        };
                        if (gameAccountEnable) {
                            IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
                                @Override
                                public GameUserLoginResult process(String userName, String password) {
                                    GameUserLoginResult galr = new GameUserLoginResult();
                                    return galr;
                                }
                            };
                            UCGameSDK.defaultSDK().login(sContext, loginCallbackListener, gameUserLoginHook, gameAccountTitle);
                        } else {
                            UCGameSDK.defaultSDK().login(sContext, loginCallbackListener);
                        }
                    } catch (Exception e) {
                    }
                }
            });

        }
    }


    private void ucSdkCreateFloatButton() {
        // Float button creation runs on the Activity's UI thread; its failures are only printed.
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    UCGameSDK.defaultSDK().createFloatButton(sContext, new UCCallbackListener<String>() {
                        @Override
                        public void callback(int statusCode, String data) {
                            Log.d("SelectServerActivity`floatButton Callback", "statusCode == " + statusCode + "  data == " + data);
                        }
                    });
                } catch (UCCallbackListenerNullException e) {
                    e.printStackTrace();
                } catch (UCFloatButtonCreateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void ucSdkShowFloatButton() {
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    UCGameSDK.defaultSDK().showFloatButton(sContext, 100, 50, true);
                } catch (UCCallbackListenerNullException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void ucSdkDestoryFloatButton() {
        // After destory the stored Activity is cleared and there is nothing to remove it from.
        if (sContext == null) return;
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UCGameSDK.defaultSDK().destoryFloatButton(sContext);
            }
        });
    }

    /**
     * Per-instance loading dialog, separate from the static sProgressDialog; hideLoading cancels
     * it and drops the reference, so a second hide does nothing.
     */
    protected void showLoading() {

        progressDialog = new ProgressDialog(sContext);
        progressDialog.setMessage("正在加载...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * The static dialog is created once and reused. hideProgressDialog only hides it, so the same
     * instance returns on the next call until destory cancels and clears it.
     */
    public static final void showProgressDialog() {
        if (sContext != null) {
            if (sProgressDialog == null) sProgressDialog = new ProgressDialog(sContext);
            sProgressDialog.hide();
            sProgressDialog.setIndeterminate(true);
            sProgressDialog.setCancelable(false);
            sProgressDialog.show();
        }
    }

    public static final void hideProgressDialog() {
        if (sProgressDialog != null) {
            sProgressDialog.hide();
        }
    }

    private final void toast(String text) {
        if (sContext != null) {
            Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ucSdkExit must run before sContext is cleared because it passes sContext to exitSDK; when no
     * Activity is stored, the whole teardown is skipped.
     */
    public final void destory() {
        if (sContext != null) {
            if (sProgressDialog != null) {
                sProgressDialog.cancel();
                sProgressDialog = null;
            }
            ucSdkExit();
            sContext = null;
        }
    }

    private void ucSdkExit() {
        // Exit completes through the callback: -702 calls poem.callQuit, removes the float button
        // and ends the process with System.exit(0); -703 and any other code leave the app running.
        UCGameSDK.defaultSDK().exitSDK(sContext, new UCCallbackListener<String>() {
            @Override
            public void callback(int statusCode, String data) {
                switch (statusCode) {
                    case -703:
                        break;
                    case -702:
                        Log.e("UCGameSDK", "退出SDK");
                        poem.callQuit();
                        ucSdkDestoryFloatButton();
                        System.exit(0);
                        break;
                }
            }
        });
    }

    @Override
    public void ToFinish() {
        ucSdkExit();
    }

    @Override
    public void ToLoginSuccedEvent(Bundle b) {
        try {
            // Fields are assigned before the JSON is built, so later ToPay calls still see them if
            // submission fails; a missing zoneId key reads as 0.
            roleId = b.getString("roleId");
            roleName = b.getString("roleName");
            roleLevel = b.getString("roleLevel");
            zoneId = b.getInt("zoneId");
            zoneName = b.getString("zoneName");

            JSONObject jsonExData = new JSONObject();
            jsonExData.put("roleId", roleId);
            jsonExData.put("roleName", roleName);
            jsonExData.put("roleLevel", roleLevel);
            jsonExData.put("zoneId", zoneId);
            jsonExData.put("zoneName", zoneName);
            // Sends the role as a JSON object under loginGameRole. Any exception, including a
            // JSONException from put, is swallowed, which also skips the log line.
            UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
            Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
        } catch (Exception e) {
        }


    }


    @Override
    public void ToPlatFormQuit() {
        // Same exit flow as ToFinish; the process ends only if the SDK reports -702.
        ucSdkExit();
    }

}
