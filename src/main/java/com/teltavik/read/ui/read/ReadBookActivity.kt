package com.teltavik.read.ui.read

import androidx.appcompat.app.AppCompatActivity

/** The reader. */
class ReadBookActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
