/*
 * Singleton bridge between Unity and the Welretia channel SDK. Unity-side code calls these methods
 * with the current Activity, and most of them post their SDK work onto the UI thread through
 * runOnUiThread. Results go back to Unity with UnitySendMessage, addressed to the GameObject name
 * stored in objname by setListener. setListener should therefore run before any call that reports
 * back, because objname starts empty. init keeps retrying on later calls until the SDK reports
 * success.
 */
package com.welretia.superad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.IInitListener;
import com.welretia.sdk.UserInfo;
import com.unity3d.player.UnityPlayer;

public class SuperADManager {
    private static final String TAG = "ADManager";
    /**
     * Static and shared by every callback. It stays empty until setListener runs, so earlier
     * messages go to an empty object name.
     */
    static String objname = "";

    /**
     * Lazy holder idiom: the JVM builds sInstance once, when ADManagerHolder is first loaded by
     * this call.
     */
    public static
    SuperADManager getInstance(){
        return ADManagerHolder.sInstance;
    }

    private static class ADManagerHolder {
        private static final SuperADManager sInstance = new SuperADManager();
    }

    //渠道SDK是否仍需初始化
    private boolean needsInit = true;

    /**
     * Shows an interstitial only when the SDK reports ads enabled. Otherwise it does nothing and
     * sends Unity no message.
     */
    public void Ins(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is Insvideo");
                if (WelretiaSDK.getInstance().isAdsEnabled()) {
                    WelretiaSDK.getInstance().interstitialAd();
                }
            }
        });
    }

    //设置回调物体
    public void setListener(Activity activity, String objectName) {
        // Overwritten on each call, so the last name set wins for all later messages. The activity
        // argument is not used.
        objname = objectName;
        Log.d(TAG, "设置回调对象为" + objectName);
    }

    //在application调用 初始化完成回调
    public void applicationOnCreate(Context context) {
        Log.d(TAG, "Data InitSuccess!");
    }

    public void callBcakUnity() {
        Log.e(TAG, "观看完成_回调对象名为:" + objname);
        // Sent with an empty payload. video() calls it only after the SDK reports a completed
        // rewarded ad.
        UnityPlayer.UnitySendMessage(objname, "VideoAdsCallBack", "");
    }

    //初始化渠道SDK
    public void init(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is init");
                // needsInit is cleared only in onInitialized. After a failure it stays true, and
                // the next init() call asks the SDK again.
                if (needsInit) {
                    WelretiaSDK.getInstance().init(activity, new IInitListener() {
                        @Override
                        public void onInitializeFailed(String reason) {
                            Log.e(TAG, "初始化失败");
                        }

                        @Override
                        public void onInitialized(UserInfo userInfo) {
                            needsInit = false;
                        }
                    });
                }
            }
        });
    }

    public void onPause(Context mainActivity) {
        Log.e(TAG, "onPause");
    }

    public void onResume(Context mainActivity) {
        Log.e(TAG, "onResume");
    }

    //调用渠道登录
    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is login");
            }
        });
    }

    public void exit(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is exit");
                // Calls the SDK exit only when the SDK reports support for "exit". Otherwise
                // nothing happens here; exitWindows is the separate path that lets the game show
                // its own exit dialog.
                if (WelretiaSDK.getInstance().isSupport("exit")) {
                    WelretiaSDK.getInstance().exit();
                }
            }
        });
    }

    //调用渠道激励视频
    public void video(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is video");
                // With ads disabled, no rewarded video plays and Unity gets no callback from here.
                // disableADBbutton is the separate way to hide the button.
                if (WelretiaSDK.getInstance().isAdsEnabled()) {
                    WelretiaSDK.getInstance().rewardedVideoAd(new IAdsListener() {
                        @Override
                        public void onAdsComplete() {
                            Log.d(TAG, "This is video onAdsComplete");
                            // Only onAdsComplete triggers the reward message to Unity; onAdsLoaded
                            // only logs.
                            callBcakUnity();
                        }

                        @Override
                        public void onAdsLoaded() {
                            Log.d(TAG, "This is video onAdsLoaded");
                        }
                    });
                }
            }
        });
    }

    //调用渠道加载激励视频
    public void loadVideo(final Activity activity, final int id) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //加载成功
                Log.d(TAG, "This is loadVideo 广告位" + id);
                // Nothing is requested from the SDK here. Unity is told the video is ready right
                // away, and id is only logged.
                videoCanShow();
            }
        });
    }

    public void loadIns(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "This is loadInsVideo");
            }
        });
    }

    //通知Unity视频已缓存完成
    public void videoCanShow() {
        Log.e(TAG, "视频缓存完成_回调对象名为:" + objname);
        UnityPlayer.UnitySendMessage(objname, "VideoAdsLoadSuccess", "");
    }


    /**
     * ExitWindows, DisableADBbutton and DisableShare must match method names on the Unity object
     * named by objname.
     */
    public void exitWindows() {
        Log.e(TAG, "渠道无退出窗口 游戏使用自己的退出窗口 ");
        UnityPlayer.UnitySendMessage(objname, "ExitWindows", "");
    }


    public void disableADBbutton() {
        Log.e(TAG, "渠道无激励视频 隐藏按钮");
        UnityPlayer.UnitySendMessage(objname, "DisableADBbutton", "");
    }


    //不支持的话 就屏蔽
    public void disableShare() {
        Log.e(TAG, "渠道不支持分享，屏蔽分享按钮");
        UnityPlayer.UnitySendMessage(objname, "DisableShare", "");
    }
}
