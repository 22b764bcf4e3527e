/*
 * Checks under Robolectric that text encrypted by the app's AES helper, used through INSTANCE with
 * a freshly generated 128-bit key, decrypts back to the same text.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.crypto.SecretKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.AesCrypto;

/** The app's AES helper: what it encrypts with a key reads back with that key. */
@RunWith(RobolectricTestRunner.class)
public class AesCryptoTest {

    @Test
    public void theSameTextEncryptedTwiceGivesTwoValuesThatBothReadBack() throws Exception {
        SecretKey key = AesCrypto.INSTANCE.generate128BitKey();
        String text = "member@example.com member@example.com";
        String first = AesCrypto.INSTANCE.encrypt(text, key);
        String second = AesCrypto.INSTANCE.encrypt(text, key);
        // Two encryptions of one text under one key must differ, so the output is not fixed by key
        // and text alone. Each result must still decrypt to the original.
        assertNotEquals(first, second);
        assertEquals(text, AesCrypto.INSTANCE.decrypt(first, key));
        assertEquals(text, AesCrypto.INSTANCE.decrypt(second, key));
    }
}
