/*
 * Drives the Umeng A/B test bridge the way a Unity script does and checks the messages it sends
 * back through UnityPlayer.sentMessages. Each test calls FindConfigValue, optionally after a
 * config is published, and then compares the recorded gameObject, method and message triples.
 */
package com.mirenia.umeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.mirenia.player.PGPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UmengABTestPluginTest {

    private UmengABTestPlugin plugin;

    @Before
    public void initAsUnityDoes() {
        // The player activity is created before Init, matching a running app.
        Robolectric.buildActivity(PGPlayerActivity.class).create();
        plugin = UmengABTestPlugin.instance();
        plugin.Init("test-app-key", "test-channel");
        // Clears any messages from Init, so each test sees only replies to its own calls.
        UnityPlayer.sentMessages.clear();
    }

    @Test
    public void findConfigValueAnswersWithTheDefault() {
        plugin.FindConfigValue("lanes_unlocked");

        // No config is published here, so the value "2" comes from defaults.
        assertEquals(1, UnityPlayer.sentMessages.size());
        assertArrayEquals(new String[] {"UmengRemoteServer", "OnReceiveConfigCallBack",
                "{\"key\":\"lanes_unlocked\",\"value\":\"2\"}"}, UnityPlayer.sentMessages.get(0));
    }

    @Test
    public void findConfigValueOfAKeyWithoutValueSendsNothing() {
        plugin.FindConfigValue("no_such_key");

        // A key with no value gets no reply at all, not an empty one.
        assertEquals(0, UnityPlayer.sentMessages.size());
    }

    @Test
    public void fetchedConfigIsActivatedAndAnswered() throws Exception {
        UmengConfigServer.publish(Collections.singletonMap("toll_price", "9"));
        plugin.FindConfigValue("toll_price");

        // The published config first triggers OnUpdateConfigCallBack with an empty message, then
        // the lookup answers with the published "9".
        assertEquals(2, UnityPlayer.sentMessages.size());
        assertArrayEquals(new String[] {"UmengRemoteServer", "OnUpdateConfigCallBack", ""},
                UnityPlayer.sentMessages.get(0));
        assertArrayEquals(new String[] {"UmengRemoteServer", "OnReceiveConfigCallBack",
                "{\"key\":\"toll_price\",\"value\":\"9\"}"}, UnityPlayer.sentMessages.get(1));
    }
}
