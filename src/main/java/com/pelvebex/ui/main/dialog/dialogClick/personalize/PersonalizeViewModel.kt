/*
 * Holds an observable list of strings for data-bound views, and list returns that same instance.
 */
package com.pelvebex.ui.main.dialog.dialogClick.personalize

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.pelvebex.ui.base.BaseViewModel

class PersonalizeViewModel : BaseViewModel<PersonalizeNavigator>() {

    val personalizeObserveList: ObservableList<String> = ObservableArrayList<String>()
    val list: ObservableList<String>
        get() {
            return personalizeObserveList
        }

    fun addList(list: ArrayList<String>) {
        // Clearing first makes addList a replacement rather than an append.
        personalizeObserveList.clear()
        personalizeObserveList.addAll(list)
    }
}
