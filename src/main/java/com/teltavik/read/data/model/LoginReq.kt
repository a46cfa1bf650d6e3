package com.teltavik.read.data.model

/**
 * isEmailVerified is a var so setIsEmail can change it after construction; os defaults to
 * "Android" when not passed.
 */
data class LoginReq(
    val email: String,
    val headImageUrl: String,
    val idToken: String,
    val ip: String,
    var isEmailVerified: Int,
    val nickName: String,
    val os: String = "Android",
    val phone: String,
    val provider: String
) {
    // An e-mail account is stored as 0, any other as 1.
    fun setIsEmail(isEmail: Boolean) {
        isEmailVerified = if (isEmail) 0 else 1
    }
}
