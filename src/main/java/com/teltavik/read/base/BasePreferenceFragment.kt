package com.teltavik.read.base

import androidx.preference.PreferenceFragmentCompat

/** Base of the settings pages: a preference screen. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
