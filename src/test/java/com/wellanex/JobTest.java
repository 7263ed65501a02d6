package com.wellanex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import stubs.ShopServer;
import stubs.StubServers;

/**
 * Base of the job tests: the stand-in servers run for each test class (fresh seed state), the app is
 * MyApplication from the manifest, and the helpers run the main looper while network answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static ShopServer server;

    /** Starts the servers, or keeps them running, so a test that stopped them leaves the next unharmed. */
    @Before
    public void startServers() {
        server = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    /**
     * ButterKnife lets one click through until a posted runnable re-enables clicks; when a test ends
     * before that runnable runs, the looper reset drops it and the next test's first click is lost.
     */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** The picker's answer: two text files in the cache, X.jpg holding "picture X", picked together. */
    protected static Intent pickedPictures(String first, String second) throws IOException {
        File a = new File(app().getCacheDir(), first + ".jpg"), b = new File(app().getCacheDir(), second + ".jpg");
        Files.write(a.toPath(), ("picture " + first).getBytes());
        Files.write(b.toPath(), ("picture " + second).getBytes());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        return picked;
    }

    /** The mall's stored login, as its LoginActivity saves it. */
    protected static void mallLogin(int userId) {
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putInt("userId", userId).putInt("loginState", 1).putBoolean("isFirstDownLoad", false).apply();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** The activity the given one started last, built and shown as the system would. */
    protected static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", i != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            return start(cls, i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View v) {
        assertTrue("not clickable: " + v, v.performClick());
        idle();
    }
}
