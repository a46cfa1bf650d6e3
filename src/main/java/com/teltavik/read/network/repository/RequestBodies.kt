package com.teltavik.read.network.repository

import okhttp3.RequestBody

/** The map as the JSON body of a POST call. */
@Suppress("UNCHECKED_CAST")
fun HashMap<String, String>.toRequestBody(): RequestBody = BookRepository.toRequestBody(this as HashMap<String, Any>)
