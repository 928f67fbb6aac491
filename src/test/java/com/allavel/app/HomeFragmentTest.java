/*
 * Checks the my tab of MainActivity against the BackendServer that ServerTest starts, with user 1
 * signed in. The test waits for the balance answer, then switches tabs with click, which idles the
 * looper between taps. It compares the tab's views with UserBean, then taps each entry view in
 * turn and checks the class named by the next intent the activity started.
 */
package com.allavel.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.allavel.app.base.UserBean;
import com.allavel.app.home.activity.AboutActivity;
import com.allavel.app.home.activity.ApprenticeAwardActivity;
import com.allavel.app.home.activity.ApprenticeDetailsActivity;
import com.allavel.app.home.activity.TodayRecordActivity;
import com.allavel.app.home.activity.TotalRecordActivity;
import com.allavel.app.invite.InviteActivity;

public class HomeFragmentTest extends ServerTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheUserAndOpensItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The income answer is handled asynchronously, so this wait comes before any view is read;
        // 12.50 is the balance that answer brings for user 1.
        waitFor(() -> "12.50".equals(UserBean.balance));
        click(activity, R.id.ll_main_tab_my);
        assertEquals("小明", text(activity, R.id.nickname_tv));
        assertEquals("ID:1", text(activity, R.id.tv_my_id));
        assertEquals("12.50", text(activity, R.id.my_yue));
        // shown again after a later refresh of the balance
        click(activity, R.id.ll_main_tab_home);
        // The static changes while another tab shows and no request is made, so the two asserts
        // below pass only if the my tab reads UserBean.balance again each time it is shown.
        UserBean.balance = "7.00";
        click(activity, R.id.ll_main_tab_my);
        assertEquals("7.00", text(activity, R.id.my_yue));
        assertEquals("7.00", text(activity, R.id.dangqianyuer));

        Object[][] entries = {
                {R.id.ll_today, TodayRecordActivity.class},
                {R.id.ll_task_record, TotalRecordActivity.class},
                {R.id.record, TotalRecordActivity.class},
                {R.id.tv_home_srmx, TotalRecordActivity.class},
                {R.id.ll_total_num, ApprenticeDetailsActivity.class},
                {R.id.tv_home_stzq, ApprenticeAwardActivity.class},
                {R.id.service, AboutActivity.class},
                {R.id.cooperation, AboutActivity.class},
                {R.id.iv_invite, InviteActivity.class},
                {R.id.tv_invite_wx, InviteActivity.class},
                {R.id.tv_invite_pyq, InviteActivity.class},
                {R.id.tv_invite_ewm, InviteActivity.class},
        };
        // Each click must start exactly one activity: getNextStartedActivity takes intents from a
        // queue, so an extra or missing start would shift every later comparison.
        for (Object[] entry : entries) {
            click(activity, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
