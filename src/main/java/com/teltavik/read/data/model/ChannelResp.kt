/*
 * Wraps the channel data as a read-only list of AllType entries.
 */
package com.teltavik.read.data.model

data class ChannelResp(
    val allType: List<AllType>
)
