package com.teltavik.read.service.help

import appdata.AppHelper

private suspend fun saveReadRecord() {
    // Stores whatever read record ReadBookState holds right now.
    AppHelper.appDb().readRecordDao.insert(ReadBookState.readRecord)
}
