/*
 * Screen titled 函数 that shows two grids of Spmodel entries and plays the chosen entry's path in
 * SimplePlayer. initViews fills a three-column grid from Spmodel.getcyhs and a two-column grid
 * from the first eight entries of Spmodel.geths. A tap records the entry in selectedSpmodel and
 * calls showAd, and the next onResumeAction posts a task that launches the player and clears the
 * selection. View lookup and cache clearing go through findCachedViewById.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.activity.HslistActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.SimplePlayer;
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment;
import com.quamedex.emmw.tzgcfwqmu.adapter.HstextAdapter;
import com.quamedex.emmw.tzgcfwqmu.adapter.HstwAdapter;
import com.quamedex.emmw.tzgcfwqmu.entity.Spmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import java.util.HashMap;
import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

import org.jetbrains.anko.internals.AnkoInternals;

public final class HskFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hsk;
    }

    private Spmodel selectedSpmodel;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setTitle("函数");

        List<Spmodel> list = Spmodel.getcyhs();
        BaseQuickAdapter<Spmodel, BaseViewHolder> adapter = new HstextAdapter(list);
        ((RecyclerView) findCachedViewById(R.id.rv1)).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) findCachedViewById(R.id.rv1)).setAdapter(adapter);

        List<Spmodel> list2 = Spmodel.geths();
        // Only the first eight entries are shown; subList(0, 8) needs geths to return at least
        // eight.
        BaseQuickAdapter<Spmodel, BaseViewHolder> adapter2 = new HstwAdapter(list2.subList(0, 8));
        ((RecyclerView) findCachedViewById(R.id.rv2)).setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ((RecyclerView) findCachedViewById(R.id.rv2)).setAdapter(adapter2);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Reads getcyhs again rather than the adapter's list, so this picks the tapped entry
            // only while getcyhs returns the same order each call.
            selectedSpmodel = (Spmodel) Spmodel.getcyhs().get(position);
            showAd();
        });
        adapter2.setOnItemClickListener((baseAdapter1, view1, position1) -> {
            // Positions 0 to 7 in the shown sublist are the same indexes in the full geths list,
            // since the sublist starts at 0.
            selectedSpmodel = (Spmodel) Spmodel.geths().get(position1);
            showAd();
        });

        findCachedViewById(R.id.more2).setOnClickListener(v -> AnkoInternals.internalStartActivity(requireActivity(), HslistActivity.class, new Pair[0]));
    }

    @Override
    protected void onResumeAction() {
        super.onResumeAction();
        // Posting to topBar's queue runs the launch after the current resume pass finishes rather
        // than inside it.
        findCachedViewById(R.id.topBar).post(() -> {
            if (selectedSpmodel != null)
                SimplePlayer.launchPlayer(getActivity(), selectedSpmodel.getTitle(), selectedSpmodel.getPath());
            // Cleared inside the posted task, so a resume without a new tap launches nothing.
            selectedSpmodel = null;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    // Looks a view up once and keeps it by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
