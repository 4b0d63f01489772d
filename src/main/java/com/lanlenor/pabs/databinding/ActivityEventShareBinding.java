/*
 * Declares typed handles to ten views of the event-share layout: three ImageViews, two
 * RelativeLayouts and five TextViews. It also provides static factories that inflate that layout
 * or bind to an existing view of it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_event_share. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass fills the fields once,
 * through the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ActivityEventShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backimageViewArrow;
    @NonNull
    public final ImageView imgEventdetailMapShare;
    @NonNull
    public final ImageView imgEventdetailshareImageview;
    @NonNull
    public final RelativeLayout relativeShare;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView txtEventdetailshareAddress;
    @NonNull
    public final TextView txtEventdetailshareCity;
    @NonNull
    public final TextView txtEventdetailshareLocation;
    @NonNull
    public final TextView txtEventdetailshareName;
    @NonNull
    public final TextView txtEventdetailshareUrl;
    /**
     * Takes the ten views in the same order as the fields, which is alphabetical by field name.
     * Callers must keep this order, because swapping two same-typed arguments, such as two
     * TextViews, still compiles but wires the fields to the wrong views.
     */
    public ActivityEventShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backimageViewArrow
        , ImageView imgEventdetailMapShare
        , ImageView imgEventdetailshareImageview
        , RelativeLayout relativeShare
        , RelativeLayout rlMain
        , TextView txtEventdetailshareAddress
        , TextView txtEventdetailshareCity
        , TextView txtEventdetailshareLocation
        , TextView txtEventdetailshareName
        , TextView txtEventdetailshareUrl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backimageViewArrow = backimageViewArrow;
        this.imgEventdetailMapShare = imgEventdetailMapShare;
        this.imgEventdetailshareImageview = imgEventdetailshareImageview;
        this.relativeShare = relativeShare;
        this.rlMain = rlMain;
        this.txtEventdetailshareAddress = txtEventdetailshareAddress;
        this.txtEventdetailshareCity = txtEventdetailshareCity;
        this.txtEventdetailshareLocation = txtEventdetailshareLocation;
        this.txtEventdetailshareName = txtEventdetailshareName;
        this.txtEventdetailshareUrl = txtEventdetailshareUrl;
    }
    @NonNull
    public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, adding only DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEventShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_share, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityEventShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned view unattached; the caller
        // adds it to a hierarchy or sets it as content.
        return (ActivityEventShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_share, null, false, component);
    }
    public static ActivityEventShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means the view passed in should be the root of activity_event_share.
        return (ActivityEventShareBinding)ViewDataBinding.bind(component, view, R.layout.activity_event_share);
    }
}
