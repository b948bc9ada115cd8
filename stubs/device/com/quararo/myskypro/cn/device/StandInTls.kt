// Stand-in for the servers' public TLS certificates: one localhost certificate made at start, trusted through the JVM trust store setting.
package com.quararo.myskypro.cn.device

import java.io.File
import java.net.URI
import java.security.KeyStore
import mockwebserver3.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StandInTls {
    // One certificate for the JVM: a class loaded again by another class loader (a Robolectric
    // sandbox) finds it in the system properties instead of making a second one.
    private val certificate: HeldCertificate = System.getProperty("standin.tls.pem")?.let { HeldCertificate.decode(it) }
        ?: HeldCertificate.Builder()
            .commonName("localhost")
            .addSubjectAlternativeName("localhost")
            .build()
            .also { System.setProperty("standin.tls.pem", it.certificatePem() + it.privateKeyPkcs8Pem()) }

    private val serverCertificates: HandshakeCertificates = HandshakeCertificates.Builder()
        .heldCertificate(certificate)
        .build()

    init {
        // The JVM's default trust managers (OkHttp builds its own from them) read this store.
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("stand-in", certificate.certificate)
        }
        val file = File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** Starts [server] over HTTPS on the port of the base URL in [envName], or on any free port. */
    fun start(server: MockWebServer, envName: String): MockWebServer {
        server.useHttps(serverCertificates.sslSocketFactory())
        val port = System.getenv(envName)?.let { runCatching { URI(it).port }.getOrNull() } ?: -1
        server.start(if (port > 0) port else 0)
        return server
    }
}
