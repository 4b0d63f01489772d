/*
 * Builds the concrete binding for the overall standings scoreboard layout. One pass of mapBindings
 * over the inflated tree fills an 11-slot array, whose entries are cast and handed to the parent
 * constructor as typed fields, while slot 0 is kept as the LinearLayout root. No variables or
 * observable fields exist, so the dirty flag is the only state. It starts as all ones,
 * invalidateAll sets it to 1 during construction, and executeBindings clears it when the scheduled
 * rebind runs.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Ten mapped views under a LinearLayout root, with no bound variables.
 */
public class FragmentScoreBoardOverAllStandingsBindingImpl extends FragmentScoreBoardOverAllStandingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the highest value, 10, sets the array length of 11 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBracketplay, 1);
        sViewsWithIds.put(R.id.tvDifference, 2);
        sViewsWithIds.put(R.id.llMainScoreboard, 3);
        sViewsWithIds.put(R.id.layoutFootball, 4);
        sViewsWithIds.put(R.id.layoutOverallStandings, 5);
        sViewsWithIds.put(R.id.tvPA, 6);
        sViewsWithIds.put(R.id.tvPF, 7);
        sViewsWithIds.put(R.id.tvPD, 8);
        sViewsWithIds.put(R.id.rvScoreBoardOverallstandings, 9);
        sViewsWithIds.put(R.id.btnScoreBoardSchedulesScores, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScoreBoardOverAllStandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor walks the view tree once and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScoreBoardOverAllStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the first is the Button in
        // slot 10, then the LinearLayout in slot 1. Renumbering the sViewsWithIds entries
        // therefore means remapping these casts too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping pass used on the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
