/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and gives Base64 text, and reverses
 * that. Both directions derive the same 16-byte key from a string and use the same fixed IV, so
 * text encrypted here decrypts only with the same key string.
 */
package com.sendbird.android

import android.text.TextUtils
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

object AesCrypto {
    /**
     * Fixed 16-byte IV, one AES block, passed to both init calls; changing it means earlier output
     * no longer decrypts.
     */
    private val IV = byteArrayOf(
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0
    )

    /**
     * Copies the key's UTF-8 bytes into a 16-byte buffer: a 20-byte key keeps only its first 16
     * bytes, and a 5-byte key is followed by 11 zero bytes; a null or empty key gives null.
     */
    private fun deriveKey(keyString: String?): SecretKeySpec? {
        if (keyString == null || TextUtils.isEmpty(keyString)) return null

        val keySize = 16
        val keyBuf = ByteArray(keySize)

        val keyBytes = keyString.toByteArray()
        System.arraycopy(keyBytes, 0, keyBuf, 0, min(keyBuf.size, keyBytes.size))

        return SecretKeySpec(keyBuf, "AES")
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(keyString: String?, plainText: String?): String? {
        // Null or empty input comes back as it is, with no Base64 decoding.
        if (plainText == null || TextUtils.isEmpty(plainText)) return plainText

        val key = deriveKey(keyString)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(IV))

        // Input is read as Base64 without line breaks, matching encrypt's output; the decrypted
        // bytes are turned into a UTF-8 string.
        return String(cipher.doFinal(Base64.decode(plainText, Base64.NO_WRAP)))
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(key: String, stringToEncrypt: String?): String? {
        if (stringToEncrypt == null || TextUtils.isEmpty(stringToEncrypt)) return stringToEncrypt
        val secretKey = deriveKey(key)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(IV))
        val bytes = cipher.doFinal(stringToEncrypt.toByteArray())
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
