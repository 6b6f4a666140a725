/*
 * Holds the settings of one booking text field and applies them to a reused view holder in bind.
 * When a delegate is set, bind attaches a watcher on each edit. The watcher copies the typed text
 * back into text, runs the validator and keeps its message in error, showing it on the field. It
 * then reports the text and whether it is valid to the delegate. Without a delegate no watcher is
 * attached, so typed text is not stored back.
 */
package cz.jalmevel.cityguide.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout

import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.visible
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.MyNoIdDynamicWidget

class EditTextWidgetBooking : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {

    var hint: String? = null
    var error: String? = null
    var editable: Boolean = true
    var clickable: Boolean = false
    var text: String? = null
    var textChangedDelegate: IEditTextDelegate? = null
    /**
     * Returns an error message, or null or a blank string when the text is acceptable; for example
     * a single space counts as valid.
     */
    var validator: ((text: String) -> String?)? = null
    override val viewLayoutId: Int
        get() = R.layout.widget_edit_text_booking

    override fun bind(holder: MyDynamicWidget.DynamicViewHolder) {
        val itemView = holder.itemView

        val textWatcher: TextWatcher? = if (textChangedDelegate != null)
        object : TextWatcher {
            override fun afterTextChanged(newEditable: Editable?) {
                newEditable?.let {
                    text = newEditable.toString()
                    // text was just assigned from a non-null Editable, so the !! cannot fail here.
                    val error = validator?.invoke(text!!)
                    val valid = if (error.isNullOrBlank()) {
                        this@EditTextWidgetBooking.error = null
                        itemView.findViewById<TextInputEditTextEternal>(R.id.textInputEditText).error = null
                        true
                    } else {
                        this@EditTextWidgetBooking.error = error
                        itemView.findViewById<TextInputEditTextEternal>(R.id.textInputEditText).error = this@EditTextWidgetBooking.error
                        false
                    }
                    textChangedDelegate?.afterTextChanged(text!!, valid)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        }
        else null

        // Old watchers are removed before setText so that loading the stored text into a reused
        // view does not fire a watcher from an earlier binding; the new watcher is attached only
        // afterwards, so this programmatic text is not reported to the delegate.
        itemView.findViewById<TextInputEditTextEternal>(R.id.textInputEditText).clearTextChangedListeners()
        itemView.findViewById<TextInputEditTextEternal>(R.id.textInputEditText).setText(text)
        itemView.findViewById<TextInputEditTextEternal>(R.id.textInputEditText).setTextChangedListener(textWatcher)

        itemView.findViewById<TextInputLayout>(R.id.textInputLayout).setEnabled(editable)
        itemView.findViewById<TextInputLayout>(R.id.textInputLayout).setHint(hint)
        // Restores the last validator message on the layout, so an error survives rebinding.
        itemView.findViewById<TextInputLayout>(R.id.textInputLayout).setError(error)
        itemView.findViewById<FrameLayout>(R.id.button).visible(clickable)
        itemView.findViewById<FrameLayout>(R.id.button).setOnClickListener(if (clickable) onClickListener else null)
    }
}
