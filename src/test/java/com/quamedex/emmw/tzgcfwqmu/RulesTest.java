/*
 * Unit checks of rules the screens depend on: the FileInfoUtils size text at each unit, that each
 * typeface picker entry resolves to its own font path, that FragmentAdapter2 shows its page list
 * in order, and how ColorAdapter's single selection moves.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.quamedex.emmw.tzgcfwqmu.activity.LauncherActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.ColorAdapter;
import com.quamedex.emmw.tzgcfwqmu.adapter.FragmentAdapter2;
import com.quamedex.emmw.tzgcfwqmu.base.BaseFragment;
import com.quamedex.emmw.tzgcfwqmu.entity.TypefaceModel;
import com.quamedex.emmw.tzgcfwqmu.fragment.HskFragment;
import com.quamedex.emmw.tzgcfwqmu.fragment.SetFragment;
import com.quamedex.emmw.tzgcfwqmu.util.FileInfoUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import jxl.format.Colour;

import jzfd.emmw.tzgcfwqmu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: readable file sizes, the font files, the page adapter and the single selection of the pickers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void fileSizeReadsInBytesKilobytesOrMegabytes() throws Exception {
        File file = File.createTempFile("size", ".xls");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength sizes the file without writing, so one file covers all three units. 1023
            // stays in bytes, 1536 / 1024 = 1.5KB, and 3 x 1024 x 1024 bytes give 3.0MB.
            raf.setLength(1023);
            assertEquals("1023B", FileInfoUtils.getFileSize(file));
            raf.setLength(1536);
            assertEquals("1.5KB", FileInfoUtils.getFileSize(file));
            raf.setLength(3 * 1024 * 1024);
            assertEquals("3.0MB", FileInfoUtils.getFileSize(file));
        }
    }

    @Test
    public void typefacePathOfEachPickerEntryIsItsOwnFile() {
        for (TypefaceModel entry : TypefaceModel.getTypefaceData()) {
            // The entry name is the failure message, so a mismatch names the typeface.
            assertEquals(entry.getName(), entry.getTypefacePath(), TypefaceModel.getTypefacePath(entry.getName()));
        }
    }

    @Test
    public void pagerShowsTheListedFragmentsInOrder() {
        LauncherActivity host = Screens.start(LauncherActivity.class, new Intent());
        // The launcher's first page is the fragment handed to the adapter.
        Fragment home = ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
        ArrayList<BaseFragment> pages = new ArrayList<>(Arrays.asList(new SetFragment(), new HskFragment()));
        ViewPager2 pager = new ViewPager2(host);
        pager.setAdapter(new FragmentAdapter2(home, pages));
        // The pager is attached to the activity so its pages get created and resumed. Switching
        // without animation lets one idle pass settle the change.
        host.addContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Screens.idle();
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(pages.get(0).isResumed());
        pager.setCurrentItem(1, false);
        Screens.idle();
        assertTrue(pages.get(1).isResumed());
    }

    @Test
    public void pickerSelectionMovesOnlyToAnotherPositionInTheList() {
        // The adapter starts with BLACK selected at 0. Reselecting 0 and the out-of-range 3 are
        // refused, and moving to 2 is accepted.
        ColorAdapter adapter = new ColorAdapter(Arrays.asList(Colour.BLACK, Colour.RED, Colour.BLUE), 0);
        assertFalse(adapter.setSelectedPosition(0));
        assertFalse(adapter.setSelectedPosition(3));
        assertTrue(adapter.setSelectedPosition(2));
        // GREEN is not in the list, so the selection stays at 2 and reselecting 2 is refused. RED
        // then moves it to 1, so 1 is refused.
        adapter.setSelectedItem(Colour.GREEN);
        assertFalse(adapter.setSelectedPosition(2));
        adapter.setSelectedItem(Colour.RED);
        assertFalse(adapter.setSelectedPosition(1));
    }
}
