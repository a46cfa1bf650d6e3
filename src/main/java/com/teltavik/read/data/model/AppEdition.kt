/*
 * Version number, body text, download URL and an integer force flag.
 */
package com.teltavik.read.data.model

data class AppEdition(
    val ver: Int,
    val body: String,
    val downUrl: String,
    val force: Int
)
