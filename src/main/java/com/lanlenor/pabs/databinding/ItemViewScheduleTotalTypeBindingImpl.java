/*
 * Builds the schedule-total binding from an inflated row. The id table assigns each of the sixteen
 * ids a slot from 1 to 16, the mapper fills a 17-slot array with the root at slot 0, and the
 * private constructor casts each slot into the superclass's alphabetically ordered parameters. The
 * binding has no variables, so its only state is the dirty flag, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemViewScheduleTotalTypeBindingImpl extends ItemViewScheduleTotalTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.txt_scoreboard_teamOneScore is put at slot 7, and bindings[7] is then
        // passed as the thirteenth view, txtScoreboardTeamOneScore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.playOffTopView, 2);
        sViewsWithIds.put(R.id.img_iconOne, 3);
        sViewsWithIds.put(R.id.txt_scoreboard_teamOneName, 4);
        sViewsWithIds.put(R.id.img_iconTwo, 5);
        sViewsWithIds.put(R.id.txt_scoreboard_teamTwoName, 6);
        sViewsWithIds.put(R.id.txt_scoreboard_teamOneScore, 7);
        sViewsWithIds.put(R.id.txt_scoreboard_teamTwoScore, 8);
        sViewsWithIds.put(R.id.view_schedule, 9);
        sViewsWithIds.put(R.id.txt_scoreboard_final, 10);
        sViewsWithIds.put(R.id.playOffBottomViews, 11);
        sViewsWithIds.put(R.id.txt_scoreboard_time, 12);
        sViewsWithIds.put(R.id.txt_scoreboard_date, 13);
        sViewsWithIds.put(R.id.txt_scoreboard_division, 14);
        sViewsWithIds.put(R.id.txt_scoreboard_pool, 15);
        sViewsWithIds.put(R.id.txt_scoreboard_field, 16);
    }

    public ItemViewScheduleTotalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemViewScheduleTotalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; a view of a different type at any slot makes its
        // cast throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            );
        // layoutSchedule was filled from bindings[0], the root, so this clears the root's plain
        // tag after mapping.
        this.layoutSchedule.setTag(null);
        // Links this binding to the root so it can be found from that view.
        setRootTag(root);
        // Leaves the row dirty until executeBindings() runs for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
