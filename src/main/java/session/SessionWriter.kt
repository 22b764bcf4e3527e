package session

/**
 * Writes a session into the app's in-memory login state (the static fields the Volley screens
 * read). Implemented by SessionStore.
 */
interface SessionWriter {
    fun setTokenId(tokenId: String)

    fun setUuIdAndAdId(mUuid: String, mAdId: String)

    fun setupSessionData(
        loginUsername: String,
        loginName: String,
        snsLogin: String,
        userId: Long,
        userInfoId: Long,
        userAge: String,
        userGender: String,
        userEmail: String,
        accountId: Long,
        subscribed: Boolean,
        ciVerified: Boolean,
        isConnected: Boolean,
        rootUserId: Long,
        freeUserCode: Long,
        scope: List<Int>
    )
}
