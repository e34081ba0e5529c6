/*
 * Binds one gallery-style news card. It copies a CategoryData item's image, title, content, type
 * label, publish time and saved state onto the card's views. The advertisement strip and the
 * included ad post are shown only for a non-zero position. Setters store a variable, set its bit
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose inputs changed, writes them to the views and
 * flushes the included advertisement binding.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.BR;
import com.pelvebex.R;

public class AdapterGalleryBindingImpl extends AdapterGalleryBinding {

    /**
     * Slot table for mapBindings: 12 binding slots, with the advertisement layout included under
     * the root (slot 0) and stored in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_advertisement"},
            new int[] {9},
            new int[] {R.layout.layout_advertisement});
        // shareIV and playIV are found by id into slots 10 and 11; they are handed to the base
        // constructor, but nothing in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareIV, 10);
        sViewsWithIds.put(R.id.playIV, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and fills a 12-element array whose indices match
     * the casts in the private constructor.
     */
    public AdapterGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the nested ad binding,
        // which appears as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelvebex.databinding.LayoutAdvertisementBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelvebex.util.custom.LightTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelvebex.util.custom.LightTextView) bindings[7]
            , (com.pelvebex.util.custom.CustomTextView) bindings[2]
            , (com.pelvebex.util.custom.LightTextView) bindings[5]
            );
        // Registers the included ad binding as a child contained in this one, so it is flushed and
        // invalidated together with this card.
        setContainedBinding(this.adPost);
        // Clearing the view tags removes the markers mapBindings used to locate bound views;
        // setRootTag then links the root to this binding so bind() can find it again.
        this.adView.setTag(null);
        this.coverIV.setTag(null);
        this.descTV.setTag(null);
        this.dotIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveIV.setTag(null);
        this.timeTV.setTag(null);
        this.titleTV.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // Forces a full first bind; this replaces the all-ones initial value of mDirtyFlags with
        // just the 0x8 bit.
        invalidateAll();
    }

    /**
     * 0x8 is the catch-all bit: both masks executeBindings tests for its main blocks (0xe and 0xc)
     * include it, so one pass recomputes every value. The child is invalidated separately because
     * its dirty bits live in its own object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.adPost.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this card has dirty bits or the nested ad binding still has work;
     * the lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the variable id. It returns false for ids this
     * layout does not declare, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.newsData == variableId) {
            setNewsData((com.pelvebex.data.model.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null position is allowed; executeBindings unboxes it to 0, so it is treated the same as
     * the first item.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which makes the next pass reread every field of the item and also recheck the
     * position-dependent ad visibility.
     */
    @Override
    public void setNewsData(@Nullable com.pelvebex.data.model.CategoryData NewsData) {
        this.mNewsData = NewsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newsData);
        super.requestRebind();
    }

    /**
     * Passed on so the included ad layout observes with the same owner as the card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adPost.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; returning true tells the base class that the change made this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdPost((com.pelvebex.databinding.LayoutAdvertisementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-binding change. Bit 0x1 is not in any mask executeBindings
     * tests, so it only keeps hasPendingBindings true, while the child still rebinds through
     * executeBindingsOn.
     */
    private boolean onChangeAdPost(com.pelvebex.databinding.LayoutAdvertisementBinding AdPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.pelvebex.data.model.CategoryData newsData = mNewsData;
        boolean positionNotZero = false;
        java.util.ArrayList<com.pelvebex.data.model.AdData> newsDataAdData = null;
        boolean newsDataAdDataNotNull = false;
        boolean newsDataIsShowAdd = false;
        java.lang.String newsDataPostContent = null;
        java.lang.String newsDataPostTypeTitle = null;
        boolean newsDataPostTypeTitleEmpty = false;
        int newsDataPostTypeTitleVisibility = 0;
        java.lang.String newsDataPostImg = null;
        boolean newsDataIsSaved = false;
        java.lang.String newsDataPublishTime = null;
        java.lang.String newsDataPostTitle = null;
        int adViewVisibility = 0;
        int adPostVisibility = 0;
        com.pelvebex.data.model.AdData newsDataAdDataFirst = null;
        com.pelvebex.data.model.AdData adPostAdData = null;

        // Runs when position, newsData or everything changed. Null unboxes to 0, so a position of
        // null or 0 sets the false-branch bits 0x10 and 0x400, while position 3 sets 0x20 and
        // 0x800.
        if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0
                positionNotZero = androidx.databinding.ViewDataBinding.safeUnbox(position) != 0;
                if(positionNotZero) {
                        dirtyFlags |= 0x20L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item every field stays null or false, and those defaults are what
                // gets written to the views below.
                if (newsData != null) {
                    // read newsData.adData
                    newsDataAdData = newsData.getAdData();
                    // read newsData.postContent
                    newsDataPostContent = newsData.getPostContent();
                    // read newsData.postTypeTitle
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

                // read newsData.adData != null
                newsDataAdDataNotNull = (newsDataAdData) != (null);
                if(newsDataAdDataNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read newsData.postTypeTitle.equals("")
                if (newsDataPostTypeTitle != null) {
                    newsDataPostTypeTitleEmpty = newsDataPostTypeTitle.equals("");
                }
                if(newsDataPostTypeTitleEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read newsData.postTypeTitle.equals("") ? View.GONE : View.VISIBLE
                newsDataPostTypeTitleVisibility = ((newsDataPostTypeTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a non-zero position the ad list is read again, because on a position-only change the
        // newsData block above was skipped and newsDataAdData would still be null; isShowAdd is
        // read only here.
        if ((dirtyFlags & 0x820L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {
                    if (newsData != null) {
                        // read newsData.adData
                        newsDataAdData = newsData.getAdData();
                    }

                    // read newsData.adData != null
                    newsDataAdDataNotNull = (newsDataAdData) != (null);
                    // The null-check branch bits are recorded only when newsData or everything is
                    // dirty, matching the block above.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(newsDataAdDataNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20L) != 0 && newsData != null) {
                    // read newsData.isShowAdd
                    newsDataIsShowAdd = newsData.isShowAdd();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // the advertisement parts are only shown for positions other than the first
                boolean showAdView = positionNotZero && newsDataIsShowAdd;
                boolean showAdPost = positionNotZero && newsDataAdDataNotNull;
                if(showAdView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(showAdPost) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                adViewVisibility = ((showAdView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adPostVisibility = ((showAdPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the first element of a non-null, non-empty list is used. An empty list leaves the
        // ad data null, even though showAdPost, which checks only for non-null, can be true.
        if ((dirtyFlags & 0x8000L) != 0 && newsDataAdData != null && !newsDataAdData.isEmpty()) {
                // read newsData.adData.get(0)
                newsDataAdDataFirst = newsDataAdData.get(0);
        }
        // Ad data is handed over only in passes where newsData changed; a position-only change
        // updates visibility but leaves the ad post's data as it was.
        if ((dirtyFlags & 0xcL) != 0 && newsDataAdDataNotNull) {
                // read newsData.adData != null ? newsData.adData.get(0) : null
                adPostAdData = newsDataAdDataFirst;
        }

        // Example: position 2 with isShowAdd true and a non-null ad list shows both adView and the
        // ad post, while position 0 hides both whatever the item says.
        if ((dirtyFlags & 0xeL) != 0) {
                this.adPost.getRoot().setVisibility(adPostVisibility);
                this.adView.setVisibility(adViewVisibility);
        }
        // Every item-driven view is written in this one block, so a newsData change refreshes all
        // texts, icons and the type label visibility together.
        if ((dirtyFlags & 0xcL) != 0) {
                this.adPost.setAdData(adPostAdData);
                com.pelvebex.util.BindingUtilsKt.setImageResource(this.coverIV, newsDataPostImg, R.mipmap.ic_no_img_big);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, newsDataPostContent);
                this.dotIV.setVisibility(newsDataPostTypeTitleVisibility);
                com.pelvebex.util.BindingUtilsKt.setIcon(this.saveIV, R.mipmap.ic_gry_save, R.mipmap.ic_saved, newsDataIsSaved);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, newsDataPublishTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, newsDataPostTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, newsDataPostTypeTitle);
                this.typeTV.setVisibility(newsDataPostTypeTitleVisibility);
        }
        // Flushes the nested ad binding after setAdData, so its new value binds in this same pass
        // rather than in a later one.
        executeBindingsOn(adPost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: adPost
        0x2L: position
        0x4L: newsData
        0x8L: null
        0x10L / 0x20L: safeUnbox(position) != 0 (false / true), for newsData.isShowAdd
        0x40L / 0x80L: adPost shown (false / true)
        0x100L / 0x200L: adView shown (false / true)
        0x400L / 0x800L: safeUnbox(position) != 0 (false / true), for newsData.adData
        0x1000L / 0x2000L: newsData.postTypeTitle.equals("") (false / true)
        0x4000L / 0x8000L: newsData.adData != null (false / true)
    flag mapping end*/
}
