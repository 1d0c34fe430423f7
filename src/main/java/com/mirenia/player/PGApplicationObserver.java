/*
 * No-op implementation of every application callback; a subclass can override just the events it
 * needs and inherit empty bodies for the rest.
 */
package com.mirenia.player;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class PGApplicationObserver implements DefaultPGApplicationObserver {
    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void attachBaseContext(Application application, Context base) {
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
    }

    @Override
    public void onTerminate(Application application) {
    }

 }
