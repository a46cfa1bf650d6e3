package com.teltavik.read.help

import java.util.concurrent.ConcurrentHashMap

/** Objects handed to the next screen under a key carried by the intent. */
object IntentDataHolder {
    /**
     * Entries stay until someone removes them. A ConcurrentHashMap takes no null keys or values.
     */
    val data = ConcurrentHashMap<String, Any>()
}
