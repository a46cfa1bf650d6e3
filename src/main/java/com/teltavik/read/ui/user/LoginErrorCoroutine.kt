package com.teltavik.read.ui.user

/** A failed login request: state 4. */
class LoginErrorCoroutine(val viewModel: LoginViewModel) {
    suspend fun invoke(e: Exception) {
        // postValue, so this may run off the main thread; observers see 4 on a later main-thread
        // pass.
        viewModel.loadState.postValue(4)
    }
}
