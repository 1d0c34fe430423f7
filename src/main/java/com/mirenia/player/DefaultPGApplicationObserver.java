/*
 * Callback contract for application-wide lifecycle events; PGApplicationOwner forwards each event
 * to every registered implementation along with the Application instance.
 */
package com.mirenia.player;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 默认生命周期
 *
 */
public interface DefaultPGApplicationObserver {

    void onCreate(Application application);

    void attachBaseContext(Application application, Context base);

    void onConfigurationChanged(Application application, Configuration newConfig);

    void onTerminate(Application application);
}
