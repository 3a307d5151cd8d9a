// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer under R8's name app.digest.DigestWrapper
package app.digest

import java.security.MessageDigest

class DigestWrapper(messageDigest: MessageDigest)
