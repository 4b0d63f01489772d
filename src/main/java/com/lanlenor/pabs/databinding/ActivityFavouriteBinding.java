/*
 * Declares typed handles to the eight views of the favourites layout, plus static factories to
 * inflate that layout or bind to an existing view of it. The views are a search EditText, a close
 * ImageView, a message RelativeLayout with two TextViews, a ListView inside a SwipeRefreshLayout,
 * and a toolbar. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_favourite. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies all fields through the
 * constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlenor.pabs.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imgPubliceventClose;
    @NonNull
    public final RelativeLayout msgCurrentLayout;
    @NonNull
    public final ListView rvFavouriteEvents;
    @NonNull
    public final SwipeRefreshLayout swifeRefreshFavouriteEvents;
    /**
     * Typed as a plain View, so toolbar-specific calls need a cast by the caller.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView txtCurrentOne;
    @NonNull
    public final TextView txtCurrentTwo;
    /**
     * Takes the eight views in the order of the fields, alphabetical by name. The subclass must
     * match this order, because the two TextViews could be swapped without a compile error.
     */
    public ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView imgPubliceventClose
        , RelativeLayout msgCurrentLayout
        , ListView rvFavouriteEvents
        , SwipeRefreshLayout swifeRefreshFavouriteEvents
        , View toolbar
        , TextView txtCurrentOne
        , TextView txtCurrentTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgPubliceventClose = imgPubliceventClose;
        this.msgCurrentLayout = msgCurrentLayout;
        this.rvFavouriteEvents = rvFavouriteEvents;
        this.swifeRefreshFavouriteEvents = swifeRefreshFavouriteEvents;
        this.toolbar = toolbar;
        this.txtCurrentOne = txtCurrentOne;
        this.txtCurrentTwo = txtCurrentTwo;
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFavouriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the view unattached, with no parent layout
        // params applied.
        return (ActivityFavouriteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
    }
    public static ActivityFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind finds for R.layout.activity_favourite, so
        // the view should be that layout's root.
        return (ActivityFavouriteBinding)ViewDataBinding.bind(component, view, R.layout.activity_favourite);
    }
}
