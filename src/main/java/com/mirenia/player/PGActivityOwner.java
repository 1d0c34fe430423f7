/*
 * Fans one activity's lifecycle callbacks out to a list of observers. The activity is fixed at
 * construction and passed to every observer call. addObserver appends to the list, and each
 * dispatch method loops over it in registration order, forwarding its arguments unchanged.
 * Observers should be added before the first dispatch, because later ones miss earlier events.
 */
package com.mirenia.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;

public class PGActivityOwner {
    private Activity activity;
    /**
     * Kept in insertion order with duplicates allowed, so an observer added twice is called twice
     * per event. Adding an observer from inside a callback during a dispatch loop makes the
     * for-each iterator throw ConcurrentModificationException.
     */
    private ArrayList<DefaultPGActivityObserver> observerList;

    public PGActivityOwner(Activity activity) {
        this.activity = activity;
        this.observerList = new ArrayList<>();
    }

    /**
     * Nulls are dropped here, so the dispatch loops never need a null check.
     */
    public void addObserver(DefaultPGActivityObserver activityObserver){
        if (activityObserver != null){
            observerList.add(activityObserver);
        }
    }

    /**
     * Nothing catches exceptions here: if one observer throws, the observers after it are not
     * called and the exception reaches the caller.
     */
    public void onCreate(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onCreate(activity);
        }
    }

    public void onDestroy(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onDestroy(activity);
        }
    }

    public void onPause(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onPause(activity);
        }
    }

    public void onResume(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onResume(activity);
        }
    }

    public void onStart(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onStart(activity);
        }
    }

    public void onRestart(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onRestart(activity);
        }
    }

    public void onStop(){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onStop(activity);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onWindowFocusChanged(activity, hasFocus);
        }
    }

    public void onNewIntent(Intent intent){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onNewIntent(activity, intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onConfigurationChanged(activity, newConfig);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for(DefaultPGActivityObserver activityObserver : observerList){
            activityObserver.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }
}
