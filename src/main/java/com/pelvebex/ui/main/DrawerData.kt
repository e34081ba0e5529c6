/*
 * Holds one drawer row: an integer resource id, an optional title, and two integer type codes, all
 * set by the constructor.
 */
package com.pelvebex.ui.main

class DrawerData(aResourceId: Int, aTitle: String?, drawerType: Int, aType: Int) {
    var mresourceId = 0
    var mtitle: String? = null
    var mtype = 0
    var drawerType = 0

    init {
        mresourceId = aResourceId
        mtitle = aTitle
        mtype = aType
        this.drawerType = drawerType
    }
}
