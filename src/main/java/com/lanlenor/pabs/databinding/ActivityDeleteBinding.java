/*
 * Gives typed access to a Button, an ImageView and a TextView of activity_delete, and offers
 * static factories for the binding. The inflate variants all resolve to
 * ViewDataBinding.inflateInternal and the bind variants to ViewDataBinding.bind, both keyed by
 * R.layout.activity_delete. DataBindingUtil's default component is filled in when none is passed.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ActivityDeleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the three views as given; the subclass decides which found view goes to which
     * parameter.
     */
    public ActivityDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContinue, ImageView imgBack, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
    }

    /**
     * Attaches to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDeleteBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteBinding>inflateInternal(inflater, R.layout.activity_delete, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteBinding>inflateInternal(inflater, R.layout.activity_delete, null, false, component);
    }

    public static ActivityDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the view to be an activity_delete root; the result is cast to this type.
     */
    @Deprecated
    public static ActivityDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeleteBinding)bind(component, view, R.layout.activity_delete);
    }
}
