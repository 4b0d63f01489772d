/*
 * Concrete binding for the beach soccer schedule row. A static table assigns twenty-two view ids
 * to slots 1 through 22, and the public constructor has the library collect the inflated tree into
 * a 23-slot array. The private constructor casts every slot into the superclass fields, with the
 * root layout in slot 0. Without variables or observed fields, binding work reduces to a dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under a
 * lock on this object.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ItemScheduleBeachSoccerBindingImpl extends ItemScheduleBeachSoccerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 22, and slot 0 is left for the root, which is why
        // the array size passed below is 23.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.playOffTopView, 2);
        sViewsWithIds.put(R.id.img_iconOne, 3);
        sViewsWithIds.put(R.id.txt_editscore_teamOneName, 4);
        sViewsWithIds.put(R.id.img_iconTwo, 5);
        sViewsWithIds.put(R.id.txt_editscore_teamTwoName, 6);
        sViewsWithIds.put(R.id.txt_gOne, 7);
        sViewsWithIds.put(R.id.txt_gTwo, 8);
        sViewsWithIds.put(R.id.txt_otOne, 9);
        sViewsWithIds.put(R.id.txt_otTwo, 10);
        sViewsWithIds.put(R.id.txt_pkOne, 11);
        sViewsWithIds.put(R.id.txt_pkTwo, 12);
        sViewsWithIds.put(R.id.txt_ptsOne, 13);
        sViewsWithIds.put(R.id.txt_ptsTwo, 14);
        sViewsWithIds.put(R.id.view_beachscoor_Schedule, 15);
        sViewsWithIds.put(R.id.txt_editscore_final, 16);
        sViewsWithIds.put(R.id.playOffBottomViews, 17);
        sViewsWithIds.put(R.id.txt_editscore_time, 18);
        sViewsWithIds.put(R.id.txt_editscore_date, 19);
        sViewsWithIds.put(R.id.txt_editscore_division, 20);
        sViewsWithIds.put(R.id.txt_editscore_pool, 21);
        sViewsWithIds.put(R.id.txt_editscore_field, 22);
    }

    public ItemScheduleBeachSoccerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 equals the highest slot, 22, plus one. Adding an id to the table without raising this
        // count would put its index outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBeachSoccerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, so the indices jump around. The first two
        // arguments are the icons from slots 3 and 5, and the final View argument,
        // viewBeachscoorSchedule, comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clearing the root tag comes before setRootTag(root), which stores this binding as the tag.
        this.layoutBeachscoorSchedule.setTag(null);
        setRootTag(root);
        // The initial dirty flag makes hasPendingBindings true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough because executeBindings clears the whole flag and
                // checks no individual bit.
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
            // Returns true for any id and ignores the value, since the row declares nothing to
            // store it in.
            return true;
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
