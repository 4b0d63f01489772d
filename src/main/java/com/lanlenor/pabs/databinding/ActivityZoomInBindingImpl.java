/*
 * Connects the zoom screen's views to the base class fields. mapBindings fills a six-slot array:
 * slots 1 to 5 come from the ids in the static block, and slot 0 holds the root RelativeLayout.
 * The constructor passes those five views to the base class in its parameter order, not slot
 * order. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;

/**
 * Maps the five id-bearing views of activity_zoom_in; nothing is bound.
 */
public class ActivityZoomInBindingImpl extends ActivityZoomInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the constructor. For example, zoominClose is
        // slot 2 but is passed as the fourth view.
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.zoominClose, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.zoominImg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZoomInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityZoomInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is baseLayout, save, share, zoominClose, zoominImg, which maps to slots
        // 1, 3, 4, 2, 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The root is a RelativeLayout held only here. The public baseLayout field is the inner
        // LinearLayout in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass, which has nothing to update.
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
        boolean variableSet = true;
            // Returns true for every variable id, although the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
