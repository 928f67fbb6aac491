/*
 * Opens each screen the my tab leads to on its own, with user 1 signed in through ServerTest, and
 * checks titles, list rows and toasts against BackendServer's answers. Lists are driven through
 * SmartRefreshLayout: loadMore scrolls past the end to ask for the next page, and refresh calls
 * the refresh listener directly. Setting UserBean.uid to 99, a uid BackendServer does not know,
 * makes the next request get 404, which the screens report with a toast; setting it back to 1 lets
 * the same request succeed.
 */
package com.allavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.allavel.app.base.UserBean;
import com.allavel.app.home.activity.AboutActivity;
import com.allavel.app.home.activity.AgreementActivity;
import com.allavel.app.home.activity.ApprenticeAwardActivity;
import com.allavel.app.home.activity.ApprenticeDetailsActivity;
import com.allavel.app.home.activity.TodayRecordActivity;
import com.allavel.app.home.activity.TotalRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The screens that the my tab opens.
 */
public class ScreensTest extends ServerTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Tests count loaded records as the item count of the adapter on the screen's recycler.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    /** The list scrolled past its end. */
    private static void loadMore(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).onNestedScroll(activity.findViewById(R.id.recycler), 0, 0, 0, 40);
    }

    /** The pull-to-refresh gesture's end: SwipeRefreshLayout calls its listener. */
    private static void refresh(Activity activity) {
        SmartRefreshLayout srl = activity.findViewById(R.id.srl);
        // The listener is read from the private field mListener by reflection, so a rename of that
        // field fails only when the test runs.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so the text must be the last one shown.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutCopiesServiceWechatAndSite() {
        UserBean.servicewx = "kefu_wx01";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.1", text(activity, R.id.tv_version));
        assertEquals("客服微信：kefu_wx01", text(activity, R.id.tv_kf));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity, R.id.kfwx);
        assertEquals("kefu_wx01", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.tv_gw);
        assertEquals("http://official-site.example", cm.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.top_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementClosesFromBackarea() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("用户协议", text(activity, R.id.top_title));
        click(activity, R.id.backarea);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void awardShowsLevelTiersAndReward() {
        // the level answers after the tiers, and a level left from before picks no tier
        UserBean.level = 3;
        // This context is more specific than the server's root one, so it takes the stzMoney path.
        // Its handler waits 300 ms on its own thread and then calls BackendServer's private
        // handle, which makes the level answer come after the tiers. The private field and method
        // are reached by reflection.
        ReflectionHelpers.<HttpServer>getField(server, "server").createContext("/index.php/index/index/stzMoney", exchange -> new Thread(() -> {
            LockSupport.parkNanos(300_000_000L);
            ReflectionHelpers.callInstanceMethod(server, "handle", ClassParameter.from(HttpExchange.class, exchange));
        }).start());
        ApprenticeAwardActivity activity = Robolectric.buildActivity(ApprenticeAwardActivity.class).setup().get();
        // Three tiers and a num starting with 8: the count of user 1's effective apprentices that
        // stzMoney returns, the same 8 rows the effective list shows.
        waitFor(() -> rows(activity) == 3 && text(activity, R.id.num).startsWith("8"));
        // The level and tier name shown are those of the answer, level 2, not the 3 set above.
        assertEquals("当前等级 : 2 级 ( 资深师傅 )", text(activity, R.id.dengji));
        assertTrue(text(activity, R.id.youxiao), text(activity, R.id.youxiao).startsWith("2.00"));

        // With the tier list emptied, the next screen gets empty tiers and shows no_data.
        server.data.add("tiers", new JsonArray());
        ApprenticeAwardActivity empty = Robolectric.buildActivity(ApprenticeAwardActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        // No user has uid 99, so the server answers 404 and the screen shows the network error
        // toast.
        UserBean.uid = 99;
        Robolectric.buildActivity(ApprenticeAwardActivity.class).setup();
        waitForToast("网络异常");
    }

    @Test
    public void effectiveApprenticesComeUnpaged() {
        ApprenticeDetailsActivity activity = Robolectric.buildActivity(ApprenticeDetailsActivity.class).setup().get();
        assertEquals("有效徒弟", text(activity, R.id.top_title));
        // All 8 arrive in one answer, because BackendServer returns the effective apprentices
        // without a page slice.
        waitFor(() -> rows(activity) == 8);
    }

    @Test
    public void apprenticeStatisticsArePaged() {
        // Type 3 asks for all apprentices page by page; tdzs and yxtd come in as extras, and
        // tv_total is built from tdzs.
        Intent intent = new Intent().putExtra("type", 3).putExtra("tdzs", 12).putExtra("yxtd", 8);
        ApprenticeDetailsActivity activity = Robolectric.buildActivity(ApprenticeDetailsActivity.class, intent).setup().get();
        assertEquals("收徒统计", text(activity, R.id.top_title));
        assertEquals("总共收徒\n12人", text(activity, R.id.tv_total));
        // Pages hold 10: page 1 gives 10 of the 12 rows, page 2 the last 2, and page 3 is empty,
        // which brings the toast.
        waitFor(() -> rows(activity) == 10);
        loadMore(activity);
        waitFor(() -> rows(activity) == 12);
        // Advances the looper's clock two seconds so delayed work left by the last load has run
        // before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        loadMore(activity);
        waitForToast("不能再有更多了");

        // User 3 has no apprentices in the server data, so the list is hidden and no_data shows.
        signIn(3);
        ApprenticeDetailsActivity none = Robolectric.buildActivity(ApprenticeDetailsActivity.class, intent).setup().get();
        waitFor(() -> none.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.srl).getVisibility());
    }

    @Test
    public void todayIncomePagesAndRefreshes() {
        TodayRecordActivity activity = Robolectric.buildActivity(TodayRecordActivity.class).setup().get();
        assertEquals("今日收入", text(activity, R.id.top_title));
        waitFor(() -> rows(activity) == 10);
        UserBean.uid = 99;
        // A failed load must not advance the page: the retry with uid 1 still asks for page 2 and
        // reaches 12 rows, 10 plus 2.
        loadMore(activity);
        waitForToast("网络异常");
        UserBean.uid = 1;
        loadMore(activity);
        waitFor(() -> rows(activity) == 12);
        loadMore(activity);
        waitForToast("没有更多任务记录了");
        // A refresh starts over at page 1, replacing the 12 rows with 10.
        refresh(activity);
        waitFor(() -> rows(activity) == 10);

        signIn(3);
        TodayRecordActivity none = Robolectric.buildActivity(TodayRecordActivity.class).setup().get();
        // User 3 has no records for today, so the list view is hidden.
        waitFor(() -> none.findViewById(R.id.srl).getVisibility() == View.GONE);
    }

    @Test
    public void totalIncomeHoldsEveryRecord() {
        TotalRecordActivity activity = Robolectric.buildActivity(TotalRecordActivity.class).setup().get();
        assertEquals("累计收入", text(activity, R.id.top_title));
        waitFor(() -> rows(activity) == 10);
        UserBean.uid = 99;
        loadMore(activity);
        waitForToast("网络异常");
        UserBean.uid = 1;
        // Total income pages through user 1's 25 records: 10, then 20, then 25 on the third page.
        loadMore(activity);
        waitFor(() -> rows(activity) == 20);
        loadMore(activity);
        waitFor(() -> rows(activity) == 25);
    }
}
