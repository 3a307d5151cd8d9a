// Stand-in for Glide's FactoryPools.Factory of digests under R8's name app.hashing.DigestFactory
package app.hashing

import app.digest.DigestWrapper

interface DigestFactory {
    fun createSha256Digester(): DigestWrapper
}
