// Stand-in for the maker's helper library cz.jalmevel.et_kutils (not served): only what this project calls.
package cz.jalmevel.et_kutils.widgetBase.widgets

import android.view.View

/**
 * A widget of a dynamic list: the host inflates viewLayoutId, wraps the view in a holder and calls bind.
 */
abstract class MyDynamicWidget<VH : MyDynamicWidget.DynamicViewHolder> {

    open class DynamicViewHolder(val itemView: View)

    var onClickListener: View.OnClickListener? = null

    abstract val viewLayoutId: Int

    abstract fun bind(holder: VH)
}
