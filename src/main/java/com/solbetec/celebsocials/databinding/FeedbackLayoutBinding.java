/*
 * Holds the typed references to the views of feedback_layout and offers the static ways to create
 * or attach them. Every inflate overload ends in inflateInternal and every bind overload in the
 * base bind, both keyed by R.layout.feedback_layout. The constructor simply stores what the
 * subclass passes in. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbetec.celebsocials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

/**
 * Typed access to the views of feedback_layout: a title field, a text field and a submit button
 * under the included toolbar.
 */
public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  /**
   * Holds the feedback text, taken from bound slot 3.
   */
  @NonNull
  public final AppCompatEditText etFeed;

  /**
   * Holds the title text, taken from bound slot 2.
   */
  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * This is a binding for the included toolbar layout, not a view. Reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonBlackToolbarLayoutBinding toolbar;

  /**
   * A text view that serves as the submit button, from slot 4.
   */
  @NonNull
  public final AppCompatTextView txtSubmit;

  /**
   * The parameters follow field order, so etFeed comes before etTitle even though it sits lower in
   * the layout. The subclass supplies slot 3 and then slot 2.
   */
  protected FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFeed, AppCompatEditText etTitle, CommonBlackToolbarLayoutBinding toolbar,
      AppCompatTextView txtSubmit) {
    // The subclass passes a local field count of 1, which reserves the observable slot for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeed = etFeed;
    this.etTitle = etTitle;
    this.toolbar = toolbar;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied here.
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, null, false, component);
  }

  public static FeedbackLayoutBinding bind(@NonNull View view) {
    // The view must be the root of feedback_layout, otherwise the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this layout's type.
    return (FeedbackLayoutBinding)bind(component, view, R.layout.feedback_layout);
  }
}
