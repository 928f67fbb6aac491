/*
 * Tests MainActivity against the BackendServer of ServerTest. It covers which tab fragment shows
 * and how the tabs are colored, and the startup ad saved to AdPreference with its image written to
 * external storage. It also checks the values the launch requests store in UserBean, Config and
 * SharedPreferencesUtils, and the exit flow from the back dialog through WebviewNewActivity
 * results. Tests that change server.data do so before launch, since the server answers each
 * request from that object. Many checks follow waitFor, which idles the main looper until the
 * answers have been handled.
 */
package com.allavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.allavel.app.base.Config;
import com.allavel.app.base.UserBean;
import com.allavel.app.home.HomeFragment;
import com.allavel.app.invite.InviteActivity;
import com.allavel.app.invite.WebviewNewActivity;
import com.allavel.app.newshare.ForwardFragment;
import com.allavel.app.utils.AdPreference;
import com.allavel.app.utils.SharedPreferencesUtils;
import com.allavel.app.vip.VipFragment;

public class MainActivityTest extends ServerTest {

    /**
     * Runs the activity through create, start and resume. Each call builds a new instance, so a
     * second launch in one test sends its startup requests again.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        // Idles first so any pending fragment transaction has been committed before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // A second fragment that is not hidden fails here, so the result is the only one
                // shown, or null when all are hidden.
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    private static int color(MainActivity activity, int textId) {
        return ((TextView) activity.findViewById(textId)).getCurrentTextColor();
    }

    @Test
    public void launchShowsFirstTabInRed() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof ForwardFragment);
        // The shown fragment's view sits directly in frame_layout, the container the tabs share.
        assertEquals(R.id.frame_layout, ((View) shown(activity).getView().getParent()).getId());
        int red = activity.getResources().getColor(R.color.red);
        int grey = activity.getResources().getColor(R.color.color_huise);
        assertEquals(red, color(activity, R.id.home_text));
        assertEquals(grey, color(activity, R.id.task_text));
        assertEquals(grey, color(activity, R.id.my_text));
    }

    @Test
    public void tabSwitchShowsEachFragmentOnceCreated() {
        MainActivity activity = launch();
        Fragment first = shown(activity);
        activity.findViewById(R.id.ll_main_tab_team).performClick();
        assertTrue(shown(activity) instanceof VipFragment);
        activity.findViewById(R.id.ll_main_tab_my).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
        int red = activity.getResources().getColor(R.color.red);
        assertEquals(red, color(activity, R.id.my_text));
        // Only the selected tab's text is red; the home tab has lost its color.
        assertFalse(red == color(activity, R.id.home_text));
        activity.findViewById(R.id.ll_main_tab_home).performClick();
        assertSame(first, shown(activity));
        // Three fragments after visiting all tabs and coming back: each is created once and later
        // hidden or shown, not replaced.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    private static SharedPreferences adPreferences() {
        return context().getSharedPreferences(AdPreference.FILE_NAME, 0);
    }

    @Test
    public void startupAdIsSavedAndItsImageDownloaded() {
        launch();
        File dir = new File(Environment.getExternalStorageDirectory(), "Ad");
        // Either image may be the one saved; waitFor gives up after 500 rounds of idling and a 10
        // ms sleep, about five seconds.
        waitFor(() -> new File(dir, "ad1.png").length() > 0 || new File(dir, "ad2.png").length() > 0);
        String saved = adPreferences().getString(AdPreference.KEY_STARTUP_AD_PAGE, "");
        // The saved JSON must name the image that was written; if both files exist, the ad1 path
        // is expected.
        String image = new File(dir, "ad1.png").exists() ? "/ad/ad1.png" : "/ad/ad2.png";
        // The saved string is the failure message, so a mismatch shows what was stored.
        assertTrue(saved, saved.contains("\"imageUrl\":\"" + server.url() + image + "\""));
    }

    @Test
    public void startupAdIsClearedWhenItsImageFails() {
        JsonObject missing = new JsonObject();
        missing.addProperty("gaopic", "/ad/missing.png");
        JsonArray ads = new JsonArray();
        ads.add(missing);
        // server.data is the object BackendServer answers from, so this replaces the ads that
        // gaoPic returns; the test relies on that image path not being served, which gives 404.
        server.data.add("ads", ads);
        boolean[] saved = {false};
        // The flag records any write to the ad preferences, so the wait needs a write that leaves
        // the key absent, not just a key that was never stored. The local variable keeps the
        // listener reachable, since SharedPreferences holds listeners only weakly.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> saved[0] = true;
        adPreferences().registerOnSharedPreferenceChangeListener(listener);
        launch();
        waitFor(() -> saved[0] && !adPreferences().contains(AdPreference.KEY_STARTUP_AD_PAGE));
    }

    @Test
    public void emptyAdListSavesNothingAndDomainIsTaken() {
        server.data.add("ads", new JsonArray());
        // Cleared so the wait can pass only after this launch's domain answer has set it.
        Config.ym = null;
        launch();
        waitFor(() -> Config.ym != null);
        assertEquals("http://share.allavel.example", Config.ym);
        // the ad list was asked for with the domain: its answer has had time to arrive
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(adPreferences().contains(AdPreference.KEY_STARTUP_AD_PAGE));
    }

    @Test
    public void cachedUserIsRestoredThenIncomeRefreshed() {
        // Cleared so the wait below is met only by this launch's income answer. Nickname and uid
        // are checked right after launch, without waiting, as they come from the preferences
        // written by signIn.
        UserBean.balance = null;
        launch();
        assertEquals("小明", UserBean.nickname);
        assertEquals(1, UserBean.uid);
        waitFor(() -> "12.50".equals(UserBean.balance));
        assertEquals("kefu_wx01", UserBean.servicewx);
        assertEquals(1, UserBean.gao);
        assertEquals(2, UserBean.level);
    }

    @Test
    public void inviteTextIsSaved() {
        launch();
        // Only cashthree is waited for and the other keys are then read at once, so each must be
        // stored no later than it.
        waitFor(() -> !"".equals(SharedPreferencesUtils.getParam(context(), "cashthree", "")));
        assertEquals("邀请好友一起赚", SharedPreferencesUtils.getParam(context(), "yaoTitle", ""));
        assertEquals("/ad/ad1.png", SharedPreferencesUtils.getParam(context(), "yaoImg2", ""));
        assertEquals("/ad/ad2.png", SharedPreferencesUtils.getParam(context(), "anticImg", ""));
        assertEquals("0.30", SharedPreferencesUtils.getParam(context(), "exitMoney", ""));
        // The int default selects the int getter, so isdrawcash must be stored as a number, not as
        // text.
        assertEquals(1, SharedPreferencesUtils.getParam(context(), "isdrawcash", 0));
        assertEquals("1.00", SharedPreferencesUtils.getParam(context(), "cashmoney", ""));
        assertEquals("10", SharedPreferencesUtils.getParam(context(), "cashone", ""));
    }

    @Test
    public void popShowsOnlyWhenAllTasksAreDone() {
        // Reset so the wait sees this launch's pop answer; the second launch, after signing in
        // user 2, must set it back to 0, so both outcomes are checked.
        UserBean.isShow = 0;
        launch();
        waitFor(() -> UserBean.isShow == 1);
        assertTrue(UserBean.popjson.contains("\"jindu\":5"));
        signIn(2);
        launch();
        waitFor(() -> UserBean.isShow == 0);
    }

    @Test
    public void backOffersTheWebPageWhoseChoicesReturnHere() {
        MainActivity activity = launch();
        // The dialog shows exitMoney, so it must be stored before back is pressed.
        waitFor(() -> !"".equals(SharedPreferencesUtils.getParam(context(), "exitMoney", "")));
        activity.onBackPressed();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.exit_content);
        assertEquals("0.30", content.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_false).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowActivity shadow = shadowOf(activity);
        // exit_false closed the dialog and started the web page for a result with request code
        // 111.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        assertEquals(WebviewNewActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the intent MainActivity started, as the system would do; the page loaded is
        // the domain from the domain answer followed by /invite.
        WebviewNewActivity web = Robolectric.buildActivity(WebviewNewActivity.class, started.intent).setup().get();
        assertEquals("http://share.allavel.example/invite", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.web_invite).performClick();
        assertTrue(web.isFinishing());
        assertEquals(112, shadowOf(web).getResultCode());
        // Delivering result 112 to MainActivity makes it start InviteActivity, whose title matches
        // the yaoTitle stored from the invite answer.
        shadow.receiveResult(started.intent, 112, null);
        Intent invite = shadow.getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        InviteActivity inviteActivity = Robolectric.buildActivity(InviteActivity.class, invite).setup().get();
        assertEquals("邀请好友一起赚", ((TextView) inviteActivity.findViewById(R.id.invite_title)).getText().toString());
        assertEquals("每邀请一位有效徒弟，最高奖励3元", ((TextView) inviteActivity.findViewById(R.id.invite_detail)).getText().toString());

        // A second page from the same intent, finished by web_home with result 113.
        WebviewNewActivity web2 = Robolectric.buildActivity(WebviewNewActivity.class, started.intent).setup().get();
        web2.findViewById(R.id.web_home).performClick();
        assertEquals(113, shadowOf(web2).getResultCode());
        Fragment first = shown(activity);
        // Moving to another tab first makes the return to the first tab on result 113 visible.
        activity.findViewById(R.id.ll_main_tab_my).performClick();
        assertNotSame(first, shown(activity));
        shadow.receiveResult(started.intent, 113, null);
        assertSame(first, shown(activity));
    }
}
