/*
 * Runs the templates tab, pager index 2, against a local HTTP server that serves files from
 * stubs/templates and counts every request it receives. setUp starts the server on a free port and
 * puts its address in the tzgcfwqmu.baseUrl system property before the tab host is built. It keeps
 * the host controller so a test can pause and resume it. tearDown stops the server and clears the
 * property. Tests tap a template row, answer the download dialog and check the toast, clipboard,
 * file bytes or log; one test calls DownloadUtil directly to read the failure message.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.entity.MbModel;
import com.quamedex.emmw.tzgcfwqmu.util.DownloadUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import jzfd.emmw.tzgcfwqmu.R;

/** Templates: browse the categories and download one from the template server (here, the test's own). */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    /**
     * Incremented by the server handler on every request, so tests can assert that cancelling
     * sends none and one confirmed download sends exactly one.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private ActivityController<LauncherActivity> host;
    private View page;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the port actually used is read back from
        // getAddress to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The request path is resolved under stubs/templates. A path with no file behind it is
            // answered 404 with no body.
            File file = new File("stubs/templates", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // HttpServer takes -1 to mean no body follows. It is used for every empty body, so an
            // empty file is also answered 200 with no body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("tzgcfwqmu.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        host = Robolectric.buildActivity(LauncherActivity.class).setup();
        ViewPager pager = host.get().findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        Screens.idle();
        // The fragment's view is kept so later lookups find the tab's lists directly, without
        // going through the pager again.
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).requireView();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("tzgcfwqmu.baseUrl");
    }

    /** Taps the template and answers the download question. */
    private void download(int position, String answer) {
        // Tapping a row opens a dialog; its button is found by its text in the dialog's decor view
        // and clicked.
        Screens.clickRow(page.findViewById(R.id.rv2), position);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
    }

    private static File downloaded(String name) {
        return new File(App.getContext().getDownloadDir(), name);
    }

    @Test
    public void categoryShowsItsTemplatesAndConfirmedDownloadRunsOnce() throws Exception {
        RecyclerView types = page.findViewById(R.id.rv1);
        // Selecting category row 3 must load exactly the MbModel.getscyx list into the template
        // list.
        Screens.clickRow(types, 3);
        RecyclerView templates = page.findViewById(R.id.rv2);
        assertEquals(MbModel.getscyx().size(), templates.getAdapter().getItemCount());
        Screens.idle();
        TextView selected = types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv);
        TextView other = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv);
        // The selected category must be drawn in white and an unselected one in the topBar colour.
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.white), selected.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.topBar), other.getCurrentTextColor());

        download(1, "取消");
        Screens.idle();
        // Answering with this button must close the dialog without reaching the server.
        assertEquals(0, requests.get());

        MbModel model = MbModel.getscyx().get(1);
        download(1, "确定");
        File file = downloaded(model.getName());
        // The download runs off the main thread, so the looper is pumped until the success toast
        // shows. The file must then match the served file byte for byte, and its path must be on
        // the clipboard.
        Screens.waitFor(() -> "下载成功,下载地址已复制到粘贴板".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(new File("stubs/templates/scyx", model.getName()).toPath()), Files.readAllBytes(file.toPath()));
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(file.getPath(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Pausing and resuming the host, then letting background work run, must not start the
        // download again, so the count stays at 1.
        host.pause().resume();
        Screens.idle();
        Thread.sleep(200);
        Screens.idle();
        assertEquals(1, requests.get());
    }

    @Test
    public void missingTemplateFailsWithTheHttpStatusAndWritesNothing() {
        File target = downloaded("none.xls");
        String[] failure = new String[1];
        DownloadUtil download = DownloadUtil.getInstance(App.getContext());
        // The download is started before the callback is set, and the test still expects the
        // failure to reach that callback.
        download.download("mob/none.xls", target.getPath());
        download.setCallback(new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess() {
                failure[0] = "succeeded";
            }

            @Override
            public void onFailed(String msg) {
                failure[0] = msg;
            }
        });
        Screens.waitFor(() -> failure[0] != null);
        // The message names the status and the relative path, and no file may be left at the
        // target.
        assertEquals("HTTP 404 for mob/none.xls", failure[0]);
        assertFalse(target.exists());
    }

    @Test
    public void failedDownloadIsLoggedAndWritesNothing() throws Exception {
        // With the server stopped the connection cannot be made. The failure is seen only in the
        // log under tag 8899, and the download directory must end up empty.
        server.stop(0);
        MbModel model = MbModel.getmob().get(0);
        download(0, "确定");
        Screens.waitFor(() -> ShadowLog.getLogsForTag("8899").stream().anyMatch(log -> log.msg.startsWith("onFailed")));
        assertFalse(downloaded(model.getName()).exists());
        assertTrue(new File(App.getContext().getDownloadDir()).list().length == 0);
    }
}
