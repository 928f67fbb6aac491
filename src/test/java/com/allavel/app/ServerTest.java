package com.allavel.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** What a sign-in leaves: the user's preferences, and UserBean.uid for screens opened later. */
    protected static void signIn(int uid) {
        SharedPreferencesUtils.setParam(context(), "uid", uid);
        SharedPreferencesUtils.setParam(context(), "nickname", "user" + uid);
        SharedPreferencesUtils.setParam(context(), "balance", "0.0");
        UserBean.uid = uid;
    }

    /** Runs the main looper until the condition holds: answers come from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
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
