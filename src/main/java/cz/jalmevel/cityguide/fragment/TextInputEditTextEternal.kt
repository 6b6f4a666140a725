/*
 * An edit text that records each watcher added or removed through its overrides. This lets
 * clearTextChangedListeners drop them all and setTextChangedListener leave at most one attached.
 */
package cz.jalmevel.cityguide.fragment

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList

class TextInputEditTextEternal : TextInputEditText {
    // Tracks the added watchers so they can all be removed at once
    private val mListeners = ArrayList<TextWatcher>()

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle)

    override fun addTextChangedListener(watcher: TextWatcher) {
        mListeners.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        mListeners.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    /**
     * Passing null just clears every tracked watcher.
     */
    fun setTextChangedListener(watcher: TextWatcher?) {
        clearTextChangedListeners()
        if (watcher != null) {
            addTextChangedListener(watcher)
        }
    }

    fun clearTextChangedListeners() {
        // Calls super directly, since the overridden remove would change mListeners while this
        // loop iterates over it.
        for (watcher in mListeners) {
            super.removeTextChangedListener(watcher)
        }
        mListeners.clear()
    }
}
