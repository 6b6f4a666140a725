/*
 * Callback receiving the field's new text and whether its validator accepted it.
 */
package cz.jalmevel.cityguide.fragment

interface IEditTextDelegate {
    fun afterTextChanged(textNew: String, valid: Boolean)
}
