package com.pelvebex.util.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view shown in the bold style of the platform font (no font files are bundled).
 */
class CustomTextViewBold : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
