/*
 * Binds one news post, held in mPostData, onto a scrolling detail screen and passes its ad data to
 * an embedded advertisement layout. setPostData and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those bits,
 * reads each post field once, and writes text, image, date and visibility values to the views. The
 * included ad binding is observed as local field 0. Its lifecycle owner, invalidation and
 * pending-work check are chained through this binding, and it is executed at the end of every
 * pass.
 */
package com.pelvebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.BR;
import com.pelvebex.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding  {

    /**
     * The view at binding index 1 hosts the layout_advertisement include, and that include's
     * binding is stored at index 8 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get slots 9 to 16, so mapBindings can still
     * hand them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_advertisement"},
            new int[] {8},
            new int[] {R.layout.layout_advertisement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postTV, 9);
        sViewsWithIds.put(R.id.revTV, 10);
        sViewsWithIds.put(R.id.descWV, 11);
        sViewsWithIds.put(R.id.chipsRL, 12);
        sViewsWithIds.put(R.id.categoryTV, 13);
        sViewsWithIds.put(R.id.chipRV, 14);
        sViewsWithIds.put(R.id.newsTV, 15);
        sViewsWithIds.put(R.id.relatedRV, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.pelvebex.util.custom.CustomTextView mboundView4;
    @NonNull
    private final com.pelvebex.util.custom.CustomTextView mboundView5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-entry array indexed by the slots
        // declared above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the ad binding, which onFieldChange
        // receives as id 0. Slot numbers must match the layout: for example, index 8 is the ad
        // binding and index 11 is the WebView.
        super(bindingComponent, root, 1
            , (com.pelvebex.databinding.LayoutAdvertisementBinding) bindings[8]
            , (com.pelvebex.util.custom.CustomTextView) bindings[3]
            , (com.pelvebex.util.custom.CustomTextViewBold) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.webkit.WebView) bindings[11]
            , (com.pelvebex.util.custom.CustomTextView) bindings[7]
            , (com.pelvebex.util.custom.CustomTextViewBold) bindings[15]
            , (com.pelvebex.util.custom.CustomTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.pelvebex.util.custom.CustomTextView) bindings[10]
            , (com.pelvebex.util.custom.CustomTextView) bindings[2]
            );
        // Registers the included binding as a child so it rebinds and follows the lifecycle
        // together with this one.
        setContainedBinding(this.adLayout);
        // Clears the tags that mapBindings used to locate these views.
        this.authorTV.setTag(null);
        this.coverIV.setTag(null);
        this.descriptionTV.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.pelvebex.util.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelvebex.util.custom.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even if setPostData is never
        // called.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full refresh. Assigning it instead of OR-ing is enough because 0x4 alone
     * passes every view-writing gate below. The ad binding is invalidated as well, so both refresh
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        adLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included ad binding has
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.postData is accepted. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.postData == variableId) {
            setPostData((com.pelvebex.data.model.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the post, sets bit 0x2, notifies observers of BR.postData and schedules a rebind.
     * Null is allowed: the texts are then set to null, and the ad layout and description are
     * hidden.
     */
    @Override
    public void setPostData(@Nullable com.pelvebex.data.model.CategoryData PostData) {
        this.mPostData = PostData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postData);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included ad layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the ad binding, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdLayout((com.pelvebex.databinding.LayoutAdvertisementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the ad binding sets bit 0x1 and returns true to request a rebind. That bit
     * rewrites none of this layout's views, because those writes are gated on 0x6, but the pass
     * still runs executeBindingsOn for the ad layout.
     */
    private boolean onChangeAdLayout(LayoutAdvertisementBinding AdLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a setter that runs during this pass
     * marks the binding again for the next pass instead of being lost. Bits 0x8 to 0x100 only
     * record which branch of each conditional was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.pelvebex.data.model.AdData> postDataAdData = null;
        com.pelvebex.data.model.AdData postDataAdDataGet0 = null;
        java.lang.String postDataAuthorname = null;
        int postDataAdDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String postDataPublishDate = null;
        java.lang.String postDataCaption = null;
        java.lang.String postDataPostImg = null;
        com.pelvebex.data.model.CategoryData postData = mPostData;
        java.lang.String postDataPostModified = null;
        boolean postDataAdDataJavaLangObjectNull = false;
        int postDataCaptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String postDataPostTitle = null;
        boolean postDataCaptionEmpty = false;
        com.pelvebex.data.model.AdData postDataAdDataJavaLangObjectNullPostDataAdDataGet0JavaLangObjectNull = null;

        // 0x6 combines 0x2 (new post) and 0x4 (full refresh). Either one recomputes every derived
        // value.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no post, every value stays null, so adData counts as null and the caption
                // as empty.
                if (postData != null) {
                    // read postData.adData
                    postDataAdData = postData.getAdData();
                    // read postData.authorname
                    postDataAuthorname = postData.getAuthorname();
                    // read postData.publishDate
                    postDataPublishDate = postData.getPublishDate();
                    // read postData.postImg
                    postDataPostImg = postData.getPostImg();
                    // read postData.postModified
                    postDataPostModified = postData.getPostModified();
                    // read postData.postTitle
                    postDataPostTitle = postData.getPostTitle();
                    // read postData.caption
                    postDataCaption = postData.getCaption();
                }


                // read postData.adData != null
                postDataAdDataJavaLangObjectNull = (postDataAdData) != (null);
                // read postData.caption.empty
                postDataCaptionEmpty = android.text.TextUtils.isEmpty(postDataCaption);
            // For example, a non-null adData list sets 0x10, which enables the read of its first
            // element below. A null list sets 0x8 and skips that read.
            if((dirtyFlags & 0x6L) != 0) {
                if(postDataAdDataJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // A caption of "" or null sets 0x40 and hides the description. A caption such as
            // "Breaking" sets 0x20 and shows it.
            if((dirtyFlags & 0x6L) != 0) {
                if(postDataCaptionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read postData.adData != null ? View.VISIBLE : View.GONE
                postDataAdDataJavaLangObjectNullViewVISIBLEViewGONE = ((postDataAdDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read postData.caption.empty ? View.GONE : View.VISIBLE
                postDataCaptionEmptyViewGONEViewVISIBLE = ((postDataCaptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when adData was non-null in this pass.
        if ((dirtyFlags & 0x10L) != 0) {

                // An empty ad list binds no ad.
                if (postDataAdData != null && !postDataAdData.isEmpty()) {
                    // read postData.adData.get(0)
                    postDataAdDataGet0 = postDataAdData.get(0);
                }
        }

        // For a list of three ads, the ad layout receives the first one. For a null list it
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read postData.adData != null ? postData.adData.get(0) : null
                postDataAdDataJavaLangObjectNullPostDataAdDataGet0JavaLangObjectNull = ((postDataAdDataJavaLangObjectNull) ? (postDataAdDataGet0) : (null));
        }

        // All view writes share one gate, so a post change always refreshes title, author, both
        // dates, caption, cover and ad as one set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.adLayout.getRoot().setVisibility(postDataAdDataJavaLangObjectNullViewVISIBLEViewGONE);
            this.adLayout.setAdData(postDataAdDataJavaLangObjectNullPostDataAdDataGet0JavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTV, postDataAuthorname);
            // Hands the post image string and the ic_no_img_big mipmap to
            // BindingUtilsKt.setImageResource, which decides what the cover shows.
            com.pelvebex.util.BindingUtilsKt.setImageResource(this.coverIV, postDataPostImg, R.mipmap.ic_no_img_big);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, postDataCaption);
            this.descriptionTV.setVisibility(postDataCaptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, postDataPublishDate);
            // Hands the modified timestamp and two date patterns to
            // BindingUtilsKt.changeDateFormat for mboundView5. The order of the two patterns must
            // match that helper's parameters.
            com.pelvebex.util.BindingUtilsKt.changeDateFormat(this.mboundView5, postDataPostModified, "MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, postDataPostTitle);
        }
        // Runs the ad binding's own pending work after its data and visibility were set above.
        // This happens on every pass, including passes triggered only by bit 0x1.
        executeBindingsOn(adLayout);
    }
}
