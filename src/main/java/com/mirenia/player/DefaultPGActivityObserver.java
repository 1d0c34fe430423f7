/*
 * Callback contract for code that wants to follow an activity's lifecycle. PGActivityOwner calls
 * each method on every registered observer and passes the activity it wraps as the first argument.
 */
package com.mirenia.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * 默认生命周期
 *
 */
public interface DefaultPGActivityObserver {

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onStop(Activity activity);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    /**
     * PGPlayerActivity calls this with the request code, permission names and grant results
     * unchanged, and only after its superclass has handled them.
     */
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
