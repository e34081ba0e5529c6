/*
 * Routes taps on the five menu entries to one ClickHandler. The constructor builds five click
 * listeners, each tagged with a source id from 1 to 5, and the first executeBindings pass attaches
 * them. A tap calls back into _internalCallbackOnClick with that id, which reads the current
 * handler and forwards the tapped view to it. setHandleClick only stores the handler and sets
 * dirty bit 0x1. Because the listeners look up the handler at tap time, a new handler takes effect
 * without anything being reattached.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;

public class DialogMenuOptionBindingImpl extends DialogMenuOptionBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The numbers in the field names differ from the source ids set below: 17 is 1, 18 is 2, 19 is
     * 3, 20 is 4 and 21 is 5.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public DialogMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root goes in slot 0 and the five entries in slots 1 to 5; no view is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: notificationTV 1, savedTV 2, personalizeTV 3, settingTV 4, shareTV 5.
        super(bindingComponent, root, 0
            , (com.pelvebex.util.custom.CustomTextView) bindings[1]
            , (com.pelvebex.util.custom.CustomTextView) bindings[3]
            , (com.pelvebex.util.custom.CustomTextView) bindings[2]
            , (com.pelvebex.util.custom.CustomTextView) bindings[4]
            , (com.pelvebex.util.custom.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationTV.setTag(null);
        this.personalizeTV.setTag(null);
        this.savedTV.setTag(null);
        this.settingTV.setTag(null);
        this.shareTV.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist by the time the first pass
        // attaches them.
        mCallback17 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.pelvebex.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.pelvebex.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.pelvebex.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x2 set, which is the only bit that makes executeBindings attach the
        // listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handleClick id is accepted; any other id returns false.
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
            // Bit 0x1 does not reattach the listeners, because executeBindings tests only 0x2; no
            // reattaching is needed, since each listener reads mHandleClick on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handleClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

        // Example: after setHandleClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so this pass
        // writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.notificationTV.setOnClickListener(mCallback17);
            // personalizeTV gets source id 3 and savedTV gets id 2, matching the slot each view
            // came from.
            this.personalizeTV.setOnClickListener(mCallback19);
            this.savedTV.setOnClickListener(mCallback18);
            this.settingTV.setOnClickListener(mCallback20);
            this.shareTV.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads the current handler, does nothing if it is
        // null, and otherwise passes it the tapped view, so the handler tells the entries apart by
        // that view; an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // The field is copied to a local once, so the null check and the call see the same
                // handler.
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.pelvebex.util.ClickHandler handleClick = mHandleClick;
                if (handleClick != null) {
                    handleClick.onHandleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
