/*
 * Binds a list screen whose root RelativeLayout holds a no-data layout included as a nested
 * binding. The constructor fills five slots, makes itself the container of noDataL and watches it
 * as local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * noDataL, so the two bindings are invalidated, reported and scoped together. When noDataL reports
 * a full change, this binding marks itself dirty, and the next pass runs the include's bindings
 * through executeBindingsOn.
 */
package com.pelvebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;
import com.pelvebex.R;

/**
 * Has no variables; it only keeps the included no-data binding (slot 1) in step. Dirty bits:
 * 0x1 means the include changed and 0x2 means a full invalidation.
 */
public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the size given to mapBindings: root 0, include 1, then the three
        // id-listed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout_no_data include is a direct child of the root (slot 0) and binds into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // Value is the slot index: refresh layout 2, list 3, progress bar 4.
        sViewsWithIds.put(R.id.refreshSRL, 2);
        sViewsWithIds.put(R.id.listRV, 3);
        sViewsWithIds.put(R.id.loadMorePB, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for noDataL, the only case onFieldChange routes.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.pelvebex.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of noDataL, so a rebind the include asks for runs
        // through this binding.
        setContainedBinding(this.noDataL);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the next pass rebinds both.
        noDataL.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when mDirtyFlags is 0.
        if (noDataL.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include uses the same lifecycle owner as this binding for anything it observes.
        noDataL.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is noDataL.
            case 0 :
                return onChangeNoDataL((com.pelvebex.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataL(com.pelvebex.databinding.LayoutNoDataBinding NoDataL, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true, which asks for a pass;
        // any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this pass whichever bit was set, keeping the
        // include in step with its container.
        executeBindingsOn(noDataL);
    }
    /* flag mapping
        0x1L: noDataL
        0x2L: null
    flag mapping end*/
}
