/*
 * Connects the event-detail WebView layout to its binding field and tracks one dirty flag; it
 * binds no variables and watches no observable fields. The public constructor has
 * ViewDataBinding.mapBindings fill a two-slot array. Slot 0 is the root LinearLayout, which has no
 * id, and slot 1 is the WebView. The private constructor casts both into place. After the
 * constructor's invalidateAll, executeBindings does nothing but clear the flag.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ActivityEventDetailViewEventWebviewBindingImpl extends ActivityEventDetailViewEventWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the WebView has an id; the root is reached as slot 0 without one, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.webview_evendetail_viewevent, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEventDetailViewEventWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailViewEventWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after the fields are set; leaves 0x1 so hasPendingBindings reports true until
        // executeBindings() clears it.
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
        // Reports every variableId as set and keeps nothing, since no variable fields exist to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the 0 local field count handed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
