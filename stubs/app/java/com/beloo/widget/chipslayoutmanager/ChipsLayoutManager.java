/*
 * Stand-in for the chips layout library's manager of this name (not the real library, which is not served): its
 * builder, as NewsDetailFragment calls it, gives a FlexboxLayoutManager (served) that lays the chips out in rows
 * that wrap (ROW + WRAP, rows packed at the start). Gravity 0, what the fragment passes, asks for nothing more.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;

    private boolean scrollingEnabled = true;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public static final class Builder {
        private final Context context;
        private boolean scrollingEnabled = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setChildGravity(int gravity) {
            return this;
        }

        public Builder setScrollingEnabled(boolean scrollingEnabled) {
            this.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            return this;
        }

        /** Only HORIZONTAL (rows) exists here. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Only STRATEGY_DEFAULT (rows packed at the start) exists here. */
        public Builder setRowStrategy(int rowStrategy) {
            return this;
        }

        public ChipsLayoutManager build() {
            ChipsLayoutManager manager = new ChipsLayoutManager(context);
            manager.scrollingEnabled = scrollingEnabled;
            return manager;
        }
    }
}
