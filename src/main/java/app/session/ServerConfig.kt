/*
 * Holds twelve server addresses and credentials in a process-wide singleton. init encrypts all of
 * them at once, and each getter decrypts its field again on every call. A value read from a getter
 * is therefore a new plain string each time, while the fields themselves keep the encrypted form.
 */
package app.session

import crypto.CryptoHelper

// Server values are kept encrypted in memory with a key generated per process.
object ServerConfig {

    /**
     * Each field starts empty and holds the text produced by CryptoHelper.encrypt once init has
     * run.
     */
    private var deviceUrl = ""

    private var viewUrl = ""

    private var screenUrl = ""

    private var webViewUrl = ""

    private var nidApiUrl = ""

    private var tvHubApiUrl = ""

    private var loginUrl = ""

    private var policyKey = ""

    private var sbId = ""

    private var sbToken = ""

    private var naverBridge = ""

    private var sktUniverseBridge = ""

    /**
     * Created once when the object is first used and held only in this field, so everything
     * encrypted with it can be read back only within the same process.
     */
    private val secretKey = CryptoHelper.generate128BitKey()

    @JvmStatic
    fun getDeviceUrl(): String = CryptoHelper.decrypt(deviceUrl, secretKey)

    @JvmStatic
    fun getViewUrl(): String = CryptoHelper.decrypt(viewUrl, secretKey)

    @JvmStatic
    fun getScreenUrl(): String = CryptoHelper.decrypt(screenUrl, secretKey)

    @JvmStatic
    fun getWebViewUrl(): String = CryptoHelper.decrypt(webViewUrl, secretKey)

    @JvmStatic
    fun getNidApiUrl(): String = CryptoHelper.decrypt(nidApiUrl, secretKey)

    /**
     * The getter and setter are named TvHubApi while the field is tvHubApiUrl, and init takes the
     * value as tvHubApi.
     */
    @JvmStatic
    fun getTvHubApi(): String = CryptoHelper.decrypt(tvHubApiUrl, secretKey)

    @JvmStatic
    fun getLoginUrl(): String = CryptoHelper.decrypt(loginUrl, secretKey)

    @JvmStatic
    fun getPolicyKey(): String = CryptoHelper.decrypt(policyKey, secretKey)

    @JvmStatic
    fun getSbId(): String = CryptoHelper.decrypt(sbId, secretKey)

    @JvmStatic
    fun getSbToken(): String = CryptoHelper.decrypt(sbToken, secretKey)

    @JvmStatic
    fun getNaverBridge(): String = CryptoHelper.decrypt(naverBridge, secretKey)

    @JvmStatic
    fun getSktUniverseBridge(): String = CryptoHelper.decrypt(sktUniverseBridge, secretKey)

    // The setters store the value as given, without encrypting it.
    fun setDeviceUrl(deviceUrl: String) { this.deviceUrl = deviceUrl }

    fun setViewUrl(viewUrl: String) { this.viewUrl = viewUrl }

    fun setScreenUrl(screenUrl: String) { this.screenUrl = screenUrl }

    fun setWebViewUrl(webViewUrl: String) { this.webViewUrl = webViewUrl }

    fun setNidApiUrl(nidApiUrl: String) { this.nidApiUrl = nidApiUrl }

    fun setTvHubApi(tvHubApi: String) { this.tvHubApiUrl = tvHubApi }

    fun setLoginUrl(loginUrl: String) { this.loginUrl = loginUrl }

    fun setPolicyKey(policyKey: String) { this.policyKey = policyKey }

    fun setSbId(sbId: String) { this.sbId = sbId }

    fun setSbToken(sbToken: String) { this.sbToken = sbToken }

    fun setNaverBridge(naverBridge: String) { this.naverBridge = naverBridge }

    fun setSktUniverseBridge(sktUniverseBridge: String) { this.sktUniverseBridge = sktUniverseBridge }

    /**
     * Every call encrypts all twelve arguments with the same key and replaces every stored value,
     * so a second call leaves nothing from the first.
     */
    @JvmStatic
    fun init(
        deviceUrl: String,
        viewUrl: String,
        screenUrl: String,
        webViewUrl: String,
        nidApi: String,
        tvHubApi: String,
        loginUrl: String,
        policyKey: String,
        sbId: String,
        sbToken: String,
        naverBridge: String,
        sktUniverseBridge: String
    ) {
        this.deviceUrl = CryptoHelper.encrypt(deviceUrl, secretKey)
        this.viewUrl = CryptoHelper.encrypt(viewUrl, secretKey)
        this.screenUrl = CryptoHelper.encrypt(screenUrl, secretKey)
        this.webViewUrl = CryptoHelper.encrypt(webViewUrl, secretKey)
        // The nidApi parameter is stored in the nidApiUrl field read by getNidApiUrl.
        this.nidApiUrl = CryptoHelper.encrypt(nidApi, secretKey)
        this.tvHubApiUrl = CryptoHelper.encrypt(tvHubApi, secretKey)
        this.loginUrl = CryptoHelper.encrypt(loginUrl, secretKey)
        this.policyKey = CryptoHelper.encrypt(policyKey, secretKey)
        this.sbId = CryptoHelper.encrypt(sbId, secretKey)
        this.sbToken = CryptoHelper.encrypt(sbToken, secretKey)
        this.naverBridge = CryptoHelper.encrypt(naverBridge, secretKey)
        this.sktUniverseBridge = CryptoHelper.encrypt(sktUniverseBridge, secretKey)
    }

}
