// Stand-in for Umeng's remote-config server, which can't be had here: it hands key/value pairs to
// the real SDK the way the SDK takes a config fetched from that server.
package com.mirenia.umeng;

import com.umeng.cconfig.UMRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class UmengConfigServer {

    public static void publish(Map<String, String> config) throws JSONException {
        JSONArray entries = new JSONArray();
        for (Map.Entry<String, String> entry : config.entrySet()) {
            entries.put(new JSONObject().put("k", entry.getKey()).put("v", entry.getValue()));
        }
        JSONObject payload = new JSONObject()
                .put("cc", entries.toString())
                .put("ts", String.valueOf(System.currentTimeMillis()));
        UMRemoteConfig.getInstance().handlerMessage(1, payload.toString(), "");
    }
}
