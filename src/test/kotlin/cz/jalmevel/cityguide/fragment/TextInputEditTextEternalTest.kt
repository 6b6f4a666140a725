/*
 * Tests how TextInputEditTextEternal manages its watchers. setTextChangedListener drops every
 * registered watcher, including ones added through addTextChangedListener, before it registers its
 * argument, and passing null leaves none. addTextChangedListener and removeTextChangedListener
 * still work on one watcher at a time. Each watcher appends its name to fired in afterTextChanged,
 * so the list shows which watchers ran and in what order.
 */
package cz.jalmevel.cityguide.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextInputEditTextEternalTest {

    private val fired = mutableListOf<String>()
    /**
     * A new edit text is built for each test, with a plain Activity as its context.
     */
    private val editText = TextInputEditTextEternal(Robolectric.buildActivity(Activity::class.java).get())

    private fun watcher(name: String) = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { fired += name }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    @Test
    fun setTextChangedListenerReplacesEveryWatcherAndNullLeavesNone() {
        editText.addTextChangedListener(watcher("added"))
        editText.setTextChangedListener(watcher("first"))
        editText.setTextChangedListener(watcher("second"))
        editText.setText("a")
        // Seeing only "second" shows that both the added watcher and "first" were dropped.
        assertEquals(listOf("second"), fired)

        editText.setTextChangedListener(null)
        editText.setText("b")
        assertEquals(listOf("second"), fired)
    }

    @Test
    fun removeTextChangedListenerDropsOne() {
        val dropped = watcher("dropped")
        editText.addTextChangedListener(dropped)
        editText.addTextChangedListener(watcher("kept"))
        editText.removeTextChangedListener(dropped)
        editText.setText("a")
        assertEquals(listOf("kept"), fired)
    }
}
