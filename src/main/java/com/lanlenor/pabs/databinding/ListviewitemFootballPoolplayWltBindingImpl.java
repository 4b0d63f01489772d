/*
 * Populates the pool play standings row binding from an existing row view tree. mapBindings walks
 * root into a 34-slot array, and the private constructor casts slots 1 to 33 into its superclass's
 * view parameters while keeping slot 0 as the root. The row holds separate groups named llHockey,
 * llStandingBeachsoccer and llStandingFootball, and every group is mapped whatever its visibility.
 * One bit of mDirtyFlags marks a pending rebind: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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
 * Concrete binding for the pool play standings row; it has no variables and only caches view
 * references. The LinearLayout root is slot 0.
 */
public class ListviewitemFootballPoolplayWltBindingImpl extends ListviewitemFootballPoolplayWltBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is named as its field; slots 1 to 33 follow field order.
        sViewsWithIds.put(R.id.beachIvTeam, 1);
        sViewsWithIds.put(R.id.beachTxtStandingTeam, 2);
        sViewsWithIds.put(R.id.hockeyIvTeam, 3);
        sViewsWithIds.put(R.id.hockeyTxtHockeyTeam, 4);
        sViewsWithIds.put(R.id.imgTeamicon, 5);
        sViewsWithIds.put(R.id.llHockey, 6);
        sViewsWithIds.put(R.id.llMainPoolplay, 7);
        sViewsWithIds.put(R.id.llStandingBeachsoccer, 8);
        sViewsWithIds.put(R.id.llStandingFootball, 9);
        sViewsWithIds.put(R.id.tvPS, 10);
        sViewsWithIds.put(R.id.txtHockeyGa, 11);
        sViewsWithIds.put(R.id.txtHockeyGf, 12);
        sViewsWithIds.put(R.id.txtHockeyL, 13);
        sViewsWithIds.put(R.id.txtHockeyOtl, 14);
        sViewsWithIds.put(R.id.txtHockeyPm, 15);
        sViewsWithIds.put(R.id.txtHockeyPts, 16);
        sViewsWithIds.put(R.id.txtHockeyW, 17);
        sViewsWithIds.put(R.id.txtPa, 18);
        sViewsWithIds.put(R.id.txtPd, 19);
        sViewsWithIds.put(R.id.txtPercentage, 20);
        sViewsWithIds.put(R.id.txtPf, 21);
        sViewsWithIds.put(R.id.txtPs, 22);
        sViewsWithIds.put(R.id.txtSoccerT, 23);
        sViewsWithIds.put(R.id.txtStandingGa, 24);
        sViewsWithIds.put(R.id.txtStandingGd, 25);
        sViewsWithIds.put(R.id.txtStandingGf, 26);
        sViewsWithIds.put(R.id.txtStandingL, 27);
        sViewsWithIds.put(R.id.txtStandingOt, 28);
        sViewsWithIds.put(R.id.txtStandingPk, 29);
        sViewsWithIds.put(R.id.txtStandingPts, 30);
        sViewsWithIds.put(R.id.txtStandingTeam, 31);
        sViewsWithIds.put(R.id.txtStandingW, 32);
        sViewsWithIds.put(R.id.txtW, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListviewitemFootballPoolplayWltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot for the root plus the 33 ids above. Adding an id means changing its slot,
        // this size and the constructor's cast list together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListviewitemFootballPoolplayWltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect ImageViews in slots 1, 3 and 5, LinearLayouts in 6 to 9 and TextViews
        // in 10 to 33. A view of another class under one of these ids throws ClassCastException
        // here, and an id missing from the tree passes null. For example, R.id.txtPa sits at slot
        // 18, so bindings[18] becomes the eighteenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-bits initial mDirtyFlags with one bit and requests the first rebind.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched, matching the local field count of 0 passed to super,
        // so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for any variable id while storing nothing.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; none of the 33 views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
