/*
 * Binds the volleyball schedule row layout to its views. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated view tree and fill a 29-slot array, with
 * sViewsWithIds placing each view that has an id at a fixed slot and the root at slot 0. The
 * private constructor then casts those slots into the view fields of
 * ItemViewScheduleVolleyballBinding, tags the root and marks the binding dirty. No variables or
 * observable fields are bound, so the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and both do so under this object's monitor.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemViewScheduleVolleyballBindingImpl extends ItemViewScheduleVolleyballBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slots run from 1 to
        // 28 with none repeated, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.playOffTopView, 2);
        sViewsWithIds.put(R.id.img_iconOne, 3);
        sViewsWithIds.put(R.id.txt_teamOneName, 4);
        sViewsWithIds.put(R.id.img_iconTwo, 5);
        sViewsWithIds.put(R.id.txt_teamTwoName, 6);
        sViewsWithIds.put(R.id.txt_teamOneQ1, 7);
        sViewsWithIds.put(R.id.txt_teamTwoQ1, 8);
        sViewsWithIds.put(R.id.txt_teamOneQ2, 9);
        sViewsWithIds.put(R.id.txt_teamTwoQ2, 10);
        sViewsWithIds.put(R.id.txt_teamOneQ3, 11);
        sViewsWithIds.put(R.id.txt_teamTwoQ3, 12);
        sViewsWithIds.put(R.id.llQ4, 13);
        sViewsWithIds.put(R.id.txt_teamOneQ4, 14);
        sViewsWithIds.put(R.id.txt_teamTwoQ4, 15);
        sViewsWithIds.put(R.id.llOT, 16);
        sViewsWithIds.put(R.id.txt_teamOneOT, 17);
        sViewsWithIds.put(R.id.txt_teamTwoOT, 18);
        sViewsWithIds.put(R.id.txt_teamOneT, 19);
        sViewsWithIds.put(R.id.txt_teamTwoT, 20);
        sViewsWithIds.put(R.id.view_beachscoor_Schedule, 21);
        sViewsWithIds.put(R.id.txt_editscore_final, 22);
        sViewsWithIds.put(R.id.playOffBottomViews, 23);
        sViewsWithIds.put(R.id.txt_editscore_time, 24);
        sViewsWithIds.put(R.id.txt_editscore_date, 25);
        sViewsWithIds.put(R.id.txt_editscore_division, 26);
        sViewsWithIds.put(R.id.txt_editscore_pool, 27);
        sViewsWithIds.put(R.id.txt_editscore_field, 28);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemViewScheduleVolleyballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is one more than the highest slot, 28, because the private constructor
        // reads up to bindings[28].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemViewScheduleVolleyballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. The casts follow the
        // order of the superclass constructor's parameters, not slot order: slot 3 comes first and
        // the root at slot 0 comes third. Each cast throws ClassCastException if the view found at
        // that slot is of another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Runs before setRootTag(root) is handed the root, and after the bindings array has been filled.
        this.layoutBeachscoorSchedule.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings() reports true until executeBindings() clears the
        // flags.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so any nonzero value, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit, then requests a rebind only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables or expressions are bound, so the only binding work is clearing the flags;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observables are registered, so there is no change to react
     * to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
