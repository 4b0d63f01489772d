/*
 * Concrete binding for the brackets item: it finds the four views once through mapBindings and
 * otherwise keeps only a dirty flag, since no variable or expression is bound. The constructor
 * sets the flag and requests a rebind. executeBindings clears the flag, and hasPendingBindings
 * reports whether it is still set.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class RecyclerviewItemsDisplayBracketsBindingImpl extends RecyclerviewItemsDisplayBracketsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a bind is pending from the moment of construction.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so three ids need an array of length 4.
        sViewsWithIds.put(R.id.txtBrackets, 1);
        sViewsWithIds.put(R.id.rlPublished, 2);
        sViewsWithIds.put(R.id.txtPublished, 3);
    }

    public RecyclerviewItemsDisplayBracketsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerviewItemsDisplayBracketsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are handed over in the parameter order of the parent constructor: txtBrackets
        // from slot 1, rlPublished from 2 and txtPublished from 3, with the root in slot 0 cast to
        // LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (RelativeLayout)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        this.llBracket.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until the scheduled pass calls
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no change notice ever leads
        // to a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
	protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the only effect, and it ends the
            // pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
