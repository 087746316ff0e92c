/*
 * Assigns SimplePlayer's top bar, video player and banner container from its inflated layout. Each
 * lookup throws if the id is missing or the view has a different type. No listeners are attached,
 * and unbind leaves the fields set.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import jzfd.emmw.tzgcfwqmu.R;

public class SimplePlayer_ViewBinding implements Unbinder {
  @UiThread
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'",
        NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
        ViewGroup.class);
  }

  /**
   * Empty, so the bound views stay referenced by the activity after unbinding.
   */
  @Override
  public void unbind() {
  }
}
