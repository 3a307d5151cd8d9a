// OkHttp's Handshake (its peer certificates) under R8's package connection
package connection

import java.security.cert.Certificate

class Handshake(private val certificates: List<Certificate>) {
    fun peerCertificates() = certificates
}
