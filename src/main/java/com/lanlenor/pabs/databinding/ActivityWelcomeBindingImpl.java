/*
 * Connects the welcome screen's three buttons to the view model. mapBindings collects the root and
 * the three buttons from their binding tags into a four-slot array. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the flags, and
 * when bit 0x1 or 0x2 is set it gives each button a listener that wraps the current model. When
 * the model is null, all three buttons get a null listener. Each listener object is created once
 * and afterwards only pointed at a new model.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.viewmodels.WelcomeViewModel;

/**
 * Wires the sign-up, sign-in and guest buttons (binding_1 to binding_3) to the view model's
 * click handlers whenever a view model is set.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null because no view is looked up by id. mapBindings places the buttons in slots 1 to
     * 3 by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnSignUpClickAndroidViewViewOnClickListener;
    /**
     * The listener fields are cached per binding. Later rebinds call setValue on the same object
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mViewModelOnSignInClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnContinueAsGuestClickAndroidViewViewOnClickListener;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set. With no model yet, it sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings tests the mask 0x3, so this
                // bit and the view model bit lead to the same listener update.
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
        // Variable id 1 is the view model. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets the bit under the same lock that executeBindings uses to copy and clear the flags.
        // A pass that has already run still sees this bit, because it was cleared before the bit
        // was set.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the viewModel property (id 1) changed, then schedules
        // executeBindings.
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
            // Copies and clears the flags together. A setViewModel that arrives during this pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnSignUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSignInClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnContinueAsGuestClickAndroidViewViewOnClickListener = null;
        WelcomeViewModel viewModel = mViewModel;

        // 0x3 covers both the view model bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three locals stay null. The buttons below then lose their
                // listeners instead of keeping ones that point at an earlier model.
                if (viewModel != null) {
                    // read viewModel::onSignUpClick
                    viewModelOnSignUpClickAndroidViewViewOnClickListener = (((mViewModelOnSignUpClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSignUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSignUpClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSignInClick
                    viewModelOnSignInClickAndroidViewViewOnClickListener = (((mViewModelOnSignInClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSignInClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSignInClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onContinueAsGuestClick
                    viewModelOnContinueAsGuestClickAndroidViewViewOnClickListener = (((mViewModelOnContinueAsGuestClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueAsGuestClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnContinueAsGuestClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the block above, so the null listeners that come from a null
            // model are applied as well.
            this.mboundView1.setOnClickListener(viewModelOnSignUpClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnSignInClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnContinueAsGuestClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WelcomeViewModel value;
        /**
         * Stores the model and returns this object for use as the listener. A null model returns
         * null, which leaves the button with no listener.
         */
        public OnClickListenerImpl setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSignUpClick on the model given to the last setValue.
            this.value.onSignUpClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WelcomeViewModel value;
        public OnClickListenerImpl1 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSignInClick on the model stored by setValue.
            this.value.onSignInClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WelcomeViewModel value;
        public OnClickListenerImpl2 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onContinueAsGuestClick on the model stored by setValue.
            this.value.onContinueAsGuestClick(arg0);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
