/*
 * Gives typed access to login_layout: a welcome text, an app tag text, a heading text and a Google
 * Play services SignInButton. The shorter inflate and bind overloads supply the default binding
 * component and delegate to the deprecated overloads. Those overloads inflate or bind by the
 * login_layout layout id and cast the result. The views reach the fields through the protected
 * constructor, which both concrete login bindings call with the same slot mapping.
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public abstract class LoginLayoutBinding extends ViewDataBinding {
    /**
     * The subclasses fill this field from the view with id sign_in_button, so the field name and
     * the resource id differ.
     */
    @NonNull
    public final com.google.android.gms.common.SignInButton signInButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAppTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtHead1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtWelcome;
    /**
     * Stores the four views once. _localFieldCount is passed through unchanged and is 0 for both
     * login subclasses.
     */
    protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.common.SignInButton signInButton, androidx.appcompat.widget.AppCompatTextView txtAppTag, androidx.appcompat.widget.AppCompatTextView txtHead1, androidx.appcompat.widget.AppCompatTextView txtWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.txtAppTag = txtAppTag;
        this.txtHead1 = txtHead1;
        this.txtWelcome = txtWelcome;
    }
    /**
     * attachToRoot set to true adds the inflated view to root, and false only takes layout params
     * from root.
     */
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
    }
    /**
     * The view should be the root of an inflated login_layout, since that layout id selects the
     * binding.
     */
    public static LoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding from the base bind to this type.
        return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
    }
}
