/*
 * Binds an EventDetailModel to the event detail screen in both directions. Name, address, location
 * and logo go from the model to four views, and edited text from three of those views goes back
 * into the model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock. On
 * either bit it reads the model's four values and writes them with TextViewBindingAdapter.setText
 * and EventDetailModel.loadImage. Only on 0x2 does it attach the three inverse listeners. Each
 * listener reads its view's text and calls the matching setter while a model is set.
 */
package com.lanlenor.pabs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.EventDetailModel;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 20 are found by id. Slots 0 to 5 (root, logo, name, location, address, bottom
        // layout) are found by binding tag. Every index must match the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.relativeImgZoomIn, 6);
        sViewsWithIds.put(R.id.blurimg_eventdetail_logo, 7);
        sViewsWithIds.put(R.id.txt_Eventdetail_city, 8);
        sViewsWithIds.put(R.id.txt_Eventdetail_date, 9);
        sViewsWithIds.put(R.id.txt_Eventdetail_description, 10);
        sViewsWithIds.put(R.id.txt_Eventdetail_phone, 11);
        sViewsWithIds.put(R.id.layoutButton, 12);
        sViewsWithIds.put(R.id.btn_Eventdetail_email, 13);
        sViewsWithIds.put(R.id.btn_Eventdetail_website, 14);
        sViewsWithIds.put(R.id.btn_Eventdetail_register, 15);
        sViewsWithIds.put(R.id.txt_Eventdetail_notes, 16);
        sViewsWithIds.put(R.id.mLayoutBottomButtons, 17);
        sViewsWithIds.put(R.id.txt_Eventdetail_username, 18);
        sViewsWithIds.put(R.id.txt_Eventdetail_reportflag, 19);
        sViewsWithIds.put(R.id.txt_Eventdetail_report, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Two-way binding: copies the edited text back into the view model
    private androidx.databinding.InverseBindingListener txtEventdetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String; this is the value copied into the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEventdetailAddress);
            EventDetailModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            // With no model set, the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtEventdetailLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the address listener, but it writes the location TextView's text through
        // setLocation.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEventdetailLocation);
            EventDetailModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtEventdetailNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the address listener, but it writes the name TextView's text through
        // setEventname.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEventdetailName);
            EventDetailModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEventname(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots, because the highest index used is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing inside the model is observed. A change made on the model
        // reaches the views only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find the tag-located views, including
        // the root.
        this.imgEventdetailLogo.setTag(null);
        this.mLayoutBottomEventdetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEventdetailAddress.setTag(null);
        this.txtEventdetailLocation.setTag(null);
        this.txtEventdetailName.setTag(null);
        setRootTag(root);
        // Called last, after all views are assigned, so the first pass gets bit 0x2 and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Nothing is lost, because executeBindings handles 0x2
                // with the same 0x3 mask that covers 0x1.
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
        // Id 1 is the one setViewModel reports through notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (1 == variableId) {
            setViewModel((EventDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventDetailModel ViewModel) {
        // The field is set before the flag is raised, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that property 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setViewModel call that lands during
            // the pass raises a bit for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventname = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelEventlogo = null;
        java.lang.String viewModelLocation = null;
        EventDetailModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the values are
        // read and written. 0x1 & 0x2 is zero, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, all four locals stay null and are written to the views as null.
                if (viewModel != null) {
                    viewModelEventname = viewModel.getEventname();
                    viewModelAddress = viewModel.getAddress();
                    viewModelEventlogo = viewModel.getEventlogo();
                    viewModelLocation = viewModel.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlenor.pabs.model.EventDetailModel.loadImage(this.imgEventdetailLogo, viewModelEventlogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventdetailAddress, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventdetailLocation, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventdetailName, viewModelEventname);
        }
        // The listener objects never change, so the watchers are attached only on a full rebind.
        // Within a pass setText runs first, so on the first pass writing the model's values does
        // not fire the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEventdetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEventdetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEventdetailLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEventdetailLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEventdetailName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEventdetailNameandroidTextAttrChanged);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
