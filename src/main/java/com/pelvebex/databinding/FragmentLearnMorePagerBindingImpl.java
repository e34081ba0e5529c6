/*
 * Concrete binding for the learn-more pager screen. The constructor reads the pager, indicator and
 * next button into slots 1 to 3 by id and keeps the root LinearLayout in slot 0. It passes the
 * three views to the base class, then calls invalidateAll for the first pass. Nothing is bound to
 * the views, so mDirtyFlags, guarded by the object's lock, is the only state that passes touch.
 */
package com.pelvebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;

/**
 * Has no variables or expressions, so a binding pass only clears the dirty flag.
 */
public class FragmentLearnMorePagerBindingImpl extends FragmentLearnMorePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Value is the slot index: pager 1, indicator 2, next button 3.
        sViewsWithIds.put(R.id.learnVP, 1);
        sViewsWithIds.put(R.id.indicatorTL, 2);
        sViewsWithIds.put(R.id.nextBT, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLearnMorePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root at slot 0 plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLearnMorePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class expects indicator, pager, button, so the slots are passed as 2, 1, 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.pelvebex.util.custom.CustomButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x1 and schedules a pass.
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
            // Any nonzero mask, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case exists and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        0x1L: null
    flag mapping end*/
}
