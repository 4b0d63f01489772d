/*
 * Concrete calendar item binding. mapBindings fills a six-slot array from the view tree, with
 * sViewsWithIds placing the five views that have ids at slots 1 to 5 and the root at slot 0. The
 * private constructor casts these slots into the ItemsCalendarBinding fields. Nothing is bound to
 * data, so the only state is a dirty flag guarded by this object's monitor: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemsCalendarBindingImpl extends ItemsCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainbgraw, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.imgWhiteDot, 3);
        sViewsWithIds.put(R.id.imgOrangeDot, 4);
        sViewsWithIds.put(R.id.imgBlueDot, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemsCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5, since the private constructor reads bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 5 goes second as imgBlueDot,
        // and the root CardView at slot 0 is passed as mainRelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Resets the root view's tag to null; setRootTag then registers this binding with the
        // root.
        this.mainRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
