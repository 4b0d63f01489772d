/*
 * Builds the standing row binding. ViewDataBinding.mapBindings fills a 15-slot array using the id
 * table below, and the private constructor casts every slot, the root included, into the parent's
 * fields. Unlike the other row bindings here, the root has an id, so no separate root field is
 * kept. The binding holds no variables, so a rebind only clears mDirtyFlags.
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
 * Concrete standing row binding; the root llMainBracketOverall is slot 0, the other views follow
 * layout order.
 */
public class ScoreboardStandingItemBindingImpl extends ScoreboardStandingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids take slots 1 to 14 in layout order. A view left out of this table would not
        // be placed in the array, and its field would be null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStandingBeachsoccer, 1);
        sViewsWithIds.put(R.id.imgTeamiconPoolplay, 2);
        sViewsWithIds.put(R.id.txtPoolplayName, 3);
        sViewsWithIds.put(R.id.txtPoolplayWlt, 4);
        sViewsWithIds.put(R.id.tvDifference, 5);
        sViewsWithIds.put(R.id.txtPoolplayPt, 6);
        sViewsWithIds.put(R.id.llAllOtherEvent, 7);
        sViewsWithIds.put(R.id.imgTeamicon, 8);
        sViewsWithIds.put(R.id.txtStandingTeam, 9);
        sViewsWithIds.put(R.id.txtW, 10);
        sViewsWithIds.put(R.id.txtPf, 11);
        sViewsWithIds.put(R.id.txtPa, 12);
        sViewsWithIds.put(R.id.txtPd, 13);
        sViewsWithIds.put(R.id.txtPercentage, 14);
    }

    public ScoreboardStandingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScoreboardStandingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. imgTeamicon comes first from
        // slot 8, and llMainBracketOverall fourth from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the parent field because there is no separate root field.
        // Its layout tag is cleared before setRootTag stores this binding in it.
        this.llMainBracketOverall.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and value without storing anything, and returns true.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated. The pass only returns the flags to 0 under the same lock
            // invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
