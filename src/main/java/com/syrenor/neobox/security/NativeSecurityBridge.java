/*
 * Singleton whose methods are all declared native, so their behaviour lives outside Java and the
 * matching library must be loaded before any call or it fails with UnsatisfiedLinkError. The names
 * cover CBC and GCM encryption and decryption, hashing, signing, configuration strings and
 * environment checks.
 */
package com.syrenor.neobox.security;

import android.content.Context;

public final class NativeSecurityBridge {
    /**
     * Public, mutable and static, with no reader or writer in this class, so any code can change
     * it.
     */
    public static boolean securityFlag;
    public static final NativeSecurityBridge INSTANCE = new NativeSecurityBridge();

    public final native String nativeAesCbcDecrypt(String data);

    /**
     * The WithSalt variants take an extra salt string alongside the data; the plain ones take only
     * the data.
     */
    public final native String nativeAesCbcDecryptWithSalt(String data, String salt);

    public final native String nativeAesCbcEncrypt(String data);

    public final native String nativeAesCbcEncryptWithSalt(String data, String salt);

    public final native String nativeAesGcmDecrypt(String data);

    public final native String nativeAesGcmEncrypt(String data);

    public final native boolean nativeCheckIntegrity();

    public final native boolean nativeDetectDebug();

    public final native boolean nativeDetectFrida();

    public final native boolean nativeDetectRoot();

    public final native boolean nativeDetectXposed(Context context);

    public final native String nativeGetApiUrl();

    public final native String nativeGetSslPin();

    public final native String nativeGetTmdbKey();

    public final native String nativeGetTmdbKey2();

    public final native String nativeGetTmdbUrl();

    public final native String nativeHmacSign(String message);

    /**
     * Unlike the boolean checks, this returns an int, so callers must interpret the value
     * themselves.
     */
    public final native int nativeSecurityCheck(Context context);

    public final native String nativeSha256(String data);

    public final native String nativeSha256Bytes(byte[] data);

    public final native boolean nativeVerifyPackage(Context context);

    public final native boolean nativeVerifySignature(Context context);
}
