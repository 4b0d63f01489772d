/*
 * Concrete binding for the divisions-teams layout that has no variables and observes no fields, so
 * it only locates views and tracks a dirty flag. The public constructor has mapBindings walk the
 * root into a five-slot array. It passes the slots to the base class, clears the views' binding
 * tags and calls invalidateAll. executeBindings has nothing to write to the views and only clears
 * the flag.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;

public class FragmentDivisionsTeamsBindingImpl extends FragmentDivisionsTeamsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills for that id, and it must match the index
        // cast in the private constructor. Slots 0 and 1 are found by binding tag instead.
        sViewsWithIds.put(R.id.txt_scoreboard_nodivision, 2);
        sViewsWithIds.put(R.id.view_scoreboard, 3);
        sViewsWithIds.put(R.id.recyclerview_division, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDivisionsTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDivisionsTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mLlayoutBottomDivision.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set before invalidateAll, so the first rebind finds a fully tagged root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets flag 0x1 under the lock, then schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this reports pending until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only resets the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
