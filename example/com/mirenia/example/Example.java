package com.mirenia.example;

import android.app.Application;

import com.mirenia.player.DefaultPGActivityObserver;
import com.mirenia.player.DefaultPGApplicationObserver;
import com.mirenia.player.PGContentProvider;
import com.mirenia.player.PGPlayerActivity;
import com.mirenia.umeng.UmengABTestPlugin;
import com.mirenia.umeng.UmengConfigServer;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

/**
 * The start: Robolectric is the Android host and this class does the host's part, then calls the
 * Umeng bridge as a Unity script does. Run by the README's start command, not by its tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** A provider as a library writes it: its observers print each callback they get. */
    public static class PrintingProvider extends PGContentProvider {
        @Override
        public DefaultPGActivityObserver getActivityObserver() {
            return printing(DefaultPGActivityObserver.class);
        }

        @Override
        public DefaultPGApplicationObserver getApplicationObserver() {
            return printing(DefaultPGApplicationObserver.class);
        }
    }

    static <T> T printing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    System.out.println(type.getSimpleName() + "." + method.getName() + Arrays.toString(args));
                    return null;
                }));
    }

    @Test
    public void start() throws Exception {
        // Android creates the providers before Application.onCreate; Robolectric does not.
        Robolectric.setupContentProvider(PrintingProvider.class);
        Application application = RuntimeEnvironment.getApplication();
        application.onCreate();

        Robolectric.buildActivity(PGPlayerActivity.class).create().start().resume()
                .pause().stop().restart().resume().pause().stop().destroy();

        UmengABTestPlugin plugin = UmengABTestPlugin.instance();
        plugin.Init("example-app-key", "example-channel");
        plugin.FindConfigValue("toll_price");
        plugin.FindConfigValue("no_such_key");
        UmengConfigServer.publish(Collections.singletonMap("toll_price", "7"));
        plugin.FindConfigValue("toll_price");

        for (String[] message : UnityPlayer.sentMessages) {
            System.out.println("UnityPlayer received " + Arrays.toString(message));
        }
    }
}
