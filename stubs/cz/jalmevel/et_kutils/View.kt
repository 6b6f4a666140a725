// Stand-in for the maker's helper library cz.jalmevel.et_kutils (not served): only what this project calls.
package cz.jalmevel.et_kutils

import android.view.View

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
