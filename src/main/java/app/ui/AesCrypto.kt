/*
 * Encrypts and decrypts UTF-8 strings with AES-GCM and carries the IV and ciphertext together as
 * one Base64 string. encrypt writes the IV ahead of the ciphertext and tag. decrypt reads the
 * first 12 bytes back as the IV, so it reads only that layout and needs the same key.
 */
package app.ui

import android.annotation.SuppressLint
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object AesCrypto {

    @SuppressLint("GetInstance")
    @Throws(Exception::class)
    fun encrypt(data: String, secretKey: SecretKey): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider generates a fresh one on each call.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedData = cipher.iv + cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedData, Base64.DEFAULT)
    }

    @SuppressLint("GetInstance")
    @Throws(Exception::class)
    fun decrypt(encryptedData: String, secretKey: SecretKey): String {
        val bytes = Base64.decode(encryptedData, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // 128 is the tag length in bits. Bytes 0 to 11 are taken as the IV.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, 12))
        // Decrypts what follows the IV. A wrong key or altered data fails the tag check and
        // throws.
        val decryptedData = cipher.doFinal(bytes, 12, bytes.size - 12)
        return String(decryptedData, Charsets.UTF_8)
    }

    fun generate128BitKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(128)
        return keyGenerator.generateKey()
    }
}
