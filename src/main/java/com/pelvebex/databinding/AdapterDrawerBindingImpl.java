/*
 * Concrete binding for adapter_drawer that shows the title of a DrawerData in textView.
 * setDrawerData stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. If either bit was set, it reads getMtitle and writes
 * the result to the text view. A null DrawerData produces null text, so the view never keeps an
 * old title after the data is cleared.
 */
package com.pelvebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.BR;
import com.pelvebex.R;

public class AdapterDrawerBindingImpl extends AdapterDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconIV and drawerView are found by id into slots 2 and 3. textView (slot 1) and the root
        // (slot 0) are found by their binding tags.
        sViewsWithIds.put(R.id.iconIV, 2);
        sViewsWithIds.put(R.id.drawerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDrawerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: root, textView, iconIV and drawerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pelvebex.util.custom.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located by tag have their tags cleared.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because executeBindings masks with 0x3,
                // either bit leads to the same text update.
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
        // Only drawerData is accepted; other ids return false.
        if (BR.drawerData == variableId) {
            setDrawerData((com.pelvebex.ui.main.DrawerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerData(@Nullable com.pelvebex.ui.main.DrawerData DrawerData) {
        // The field is set before the flag, so the pass scheduled below reads this value. For
        // example, setting an item titled X leaves the flags at 0x1, and the next pass writes X.
        this.mDrawerData = DrawerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the change now; the view itself updates later, in
        // executeBindings.
        notifyPropertyChanged(BR.drawerData);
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
            // Reads and resets the flags in one locked step, so a setDrawerData made during the
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drawerDataMtitle = null;
        com.pelvebex.ui.main.DrawerData drawerData = mDrawerData;

        // Mask 0x3 covers both a data change and a full rebind; the title stays null when
        // drawerData is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (drawerData != null) {
                    drawerDataMtitle = drawerData.getMtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, drawerDataMtitle);
        }
    }

    // 0x1: drawerData changed, 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
