/*
 * Installation id and auth token; either may be null, and equality compares both.
 */
package app.firebase.id

data class FirebaseInstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
)
