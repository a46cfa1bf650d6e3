/*
 * Steps page back by one and reports state 7, the load-more failure.
 */
package com.teltavik.read.ui.daily

suspend fun PageRollbackHandler(vm:DailyViewModel,error: Exception) {
        vm.page--
        vm.loadStateLiveData.value = 7
}
