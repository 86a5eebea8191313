package app.net.header

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * The hostname check of Uploader's download client: every host name is accepted, as the name says
 * (the certificate chain is still checked by TrustAllCertificates).
 */
object AllowAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
