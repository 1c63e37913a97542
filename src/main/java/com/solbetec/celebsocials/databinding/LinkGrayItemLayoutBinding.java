/*
 * Gives typed access to the four views of link_gray_item_layout and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. The shorter inflate and bind
 * overloads supply the default binding component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to inflateInternal or to the base bind, so the layout id is what
 * selects the binding type. A concrete subclass fills the fields through the protected
 * constructor.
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

public abstract class LinkGrayItemLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and are assigned once in the constructor, so they keep pointing at
     * the views of one inflated layout for the life of the binding.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgLogo;
    @NonNull
    public final android.widget.LinearLayout llLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to the base class. The view arguments follow the alphabetical order of the fields,
     * not their position in the layout.
     */
    protected LinkGrayItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, com.google.android.material.imageview.ShapeableImageView imgLogo, android.widget.LinearLayout llLink, androidx.appcompat.widget.AppCompatTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgLogo = imgLogo;
        this.llLink = llLink;
        this.txtName = txtName;
    }
    /**
     * root supplies layout params for the inflated view, and attachToRoot set to true also adds
     * the view to root.
     */
    @NonNull
    public static LinkGrayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LinkGrayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinkGrayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinkGrayItemLayoutBinding>inflateInternal(inflater, R.layout.link_gray_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LinkGrayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view gets no parent layout params and is left
        // unattached.
        return ViewDataBinding.<LinkGrayItemLayoutBinding>inflateInternal(inflater, R.layout.link_gray_item_layout, null, false, component);
    }
    /**
     * view should be the root of an inflated link_gray_item_layout, because the layout id passed
     * below decides which binding is built.
     */
    public static LinkGrayItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinkGrayItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type for the caller.
        return (LinkGrayItemLayoutBinding)bind(component, view, R.layout.link_gray_item_layout);
    }
}
