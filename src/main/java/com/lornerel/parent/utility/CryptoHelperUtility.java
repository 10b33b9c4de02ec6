/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and passes ciphertext
 * around as Base64 text. The key bytes come from the APP_CONVERSION_KEY preference and serve as
 * both the AES key and the IV. The static encrypt and decrypt methods each build a fresh instance,
 * and each internal call initializes the Cipher before using it.
 */
package com.lornerel.parent.utility;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelperUtility {
    /**
     * Being static final, this is read once when the class loads, so a preference written later is
     * not seen until the process restarts.
     */
    private static final String SecretKey = (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_CONVERSION_KEY") != null) ? OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_CONVERSION_KEY") : "";

    private final IvParameterSpec ivspec;
    private final SecretKeySpec keyspec;
    private Cipher cipher;

    public CryptoHelperUtility() {

        // CBC needs a 16-byte IV, and the IV is built from the key bytes, so the stored key must
        // be exactly 16 bytes for init to succeed.
        ivspec = new IvParameterSpec(SecretKey.getBytes());
        keyspec = new SecretKeySpec(SecretKey.getBytes(), "AES");

        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public static String encrypt(String input) throws Exception {
        // Failures propagate as exceptions, including null or empty input, whereas decrypt maps
        // failures to an empty string.
        return Base64.encodeToString(new CryptoHelperUtility().encryptInternal(input), Base64.DEFAULT);
    }

    public static String decrypt(String input) {
        if (input != null && !input.isEmpty()) {
            CryptoHelperUtility crypto = new CryptoHelperUtility();
            byte[] decrypted = crypto.decryptInternal(input);
            return decrypted != null ? new String(decrypted) : "";
        } else {
            return "";
        }
    }

    private byte[] encryptInternal(String text) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        byte[] encrypted = null;
        try {
            // Init runs on every call so the cipher is put into the right mode with the key and IV
            // before doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            encrypted = cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }
        return encrypted;
    }

    private byte[] decryptInternal(String code) {
        byte[] decrypted = null;
        try {
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // Invalid Base64 or bad padding lands in the catch, which yields null; decrypt then
            // turns that into "".
            decrypted = cipher.doFinal(Base64.decode(code, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }
}
