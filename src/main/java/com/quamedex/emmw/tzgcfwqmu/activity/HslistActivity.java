/*
 * Keeps the tapped video in a field between the tap and the ad callback; the grid adapter is built
 * once, with the activity, from Spmodel.geths.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.HstwAdapter;
import com.quamedex.emmw.tzgcfwqmu.entity.Spmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * Every function video in a two-column grid. A tapped one plays after showAd, in onContentReady.
 */
public class HslistActivity extends AdActivity {
    private final HstwAdapter adapter = new HstwAdapter(Spmodel.geths());
    /**
     * Set on tap, read and cleared in onContentReady; null means no tap is pending.
     */
    private Spmodel selectedSpmodel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hslist;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("函数视频");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv1);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedSpmodel = adapter.getItem(position);
            showAd();
        });
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();
        // The null check stops an onContentReady that no tap started from opening a player;
        // clearing afterwards makes each tap play at most once.
        if (selectedSpmodel != null) {
            SimplePlayer.launchPlayer(this, selectedSpmodel.getTitle(), selectedSpmodel.getPath());
        }
        selectedSpmodel = null;
    }
}
