/*
 * Singleton object that shows short toasts, from either a text string or a string resource id.
 */
package com.dalrevia.itlongutillibrary

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
