/* Stand-in for the Play Core type of this name (not the real library): the listener MainActivity passes. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
