/*
 * Base class for the Robolectric tests. Before each test it starts a BackendServer on a free port,
 * points Path.BASE_URL at it and signs in user 1; after each test it stops that server. Subclasses
 * read and change server.data, sign in another user, tap views with click and wait for
 * asynchronous answers with waitFor.
 */
package com.allavel.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;

import backend.BackendServer;
import com.allavel.app.base.UserBean;
import com.allavel.app.url.Path;
import com.allavel.app.utils.SharedPreferencesUtils;

/**
 * Runs each test against a backend stand-in of its own, with user 1 signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        // Path.BASE_URL is static, so it must be set before any activity is launched, or requests
        // would go to an address set earlier.
        Path.BASE_URL = server.url();
        signIn(1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * What a sign-in of a user of the stand-in's data leaves: the preferences that
     * MainActivity.getData reads, and UserBean.uid for screens opened on their own.
     */
    protected void signIn(int uid) {
        // The nickname is written only when a user with that uid is in the data; otherwise the
        // previous nickname stays.
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("uid").getAsInt() == uid) {
                SharedPreferencesUtils.setParam(context(), "nickname", user.getAsJsonObject().get("nickname").getAsString());
            }
        }
        SharedPreferencesUtils.setParam(context(), "uid", uid);
        // The cached balance is reset to 0.0, so any other balance a test sees comes from an
        // answer.
        SharedPreferencesUtils.setParam(context(), "balance", "0.0");
        UserBean.uid = uid;
    }

    /** A tap; idling after it lets ButterKnife's debouncing listener take the next tap. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers come from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idling and a 10 ms sleep, about five seconds plus idle time,
        // before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
