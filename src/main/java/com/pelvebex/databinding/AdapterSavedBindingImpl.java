/*
 * Fills a saved-item row from one CategoryData: the cover image, title, save icon, type label with
 * its dot, and publish time. setNewsData or setVariable stores the item, sets dirty bit 0x1 and
 * asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the item's fields once and writes the six bound
 * views. The share icon is only located and is never written.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;
import com.pelvebex.R;

public class AdapterSavedBindingImpl extends AdapterSavedBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // shareIV has no binding expression, so it is found by its view id and placed in slot 7
        // instead of being tagged.
        sViewsWithIds.put(R.id.shareIV, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root goes in slot 0 and the row views in slots 1 to 7, matching the
        // indices used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is coverIV 1, titleTV 2, saveIV 3, typeTV 4, dotIV 5, timeTV 6, shareIV 7;
        // the arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.pelvebex.util.custom.LightTextView) bindings[6]
            , (com.pelvebex.util.custom.CustomTextView) bindings[2]
            , (com.pelvebex.util.custom.LightTextView) bindings[4]
            );
        // Tags are cleared only on views that were found through tags; shareIV was found by id, so
        // it is skipped.
        this.coverIV.setTag(null);
        this.dotIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveIV.setTag(null);
        this.timeTV.setTag(null);
        this.titleTV.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes every bound view even if no item has
        // been set.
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
        // Only the newsData id is accepted; any other id returns false and changes nothing.
        if (BR.newsData == variableId) {
            setNewsData((com.pelvebex.data.model.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsData(@Nullable com.pelvebex.data.model.CategoryData NewsData) {
        this.mNewsData = NewsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsData);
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
            // Copying and clearing in one locked step means an update that lands during the pass
            // sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.pelvebex.data.model.CategoryData newsData = mNewsData;
        int typeVisibility = 0;
        java.lang.String newsDataPublishTime = null;
        boolean newsDataIsSaved = false;
        boolean newsDataPostTypeTitleEmpty = false;
        java.lang.String newsDataPostTitle = null;
        java.lang.String newsDataPostImg = null;
        java.lang.String newsDataPostTypeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null strings, not saved, and the
                // type label visible.
                if (newsData != null) {
                    // read newsData.PostTypeTitle
                    newsDataPostTypeTitle = newsData.getPostTypeTitle();
                    // read newsData.postImg
                    newsDataPostImg = newsData.getPostImg();
                    // read newsData.isSaved
                    newsDataIsSaved = newsData.isSaved();
                    // read newsData.postTitle
                    newsDataPostTitle = newsData.getPostTitle();
                    // read newsData.publishTime
                    newsDataPublishTime = newsData.getPublishTime();
                }


                // Only an exact empty string counts as empty, so a null type title leaves the flag
                // false and the label and dot stay visible with no text.
                if (newsDataPostTypeTitle != null) {
                    // read newsData.PostTypeTitle.equals("")
                    newsDataPostTypeTitleEmpty = newsDataPostTypeTitle.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDataPostTypeTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the type label and its dot are hidden when the type title is empty
                typeVisibility = (newsDataPostTypeTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: a type title of "" gives GONE for both typeTV and dotIV, while any nonempty
        // title gives VISIBLE and shows that text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL and a small placeholder mipmap are passed to a shared adapter, and how
            // it treats a null URL is left to that adapter.
            com.pelvebex.util.BindingUtilsKt.setImageResource(this.coverIV, newsDataPostImg, R.mipmap.ic_no_img_small);
            this.dotIV.setVisibility(typeVisibility);
            // Both save icons and the saved flag go to the shared adapter, which chooses the icon
            // to show.
            com.pelvebex.util.BindingUtilsKt.setIcon(this.saveIV, R.mipmap.ic_gry_save, R.mipmap.ic_saved, newsDataIsSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, newsDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, newsDataPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, newsDataPostTypeTitle);
            // The label and the dot share one visibility value, so they always hide and show
            // together.
            this.typeTV.setVisibility(typeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
