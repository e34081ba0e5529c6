package com.pelvebex.util

//handle click item of adapter
interface ClickHandler {
    /**
     * Callers pass any number of values, nulls included; the receiver must know their order and
     * types.
     */
    fun onHandleClick(vararg data: Any?)
}
