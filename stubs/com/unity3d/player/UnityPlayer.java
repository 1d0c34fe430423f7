// Stand-in for Unity's UnityPlayer (the Unity engine can't be had here): it holds the current
// activity, and records each UnitySendMessage call in order instead of handing it to a script.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Each call to UnitySendMessage as {gameObject, methodName, message}. */
    public static final List<String[]> sentMessages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[] {gameObject, methodName, message});
    }
}
