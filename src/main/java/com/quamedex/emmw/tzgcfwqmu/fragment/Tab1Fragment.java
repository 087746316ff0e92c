/*
 * Grid of images from ImageModel.getData plus two buttons, where every tap is held until the next
 * onResumeAction after showAd. A tap stores either the image path or a pending button action.
 * onResumeAction starts ModifyExcelActivity or WdbgActivity for a pending action, otherwise hands
 * the stored path to the image previewer, and then clears both.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.emmw.tzgcfwqmu.activity.ModifyExcelActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WdbgActivity;
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment;
import com.quamedex.emmw.tzgcfwqmu.adapter.DrawChildAdapter;
import com.quamedex.emmw.tzgcfwqmu.decoration.GridSpaceItemDecoration;
import com.quamedex.emmw.tzgcfwqmu.entity.ImageModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import jzfd.emmw.tzgcfwqmu.R;

public class Tab1Fragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tj)
    QMUIAlphaImageButton tj;
    @BindView(R.id.wd)
    QMUIAlphaImageButton wd;

    /**
     * pendingAction always holds one of these three; ACTION_NONE means no button was tapped since
     * the last resume.
     */
    private static final int ACTION_NONE = -1;
    private static final int ACTION_OPEN_RECOMMEND = 1;
    private static final int ACTION_OPEN_MINE = 2;

    private DrawChildAdapter drawAdapter;
    private String selectedPath;
    private int pendingAction = ACTION_NONE;

    @Override
    protected void initViews() {
        addFeed(flFeed);

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns with spacings of 15dp and 16dp converted to pixels for the display, for
        // example 30px and 32px at density 2.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 16)));
        drawAdapter = new DrawChildAdapter(ImageModel.getData());
        rv.setAdapter(drawAdapter);

        drawAdapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        tj.setOnClickListener(view -> onRecommendClick(view));
        wd.setOnClickListener(view -> onMineClick(view));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the path is stored here; nothing opens until onResumeAction.
        selectedPath = drawAdapter.getItem(position);
        showAd();
    }

    private void onRecommendClick(View view) {
        pendingAction = ACTION_OPEN_RECOMMEND;
        showAd();
    }

    private void onMineClick(View view) {
        pendingAction = ACTION_OPEN_MINE;
        showAd();
    }

    @Override
    protected void onResumeAction() {
        // A pending button action wins over a selected image, so if both are set only the activity
        // starts.
        if (pendingAction != ACTION_NONE) {
            switch (pendingAction) {
                case ACTION_OPEN_RECOMMEND:
                    startActivity(new Intent(activity, ModifyExcelActivity.class));
                    break;
                case ACTION_OPEN_MINE:
                    startActivity(new Intent(activity, WdbgActivity.class));
                    break;
            }
        } else if (selectedPath != null) {
            a imagePreview = a.l();
            imagePreview.F(requireContext());
            imagePreview.G(selectedPath);
            imagePreview.H(true);
            imagePreview.I(true);
            imagePreview.J();
        }

        // Both are cleared on every resume, so a later resume does not repeat the last action.
        selectedPath = null;
        pendingAction = ACTION_NONE;
    }
}
