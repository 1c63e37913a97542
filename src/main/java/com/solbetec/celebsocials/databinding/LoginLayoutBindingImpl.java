/*
 * Binds login_layout with no data variables. mapBindings fills a 5-slot array: the root
 * RelativeLayout in slot 0 and the four id'd views in slots 1 to 4. The constructor casts the
 * views into the parent fields, keeps the root itself, attaches itself to the root and schedules
 * one rebind. That rebind only clears the dirty flag.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots follow this put order, so txtWelcome is slot 1 and sign_in_button is slot 3.
        sViewsWithIds.put(R.id.txtWelcome, 1);
        sViewsWithIds.put(R.id.txtAppTag, 2);
        sViewsWithIds.put(R.id.sign_in_button, 3);
        sViewsWithIds.put(R.id.txtHead1, 4);
    }
    private long mDirtyFlags = -1L; //to store changes since last UI update


private final android.widget.RelativeLayout mboundView0;


    public LoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. For example, signInButton
        // comes from slot 3 and is passed first, and txtWelcome comes from slot 1 and is passed
        // last.
        super(bindingComponent, root, 0
                , (com.google.android.gms.common.SignInButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Keeps the root, because the parent class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single dirty bit, because nothing in the layout is bound to data.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value, including null, and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes are never observed.
        return false;
    }
}
