/*
 * Concrete binding for the standings pool play layout. The constructor runs mapBindings over the
 * tree into a six-slot array, casts slots 1 to 5 for the parent's fields and keeps slot 0 as the
 * LinearLayout root. With no variables, the dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Five mapped views under a LinearLayout root, with no bound variables.
 */
public class FragmentStandingPoolPlayBindingImpl extends FragmentStandingPoolPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so mapped ids start at 1; the highest, 5, makes the array
        // length passed to mapBindings 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBaechsoccer, 1);
        sViewsWithIds.put(R.id.layoutSoccer, 2);
        sViewsWithIds.put(R.id.layoutOverallStandings, 3);
        sViewsWithIds.put(R.id.recyclerviewPoolplay, 4);
        sViewsWithIds.put(R.id.btnScoreBoardSchedulesScores, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStandingPoolPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStandingPoolPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, the Button from slot 5 goes
        // first, and layoutSoccer, from slot 2, goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // The flag is nonzero from construction until executeBindings runs, because
            // invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
