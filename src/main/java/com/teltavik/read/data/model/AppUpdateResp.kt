/*
 * Response wrapper holding a single AppEdition in its appEdition field.
 */
package com.teltavik.read.data.model

data class AppUpdateResp(
    val appEdition: AppEdition
)
