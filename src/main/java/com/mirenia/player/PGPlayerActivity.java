/*
 * Activity that extends UnityPlayerActivity and relays its lifecycle to observers. onCreate builds
 * a PGActivityOwner, asks each registered provider for an activity observer, and dispatches
 * onCreate. Every later override calls the superclass first and then forwards the same event and
 * arguments through the owner.
 */
package com.mirenia.player;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class PGPlayerActivity extends UnityPlayerActivity{

    private PGActivityOwner activityOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The owner exists only from this point, so every other override relies on onCreate having
        // run first; otherwise activityOwner would be null.
        activityOwner = new PGActivityOwner(this);
        // addObserver drops nulls returned by providers, so when no observers are supplied the
        // forwarding calls do nothing.
        for (DefaultPGContentProvider pgContentProvider : PGContentProvider.contentProviderArr){
            activityOwner.addObserver(pgContentProvider.getActivityObserver());
        }

        activityOwner.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();

        activityOwner.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        activityOwner.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        activityOwner.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        activityOwner.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        activityOwner.onStop();
    }

    @Override
    protected void onDestroy() {
        // Observers hear about destruction only after the superclass has already torn the activity
        // down.
        super.onDestroy();

        activityOwner.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        activityOwner.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        activityOwner.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        activityOwner.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        activityOwner.onConfigurationChanged(newConfig);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        activityOwner.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

}
