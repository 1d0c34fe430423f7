/*
 * Holds the Application and a list of application observers. Each lifecycle event goes to every
 * observer in the order they were added, and null observers are never stored.
 */
package com.mirenia.player;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;

public class PGApplicationOwner {

    private Application application;
    private ArrayList<DefaultPGApplicationObserver> observerList;

    public PGApplicationOwner(Application application) {
        this.application = application;
        observerList = new ArrayList<>();

    }

    public void addObserver(DefaultPGApplicationObserver applicationObserver){
        if (applicationObserver != null){
            observerList.add(applicationObserver);
        }
    }

    /**
     * An observer that throws ends the loop, so the observers after it miss the event.
     */
    public void onCreate(){
        for(DefaultPGApplicationObserver applicationObserver : observerList) {
            applicationObserver.onCreate(application);
        }
    }

    /**
     * The base argument is passed through as given; PGApplication calls this from its onCreate
     * with itself as base.
     */
    public void attachBaseContext(Context base) {
        for(DefaultPGApplicationObserver applicationObserver : observerList){
            applicationObserver.attachBaseContext(application,base);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for(DefaultPGApplicationObserver applicationObserver : observerList){
            applicationObserver.onConfigurationChanged(application, newConfig);
        }
    }

    public void onTerminate(){
        for(DefaultPGApplicationObserver applicationObserver : observerList){
            applicationObserver.onTerminate(application);
        }
    }

}
