/*
 * Checks the fourth page of the launcher: a three-column grid of 45 images whose tap opens an
 * image preview, the spacing of that grid, and two buttons that each start one screen. The second
 * test builds the host activity itself so it can pause and resume it and confirm that nothing more
 * is started.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreviewActivity;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.ModifyExcelActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WdbgActivity;
import com.quamedex.emmw.tzgcfwqmu.entity.ImageModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jzfd.emmw.tzgcfwqmu.R;

/** The gallery tab: a spaced three-column image grid with preview, and the create and mine buttons. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void gridShowsAllImagesSpacedInThreeColumnsAndPreviewsTappedOne() {
        View gallery = Screens.tab(3);
        RecyclerView rv = gallery.findViewById(R.id.rv);
        assertEquals(45, rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());

        // Position 4 sits in the second row, middle column, and its preview receives the same
        // address from ImageModel.getData().
        Screens.clickRow(rv, 4);
        Intent preview = shadowOf(Screens.activity(gallery)).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(ImageModel.getData().get(4), preview.getStringExtra("url"));

        int rowSpacing = QMUIDisplayHelper.dp2px(rv.getContext(), 15);
        int columnSpacing = QMUIDisplayHelper.dp2px(rv.getContext(), 16);
        Rect[] offsets = new Rect[6];
        // Positions 0 to 5 cover the first two rows. That is enough to see both outer edges, both
        // gaps between columns and the gap between rows.
        for (int position = 0; position < 6; position++) {
            offsets[position] = new Rect();
            rv.getItemDecorationAt(0).getItemOffsets(offsets[position], rv.findViewHolderForAdapterPosition(position).itemView, rv, new RecyclerView.State());
        }
        assertEquals(0, offsets[0].left);
        assertEquals(0, offsets[2].right);
        // Each column gap is split over its two neighbours, so one item's right offset plus the
        // next item's left offset equals 16dp.
        assertEquals(columnSpacing, offsets[0].right + offsets[1].left);
        assertEquals(columnSpacing, offsets[1].right + offsets[2].left);
        assertEquals(0, offsets[1].top);
        // Only rows after the first get a top offset: position 1 gets 0 and position 4 gets the
        // 15dp row spacing.
        assertEquals(rowSpacing, offsets[4].top);
    }

    @Test
    public void createAndMineOpenTheirScreensOnceEach() {
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class).setup();
        ViewPager pager = host.get().findViewById(R.id.viewPager);
        pager.setCurrentItem(3, false);
        Screens.idle();
        View gallery = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).requireView();

        gallery.findViewById(R.id.tj).performClick();
        assertEquals(ModifyExcelActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        gallery.findViewById(R.id.wd).performClick();
        assertEquals(WdbgActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each start, so null here means resuming started neither
        // screen again.
        host.pause().resume();
        Screens.idle();
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }
}
