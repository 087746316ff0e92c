/*
 * Video screen where the first VideoModel entry sits behind the header image and the rest fill a
 * vertical list. Either tap stores a video in selectedVideo and calls showAd. onResumeAction then
 * posts playSelectedVideo, which launches SimplePlayer with the video's title and rawId and clears
 * the selection.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.emmw.tzgcfwqmu.activity.SimplePlayer;
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment;
import com.quamedex.emmw.tzgcfwqmu.adapter.VideoAdapter;
import com.quamedex.emmw.tzgcfwqmu.entity.VideoModel;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab2Fragment extends AdFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img)
    ImageView img;

    private List<VideoModel> videos;
    private VideoAdapter videoAdapter;
    private VideoModel selectedVideo;

    @Override
    protected void initViews() {
        addFeed(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(activity));
        // subList(1, size) leaves out entry 0, the one the header image plays; with five videos
        // the list shows entries 1 to 4.
        videoAdapter=new VideoAdapter(VideoModel.getVideos().subList(1, VideoModel.getVideos().size()));
        rv.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener((baseAdapter, view, position) -> onVideoItemClick(baseAdapter, view, position));
        img.setOnClickListener(view -> onImageClick(view));
    }

    @Override
    protected void onResumeAction() {
        // Posting to flFeed's queue runs the launch after the resume pass rather than during it.
        flFeed.post(() -> playSelectedVideo());
    }

    private void playSelectedVideo() {
        if (selectedVideo != null)
            SimplePlayer.launchPlayer(getContext(), selectedVideo.title, selectedVideo.rawId);
        // Cleared whether or not a video was launched, so each tap plays at most once.
        selectedVideo = null;
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = videoAdapter.getItem(position);
        showAd();
    }

    private void onImageClick(View view) {
        videos = VideoModel.getVideos();
        selectedVideo = videos.get(0);
        showAd();
    }
}
