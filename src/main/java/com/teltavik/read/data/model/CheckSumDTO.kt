/*
 * Holds four private mutable strings: appid, nonce, curtime and checksum.
 */
package com.teltavik.read.data.model

class CheckSumDTO(
    private var appid:String,
    private var nonce:String,
    private var curtime:String,
    private var checksum:String
)
