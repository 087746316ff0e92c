package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamedex.emmw.tzgcfwqmu.adapter.ColorAdapter;
import com.quamedex.emmw.tzgcfwqmu.util.FileInfoUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import jxl.format.Colour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: readable file sizes and the single selection of the pickers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void fileSizeReadsInBytesKilobytesOrMegabytes() throws Exception {
        File file = File.createTempFile("size", ".xls");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(1023);
            assertEquals("1023B", FileInfoUtils.getFileSize(file));
            raf.setLength(1536);
            assertEquals("1.5KB", FileInfoUtils.getFileSize(file));
            raf.setLength(3 * 1024 * 1024);
            assertEquals("3.0MB", FileInfoUtils.getFileSize(file));
        }
    }

    @Test
    public void pickerSelectionMovesOnlyToAnotherPositionInTheList() {
        ColorAdapter adapter = new ColorAdapter(Arrays.asList(Colour.BLACK, Colour.RED, Colour.BLUE), 0);
        assertFalse(adapter.setSelectedPosition(0));
        assertFalse(adapter.setSelectedPosition(3));
        assertTrue(adapter.setSelectedPosition(2));
        adapter.setSelectedItem(Colour.GREEN);
        assertFalse(adapter.setSelectedPosition(2));
        adapter.setSelectedItem(Colour.RED);
        assertFalse(adapter.setSelectedPosition(1));
    }
}
