/*
 * Concrete binding for fragment_settings. Its constructor finds every view by its binding tag
 * through mapBindings, passes the four rows to the parent, clears their tags, builds one numbered
 * click listener per row and calls invalidateAll. The first executeBindings pass then attaches the
 * listeners. Each click goes through _internalCallbackOnClick to the ClickHandler held in
 * mHandleClick at that moment. mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of those methods holds the lock on this while
 * touching it.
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
 * Row listeners carry source ids textTV 1, pushTV 2, learnMoreTV 3 and rateTV 4; each passes
 * the clicked view to the ClickHandler. Dirty bits: 0x1 handler set, 0x2 full invalidation.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all five, the root included, carry binding tags that
        // mapBindings follows.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then textTV at 1, pushTV at 2, learnMoreTV at 3 and rateTV at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvebex.util.custom.CustomTextView) bindings[3]
            , (com.pelvebex.util.custom.CustomTextView) bindings[2]
            , (com.pelvebex.util.custom.CustomTextView) bindings[4]
            , (com.pelvebex.util.custom.CustomTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this row.
        this.learnMoreTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushTV.setTag(null);
        this.rateTV.setTag(null);
        this.textTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.pelvebex.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.pelvebex.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners are built, so the pass it schedules has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so 0x2 alone makes the next pass attach all
                // four listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only handleClick is known here; any other id returns false.
        if (BR.handleClick == variableId) {
            setHandleClick((com.pelvebex.util.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable com.pelvebex.util.ClickHandler HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // The 0x1 bit makes hasPendingBindings true and schedules a pass. With 0x2 clear, that
            // pass attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handleClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;
        // Listeners are attached only on a full invalidation; each reads mHandleClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.learnMoreTV.setOnClickListener(mCallback28);
            this.pushTV.setOnClickListener(mCallback27);
            this.rateTV.setOnClickListener(mCallback29);
            this.textTV.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases do the same thing, so the handler must tell the rows apart by the view it
        // receives. Example: tapping rateTV fires the listener built with id 4, case 4 runs and
        // the handler gets rateTV; if no handler is set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: handleClick
        0x2L: null
    flag mapping end*/
}
