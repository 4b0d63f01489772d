/*
 * Concrete gallery binding with no variables and no observed fields, so its only jobs are finding
 * the views and keeping a dirty flag. The public constructor has mapBindings fill five slots and
 * passes them to the base class. It then clears the views' binding tags and calls invalidateAll.
 * executeBindings has nothing to push to the views and just clears the flag.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills for that id and must match the cast in the
        // private constructor. Slots 0 and 1 are found by binding tag.
        sViewsWithIds.put(R.id.txtGalleryMsg, 2);
        sViewsWithIds.put(R.id.adapterViewFlipper, 3);
        sViewsWithIds.put(R.id.gridview_gallery, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no field is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.AdapterViewFlipper) bindings[3]
            , (android.widget.GridView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mLlayoutBottomMyteams.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, setting flag 0x1 and scheduling the first pass.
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
            // The flag starts as all ones, so a pass is pending until executeBindings first clears
            // it.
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
            // With no bound expressions, a pass only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
