/*
 * Implements X509TrustManager by forwarding client and server checks and the accepted-issuer list
 * to the platform default. A chain is therefore judged by the system trust store, and a rejected
 * chain surfaces as the delegate's CertificateException.
 */
package app.net.header

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllCertificates : X509TrustManager {
  // Certificate checks are handed to the platform's default trust manager
  private val defaultTrustManager: X509TrustManager by lazy {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform's default trusted certificates. This
    // block runs on first use, and first() throws if no X509TrustManager is offered.
    factory.init(null as KeyStore?)
    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
  }

  override fun checkClientTrusted(chain: Array<out java.security.cert.X509Certificate>, authType: String) {
    defaultTrustManager.checkClientTrusted(chain, authType)
  }

  override fun checkServerTrusted(chain: Array<out java.security.cert.X509Certificate>, authType: String) {
    defaultTrustManager.checkServerTrusted(chain, authType)
  }

  override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
    return defaultTrustManager.acceptedIssuers
  }
}
