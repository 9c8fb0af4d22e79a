/*
 * Builds an HTTPS trust configuration from certificates stored as Android raw resources. It loads
 * them into an empty key store, makes trust managers from that store and installs the resulting
 * TLS socket factory on the given OkHttp builder, so handshakes are checked against those
 * certificates.
 */
package com.dalrevia.networklibrary.manager;

import com.dalrevia.itlongutillibrary.UiUtils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 配置https请求证书
 */

public class SSLHelper {
    public static void setCertificates(OkHttpClient.Builder builder, int... rawResIds) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A key store has to be loaded before entries can be set. Loading null creates an
            // empty one.
            keystore.load(null, null);
            for (int i = 0; i < rawResIds.length; i++) {
                // Each resource must hold an X.509 certificate that generateCertificate can parse.
                // With no ids, the store stays empty.
                Certificate certificate = certificateFactory.generateCertificate(UiUtils.getContext().getResources().openRawResource(rawResIds[i]));
                // Aliases "ca0", "ca1" and so on come from the index, so no entry overwrites
                // another.
                keystore.setCertificateEntry("ca" + i, certificate);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keystore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // OkHttp needs both the socket factory and the matching X509TrustManager. The first
            // trust manager from the default algorithm is cast to that type.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        } catch (Exception e) {
            // Any failure (an unreadable resource, a bad certificate, a TLS setup error) is only
            // printed, and the builder's socket factory is not changed.
            e.printStackTrace();
        }
    }

}
