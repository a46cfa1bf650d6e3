/*
 * Posts loadState 2, calls postLogin on the IO dispatcher, stores the reply in result, then posts
 * 3. If postLogin throws, the exception leaves invoke before 3 is posted.
 */
package com.teltavik.read.ui.user

import com.teltavik.read.network.repository.postLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRequestCoroutine(
    val viewModel: LoginViewModel,
    private val username: String,
    private val password: String
) {
    suspend fun invoke() {
        viewModel.loadState.postValue(2)
        viewModel.result.value =
            withContext(Dispatchers.IO) {
                viewModel.repository.value.postLogin(username, password)
            }
        viewModel.loadState.postValue(3)
    }
}
