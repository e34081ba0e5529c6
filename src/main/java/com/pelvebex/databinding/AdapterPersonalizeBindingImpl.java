/*
 * Binds one PersonalizeData item to a single CustomButton that makes up the whole layout, showing
 * the item's title and switching the text and background colors on its selection flag. setType or
 * setVariable stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the flags under the object lock and writes the
 * button when either bit is set. No fields are observed, so changes made inside the item after it
 * is set show only after setType or invalidateAll is called again.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;
import com.pelvebex.R;

public class AdapterPersonalizeBindingImpl extends AdapterPersonalizeBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root view itself, taken from slot 0 of the array mapBindings fills; the layout has no
     * other bound view.
     */
    private final com.pelvebex.util.custom.CustomButton mboundView0;

    public AdapterPersonalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot, with no included layouts and no views found by id alone,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterPersonalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelvebex.util.custom.CustomButton) bindings[0];
        // Clears the binding tag left on the button once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after the superclass constructor and before this body, so the
        // flags start all set; this call then leaves only bit 0x2, and the first pass still writes
        // every value before setType is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already covers every binding and
                // absorbs any pending 0x1.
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
        // Only the type variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.type == variableId) {
            setType((com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can trigger a rebind, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setType that arrives during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeBgBackgroundColor = 0;
        com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData type = mType;
        java.lang.String typeTitle = null;
        int typeTextViewColor = 0;
        java.lang.Boolean typeIsSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeIsSelect = false;

        // The 0x3 mask is true after setType (0x1) or invalidateAll (0x2); after setType alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (type != null) {
                    // read type.title
                    typeTitle = type.getTitle();
                    // read type.isSelect
                    typeIsSelect = type.isSelect();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(type.isSelect)
                androidxDatabindingViewDataBindingSafeUnboxTypeIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(typeIsSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(type.isSelect) ? @android:color/white : @color/text_color
                typeTextViewColor = androidxDatabindingViewDataBindingSafeUnboxTypeIsSelect ? getColorFromResource(mboundView0, android.R.color.white) : getColorFromResource(mboundView0, R.color.text_color);
                // read androidx.databinding.ViewDataBinding.safeUnbox(type.isSelect) ? @color/colorPrimary : @color/edittext_bg
                typeBgBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxTypeIsSelect ? getColorFromResource(mboundView0, R.color.colorPrimary) : getColorFromResource(mboundView0, R.color.edittext_bg);
        }
        // Example: with isSelect true the button gets white text on colorPrimary; with false or
        // null it gets text_color on edittext_bg, and a null item also leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background color int is wrapped as a drawable before it is set as the button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(typeBgBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, typeTitle);
            this.mboundView0.setTextColor(typeTextViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
