/*
 * Concrete binding for a celebrity_layout variant that has 24 id-bearing views below the root. The
 * static block maps each view id to a slot in a 25-element array, mapBindings fills that array
 * from the inflated tree, and the private constructor casts each slot into the superclass fields.
 * This variant has no tab_tabs or tab_viewpager entries, so it passes null for the tabTabs and
 * tabViewpager fields. With no variables and no observable fields, binding only sets the dirty
 * flag in invalidateAll and clears it in executeBindings.
 */
package com.solbetec.celebsocials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbetec.celebsocials.R;

public class CelebrityLayoutBindingLandImpl extends CelebrityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers match CelebrityLayoutBindingImpl from 1 to 24, which lets both
        // constructors use the same index for each shared view. Only the last two entries are
        // absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 1);
        sViewsWithIds.put(R.id.tab_collapse_toolbar, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.llHead, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.imgVerified, 8);
        sViewsWithIds.put(R.id.txtProfession, 9);
        sViewsWithIds.put(R.id.txtBtnFollow, 10);
        sViewsWithIds.put(R.id.llPostCounter, 11);
        sViewsWithIds.put(R.id.txtPostCount, 12);
        sViewsWithIds.put(R.id.llFollowersCounter, 13);
        sViewsWithIds.put(R.id.txtFollowersCount, 14);
        sViewsWithIds.put(R.id.llFollowingCounter, 15);
        sViewsWithIds.put(R.id.txtFollowingCount, 16);
        sViewsWithIds.put(R.id.llLikesCounter, 17);
        sViewsWithIds.put(R.id.txtLikesCount, 18);
        sViewsWithIds.put(R.id.adView, 19);
        sViewsWithIds.put(R.id.txtDescription, 20);
        sViewsWithIds.put(R.id.tab_toolbar, 21);
        sViewsWithIds.put(R.id.llNotFound, 22);
        sViewsWithIds.put(R.id.txtMessage, 23);
        sViewsWithIds.put(R.id.recyclerViewSocial, 24);
    }

    public CelebrityLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25, meaning the root plus slots 1 to 24, instead of 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CelebrityLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabTabs and tabViewpager positions receive null here, while every other argument
        // uses the same slot as in CelebrityLayoutBindingImpl, for example bindings[24] for
        // recyclerViewSocial.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , null 
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , null 
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Runs after the field initializer has set the flags to all ones. It clears the root's
        // plain tag once the lookup is done.
        this.htabMaincontent.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // No views are written, so resetting the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
