/*
 * Wires the text size layout's five radio buttons to two variables: type decides which button is
 * checked, and the handler receives clicks. mapBindings fills seven slots, with the buttons at 1
 * to 5 in the order small, regular, medium, large, extra large and the title at 6. setHandleClick
 * and setType each set their own bit and request a rebind. executeBindings snapshots the bits,
 * recomputes the checked states when type or a full invalidation is pending, and attaches the
 * listeners only on a full invalidation.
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
 * Option listeners carry source ids 1 to 5 and pass the clicked view and the size type
 * (source id - 1) to the ClickHandler. Dirty bits: 0x1 handleClick, 0x2 type, 0x4 full
 * invalidation.
 */
public class FragmentTextSizeBindingImpl extends FragmentTextSizeBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; the root and the five buttons carry binding tags, which
        // the constructor clears after mapping.
        sViewsWithIds.put(R.id.titleTV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes extraLarge, large, medium, regular, small, title, the reverse
        // of the buttons' slot order, so a wrong index here would put a button in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (com.pelvebex.util.custom.CustomTextViewBold) bindings[6]
            );
        this.extraLargeRB.setTag(null);
        this.largeRB.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediumRB.setTag(null);
        this.regularRB.setTag(null);
        this.smallRB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.pelvebex.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.pelvebex.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.pelvebex.generated.callback.OnClickListener(this, 5);
        // Sets only 0x4, but 0x4 is inside the 0x6 mask, so the first pass also computes checked
        // states from mType; that is 0 until setType runs, so smallRB starts checked if no type
        // was set before the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.handleClick == variableId) {
            setHandleClick((com.pelvebex.util.ClickHandler) variable);
        }
        else if (BR.type == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException; unknown ids return false.
            setType((int) variable);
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
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Marks only the type bit, so the next pass updates the checked states but leaves the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a setter called during this pass
            // mark them again for the following pass.
            mDirtyFlags = 0;
        }
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;
        int type = mType;
        boolean typeInt0 = false;
        boolean typeInt1 = false;
        boolean typeInt2 = false;
        boolean typeInt3 = false;
        boolean typeInt4 = false;

        // Example: setType(3) sets 0x2, the 0x6 mask matches, typeInt3 becomes true and the other
        // four false. A type outside 0 to 4, such as 7 or -1, leaves all five false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read type == 0
                typeInt0 = (type) == (0);
                // read type == 1
                typeInt1 = (type) == (1);
                // read type == 2
                typeInt2 = (type) == (2);
                // read type == 3
                typeInt3 = (type) == (3);
                // read type == 4
                typeInt4 = (type) == (4);
        }
        // Only the option whose index equals type is checked; the others are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each button gets its own comparison result, so one is set checked for an in-range
            // type and none otherwise. A click does not write mType; only setType changes which
            // button this pass checks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.extraLargeRB, typeInt4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.largeRB, typeInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mediumRB, typeInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.regularRB, typeInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smallRB, typeInt0);
        }
        // Listeners are attached only on a full invalidation; each reads mHandleClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.extraLargeRB.setOnClickListener(mCallback35);
            this.largeRB.setOnClickListener(mCallback34);
            this.mediumRB.setOnClickListener(mCallback33);
            this.regularRB.setOnClickListener(mCallback32);
            this.smallRB.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    // smallRB reports type 0; the handler gets both the view and the size type,
                    // and a null handler drops the click.
                    handleClick.onHandleClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    // Extra large reports type 4, the highest value the checked states compare
                    // against.
                    handleClick.onHandleClick(callbackArg_0, 4);
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: handleClick
        0x2L: type
        0x4L: null
    flag mapping end*/
}
