/*
 * Links the views of one schedule row layout to typed fields, in a binding that has no variables
 * and no expressions. The static id table tells the view mapper which array slot each view goes
 * to, and the private constructor casts those slots into the fields the superclass holds. The
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemScheduleHockeyHalvesBindingImpl extends ItemScheduleHockeyHalvesBinding {

    /**
     * Null means the layout has no included layouts, so the mapper looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the 25 ids take slots 1 to 25;
        // slot 0 is kept for the root, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.playOffTopView, 2);
        sViewsWithIds.put(R.id.img_iconOne, 3);
        sViewsWithIds.put(R.id.txt_editscore_teamOneName, 4);
        sViewsWithIds.put(R.id.img_iconTwo, 5);
        sViewsWithIds.put(R.id.txt_editscore_teamTwoName, 6);
        sViewsWithIds.put(R.id.txt_teamOneScore, 7);
        sViewsWithIds.put(R.id.txt_teamTwoScore, 8);
        sViewsWithIds.put(R.id.txt_teamOneOt, 9);
        sViewsWithIds.put(R.id.txt_teamTwoOt, 10);
        sViewsWithIds.put(R.id.ll_total, 11);
        sViewsWithIds.put(R.id.txt_teamOneTotal, 12);
        sViewsWithIds.put(R.id.txt_teamTwoTotal, 13);
        sViewsWithIds.put(R.id.txt_teamOnePm, 14);
        sViewsWithIds.put(R.id.txt_teamTwoPm, 15);
        sViewsWithIds.put(R.id.txt_teamOnePts, 16);
        sViewsWithIds.put(R.id.txt_teamTwoPts, 17);
        sViewsWithIds.put(R.id.view_beachscoor_Schedule, 18);
        sViewsWithIds.put(R.id.txt_editscore_final, 19);
        sViewsWithIds.put(R.id.playOffBottomViews, 20);
        sViewsWithIds.put(R.id.txt_editscore_time, 21);
        sViewsWithIds.put(R.id.txt_editscore_date, 22);
        sViewsWithIds.put(R.id.txt_editscore_division, 23);
        sViewsWithIds.put(R.id.txt_editscore_pool, 24);
        sViewsWithIds.put(R.id.txt_editscore_field, 25);
    }

    public ItemScheduleHockeyHalvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the root at slot 0 plus the 25 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemScheduleHockeyHalvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, followed by each view cast from its slot in the
        // order the superclass constructor declares. For example, R.id.img_iconOne was put at slot
        // 3, so bindings[3] becomes the first ImageView argument. A view of another type in the
        // layout makes its cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        // layoutBeachscoorSchedule is the field filled from bindings[0], the root LinearLayout;
        // its plain tag is cleared once mapping is done.
        this.layoutBeachscoorSchedule.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the row dirty at once, so the first pending-bindings check reports true until executeBindings()
        // runs.
        invalidateAll();
    }

    /**
     * Only one bit, 0x1, is used because there are no variables. Setting it requests a rebind
     * through requestRebind().
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with those in hasPendingBindings and executeBindings, so every thread
        // sees the latest value of the long flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both the all-ones start value and the 0x1 set by
        // invalidateAll read true; only executeBindings brings it back to false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind: there are no expressions, so no view is written
        // and the fields keep whatever callers set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
