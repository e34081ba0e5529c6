/*
 * Binds the main activity layout: thirteen views are mapped into an array, passed to the base
 * class, and three of them get click callbacks that all lead to one ClickHandler. A dirty-flag
 * long records what must be rebound. invalidateAll sets the rebind-all bit 0x2, setHandleClick
 * sets bit 0x1, and executeBindings reads and clears both under the object lock. Listeners are
 * attached only when 0x2 is set. Each click comes back through _internalCallbackOnClick, which
 * reads the current handler at click time.
 */
package com.pelvebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.BR;
import com.pelvebex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.pelvebex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here; mapBindings
        // finds those views by their binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeRL, 4);
        sViewsWithIds.put(R.id.toolbarBL, 5);
        sViewsWithIds.put(R.id.toolbarTB, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.logoIV, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.bottomNV, 10);
        sViewsWithIds.put(R.id.headLL, 11);
        sViewsWithIds.put(R.id.drawerLV, 12);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the size of the bindings array: slots 0 to 12, up to the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Each slot is cast to the view type of the matching constructor parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pelvebex.util.custom.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.pelvebex.util.custom.CustomButton) bindings[2]
            , (com.pelvebex.util.custom.CustomTextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags used to locate these views during mapping; setRootTag then stores this
        // binding on the root view.
        this.drawer.setTag(null);
        this.introIV.setTag(null);
        this.loginTV.setTag(null);
        this.startTrailBT.setTag(null);
        setRootTag(root);
        // The numbers 3, 1 and 2 are source ids that _internalCallbackOnClick switches on, so they
        // must match its cases.
        mCallback3 = new com.pelvebex.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelvebex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvebex.generated.callback.OnClickListener(this, 2);
        // Runs last so the callbacks already exist when the first binding pass attaches them; it
        // sets bit 0x2 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the rebind-all bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handleClick variable id is accepted; any other id returns false.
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
        // The new handler affects clicks at once, because _internalCallbackOnClick reads this
        // field on every click rather than a copy taken during binding.
        this.mHandleClick = HandleClick;
        synchronized(this) {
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
            // Reads and resets the flags in one locked step. A change made during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;

        // Only the rebind-all bit attaches listeners; a handler change alone (0x1) leaves them in
        // place. Mapping: introIV to source 1, startTrailBT to 2, loginTV to 3.
        if ((dirtyFlags & 0x2L) != 0) {
            this.introIV.setOnClickListener(mCallback1);
            this.loginTV.setOnClickListener(mCallback3);
            this.startTrailBT.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvebex.util.ClickHandler handleClick = mHandleClick;
        boolean handleClickJavaLangObjectNull = false;

        // With a null handler, a click does nothing instead of throwing.
        handleClickJavaLangObjectNull = (handleClick) != (null);
        if (handleClickJavaLangObjectNull) {
            // All three sources call the same onHandleClick with the clicked view, so the handler
            // must tell them apart by that view.
            switch(sourceId) {
                case 3: {
                    handleClick.onHandleClick(callbackArg_0);
                    break;
                }
                case 1: {
                    handleClick.onHandleClick(callbackArg_0);
                    break;
                }
                case 2: {
                    handleClick.onHandleClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    // 0x1: handleClick changed, 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
