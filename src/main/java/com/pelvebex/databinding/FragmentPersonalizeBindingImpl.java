/*
 * Wires the skip and done buttons of the personalize screen to a single ClickHandler. Two
 * OnClickListener objects are created once in the constructor, with source ids 1 (skipBT) and 2
 * (doneBT). Both call back into _internalCallbackOnClick, which reads mHandleClick at click time
 * and forwards the clicked view. Because the handler is looked up on each click, setHandleClick
 * only records it and requests a rebind. Listeners are attached only on the full-refresh pass.
 */
package com.pelvebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;
import com.pelvebex.R;

public class FragmentPersonalizeBindingImpl extends FragmentPersonalizeBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 3 to 5. Slots 0 to 2 hold the root and the
        // two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.descTV, 4);
        sViewsWithIds.put(R.id.personalizeRL, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback16;
    @NonNull
    private final View.OnClickListener mCallback15;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonalizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0. Slot 2 is doneBT and slot
        // 1 is skipBT; swapping them would swap the callback id each button reports.
        super(bindingComponent, root, 0
            , (com.pelvebex.util.custom.LightTextView) bindings[4]
            , (com.pelvebex.util.custom.CustomButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pelvebex.util.custom.CustomButton) bindings[1]
            , (com.pelvebex.util.custom.CustomTextViewBold) bindings[3]
            );
        this.doneBT.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the first pass installs them.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit that executeBindings acts on.
     */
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 does not re-attach listeners. The existing callbacks read the new handler on the
     * next click.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;
        // Only a full refresh sets the listeners. They never change, so setting them once per
        // invalidateAll is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.doneBT.setOnClickListener(mCallback16);
            this.skipBT.setOnClickListener(mCallback15);
        }
    }

    /**
     * Both buttons call the same onHandleClick with their own view, so the handler tells them
     * apart by the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handleClick
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                // handleClick != null
                boolean handleClickJavaLangObjectNull = false;



                handleClickJavaLangObjectNull = (handleClick) != (null);
                // With no handler set, the click is dropped without effect.
                if (handleClickJavaLangObjectNull) {




                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handleClick
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                // handleClick != null
                boolean handleClickJavaLangObjectNull = false;



                handleClickJavaLangObjectNull = (handleClick) != (null);
                if (handleClickJavaLangObjectNull) {




                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
