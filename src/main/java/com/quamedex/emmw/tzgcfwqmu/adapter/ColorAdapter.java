/*
 * Shows a palette of spreadsheet colours as swatches, with a marker over the selected one. Each
 * bind turns the item's default RGB into an Android colour, tints the swatch according to mode,
 * and shows the marker only on the row that matches the inherited selectedPosition, which starts
 * at the first entry.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jxl.format.Colour;
import jxl.format.RGB;

import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

public class ColorAdapter extends BaseCheckPositionAdapter<Colour, BaseViewHolder> {
    /**
     * A mode of 0 tints every swatch; any other value turns the first entry into a no-colour icon.
     */
    private final int mode;

    public ColorAdapter(List<Colour> data, int mode) {
        super(R.layout.item_color, data);
        selectedPosition = 0;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Colour item) {
        RGB rgb = item.getDefaultRGB();
        // Alpha is fixed at 255, so RGB (255, 0, 0) becomes 0xFFFF0000.
        int color = Color.rgb(rgb.getRed(), rgb.getGreen(), rgb.getBlue());
        ImageView iv1 = (ImageView) helper.getView(R.id.iv_item1);
        ImageView iv2 = (ImageView) helper.getView(R.id.iv_item2);
        int position = getItemPosition(item);
        switch (mode) {
            case 0:
                iv2.setColorFilter(color);
                break;
            default:
                // the first entry stands for "no color"
                if (position == 0) {
                    iv2.setImageResource(R.mipmap.ic_tools_bg_none);
                    iv2.setColorFilter(Color.TRANSPARENT);
                } else {
                    iv2.setImageResource(R.mipmap.ic_tools_color);
                    iv2.setColorFilter(color);
                }
                break;
        }
        // INVISIBLE keeps the marker's space, so rows don't shift when the selection moves.
        iv1.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }
}
