/*
 * Inserts the current ReadBookState read record through the read record DAO.
 */
package com.teltavik.read.service.help

import com.teltavik.read.App

internal suspend fun saveReadRecord() {
    App.database.readRecordDao.insert(ReadBookState.readRecord)
}
