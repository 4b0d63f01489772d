/*
 * Maps the favourites layout's views into the binding fields and keeps a dirty flag; it binds no
 * variables and observes no fields. The public constructor has ViewDataBinding.mapBindings fill a
 * nine-slot array keyed by sViewsWithIds. The private constructor casts the slots into the eight
 * base fields and the root LinearLayout, tags the root and calls invalidateAll. executeBindings
 * only resets the flag, so hasPendingBindings is false after the first pass.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlenor.pabs.R;

public class ActivityFavouriteBindingImpl extends ActivityFavouriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow layout order; slot 0 has no id and is read as mboundView0. etSearch
        // and msgCurrentLayout take their ids from com.lanlenor.national.R, not this package's R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.lanlenor.national.R.id.etSearch, 2);
        sViewsWithIds.put(R.id.img_publicevent_close, 3);
        sViewsWithIds.put(com.lanlenor.national.R.id.msgCurrentLayout, 4);
        sViewsWithIds.put(R.id.txtCurrentOne, 5);
        sViewsWithIds.put(R.id.txtCurrentTwo, 6);
        sViewsWithIds.put(R.id.swifeRefresh_favourite_events, 7);
        sViewsWithIds.put(R.id.rv_favourite_events, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root LinearLayout and 1 to 8 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, the ListView is
        // slot 8 but the fourth argument, and the SwipeRefreshLayout is slot 7 but the fifth.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ListView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag tags the root view for this
        // binding.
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
        // Reports any variableId as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
