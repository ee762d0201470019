/*
 * Splash screen that requests three permissions, then opens the game. On API 23 and up it asks for
 * them at runtime; on older versions it calls the result handler directly. The handler never reads
 * the grant results: request code 111 alone decides. After 3000 ms it starts UnityPlayerActivity
 * and finishes itself.
 */
package com.yy.superhero.nearme.gamecenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

/** 启动页**/

public class SplashActivity extends Activity {
    public static final String TAG = "SplashActivity";
    private static int REQ_PERMISSION_CODE = 1001;
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The literal 111 here must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 111);
        } else {
            // Below M the install grants the permissions: no result comes.
            onRequestPermissionsResult(111, PERMISSIONS, new int[PERMISSIONS.length]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Activity's onRequestPermissionsResult exists only from API 23, so the super call is
            // guarded.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Denied permissions still lead into the game, because the grant results are never
        // checked.
        if (requestCode == 111) {
            // The Handler binds to the main thread's looper, so the Runnable runs on the UI thread
            // about 3 seconds later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, UnityPlayerActivity.class));
                    // Finishing the splash keeps it off the back stack, so Back from the game does
                    // not return here.
                    SplashActivity.this.finish();
                }
            }, 3000);
        } else {
            // Reached only for a request code other than 111. The activity then closes without
            // starting the game.
            Toast.makeText(this, "请申请权限再进入游戏", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
