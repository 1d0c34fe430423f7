/*
 * Checks, under Robolectric, that application and player-activity callbacks reach the observers a
 * content provider returns, in order and with their arguments. Each observer is a dynamic proxy
 * that appends name.method[args] to the shared calls list, and each test compares that list with
 * strings built by call. setUp sets up the providers before any test drives Application.onCreate
 * or an activity. The last test builds owners by hand to pin down call order, repeated observers
 * and an observer that throws.
 */
package com.mirenia.player;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PGLifecycleTest {

    /**
     * Static so that proxies made inside providers, which Robolectric creates, append to the same
     * list the tests read.
     */
    static final List<String> calls = new ArrayList<>();

    /** A provider as a library writes it, with observers that record each callback. */
    public static class RecordingProvider extends PGContentProvider {
        @Override
        public DefaultPGActivityObserver getActivityObserver() {
            return recording(DefaultPGActivityObserver.class, "activity");
        }

        @Override
        public DefaultPGApplicationObserver getApplicationObserver() {
            return recording(DefaultPGApplicationObserver.class, "application");
        }
    }

    /** An observer that records each call as name.method[args]; one named "failing" then throws. */
    static <T> T recording(Class<T> type, String name) {
        // Proxy.newProxyInstance accepts only interfaces, so both observer types must be
        // interfaces.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // The call is recorded before the throw, so a failing observer's own call
                    // still shows in calls.
                    calls.add(call(name + "." + method.getName(), args));
                    if (name.equals("failing")) {
                        throw new IllegalStateException(name);
                    }
                    return null;
                }));
    }

    static String call(String name, Object... args) {
        // deepToString prints array arguments by their contents, so call("a.x", 4, new int[] {-1})
        // gives "a.x[4, [-1]]", and expected and recorded strings compare equal.
        return name + Arrays.deepToString(args);
    }

    @Before
    public void setUp() {
        // contentProviderArr is static, so it is emptied before this test's providers are set up.
        PGContentProvider.contentProviderArr.clear();
        // As the platform does: providers first (the plain one has no observers), then onCreate.
        Robolectric.setupContentProvider(PGContentProvider.class);
        Robolectric.setupContentProvider(RecordingProvider.class);
        // Cleared after provider setup, so only the callbacks a test triggers are compared.
        calls.clear();
    }

    @Test
    public void applicationStartReachesApplicationObservers() {
        Application application = RuntimeEnvironment.getApplication();
        application.onCreate();

        // attachBaseContext is expected with the application as both arguments.
        assertEquals(asList(call("application.attachBaseContext", application, application),
                call("application.onCreate", application)), calls);
    }

    @Test
    public void applicationConfigurationChangeAndTerminateReachObservers() {
        Application application = RuntimeEnvironment.getApplication();
        application.onCreate();
        // Drops the onCreate calls, so only the two callbacks below are compared.
        calls.clear();
        Configuration config = new Configuration();

        application.onConfigurationChanged(config);
        application.onTerminate();

        assertEquals(asList(call("application.onConfigurationChanged", application, config),
                call("application.onTerminate", application)), calls);
    }

    @Test
    public void playerActivityLifecycleReachesActivityObservers() {
        PGPlayerActivity activity = Robolectric.buildActivity(PGPlayerActivity.class)
                .create().start().resume().pause().stop().restart().stop().destroy().get();

        List<String> expected = new ArrayList<>();
        // The second onStart comes from restart(), which is expected to yield onRestart and then
        // onStart.
        for (String event : asList("onCreate", "onStart", "onResume", "onPause", "onStop",
                "onRestart", "onStart", "onStop", "onDestroy")) {
            expected.add(call("activity." + event, activity));
        }
        assertEquals(expected, calls);
    }

    @Test
    public void playerActivityCallbacksReachActivityObserversWithTheirArguments() {
        PGPlayerActivity activity = Robolectric.buildActivity(PGPlayerActivity.class).create().get();
        // Drops the create-time callbacks, so only the five direct calls below are compared.
        calls.clear();
        Intent intent = new Intent("com.mirenia.player.TEST");
        Configuration config = new Configuration();
        String[] permissions = {"android.permission.CAMERA"};
        int[] grantResults = {-1};

        activity.onWindowFocusChanged(true);
        activity.onNewIntent(intent);
        activity.onActivityResult(3, Activity.RESULT_OK, intent);
        activity.onConfigurationChanged(config);
        activity.onRequestPermissionsResult(4, permissions, grantResults);

        // Each callback is expected to pass the activity first, followed by its own arguments
        // unchanged.
        assertEquals(asList(call("activity.onWindowFocusChanged", activity, true),
                call("activity.onNewIntent", activity, intent),
                call("activity.onActivityResult", activity, 3, Activity.RESULT_OK, intent),
                call("activity.onConfigurationChanged", activity, config),
                call("activity.onRequestPermissionsResult", activity, 4, permissions, grantResults)), calls);
    }

    @Test
    public void ownersCallObserversInOrderAddedAndStopAtOneThatThrows() {
        // The owners are built directly here, not through a provider.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PGActivityOwner activityOwner = new PGActivityOwner(activity);
        DefaultPGActivityObserver first = recording(DefaultPGActivityObserver.class, "first");
        activityOwner.addObserver(first);
        activityOwner.addObserver(recording(DefaultPGActivityObserver.class, "second"));
        // Adding the same observer twice is expected to call it twice.
        activityOwner.addObserver(first);
        activityOwner.addObserver(recording(DefaultPGActivityObserver.class, "failing"));
        activityOwner.addObserver(recording(DefaultPGActivityObserver.class, "last"));

        assertThrows(IllegalStateException.class, activityOwner::onStart);
        // Dispatch follows the order of addition: first, second, first again, then failing, whose
        // exception ends the loop, so last is never called.
        assertEquals(asList(call("first.onStart", activity), call("second.onStart", activity),
                call("first.onStart", activity), call("failing.onStart", activity)), calls);

        calls.clear();
        Application application = RuntimeEnvironment.getApplication();
        PGApplicationOwner applicationOwner = new PGApplicationOwner(application);
        applicationOwner.addObserver(recording(DefaultPGApplicationObserver.class, "first"));
        applicationOwner.addObserver(recording(DefaultPGApplicationObserver.class, "failing"));
        applicationOwner.addObserver(recording(DefaultPGApplicationObserver.class, "last"));

        // The application owner is expected to stop at a throwing observer in the same way.
        assertThrows(IllegalStateException.class, applicationOwner::onTerminate);
        assertEquals(asList(call("first.onTerminate", application),
                call("failing.onTerminate", application)), calls);
    }
}
