/*
 * Builds the concrete binding for its layout from a four-slot mapBindings array: slot 0 is the
 * root and slots 1 to 3 are the id-mapped views. It watches no fields and keeps no variables. Its
 * dirty flag therefore only goes from all ones to 1 in the constructor, and to 0 when
 * executeBindings runs.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * The root carries an id here, so it fills aboutusRl from slot 0 instead of an mboundView0.
 */
public class FragmentAboutUsChicagoBindingImpl extends FragmentAboutUsChicagoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtaboutusChicago, 1);
        sViewsWithIds.put(R.id.txtChicagoAboutusUrl, 2);
        sViewsWithIds.put(R.id.relativeChicagoEventWizard, 3);
    }

    public FragmentAboutUsChicagoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are three ids plus the root at 0. R.id.aboutusRl needs no map entry because
        // the root is reached as slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsChicagoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag the binding layout puts on the root. setRootTag then stores this
        // binding on the root so bind and getBinding can find it.
        this.aboutusRl.setTag(null);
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
