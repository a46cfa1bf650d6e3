package com.teltavik.read.network.repository

/** Repository of the app-level calls: home feed, messages, search and the update check. */
class AppRepository
