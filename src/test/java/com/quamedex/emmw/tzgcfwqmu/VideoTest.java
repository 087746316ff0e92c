/*
 * Checks that the functions tab (index 1), the full list screen and the video tab (index 4) open
 * SimplePlayer with the title and address of the tapped item, taken from Spmodel or VideoModel.
 * The player is then started directly. A Robolectric media info provider records every data source
 * it is asked about, so the test can see which address was loaded and then drive full screen and
 * back.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.emmw.tzgcfwqmu.activity.HslistActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.SimplePlayer;
import com.quamedex.emmw.tzgcfwqmu.entity.Spmodel;
import com.quamedex.emmw.tzgcfwqmu.entity.VideoModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import jzfd.emmw.tzgcfwqmu.R;

/** Functions and videos: the lists that choose a video, and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** The screen opened the player for this title and address. */
    private static void assertPlays(Activity from, String title, String address) {
        // Runs pending main-thread work first, so a start posted by the click has happened before
        // the screen's next started intent is read.
        Screens.idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no player started", intent);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        // For both model types, the address travels in the rawId extra.
        assertEquals(address, intent.getStringExtra("rawId"));
    }

    @Test
    public void functionsTabPlaysTappedCommonFunctionOrFunctionVideo() {
        View hsk = Screens.tab(1);
        Activity host = Screens.activity(hsk);
        Screens.clickRow(hsk.findViewById(R.id.rv1), 1);
        // Position 1 of rv1 plays item 1 of getcyhs, and position 2 of rv2 plays item 2 of geths.
        assertPlays(host, Spmodel.getcyhs().get(1).getTitle(), Spmodel.getcyhs().get(1).getPath());
        Screens.clickRow(hsk.findViewById(R.id.rv2), 2);
        assertPlays(host, Spmodel.geths().get(2).getTitle(), Spmodel.geths().get(2).getPath());

        hsk.findViewById(R.id.more2).performClick();
        HslistActivity all = Screens.follow(host, HslistActivity.class);
        RecyclerView rv = all.findViewById(R.id.rv1);
        // The full list holds every geths item, so position 9 plays geths item 9.
        assertEquals(Spmodel.geths().size(), rv.getAdapter().getItemCount());
        Screens.clickRow(rv, 9);
        assertPlays(all, Spmodel.geths().get(9).getTitle(), Spmodel.geths().get(9).getPath());
    }

    @Test
    public void videoTabHeaderPlaysFirstVideoAndListRowsTheOnesAfterIt() {
        View videos = Screens.tab(4);
        Activity host = Screens.activity(videos);
        videos.findViewById(R.id.img).performClick();
        VideoModel first = VideoModel.getVideos().get(0);
        // The header image plays the first video and list position 0 plays the second, so the list
        // is offset by one.
        assertPlays(host, first.title, first.rawId);
        Screens.clickRow(videos.findViewById(R.id.rv), 0);
        VideoModel second = VideoModel.getVideos().get(1);
        assertPlays(host, second.title, second.rawId);
    }

    @Test
    public void playerPlaysTheAddressAndBackLeavesFullScreenBeforeClosing() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Each data source is recorded and given a 1000 ms duration with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        String address = Spmodel.geths().get(0).getPath();
        Intent intent = new Intent().putExtra("title", "VLOOKUP").putExtra("rawId", address);
        SimplePlayer player = Screens.start(SimplePlayer.class, intent);
        assertNotNull(Screens.text(player.findViewById(R.id.topbar), "VLOOKUP"));
        // Starting the player must load exactly one source, built from the rawId address.
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource(player, Uri.parse(address), null), played.get(0));

        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        Screens.click(player.getWindow().getDecorView(), "全屏");
        assertTrue(video.isFullScreen());
        // The first back only leaves full screen; the second finishes the player.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
