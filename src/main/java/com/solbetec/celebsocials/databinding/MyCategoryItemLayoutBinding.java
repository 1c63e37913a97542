/*
 * Gives typed access to my_category_item_layout: a card, a category checkbox and a category name
 * text. The static inflate overloads supply the default binding component and delegate to the
 * deprecated ones, which inflate the layout by its id. The bind overloads wrap an existing root
 * view in the same way. A concrete subclass passes the three views into the protected constructor.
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

public abstract class MyCategoryItemLayoutBinding extends ViewDataBinding {
    /**
     * All three fields are final and point at the views of one inflated layout for the life of the
     * binding.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkCat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCategoryName;
    /**
     * The views arrive in alphabetical field order, and _localFieldCount is handed unchanged to
     * the base class.
     */
    protected MyCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatCheckBox checkCat, androidx.appcompat.widget.AppCompatTextView txtCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkCat = checkCat;
        this.txtCategoryName = txtCategoryName;
    }
    /**
     * attachToRoot set to true adds the inflated view to root, and false only takes layout params
     * from root.
     */
    @NonNull
    public static MyCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.my_category_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MyCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return ViewDataBinding.<MyCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.my_category_item_layout, null, false, component);
    }
    /**
     * The view should be the root of an inflated my_category_item_layout, since that layout id
     * selects the binding.
     */
    public static MyCategoryItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding from the base bind to this type.
        return (MyCategoryItemLayoutBinding)bind(component, view, R.layout.my_category_item_layout);
    }
}
