/*
 * Checks the tutorial lists against the rows shipped in the assets file tutorials.json, read here
 * with org.json, so expected titles and bodies come from the same data the app shows. A tapped row
 * is followed into WebActivity; the page it loads is reduced to text with Jsoup and compared with
 * the row's content. One test holds the LitePal class lock so the home load stays waiting while
 * the host is destroyed, then checks that no thread died with an uncaught exception.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WebActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.ZxlistActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.litepal.LitePal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jzfd.emmw.tzgcfwqmu.R;

/** Tutorials: the Home lists, the lists screen and the article view, on the shipped rows. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /** Row n (from 1) of the shipped tutorials. */
    private static JSONObject row(int n) throws Exception {
        // Rows are numbered from 1, so row(1) is the first object in the array. The whole asset is
        // read as UTF-8 on each call.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("tutorials.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(n - 1);
        }
    }

    /** The article the screen opened: its title, and the page WebActivity loads. */
    private static String openedArticle(android.app.Activity from) {
        // Joins the title and the page text with a bar, so a startsWith check covers the title and
        // a contains check covers the body.
        WebActivity web = Screens.follow(from, WebActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        Screens.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return web.getIntent().getStringExtra("title") + "|" + Jsoup.parse(shadowOf(webView).getLastLoadDataWithBaseURL().data).text();
    }

    @Test
    public void homeShowsShippedRowsAndOpensTappedOne() throws Exception {
        LauncherActivity host = Screens.start(LauncherActivity.class, new Intent());
        ViewPager pager = host.findViewById(R.id.viewPager);
        RecyclerView grid = pager.findViewById(R.id.rv1);
        RecyclerView list = pager.findViewById(R.id.rv2);
        // Grid position 1 opens row 2, so the grid starts at row 1. The list must include rows 21
        // and 26.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 6);
        Screens.idle();
        assertNotNull(Screens.text(list, row(21).getString("title")));
        assertNotNull(Screens.text(list, row(26).getString("title")));

        Screens.clickRow(grid, 1);
        String article = openedArticle(host);
        assertTrue(article.startsWith(row(2).getString("title") + "|"));
        assertTrue(article.contains(Jsoup.parse(row(2).getString("content")).text()));

        pager.findViewById(R.id.more1).performClick();
        // The two More links open the lists screen with type 1 and type 2. The 0 default makes a
        // missing extra fail.
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("type", 0));
        pager.findViewById(R.id.more2).performClick();
        assertEquals(2, shadowOf(host).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void homeClosedBeforeItsRowsLoadEndsTheLoadWithoutACrash() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are recorded instead of ending the run; the previous
        // handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            Thread load = null;
            // The load waits on the database until the screen is gone.
            synchronized (LitePal.class) {
                ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class).setup();
                // Busy-waits until some thread's stack mentions HomeFragment, which picks out the
                // load thread while it is blocked.
                while (load == null) {
                    load = Thread.getAllStackTraces().entrySet().stream()
                            .filter(e -> Arrays.toString(e.getValue()).contains("HomeFragment"))
                            .map(e -> e.getKey()).findFirst().orElse(null);
                }
                // The host is destroyed while the lock is still held, so the load can go on only
                // after its screen is gone.
                host.pause().stop().destroy();
            }
            // join waits at most ten seconds. The idle that follows runs anything the load posted
            // to the main thread before the crash check.
            load.join(10_000);
            Screens.idle();
            assertNull(crash.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void listsScreenShowsFirstTwentyOrTheRowsAfterThemAndOpensOne() throws Exception {
        for (int type = 1; type <= 2; type++) {
            Intent intent = new Intent().putExtra("type", type);
            ZxlistActivity screen = Screens.start(ZxlistActivity.class, intent);
            RecyclerView rv = screen.findViewById(R.id.rv1);
            // Both types must show twenty rows: type 1 starts at row 1 and type 2 at row 21.
            Screens.waitFor(() -> rv.getAdapter().getItemCount() == 20);
            int first = type == 1 ? 1 : 21;
            Screens.clickRow(rv, 3);
            String article = openedArticle(screen);
            // Position 3 is the fourth row, so the article is row first + 3: row 4 for type 1 and
            // row 24 for type 2.
            assertTrue(article.startsWith(row(first + 3).getString("title") + "|"));
            assertTrue(article.contains(Jsoup.parse(row(first + 3).getString("content")).text()));
        }
    }

    @Test
    public void articleDropsLinkTargetsAndFieldsets() {
        Intent intent = new Intent()
                .putExtra("title", "链接")
                .putExtra("web", "<p>见<a href=\"http://example.invalid/x\">这里</a></p><fieldset><legend>表单</legend>内容</fieldset>");
        WebActivity web = Screens.start(WebActivity.class, intent);
        WebView webView = web.findViewById(R.id.webView);
        Screens.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // The anchor keeps its text but loses its href, and the fieldset is dropped together with
        // its legend. The page must also carry user-scalable=no.
        assertTrue(page.contains("<a>这里</a>"));
        assertFalse(page.contains("href"));
        assertFalse(page.contains("fieldset"));
        assertFalse(page.contains("表单"));
        assertTrue(page.contains("user-scalable=no"));
        assertNotNull(Screens.text(web.findViewById(R.id.topbar), "链接"));
    }
}
