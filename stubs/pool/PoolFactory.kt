// Stand-in for Glide's FactoryPools.Factory under R8's name pool.PoolFactory
package pool

interface PoolFactory {
    fun newInstance(): Any
}
