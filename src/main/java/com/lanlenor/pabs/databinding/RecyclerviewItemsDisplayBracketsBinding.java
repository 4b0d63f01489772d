/*
 * Holds typed references to the four views of the brackets list item and offers factories that
 * either inflate R.layout.recyclerview_items_display_brackets or attach to a view already built
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind. Through either path the binding component creates the concrete
 * subclass, which locates the views and passes them to the constructor here. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() for the component they omit.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return the
 * concrete subclass.
 */
public abstract class RecyclerviewItemsDisplayBracketsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBracket;

    @NonNull
    public final RelativeLayout rlPublished;

    @NonNull
    public final TextView txtBrackets;

    @NonNull
    public final TextView txtPublished;

    /**
     * Stores the views the subclass has already found. The fields are final, so each reference
     * stays fixed for the life of the binding.
     */
    public RecyclerviewItemsDisplayBracketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBracket, RelativeLayout rlPublished, TextView txtBrackets, TextView txtPublished) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBracket = llBracket;
        this.rlPublished = rlPublished;
        this.txtBrackets = txtBrackets;
        this.txtPublished = txtPublished;
    }

    @NonNull
    public static RecyclerviewItemsDisplayBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot on unchanged. With attachToRoot true the inflated item is
        // added to root. With false, root only supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerviewItemsDisplayBracketsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerviewItemsDisplayBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the item gets no parent layout parameters until a
        // container such as a RecyclerView adds it.
        return (RecyclerviewItemsDisplayBracketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_items_display_brackets, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerviewItemsDisplayBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerviewItemsDisplayBracketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_items_display_brackets, root, attachToRoot, component);
    }

    public static RecyclerviewItemsDisplayBracketsBinding bind(@NonNull View view) {
        // The view must already hold this layout, because the layout id passed on below tells
        // ViewDataBinding.bind which binding to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewItemsDisplayBracketsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerviewItemsDisplayBracketsBinding)ViewDataBinding.bind(component, view, R.layout.recyclerview_items_display_brackets);
    }
}
