/*
 * Maps the event-share layout's views into the binding fields and keeps a dirty flag; it has no
 * variables and observes no fields. The public constructor has ViewDataBinding.mapBindings fill an
 * 11-slot array from the root, using sViewsWithIds. The private constructor casts the slots into
 * the ten base fields and the root LinearLayout, tags the root and calls invalidateAll.
 * executeBindings resets the flag and sets nothing on the views.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ActivityEventShareBindingImpl extends ActivityEventShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow layout order. Slot 0, the root LinearLayout, has no id, which is
        // why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.backimageView_arrow, 2);
        sViewsWithIds.put(R.id.relativeShare, 3);
        sViewsWithIds.put(R.id.img_eventdetailshare_imageview, 4);
        sViewsWithIds.put(R.id.txt_eventdetailshare_name, 5);
        sViewsWithIds.put(R.id.txt_eventdetailshare_location, 6);
        sViewsWithIds.put(R.id.txt_eventdetailshare_Address, 7);
        sViewsWithIds.put(R.id.txt_eventdetailshare_city, 8);
        sViewsWithIds.put(R.id.txt_eventdetailshare_url, 9);
        sViewsWithIds.put(R.id.img_eventdetail_MapShare, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEventShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the base parameter order. For example, backimageViewArrow is
        // slot 2 but the first argument, and imgEventdetailMapShare is slot 10 but the second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Every variableId is reported as set, and nothing is kept.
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
            // Resetting to 0 is all the pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
