/*
 * Bridges the remote-config SDK to Unity. A lazily created singleton sets up remote config in its
 * constructor, with auto-update off and defaults taken from an XML resource. When a fetch
 * completes, the fetched values are activated, and when activation completes, Unity is notified.
 * Lookups and notifications go to the Unity object named UmengRemoteServer as string messages.
 */
package com.mirenia.umeng;

import android.app.Activity;
import android.util.Log;

import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class UmengABTestPlugin {

    private static UmengABTestPlugin _instance = null;
    public static UmengABTestPlugin instance(){
        if(_instance == null)
            _instance = new UmengABTestPlugin();
        return _instance;
    }

    public UmengABTestPlugin() {

        UMConfigure.setLogEnabled(true);

        //Set Normal Configure
        RemoteConfigSettings settings = new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(false).build();
        UMRemoteConfig.getInstance().setConfigSettings(settings);
        UMRemoteConfig.getInstance().setDefaults(R.xml.cloud_config_parms);
        // Fetched values are not used until activeFetchConfig runs; its completion then triggers
        // onActiveComplete and the Unity update callback.
        UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
            @Override
            public void onFetchComplete() {
                UMRemoteConfig.getInstance().activeFetchConfig();
                Log.i("UmengABTest", "Fetch Complete");
            }
            @Override
            public void onActiveComplete() {
                UpdateConfigValue();
                Log.i("UmengABTest", "Active Complete");
            }
        });
    }

    public void Init(String appKey, String channel)
    {
        // Must run after Unity has set its current activity, because that activity is the context
        // passed to init.
        UMConfigure.init(GetActivity(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null); // 手机
    }

    public void FindConfigValue(String key)
    {
        String result = UMRemoteConfig.getInstance().getConfigValue(key);
        // For an unknown key only a log line is written, and Unity gets no callback.
        if(result == null)
        {
            Log.i("UmengABTest", "Config Key Not Found");
            return;
        }
        // For key "level" with value "3", the message sent is {"key":"level","value":"3"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UnitySendMessage("OnReceiveConfigCallBack", jsonObject.toString());
    }

    public void UpdateConfigValue()
    {
        UnitySendMessage("OnUpdateConfigCallBack", "");
    }

    private void UnitySendMessage(String methodName, String message){
        // A null message is sent as an empty string.
        if(message == null)
        {
            message = "";
        }

        try {
            UnityPlayer.UnitySendMessage("UmengRemoteServer", methodName, message);
            Log.i("UmengABTest", "UnitySendMessage: UmengABTest, " + methodName + ", " + message);
        } catch (Exception e) {
            Log.i("UmengABTest", "UnitySendMessage: UmengABTest, " + methodName + ", " + message);
        }
    }

    public Activity GetActivity() {
        return UnityPlayer.currentActivity;
    }
}
