/*
 * Plays one video in an ad-hosting activity. launchPlayer puts a title and a source string into
 * the intent. init then reads them, sets up the top bar's title and back button, hands the source
 * to a NiceVideoPlayer with a TxVideoPlayerController showing the same title, and starts playback.
 * When the activity is destroyed, the player held by the NiceVideoPlayerManager singleton is
 * released before the base class tears down. Back first leaves full screen before it closes the
 * activity.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import jzfd.emmw.tzgcfwqmu.R;

public class SimplePlayer extends AdActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.video_player)
  NiceVideoPlayer videoPlayer;
  @BindView(R.id.bannerView)
  ViewGroup bannerView;

  private void initPlayer() {
    String title = getIntent().getStringExtra("title");
    // The extra is used as the player's source string.
    String rawId = getIntent().getStringExtra("rawId");

    topBar.setTitle(title);
    topBar.addLeftBackImageButton()
        .setOnClickListener(this::onBackClick);

    videoPlayer.setPlayerType(222);

    // The second argument is the header map, which is passed as null here.
    videoPlayer.setUp(rawId, null);
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    controller.setTitle(title);

    videoPlayer.setController(controller);
    videoPlayer.start();
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * The extra keys written here must match the ones initPlayer reads back.
   */
  public static void launchPlayer(Context context, String title, String rawId) {
    Intent intent = new Intent(context, SimplePlayer.class);
    intent.putExtra("title", title);
    intent.putExtra("rawId", rawId);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_simple_play;
  }

  @Override
  protected void init() {
    initPlayer();
  }

  @Override
  protected void onDestroy() {
    // The release happens before super.onDestroy so the player is stopped while this activity's
    // views still exist.
    NiceVideoPlayerManager.instance()
        .releaseNiceVideoPlayer();
    super.onDestroy();
  }

  @Override
  protected void doOnBackPressed() {
    // The null check covers a back press before the views are bound. In full screen, back only
    // leaves full screen and the activity stays open.
    if (videoPlayer != null && videoPlayer.isFullScreen()) {
      videoPlayer.exitFullScreen();
    } else {
      super.doOnBackPressed();
    }
  }
}
