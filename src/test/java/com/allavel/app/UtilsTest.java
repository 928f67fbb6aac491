/*
 * Tests the two utility classes against BackendServer: the value downloadJson hands its callback
 * for a good answer, an error status and a failed connection, and SharedPreferencesUtils keeping
 * each value's type.
 */
package com.allavel.app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.allavel.app.utils.OkHttpDownloadJsonUtil;
import com.allavel.app.utils.SharedPreferencesUtils;

public class UtilsTest extends ServerTest {

    private static String fetch(String url) {
        List<String> answer = new ArrayList<>();
        // fetch returns the first value the callback hands over, waiting for it up to waitFor's
        // limit.
        OkHttpDownloadJsonUtil.downloadJson(context(), url, answer::add);
        waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }

    @Test
    public void downloadJsonHandsOneForFailedCallsAndTwoForErrorStatus() {
        assertEquals("{\"domain\":\"http://share.allavel.example\"}", fetch(server.url() + "/index.php/index/index/domain"));
        // BackendServer answers 404 for uid 99, which it does not know, and the callback gets the
        // string 2.
        assertEquals("2", fetch(server.url() + "/index.php/index/index/pop?uid=99"));
        String closed = server.url();
        server.stop();
        // After stop nothing listens on that port, so the call fails and the callback gets 1.
        assertEquals("1", fetch(closed + "/index.php/index/index/domain"));
    }

    @Test
    public void preferencesKeepTheTypeOfTheirValue() {
        SharedPreferencesUtils.setParam(context(), "s", "text");
        SharedPreferencesUtils.setParam(context(), "i", 7);
        SharedPreferencesUtils.setParam(context(), "b", true);
        SharedPreferencesUtils.setParam(context(), "f", 1.5f);
        SharedPreferencesUtils.setParam(context(), "l", 9L);
        assertEquals("text", SharedPreferencesUtils.getParam(context(), "s", ""));
        // The getter is chosen by the default's type, so an int default reads the int stored under
        // i.
        assertEquals(7, SharedPreferencesUtils.getParam(context(), "i", 0));
        assertEquals(true, SharedPreferencesUtils.getParam(context(), "b", false));
        assertEquals(1.5f, SharedPreferencesUtils.getParam(context(), "f", 0f));
        assertEquals(9L, SharedPreferencesUtils.getParam(context(), "l", 0L));
        // A key that was never set gives back the default.
        assertEquals(3, SharedPreferencesUtils.getParam(context(), "missing", 3));
    }
}
