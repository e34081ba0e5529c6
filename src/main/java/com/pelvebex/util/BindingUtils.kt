/*
 * Data-binding adapters that load an image from a URL with a fallback drawable, swap an icon by a
 * selection flag, and reformat a date string from one pattern to another. Layouts apply each
 * adapter through its XML attribute names. Because requireAll is false, any attribute left out
 * arrives as its default value, for example false for isSelected.
 */
package com.pelvebex.util

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(requireAll = false, value = ["imageUrl", "defaultImage"])
fun setImageResource(imageView: ImageView, url: String?, defaultImage: Int) {
    if (url != null && url.isNotEmpty()) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(defaultImage)
        requestOptions.error(defaultImage)
        // Disk caching is off, so the image is fetched again instead of being read from a disk
        // copy.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(imageView.context).load(url).apply(requestOptions).into(imageView)
    } else {
        imageView.setImageResource(defaultImage)
    }
}


@BindingAdapter(requireAll = false, value = ["selectedImage","defaultImage","isSelected"])
fun setIcon(imageView: ImageView, selectedImage: Int, defaultImage: Int,isSelected:Boolean) {

    if(isSelected){
        imageView.setImageResource(selectedImage)
    }else{
        imageView.setImageResource(defaultImage)
    }
}

@BindingAdapter(requireAll = false, value = ["sourceDate","outputFormat","sourceFormat"])
fun changeDateFormat(textView: TextView, dateString:String?,outputFormat:String?,sourceFormat:String?) {

    // Without a source pattern, the text is read as yyyy-MM-dd.
    val sourceDateFormat = if(sourceFormat.isNullOrEmpty()) "yyyy-MM-dd" else sourceFormat

    if(!dateString.isNullOrEmpty()){
        val dateFormatter = SimpleDateFormat(sourceDateFormat, Locale.getDefault())
        // If parsing fails, the source text is shown as it is.
        var parseDate = Date()
        try {
            parseDate = dateFormatter.parse(dateString)
        } catch (e: ParseException) {
            if (outputFormat != null) textView.text = dateString
            return
        }

        // With no output pattern, a successful parse leaves the text as it was.
        outputFormat?.let {
            val newDateFormatter = SimpleDateFormat(it, Locale.getDefault())
            textView.text = newDateFormatter.format(parseDate)
        }

    } else {
        // A null or empty date clears the text.
        textView.text = ""
    }
}
