/*
 * Binds an AdData's image string to the advertisement image view. setAdData and invalidateAll set
 * a bit and ask for a rebind. executeBindings then reads img from the current AdData and passes
 * it, with a fallback resource, to BindingUtilsKt.setImageResource.
 */
package com.pelvebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.BR;
import com.pelvebex.R;

public class LayoutAdvertisementBindingImpl extends LayoutAdvertisementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both views are found through their binding tags: slot 0 is the root
        // parentLL and slot 1 is adIV.
        sViewsWithIds = null;
    }

    public LayoutAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.adIV.setTag(null);
        this.parentLL.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the image even if
        // setAdData was never called.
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
        if (BR.adData == variableId) {
            setAdData((com.pelvebex.data.model.AdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdData(@Nullable com.pelvebex.data.model.AdData AdData) {
        this.mAdData = AdData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // AdData is not observed, so changing its img after setAdData does not rebind; the image
        // refreshes only when setAdData is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock lets a setAdData call made during this pass mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvebex.data.model.AdData adData = mAdData;
        java.lang.String adDataImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null adData leaves adDataImg null, which is still passed on together with the
                // ic_no_img_big resource.
                if (adData != null) {
                    // read adData.img
                    adDataImg = adData.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.pelvebex.util.BindingUtilsKt.setImageResource(this.adIV, adDataImg, R.mipmap.ic_no_img_big);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
