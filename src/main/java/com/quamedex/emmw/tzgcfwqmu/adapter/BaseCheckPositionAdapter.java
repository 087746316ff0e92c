/*
 * Keeps one selected row index for a quick adapter and redraws only the rows whose selection
 * changed. Subclasses read selectedPosition while binding, and callers change it by index or by
 * item.
 */
package com.quamedex.emmw.tzgcfwqmu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * -1 means nothing is selected; subclasses may set another starting index in their
     * constructors.
     */
    protected int selectedPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 根据数据源选中
     */
    public void setSelectedItem(T t) {
        // An item that is not found gives -1, which the range check below skips.
        int indexOf = getItemPosition(t);
        if (indexOf >= 0 && indexOf < getItemCount()) {
            setSelectedPosition(indexOf);
        }
    }

    public boolean setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return false;
        }
        if (selectedPosition > getItemCount() - 1) {
            return false;
        }
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both the old and new rows are redrawn, so the old one drops its marker and the new one
        // gains it.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
        return true;
    }
}
