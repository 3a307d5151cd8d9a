// OkHttp's RealConnection (the stand-in app.http.connection.TlsSession) and its Handshake (certificates = peerCertificates) under R8's names
package connection

import java.security.cert.Certificate

typealias TlsSession = app.http.connection.TlsSession

class Handshake(private val peerCertificates: List<Certificate>) {
    fun certificates() = peerCertificates
}
