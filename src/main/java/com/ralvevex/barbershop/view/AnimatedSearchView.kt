/*
 * A search bar inflated from a layout. Its edit text reports each edit, trimmed, through
 * onTextChange. open shows the bar, focuses the field with the keyboard up and reports true
 * through onOpenStateChanged. The close button first clears the text. Tapped again on an already
 * empty field, it hides the keyboard and the bar and reports false.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.getActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.inflateAndAttach
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher

open class AnimatedSearchView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    var onTextChange: ((String) -> Unit)? = null
    var onOpenStateChanged: ((Boolean) -> Unit)? = null

    protected open val layoutId = R.layout.search_layout

    private val textWatcher: SimpleTextWatcher
    private lateinit var searchEditText: EditText

    val text: String
        get() = searchEditText.text.toString().trim()

    init {
        inflateAndAttach(layoutId)
        // A tap on a non-empty field only clears it, and a tap on an empty field closes the view,
        // so closing takes two taps while text is present.
        findViewById<View>(R.id.search_close_btn).setOnClickListener {
            if (searchEditText.text.isEmpty()) {
                close()
            }
            searchEditText.setText("")
        }
        textWatcher = object : SimpleTextWatcher() {

            override fun afterTextChanged(sequence: Editable) {
                // Strips characters at or below a space from both ends, as String.trim does. For "
                // ab " the start moves from 0 to 2, then the end steps back from 4 to 3 and stops
                // at 'b', giving "ab". For all-blank text the start runs past the end, and the
                // result is an empty string.
                val trimmedSequence = sequence.toString()
                var startPos = 0
                var endPos = trimmedSequence.length - 1
                var wasNotEmpty = false
                while (startPos <= endPos) {
                    val char = if (!wasNotEmpty) trimmedSequence[startPos] else trimmedSequence[endPos]
                    val isEmpty = char <= ' '
                    if (!wasNotEmpty) {
                        if (!isEmpty) {
                            wasNotEmpty = true
                        } else {
                            startPos++
                        }
                    } else {
                        if (!isEmpty) {
                            break
                        }
                        endPos--
                    }
                }
                onTextChange?.invoke(trimmedSequence.subSequence(startPos, endPos + 1).toString())
            }
        }
        searchEditText = findViewById<EditText>(R.id.search_edit_text).apply {
            addTextChangedListener(textWatcher)
        }
    }

    fun open() {
        searchEditText.requestFocus()
        searchEditText.showKeyboard()
        visibility = View.VISIBLE
        onOpenStateChanged?.invoke(true)
    }

    /**
     * Private, and reached only from the close button when the field is already empty. Clearing
     * the text here also fires the watcher, so onTextChange receives an empty string.
     */
    private fun close() {
        getActivity().hideKeyboard()
        searchEditText.clearFocus()
        searchEditText.setText("")
        visibility = View.GONE
        onOpenStateChanged?.invoke(false)
    }
}
