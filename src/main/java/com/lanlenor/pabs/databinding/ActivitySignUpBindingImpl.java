/*
 * Locates the sign-up form's views and binds the one expression the layout declares: a click
 * listener on the image in slot 1 that forwards to the current LoginViewModel. setViewModel, or
 * setVariable with id 1, stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the flags under the lock, points a cached OnClickListenerImpl at the
 * model and attaches it. Only the listener's target is swapped on later passes, so a rebind
 * allocates at most one listener over the binding's life.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.LoginViewModel;

/**
 * Wires the back arrow (binding_1) to LoginViewModel.onBackButtonClick.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 hold the id-bearing views. Slot 0 is the root and slot 1 is the clickable
        // image, found by its binding tag rather than through this table, so 10 slots are
        // requested below.
        sViewsWithIds.put(R.id.imgCircleProfile, 2);
        sViewsWithIds.put(R.id.etUserName, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.etConfirmPassword, 6);
        sViewsWithIds.put(R.id.checkboxTermsCondition, 7);
        sViewsWithIds.put(R.id.checkBox_Tv, 8);
        sViewsWithIds.put(R.id.btnSignUp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnBackButtonClickAndroidViewViewOnClickListener;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: confirm password is
        // slot 6, email 4, password 5 and user name 3. Swapping two EditText casts would still
        // compile but would fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings matched this image by, freeing the view's tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts dirty with 0x2, so the first pass runs the listener step even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask in executeBindings, so a full
                // invalidate reattaches the listener even when the model did not change.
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
        // 1 is the id this binding handles as viewModel; any other id is ignored and reported as
        // not set.
        if (1 == variableId) {
            // A value that is not a LoginViewModel throws ClassCastException at this cast.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Assigned before the flag is set, so a pass scheduled by requestRebind sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, apart from scheduling its own
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel arriving
            // during the pass sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackButtonClickAndroidViewViewOnClickListener = null;
        // Read once into a local, so the whole pass uses one model even if the field is replaced
        // meanwhile.
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local listener stays null. Otherwise the cached
                // OnClickListenerImpl is created on first use and pointed at this model, and
                // setValue returns that same instance.
                if (viewModel != null) {
                    // read viewModel::onBackButtonClick
                    viewModelOnBackButtonClickAndroidViewViewOnClickListener = (((mViewModelOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, so a null model clears a previous listener rather
            // than leaving one bound to an old model.
            this.mboundView1.setOnClickListener(viewModelOnBackButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each pass that has a non-null model; the instance stays attached to the
         * view, so a click reaches the model set most recently.
         */
        private LoginViewModel value;
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through to the model's handler.
            this.value.onBackButtonClick(arg0);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
