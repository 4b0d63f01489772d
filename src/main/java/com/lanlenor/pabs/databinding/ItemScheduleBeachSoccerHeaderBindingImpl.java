/*
 * Binds the views of a schedule header row to fields so callers reach them without lookups, with
 * no data expressions to evaluate. At construction, mapBindings walks the inflated tree and puts
 * each view whose id is in sViewsWithIds into its numbered slot. The constructor casts each slot
 * and hands it to the superclass, then tags the root and marks the binding dirty. The only mutable
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under a lock on this binding.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemScheduleBeachSoccerHeaderBindingImpl extends ItemScheduleBeachSoccerHeaderBinding {

    /**
     * Null, so mapBindings has no included binding layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. For example, R.id.tvSFour goes to
        // slot 5, so the constructor reads that TextView from bindings[5]; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_beachsoccer, 1);
        sViewsWithIds.put(R.id.txt_scoreboard_header, 2);
        sViewsWithIds.put(R.id.ll_main_volleyball, 3);
        sViewsWithIds.put(R.id.volleyball_scoreboard_header, 4);
        sViewsWithIds.put(R.id.tvSFour, 5);
        sViewsWithIds.put(R.id.tvSFive, 6);
        sViewsWithIds.put(R.id.ll_main_event_scoretype_total, 7);
        sViewsWithIds.put(R.id.scoretype_total_header, 8);
        sViewsWithIds.put(R.id.txt_editscore_teamOneScore, 9);
        sViewsWithIds.put(R.id.ll_main_halves_header, 10);
        sViewsWithIds.put(R.id.football_halves_scoreboard_header, 11);
        sViewsWithIds.put(R.id.tvOT, 12);
        sViewsWithIds.put(R.id.ll_main_halves_scoreboard, 13);
        sViewsWithIds.put(R.id.halves_scoreboard_header, 14);
        sViewsWithIds.put(R.id.ll_main_event_quarter, 15);
        sViewsWithIds.put(R.id.event_quarter_scoreboard_header, 16);
        sViewsWithIds.put(R.id.ll_main_halves_hockey_header, 17);
        sViewsWithIds.put(R.id.hockey_halves_scoreboard_header, 18);
        sViewsWithIds.put(R.id.tvtotal, 19);
        sViewsWithIds.put(R.id.rv_inner_scoreschedule, 20);
    }

    /**
     * Root LinearLayout taken from slot 0, kept so its tag can be cleared before setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleBeachSoccerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at 0 plus the twenty mapped ids at 1 to 20. Adding an id
        // to the map means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemScheduleBeachSoccerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the slot views cast to their widget types in the
        // superclass parameter order. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag(root) set its own binding tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding runs once after construction.
        invalidateAll();
    }

    /**
     * No expressions are bound, so this only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false, since with zero local fields no observed field exists to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
