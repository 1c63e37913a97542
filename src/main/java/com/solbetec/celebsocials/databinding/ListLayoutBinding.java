/*
 * Gives typed access to list_layout: a header with a back arrow and a title, a loading text, a
 * swipe-to-refresh container around a RecyclerView, and an included progress bar binding. The
 * static inflate overloads route through the deprecated ones with the default component, which
 * inflate list_layout by its layout id. The bind overloads wrap an existing view in the same way.
 * A concrete subclass passes the views and the included binding into the protected constructor,
 * and that subclass also keeps the included binding in step with this one.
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

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dashBoardRecycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout dashBoardRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;
    /**
     * Unlike the plain views, this field holds the binding of an included layout and is marked
     * Nullable. The subclass registers it as a contained binding and forwards invalidation,
     * pending checks, lifecycle owner and rebinds to it.
     */
    @Nullable
    public final com.solbetec.celebsocials.databinding.CommonProgressbarBinding progress;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;
    /**
     * The arguments arrive in alphabetical field order. The subclass casts each slot of its view
     * array into the matching position, for example the RecyclerView from slot 8 as the first view
     * argument.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView dashBoardRecycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout dashBoardRefresh, androidx.appcompat.widget.AppCompatImageView imgBackArrow, com.solbetec.celebsocials.databinding.CommonProgressbarBinding progress, android.widget.RelativeLayout rlHead, android.widget.RelativeLayout top, androidx.appcompat.widget.AppCompatTextView txtLoading, androidx.appcompat.widget.AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashBoardRecycler = dashBoardRecycler;
        this.dashBoardRefresh = dashBoardRefresh;
        this.imgBackArrow = imgBackArrow;
        this.progress = progress;
        this.rlHead = rlHead;
        this.top = top;
        this.txtLoading = txtLoading;
        this.txtTitle = txtTitle;
    }
    /**
     * attachToRoot set to true adds the inflated list to root, and false only uses root to supply
     * layout params.
     */
    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and becomes the binding component of the result.
     */
    @NonNull
    @Deprecated
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.list_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.list_layout, null, false, component);
    }
    /**
     * The view should be the root of an inflated list_layout, since that layout id selects the
     * binding.
     */
    public static ListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned by the base bind to this type.
        return (ListLayoutBinding)bind(component, view, R.layout.list_layout);
    }
}
