/*
 * Concrete binding for the settings layout. One mapBindings pass over the inflated tree fills an
 * 11-slot array; the constructor casts ten slots to LinearLayout for the parent fields and keeps
 * slot 0 as the root. The layout has no variables, so the only state is the dirty flag. That flag
 * starts as all ones, becomes 1 in invalidateAll and returns to 0 in executeBindings.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Each ll* wrapper precedes its layout* row in the layout, so their slots are consecutive.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 belong to the mapped ids, and slot 0 is reserved for the root, which is
        // why the array passed to mapBindings has 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProfile, 1);
        sViewsWithIds.put(R.id.layoutProfile, 2);
        sViewsWithIds.put(R.id.llFavourites, 3);
        sViewsWithIds.put(R.id.layoutFavourites, 4);
        sViewsWithIds.put(R.id.llResetEvent, 5);
        sViewsWithIds.put(R.id.layoutResetEvent, 6);
        sViewsWithIds.put(R.id.layoutMaptype, 7);
        sViewsWithIds.put(R.id.layoutARSandbox, 8);
        sViewsWithIds.put(R.id.llDeletAccount, 9);
        sViewsWithIds.put(R.id.layoutDeleteAccount, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, layoutARSandbox, the first
        // parameter, comes from slot 8, and llResetEvent, the last, comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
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
        // Returns true for any id and keeps nothing, because the layout has no variable fields.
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
