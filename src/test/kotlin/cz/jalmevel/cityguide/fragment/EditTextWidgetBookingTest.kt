/*
 * Robolectric tests for EditTextWidgetBooking that inflate its viewLayoutId, bind it through a
 * DynamicViewHolder the way a host does, and then drive the TextInputEditTextEternal inside it
 * with setText. Each test checks the widget's text and error fields, what the TextInputLayout and
 * edit text show, and the (text, valid) pairs the shared delegate collects. Binding the same
 * inflated view a second time stands in for a recycled list row, so the tests also check that no
 * watcher or click listener from an earlier bind stays on the view.
 */
package cz.jalmevel.cityguide.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout

import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextWidgetBookingTest {

    /**
     * Holds each afterTextChanged call in order. JUnit makes a new test instance for every method,
     * so the list starts empty in each test.
     */
    private val calls = mutableListOf<Pair<String, Boolean>>()
    private val delegate = object : IEditTextDelegate {
        override fun afterTextChanged(textNew: String, valid: Boolean) {
            calls += textNew to valid
        }
    }

    /** The host's part, as the README's example does it, in a screen that has the app's theme. */
    private fun bind(widget: EditTextWidgetBooking, view: View = LayoutInflater
        .from(Robolectric.buildActivity(Activity::class.java).get()).inflate(widget.viewLayoutId, null)): View {
        // The default argument inflates a fresh view on each call. Passing a view in reuses it,
        // which is how the tests rebind a recycled view.
        widget.bind(MyDynamicWidget.DynamicViewHolder(view))
        return view
    }

    private fun View.editText() = findViewById<TextInputEditTextEternal>(R.id.textInputEditText)
    private fun View.layout() = findViewById<TextInputLayout>(R.id.textInputLayout)

    @Test
    fun bindShowsTextHintErrorAndEditable() {
        val view = bind(EditTextWidgetBooking().apply {
            text = "Anna"; hint = "Name"; error = "Too short"; editable = false
        })
        assertEquals("Anna", view.editText().text.toString())
        assertEquals("Name", view.layout().hint)
        assertEquals("Too short", view.layout().error)
        assertFalse(view.layout().isEnabled)
        assertFalse(view.editText().isEnabled)
    }

    @Test
    fun typingCopiesTextValidatesAndReports() {
        val widget = EditTextWidgetBooking().apply {
            text = "A"; textChangedDelegate = delegate; validator = { if (it.length < 3) "Too short" else null }
        }
        val view = bind(widget)
        assertTrue("binding fires no watcher", calls.isEmpty())

        // setText fires the watcher that bind installed, just as typing would. "Bo" has 2
        // characters, fewer than 3, so the validator returns "Too short" and the call is reported
        // with valid false.
        view.editText().setText("Bo")
        assertEquals("Bo", widget.text)
        assertEquals("Too short", widget.error)
        assertEquals("Too short", view.editText().error)
        // "Bob" has 3 characters, so the validator returns null. The call reports valid true, and
        // the stored error is cleared.
        view.editText().setText("Bob")
        assertEquals(listOf("Bo" to false, "Bob" to true), calls)
        assertNull("a corrected text clears the error", widget.error)
        assertNull(view.editText().error)
    }

    @Test
    fun blankMessageOrNoValidatorIsValid() {
        // The validator returns a blank message. The test expects that message to count as valid,
        // with no error stored.
        val widget = EditTextWidgetBooking().apply { textChangedDelegate = delegate; validator = { " " } }
        val view = bind(widget)
        view.editText().setText("x")
        // The validator is swapped after bind. The test expects the watcher to read the current
        // validator on each change, not a copy taken at bind time.
        widget.validator = null
        view.editText().setText("y")
        assertEquals(listOf("x" to true, "y" to true), calls)
        assertNull(widget.error)
    }

    @Test
    fun noDelegateMeansNoWatcher() {
        // There is no textChangedDelegate here. The test expects typing to neither copy the text
        // nor run the always-failing validator.
        val widget = EditTextWidgetBooking().apply { text = "A"; validator = { "Never" } }
        bind(widget).editText().setText("B")
        assertEquals("A", widget.text)
        assertNull(widget.error)
    }

    @Test
    fun rebindingRecycledViewKeepsNoOldWatcher() {
        val first = EditTextWidgetBooking().apply { text = "first"; textChangedDelegate = delegate }
        val view = bind(first)
        val second = EditTextWidgetBooking().apply { text = "second" }
        // second has no delegate. If first's watcher were still attached, typing would change
        // first.text and add an entry to calls.
        bind(second, view).editText().setText("typed")
        assertEquals("first", first.text)
        assertEquals("second", second.text)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun clickableShowsButtonAndHandsOnTaps() {
        var taps = 0
        val widget = EditTextWidgetBooking().apply { clickable = true; onClickListener = View.OnClickListener { taps++ } }
        val button = bind(widget).findViewById<FrameLayout>(R.id.button)
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(button.performClick())
        assertEquals(1, taps)

        widget.clickable = false
        // rootView is the view inflated by the first bind, so this rebinds that same view with
        // clickable off. The button must then be hidden and its listener removed.
        bind(widget, button.rootView)
        assertEquals(View.GONE, button.visibility)
        assertFalse(button.hasOnClickListeners())
    }
}
