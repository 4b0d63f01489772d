/*
 * Builds the football halves row binding from an inflated view tree and tracks whether a rebind is
 * pending. mapBindings fills 24 slots, with the root in slot 0 and each id in sViewsWithIds at its
 * listed slot. The constructor then casts those slots in the order the superclass constructor
 * declares its views. After tagging the root it calls invalidateAll, which sets mDirtyFlags and
 * requests a rebind; executeBindings then only resets the flags, since no expressions are bound.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemScheduleFootballHalvesBindingImpl extends ItemScheduleFootballHalvesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: R.id.txt_teamOneQ1 maps to slot 7, and bindings[7] becomes the txtTeamOneQ1
        // argument, the 17th view after the field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.playOffTopView, 2);
        sViewsWithIds.put(R.id.img_iconOne, 3);
        sViewsWithIds.put(R.id.txt_editscore_teamOneName, 4);
        sViewsWithIds.put(R.id.img_iconTwo, 5);
        sViewsWithIds.put(R.id.txt_editscore_teamTwoName, 6);
        sViewsWithIds.put(R.id.txt_teamOneQ1, 7);
        sViewsWithIds.put(R.id.txt_teamTwoQ1, 8);
        sViewsWithIds.put(R.id.txt_teamOneQ2, 9);
        sViewsWithIds.put(R.id.txt_teamTwoQ2, 10);
        sViewsWithIds.put(R.id.ll_teamOT, 11);
        sViewsWithIds.put(R.id.txt_teamOneOT, 12);
        sViewsWithIds.put(R.id.txt_teamTwoOT, 13);
        sViewsWithIds.put(R.id.txt_teamOneT, 14);
        sViewsWithIds.put(R.id.txt_teamTwoT, 15);
        sViewsWithIds.put(R.id.view_beachscoor_Schedule, 16);
        sViewsWithIds.put(R.id.txt_editscore_final, 17);
        sViewsWithIds.put(R.id.playOffBottomViews, 18);
        sViewsWithIds.put(R.id.txt_editscore_time, 19);
        sViewsWithIds.put(R.id.txt_editscore_date, 20);
        sViewsWithIds.put(R.id.txt_editscore_division, 21);
        sViewsWithIds.put(R.id.txt_editscore_pool, 22);
        sViewsWithIds.put(R.id.txt_editscore_field, 23);
    }

    /**
     * Starts at -1L, all bits set, so the binding reads as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleFootballHalvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the 23 ids mapped to 1 through 23. The count must grow with
        // the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemScheduleFootballHalvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // Each slot must hold a view of its cast type or this throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[16]
        );
        // The root is bindings[0], stored as layoutBeachscoorSchedule; clearing its tag lets
        // setRootTag(root) tag it.
        this.layoutBeachscoorSchedule.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind after the views are in place.
        invalidateAll();
    }

    /**
     * Only resets the flags under the lock, as there are no bound expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while mDirtyFlags is nonzero, that is from construction or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets a single dirty bit and then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no observable local fields, no change needs handling, so it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
