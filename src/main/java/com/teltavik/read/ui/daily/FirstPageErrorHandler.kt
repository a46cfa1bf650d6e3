/*
 * Reports a failed first-page load as state 4 and ignores the exception.
 */
package com.teltavik.read.ui.daily

suspend fun FirstPageErrorHandler(vm:DailyViewModel,error: Exception) {
    vm.loadStateLiveData.value = 4
}
