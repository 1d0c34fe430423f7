// Stand-in for the UnityPlayerActivity that Unity's Android export puts in this package: an
// Activity that, as Unity's player does, makes itself UnityPlayer.currentActivity when created.
package com.mirenia.player;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
