package com.pelvebex.util.extensions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pelvebex.ui.base.BaseViewHolder

/*
 * Extension forms. The activity-first forms of the same names are in ActivityExtensions.kt: in one
 * file both would compile to the same JVM method.
 */

/**
 * Shows the fragment in the container and adds the change to the back stack under the fragment's
 * class name, so Back returns to the screen before it.
 */
fun AppCompatActivity.replaceFragmentWithName(fragment: Fragment, containerId: Int, bundle: Bundle? = null) {
    if (bundle != null) {
        fragment.arguments = bundle
    }
    val name = fragment.javaClass.name
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, name)
        .addToBackStack(name)
        .commit()
}

/**
 * Shows the fragment in the container, tagged with its class name, without adding a back stack
 * entry.
 */
fun AppCompatActivity.replaceFragmentWithTag(fragment: Fragment, containerId: Int, bundle: Bundle? = null) {
    if (bundle != null) {
        fragment.arguments = bundle
    }
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.javaClass.name)
        .commit()
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The field's text without leading and trailing white space.
 */
fun EditText.checkString(): String {
    return text.toString().trim()
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A click on the row calls event with the row's current position (-1 while it has none) and its
 * binding.
 */
fun BaseViewHolder.listen(event: (position: Int, binding: ViewDataBinding) -> Unit): BaseViewHolder {
    itemView.setOnClickListener {
        event.invoke(adapterPosition, binding!!)
    }
    return this
}
