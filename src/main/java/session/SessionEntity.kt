/*
 * Holds a user's account, token and subscription fields as one immutable value; as a data class,
 * its equals, hashCode and copy cover all twenty fields.
 */
package session

data class SessionEntity(
    val accountId: Long,
    val age: String,
    val ciVerified: Boolean,
    val email: String,
    val gender: String,
    val idToken: String,
    val isConnected: Boolean,
    val isTempPass: Boolean,
    val name: String,
    val rootUserId: Long,
    val scope: List<Int>,
    val serviceId: Long,
    val sns: String,
    val status: List<Int>,
    val subEndTime: Int,
    val subType: Int,
    val subscribed: Boolean,
    val userId: Long,
    val userinfoId: Long,
    val username: String
)
