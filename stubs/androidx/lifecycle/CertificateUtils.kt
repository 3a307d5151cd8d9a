// OkHttp's outlined peer-certificates lambda (CertificateUtils.resolve) and what it reads (SslContextHolder), under R8's names in androidx.lifecycle
package androidx.lifecycle

import java.security.cert.Certificate

class SslContextHolder(@JvmField val peerCertificates: List<Certificate>)

object CertificateUtils {
    fun resolve(holder: SslContextHolder) = holder.peerCertificates
}
