/*
 * Connects the signup layout's views to the handleClick variable. mapBindings fills a six-slot
 * array from the inflated tree, and the constructor hands slots 1 to 5 to the base class. The
 * first binding pass attaches fixed listeners to showTV and signUpBT. invalidateAll and the setter
 * mark bits in mDirtyFlags under the instance lock and ask for a rebind, and executeBindings takes
 * and clears those bits. Clicks arrive in _internalCallbackOnClick, which forwards the clicked
 * view to whatever handler is stored at that moment.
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
 * Routes clicks on showTV (source 1) and signUpBT (source 2) to the ClickHandler. Dirty bits:
 * 0x1 means the handler was set and 0x2 means a full invalidation.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by view id, while slots 0 to 2 come from binding tags on the
        // views, which is why the constructor clears exactly those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameET, 3);
        sViewsWithIds.put(R.id.emailET, 4);
        sViewsWithIds.put(R.id.passwordET, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per mapped view; the casts in the private constructor rely on these slot
        // numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.pelvebex.util.custom.CustomEditText) bindings[4]
            , (com.pelvebex.util.custom.CustomEditText) bindings[3]
            , (com.pelvebex.util.custom.CustomEditText) bindings[5]
            , (com.pelvebex.util.custom.LightTextView) bindings[1]
            , (com.pelvebex.util.custom.CustomButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showTV.setTag(null);
        this.signUpBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; an id with no
        // matching case would drop the click.
        mCallback25 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the handler bit 0x1 is set, even though a pass with just that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ClickHandler fails the cast with
        // ClassCastException.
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
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;
        // Listeners are attached only on a full invalidation; each reads mHandleClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.showTV.setOnClickListener(mCallback24);
            this.signUpBT.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                // A null handler ignores the click; both sources call the same one-argument
                // method, so the handler tells showTV from signUpBT only by the view it receives.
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
        }
    }
    /* flag mapping
        0x1L: handleClick
        0x2L: null
    flag mapping end*/
}
