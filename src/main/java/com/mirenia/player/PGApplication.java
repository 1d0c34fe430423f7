/*
 * Application subclass that builds an observer owner at startup, collects application observers
 * from every registered provider, and forwards create, configuration and terminate events to them.
 */
package com.mirenia.player;

import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

public class PGApplication extends MultiDexApplication {

    private PGApplicationOwner applicationOwner;

    @Override
    public void onCreate() {
        applicationOwner = new PGApplicationOwner(this);

        // Android creates content providers before Application.onCreate, so the static list is
        // already filled at this point.
        for (DefaultPGContentProvider pgContentProvider : PGContentProvider.contentProviderArr) {
            applicationOwner.addObserver(pgContentProvider.getApplicationObserver());
        }

        applicationOwner.attachBaseContext(this);
        super.onCreate();

        applicationOwner.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        applicationOwner.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        applicationOwner.onTerminate();
    }
}
