/*
 * Builds six fragments into a ViewPager and draws one text tab per title into a LinearLayout,
 * keeping the tab colours in step with the page whether the user taps a tab or swipes.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quamedex.emmw.tzgcfwqmu.adapter.FragmentAdapter;
import com.quamedex.emmw.tzgcfwqmu.base.BaseActivity;
import com.quamedex.emmw.tzgcfwqmu.base.BaseFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.HomeFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.HskFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.MbkFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.SetFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.Tab1Fragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.Tab2Fragment;

import java.util.ArrayList;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * The tab host: a pager over the six screens and a tab bar that switches them.
 */
public class LauncherActivity extends BaseActivity {
    /**
     * Index i names fragment i in init's list, so a new screen needs its title at the same
     * position; the tab count comes from this array.
     */
    private static final String[] TITLES = {"首页", "函数", "模板", "图库", "视频", "设置"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new HskFragment());
        fragments.add(new MbkFragment());
        fragments.add(new Tab1Fragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new SetFragment());
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        LinearLayout tabBar = findViewById(R.id.tabBar);
        for (int i = 0; i < TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // Jumps without the slide animation; the page listener then recolours the tabs.
            tab.setOnClickListener(v -> pager.setCurrentItem(position, false));
            // Zero width with weight 1 gives each tab an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also fires for swipes, so the tab state follows the page however it changed.
                markTab(tabBar, position);
            }
        });
        // The listener reports only changes, so the first page's tab is marked by hand.
        markTab(tabBar, 0);
    }

    /**
     * Marks the chosen tab as selected in the bar colour and every other one in
     * R.color.default_bg; every child of the bar is cast to TextView.
     */
    private void markTab(LinearLayout tabBar, int selected) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View tab = tabBar.getChildAt(i);
            tab.setSelected(i == selected);
            ((TextView) tab).setTextColor(ContextCompat.getColor(this, i == selected ? R.color.topBar : R.color.default_bg));
        }
    }
}
