/*
 * Connects the standings header layout to its binding. The static id table tells
 * ViewDataBinding.mapBindings which slot of an 11-entry array each view with an id lands in, and
 * the private constructor casts those slots into the parent's fields. The layout declares no
 * variables, so a rebind only moves mDirtyFlags from set to zero.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Concrete standings header binding; slots follow layout order, slot 0 is the LinearLayout root.
 */
public class ListviewitemStandingsHeaderBindingImpl extends ListviewitemStandingsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id appears once. A view whose id is absent from this table would not be placed in
        // the array, and its field would stay null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStandingBeachsoccer, 1);
        sViewsWithIds.put(R.id.txtCurrentItemHeader, 2);
        sViewsWithIds.put(R.id.llStandingFootball, 3);
        sViewsWithIds.put(R.id.txtteamName, 4);
        sViewsWithIds.put(R.id.otherLL, 5);
        sViewsWithIds.put(R.id.tvPF, 6);
        sViewsWithIds.put(R.id.tvPA, 7);
        sViewsWithIds.put(R.id.tvPD, 8);
        sViewsWithIds.put(R.id.nrchaLL, 9);
        sViewsWithIds.put(R.id.recyclerviewTeamscore, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListviewitemStandingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten ids above. A smaller count would
        // leave no room for slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListviewitemStandingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tvPA is the
        // sixth view argument but is read from slot 7, and llStandingFootball is second but comes
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once and returns the
        // flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1. The instance lock keeps this write
                // consistent with hasPendingBindings and executeBindings, which take the same
                // lock.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
