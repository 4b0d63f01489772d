/*
 * Connects the login layout to LoginViewModel. The constructor maps eight views, passes them to
 * the parent in its parameter order and schedules a first pass, and setViewModel records a new
 * model and schedules another. executeBindings installs one reusable click listener on the back
 * arrow that forwards to the model that was current at that pass. The dirty flags are read and
 * written only under the binding's own lock, so a change marked between passes is picked up by the
 * next executeBindings.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.LoginViewModel;

/**
 * Wires the back arrow (binding_1) to LoginViewModel.onBackButtonClick; the root is the
 * loginMainRL field itself.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The back arrow is not in this map. mapBindings places it in slot 1 through its layout
        // tag, and the constructor reads it from that slot.
        sViewsWithIds.put(R.id.closeimageViewLogin, 2);
        sViewsWithIds.put(R.id.etLoginUserName, 3);
        sViewsWithIds.put(R.id.etLoginPassword, 4);
        sViewsWithIds.put(R.id.btnLoginSignIn, 5);
        sViewsWithIds.put(R.id.ripple, 6);
        sViewsWithIds.put(R.id.txtLoginSignUp, 7);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnBackButtonClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Both views that carried layout tags have them cleared after mapping, and setRootTag then
        // ties the root to this binding.
        this.loginMainRL.setTag(null);
        this.backimageViewLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags in one locked step means that a setViewModel call
            // made while the bindings run sets its bit again and triggers another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackButtonClickAndroidViewViewOnClickListener = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, so the setOnClickListener call below
                // removes the back arrow's handler. For example, calling setViewModel(null) after
                // a model was set leaves the arrow with no handler.
                if (viewModel != null) {
                    // read viewModel::onBackButtonClick
                    viewModelOnBackButtonClickAndroidViewViewOnClickListener = (((mViewModelOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.backimageViewLogin.setOnClickListener(viewModelOnBackButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one with no model to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model set at the latest pass. A single instance is reused across
            // passes, so a click reaches the model of the most recent executeBindings.
            this.value.onBackButtonClick(arg0);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
