/*
 * Holds the signed-in user's state in a process-wide singleton. init fills every user field,
 * clearUserInfo resets them, and properties such as uuid, userId and userName decrypt their stored
 * text on each read. uuid is filled only through the advertisingInfo setter.
 */
package app.session

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import crypto.CryptoHelper
import net.lanvetec.presentation.common.CarrierCode
import util.isNotNullEmpty

// Sensitive user values are kept encrypted in memory with a key generated per process.
object UserSession {

    val uuid: String
        get() {
            return CryptoHelper.decrypt(_uuid,secretKey)
        }

    var advertisingInfo: AdvertisingIdClient.Info? = null
        set(value) {
            field = value
            // The id is stored only when isNotNullEmpty accepts it; otherwise advertisingInfo
            // changes but _uuid keeps its previous value.
            if (value?.id.isNotNullEmpty()) {
                _uuid = CryptoHelper.encrypt(value?.id!!,secretKey)
            }
        }

    var duplicateLoginSocketUrl: String
        get() {
            return CryptoHelper.decrypt(_duplicateLoginSocketUrl,secretKey)
        }
        set(url) {
            _duplicateLoginSocketUrl = CryptoHelper.encrypt(url,secretKey)
        }

    // Time of the last init call
    var initTimeStamp: Long = 0
        private set

    var isConnected: Boolean = false

    var rootUserId: Long = 0

    private val secretKey = CryptoHelper.generate128BitKey()

    private var _uuid: String = ""

    private var _duplicateLoginSocketUrl: String = ""

    private var userIdEncrypted: String = "-1"

    val userId: Long
        get() {
            // Any exception while decrypting or parsing gives -1, so callers see -1 rather than an
            // error.
            return runCatching { CryptoHelper.decrypt(userIdEncrypted,secretKey).toLong() }.getOrNull() ?: -1L
        }

    private var accountIdEncrypted: String = "-1"

    val accountId: Long
        get() {
            return runCatching { CryptoHelper.decrypt(accountIdEncrypted,secretKey).toLong() }.getOrNull() ?: -1L
        }

    /**
     * The backing field holds encrypted text: init passes the value already encrypted to this
     * private setter, and the getter decrypts it on each read.
     */
    var userName: String = ""
        private set(value) {
            field = value
        }
        get() {
            return CryptoHelper.decrypt(field,secretKey)
        }

    var gender: Gender = Gender.MALE
        private set(value) {
            field = value
        }

    var age: Int = 1
        private set(value) {
            field = value
        }

    var serviceId: Int = -1
        private set(value) {
            field = value
        }

    var snsLogin: String = ""

    val isFreeUser: Boolean
        get() {
            // The serviceId of -1 set by clearUserInfo, or any other negative value, counts as
            // free.
            return serviceId < 0
        }

    val isSnsLogin: Boolean
        get() {
            // This is true only when snsLogin matches CarrierCode.NA.value ignoring case, for
            // example "na" when that value is "NA".
            return snsLogin.isNotEmpty() && snsLogin.equals(
                CarrierCode.NA.value,
                ignoreCase = true
            )
        }

    /**
     * Only the user fields are reset. uuid, duplicateLoginSocketUrl, rootUserId and initTimeStamp
     * keep their values.
     */
    fun clearUserInfo() {
        userIdEncrypted =  "-1"
        accountIdEncrypted = "-1"
        userName = ""
        gender = Gender.MALE
        age = 1
        serviceId = -1
        snsLogin = ""
        isConnected = false
    }

    fun init(
        userId: Long, accountId: Long, userName: String,
        gender: String, age: String, serviceId: Int,
        snsLogin: String, connected: Boolean,
        rootId: Long
    ) {
        this.userIdEncrypted = CryptoHelper.encrypt(userId.toString(),secretKey)
        this.accountIdEncrypted = CryptoHelper.encrypt(accountId.toString(),secretKey)
        this.userName = CryptoHelper.encrypt(userName,secretKey)
        // Only "M" or "m" maps to MALE; any other text, including an empty string, gives FEMALE.
        this.gender = if (gender.equals(
                "M",
                ignoreCase = true
            )
        ) Gender.MALE else Gender.FEMALE
        // Text that is not a number, such as "abc", falls back to 1, while "25" gives 25.
        this.age = runCatching { age.toInt() }.getOrNull() ?: 1
        this.serviceId = serviceId
        this.snsLogin = snsLogin
        this.isConnected = connected
        this.rootUserId = rootId
        this.initTimeStamp = System.currentTimeMillis()
    }
}
