/*
 * Posts loadState 2, runs userInfoRequest on the IO dispatcher, stores the reply in result, then
 * posts 3.
 */
package com.teltavik.read.ui.user

import com.teltavik.read.network.repository.userInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotRequestCoroutine(
    val viewModel: ForgotViewModel,
    private val username: String
) {
    suspend fun invoke() {
        viewModel.loadState.postValue(2)
        // setValue must run on the main thread, so the caller has to resume there after
        // withContext.
        viewModel.result.value =
            withContext(Dispatchers.IO) {
                viewModel.repository.value.userInfoRequest(username)
            }
        viewModel.loadState.postValue(3)
    }
}
