/*
 * Home screen that fills two lists of ZXModel rows read through LitePal and links to three other
 * screens. initViews wires the buttons and both RecyclerViews, then loadData queries off the UI
 * thread and hands the rows to the adapters back on it. Tapping a row stores it in selectedModel
 * and calls showAd, and the next onResumeAction opens that row in WebActivity and clears it. Views
 * are found through findCachedViewById, whose cache onDestroyView empties.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.emmw.tzgcfwqmu.activity.ModifyExcelActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WdbgActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WebActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.ZxlistActivity;
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment;
import com.quamedex.emmw.tzgcfwqmu.adapter.Home1Adapter;
import com.quamedex.emmw.tzgcfwqmu.adapter.Home2Adapter;
import com.quamedex.emmw.tzgcfwqmu.entity.ZXModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class HomeFragment extends AdFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Both adapters start empty so the lists can be attached before loadData has rows;
     * setNewInstance swaps the data in later.
     */
    private Home1Adapter home1Adapter = new Home1Adapter(new ArrayList<>());
    private Home2Adapter home2Adapter = new Home2Adapter(new ArrayList<>());

    /**
     * Replaced wholesale by loadData; the click handlers index into these same lists, so a tapped
     * position matches the row the adapter shows.
     */
    private List<ZXModel> list1Data = new ArrayList<>(), list2Data = new ArrayList<>();
    private ZXModel selectedModel;
    private HashMap<Integer, View> viewCache;

    @Override
    protected void initViews() {
        findCachedViewById(R.id.wd).setOnClickListener(v -> AnkoInternals.internalStartActivity(requireActivity(), WdbgActivity.class, new Pair[0]));

        findCachedViewById(R.id.tj).setOnClickListener(v -> openModifyExcel());

        ((RecyclerView) findCachedViewById(R.id.rv1)).setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ((RecyclerView) findCachedViewById(R.id.rv1)).setAdapter(home1Adapter);

        ((RecyclerView) findCachedViewById(R.id.rv2)).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) findCachedViewById(R.id.rv2)).setAdapter(home2Adapter);

        loadData();

        home1Adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedModel = list1Data.get(position);
            showAd();
        });
        home2Adapter.setOnItemClickListener((baseAdapter1, view1, position1) -> {
            selectedModel = list2Data.get(position1);
            showAd();
        });

        // Passes "type" 2 here and 1 for more1, matching the second and first list on this screen.
        findCachedViewById(R.id.more2).setOnClickListener(v -> AnkoInternals.internalStartActivity(requireActivity(), ZxlistActivity.class, new Pair[]{TuplesKt.to("type", 2)}));
        findCachedViewById(R.id.more1).setOnClickListener(v -> AnkoInternals.internalStartActivity(requireActivity(), ZxlistActivity.class, new Pair[]{TuplesKt.to("type", 1)}));
    }

    private void loadData() {
        showLoading("数据加载中");
        // Queries run on a background thread; adapters are filled on the UI thread.
        ThreadsKt.thread(true, false, null, null, -1, new Function0() {
            @Override
            public Object invoke() {
                list1Data = LitePal.limit(4).find(ZXModel.class);
                // Skips 20 rows and then takes up to 6: with 30 rows stored this gives rows 21 to
                // 26, and with 20 or fewer it gives an empty list.
                list2Data = LitePal.limit(6).offset(20).find(ZXModel.class);

                // Adapters and the loading indicator may only be touched on the UI thread.
                // A screen closed meanwhile took its indicator with it.
                FragmentActivity host = getActivity();
                if (host == null) return Unit.INSTANCE;
                host.runOnUiThread(() -> {
                    home1Adapter.setNewInstance(list1Data);
                    home2Adapter.setNewInstance(list2Data);
                    hideLoading();
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onResumeAction() {
        super.onResumeAction();
        if (selectedModel != null) WebActivity.launchWeb(getActivity(), selectedModel.getTitle(), selectedModel.getContent());
        // Cleared on every resume, so returning later, for example from WebActivity, does not open
        // the same page again.
        selectedModel = null;
    }

    private void openModifyExcel() {
        AnkoInternals.internalStartActivity(requireActivity(), ModifyExcelActivity.class, new Pair[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view tree is looked up afresh instead of reusing views
        // from the destroyed one.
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
            // Before the view exists or after it is gone there is no root, so null is returned and
            // nothing is cached.
            if (root == null) {
                return null;
            }
            // A missing id caches null, which the check above treats as a miss, so it is looked up
            // again next time.
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
