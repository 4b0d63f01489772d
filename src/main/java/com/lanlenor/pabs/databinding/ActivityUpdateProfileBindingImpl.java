/*
 * Connects the profile form views to the base class fields. mapBindings fills a nine-slot array:
 * slots 1 to 8 come from the ids in the static block, and slot 0 holds the root. The private
 * constructor passes eight of these views to the base class in the order of its parameters.
 * setVariable accepts only id 1, which stores the view model without marking anything dirty or
 * asking for a rebind. executeBindings only clears the dirty flags, so binding never changes a
 * view.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.UpdateProfileViewModel;

/**
 * Maps the profile form views; the view model is only stored, nothing is bound from it.
 */
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array. For example, etAddress is slot 8 and comes
        // back as the first view argument in the constructor below.
        sViewsWithIds.put(R.id.imgUpdateCircleProfile, 1);
        sViewsWithIds.put(R.id.txtUpdateUserName, 2);
        sViewsWithIds.put(R.id.txtUpdateEmail, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.etGender, 7);
        sViewsWithIds.put(R.id.etAddress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root in slot 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (address, first name, gender, last
        // name, phone, image, email, user name), not slot order. That is why the slots read 8, 4,
        // 7, 5, 6, 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and drops any view model bit. Either bit leads
                // to the same executeBindings, which changes nothing.
                mDirtyFlags = 0x2L;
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
        // 1 is the variable id of the view model. Any other id returns false, so the caller can
        // tell the variable was not accepted.
        if (1 == variableId) {
            setViewModel((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateProfileViewModel ViewModel) {
        // Only stores the model. It sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the view model, so binding only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: view model (no expression reads it), bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
