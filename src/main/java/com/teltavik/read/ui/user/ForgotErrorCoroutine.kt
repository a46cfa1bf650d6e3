/*
 * Handles a failed forgot request: any exception posts loadState 4.
 */
package com.teltavik.read.ui.user

class ForgotErrorCoroutine(val viewModel: ForgotViewModel) {
    suspend fun invoke(e: Exception) {
        viewModel.loadState.postValue(4)
    }
}
