/*
 * Builds the concrete binding for fragment_schedule_score. mapBindings gathers the root and
 * eighteen id-mapped views into a nineteen-slot array, and the private constructor casts each slot
 * to its widget type and passes it up in slot order. After construction the only state is a dirty
 * flag guarded by the object's own lock. invalidateAll sets that flag to 1 and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Concrete binding for fragment_schedule_score; it has no variables and only caches view
 * references. The LinearLayout root is slot 0.
 */
public class FragmentScheduleScoreBindingImpl extends FragmentScheduleScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is named as its field; slots 1 to 18 follow field order.
        sViewsWithIds.put(R.id.btnLeaderboard, 1);
        sViewsWithIds.put(R.id.btnPlayOffs, 2);
        sViewsWithIds.put(R.id.etScoreSearch, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.imgDivision, 5);
        sViewsWithIds.put(R.id.imgField, 6);
        sViewsWithIds.put(R.id.imgScoreClose, 7);
        sViewsWithIds.put(R.id.imgTeam, 8);
        sViewsWithIds.put(R.id.imgTime, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.layoutDivision, 11);
        sViewsWithIds.put(R.id.layoutField, 12);
        sViewsWithIds.put(R.id.layoutSearchBox, 13);
        sViewsWithIds.put(R.id.layoutTeam, 14);
        sViewsWithIds.put(R.id.layoutTime, 15);
        sViewsWithIds.put(R.id.mLlayoutBottomSchedules, 16);
        sViewsWithIds.put(R.id.rvScoreBoardViewSchedulecore, 17);
        sViewsWithIds.put(R.id.scheduleScorefieldTv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the eighteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. A widget whose real type differs from its cast throws
        // ClassCastException when the binding is created, for example if layoutSearchBox, slot 13,
        // stops being a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 here.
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
            // The flag is nonzero from construction until the first executeBindings, then zero
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is kept; every id is reported as set.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag under the lock is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
