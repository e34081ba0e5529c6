/*
 * Binds a latest-news list row that shows one CategoryData item in one of two ways. Position 0
 * shows the included gallery card and hides the saved-style card; any other position does the
 * reverse and may also show the advertisement strip and ad post. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes those bits, recomputes visibilities and the first
 * ad, hands newsData to both child cards, then flushes all three included bindings.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.BR;
import com.pelvebex.R;

public class AdapterLatestNewsBindingImpl extends AdapterLatestNewsBinding {

    /**
     * Five slots: the root at 0, adView at 1, and the gallery, saved and ad layouts included at 2,
     * 3 and 4; no view is looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_gallery", "adapter_saved", "layout_advertisement"},
            new int[] {2, 3, 4},
            new int[] {R.layout.adapter_gallery, R.layout.adapter_saved,
                R.layout.layout_advertisement});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 5-element array whose indices the private constructor casts to the child
     * bindings and views.
     */
    public AdapterLatestNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterLatestNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one per child binding; their ids 0, 1 and 2 are the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvebex.databinding.LayoutAdvertisementBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelvebex.databinding.AdapterGalleryBinding) bindings[2]
            , (com.pelvebex.databinding.AdapterSavedBinding) bindings[3]
            );
        // Each included binding is registered as contained, so it is bound and invalidated as part
        // of this row.
        setContainedBinding(this.adPost);
        this.adView.setTag(null);
        setContainedBinding(this.coverPost);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.newsPost);
        setRootTag(root);
        // Starts with a full bind; this replaces the all-ones initial value of mDirtyFlags with
        // the 0x20 bit.
        invalidateAll();
    }

    /**
     * 0x20 is part of every main mask executeBindings tests (0x38, 0x30 and 0x28), so everything
     * is recomputed. The children are invalidated too because their dirty state is kept
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        coverPost.invalidateAll();
        newsPost.invalidateAll();
        adPost.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this row or any of the three children has work; the children are
     * checked in the same order they are flushed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coverPost.hasPendingBindings()) {
            return true;
        }
        if (newsPost.hasPendingBindings()) {
            return true;
        }
        if (adPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout lacks; a value of the wrong type fails the cast
     * with ClassCastException.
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
     * Null is allowed and is treated as position 0, so the gallery card is shown.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * The item is only stored here; it reaches the child cards during the next executeBindings.
     */
    @Override
    public void setNewsData(@Nullable com.pelvebex.data.model.CategoryData NewsData) {
        this.mNewsData = NewsData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newsData);
        super.requestRebind();
    }

    /**
     * Propagated so all three included layouts observe with the same owner as the row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coverPost.setLifecycleOwner(lifecycleOwner);
        newsPost.setLifecycleOwner(lifecycleOwner);
        adPost.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed child to its own dirty bit; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsPost((com.pelvebex.databinding.AdapterSavedBinding) object, fieldId);
            case 1 :
                return onChangeCoverPost((com.pelvebex.databinding.AdapterGalleryBinding) object, fieldId);
            case 2 :
                return onChangeAdPost((com.pelvebex.databinding.LayoutAdvertisementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. Bits 0x1, 0x2 and 0x4 are not in any mask executeBindings tests, so
     * they only keep hasPendingBindings true, while each child refreshes itself through
     * executeBindingsOn.
     */
    private boolean onChangeNewsPost(com.pelvebex.databinding.AdapterSavedBinding NewsPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverPost(com.pelvebex.databinding.AdapterGalleryBinding CoverPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdPost(com.pelvebex.databinding.LayoutAdvertisementBinding AdPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // schedules another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.pelvebex.data.model.CategoryData newsData = mNewsData;
        int safeUnboxPosition = 0;
        boolean positionNotZero = false;
        int coverPostVisibility = 0;
        int newsPostVisibility = 0;
        java.util.ArrayList<com.pelvebex.data.model.AdData> newsDataAdData = null;
        boolean newsDataAdDataNotNull = false;
        boolean newsDataIsShowAdd = false;
        int adViewVisibility = 0;
        int adPostVisibility = 0;
        com.pelvebex.data.model.AdData newsDataAdDataFirst = null;
        com.pelvebex.data.model.AdData adPostAdData = null;

        // Position is unboxed once and reused for both the != 0 and == 0 tests; null unboxes to 0.
        if ((dirtyFlags & 0x38L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0
                positionNotZero = (safeUnboxPosition) != (0);
                if(positionNotZero) {
                        dirtyFlags |= 0x80L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                // Card visibility depends only on position, so it is recomputed when position or
                // everything changed, but not when only newsData changed. Example: position 0
                // gives coverPost VISIBLE and newsPost GONE, and position 4 gives the opposite.
                if ((dirtyFlags & 0x28L) != 0) {
                    if(positionNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0 ? View.VISIBLE : View.GONE
                    newsPostVisibility = ((positionNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                    boolean positionZero = (safeUnboxPosition) == (0);
                    if(positionZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
                    coverPostVisibility = ((positionZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A null item leaves the ad list null, so the ad post stays gone whatever the position.
        if ((dirtyFlags & 0x30L) != 0) {
                if (newsData != null) {
                    // read newsData.adData
                    newsDataAdData = newsData.getAdData();
                }

                // read newsData.adData != null
                newsDataAdDataNotNull = (newsDataAdData) != (null);
                if(newsDataAdDataNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // For a non-zero position the ad list is read again, since a position-only change skipped
        // the newsData block above. isShowAdd is read only in this case, so position 0 never
        // consults it.
        if ((dirtyFlags & 0x8080L) != 0) {
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (newsData != null) {
                        // read newsData.adData
                        newsDataAdData = newsData.getAdData();
                    }

                    // read newsData.adData != null
                    newsDataAdDataNotNull = (newsDataAdData) != (null);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(newsDataAdDataNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x80L) != 0 && newsData != null) {
                    // read newsData.isShowAdd
                    newsDataIsShowAdd = newsData.isShowAdd();
                }
        }
        // Example: position 4 with isShowAdd false and a non-null ad list hides adView but shows
        // the ad post.
        if ((dirtyFlags & 0x38L) != 0) {
                // the advertisement parts are only shown for positions other than the first
                boolean showAdView = positionNotZero && newsDataIsShowAdd;
                boolean showAdPost = positionNotZero && newsDataAdDataNotNull;
                if(showAdView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(showAdPost) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                adViewVisibility = ((showAdView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                adPostVisibility = ((showAdPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the first element of a non-null, non-empty list is used. An empty list leaves the
        // ad data null, while the visibility test, which checks only for non-null, can still show
        // the ad post.
        if ((dirtyFlags & 0x20000L) != 0 && newsDataAdData != null && !newsDataAdData.isEmpty()) {
                // read newsData.adData.get(0)
                newsDataAdDataFirst = newsDataAdData.get(0);
        }
        if ((dirtyFlags & 0x30L) != 0 && newsDataAdDataNotNull) {
                // read newsData.adData != null ? newsData.adData.get(0) : null
                adPostAdData = newsDataAdDataFirst;
        }

        if ((dirtyFlags & 0x38L) != 0) {
                this.adPost.getRoot().setVisibility(adPostVisibility);
                this.adView.setVisibility(adViewVisibility);
        }
        // The same item goes to both cards whichever one is visible. This row sets no position on
        // coverPost, and the gallery binding unboxes a null position to 0, which hides its own ad
        // views.
        if ((dirtyFlags & 0x30L) != 0) {
                this.adPost.setAdData(adPostAdData);
                this.coverPost.setNewsData(newsData);
                this.newsPost.setNewsData(newsData);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.coverPost.getRoot().setVisibility(coverPostVisibility);
                this.newsPost.getRoot().setVisibility(newsPostVisibility);
        }
        // Children are flushed after receiving their new values, so they bind in this same pass.
        executeBindingsOn(coverPost);
        executeBindingsOn(newsPost);
        executeBindingsOn(adPost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: newsPost
        0x2L: coverPost
        0x4L: adPost
        0x8L: position
        0x10L: newsData
        0x20L: null
        0x40L / 0x80L: safeUnbox(position) != 0 (false / true), for newsData.isShowAdd
        0x100L / 0x200L: adPost shown (false / true)
        0x400L / 0x800L: safeUnbox(position) != 0 (false / true), for newsPost visibility
        0x1000L / 0x2000L: adView shown (false / true)
        0x4000L / 0x8000L: safeUnbox(position) != 0 (false / true), for newsData.adData
        0x10000L / 0x20000L: newsData.adData != null (false / true)
        0x40000L / 0x80000L: safeUnbox(position) == 0 (false / true), for coverPost visibility
    flag mapping end*/
}
