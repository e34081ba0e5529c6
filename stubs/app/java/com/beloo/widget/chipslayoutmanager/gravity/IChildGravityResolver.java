/* Stand-in for the chips layout library's type of this name (not the real library): gravity of a chip by position. */
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
