// Stand-in for a pooled Glide engine object (such as LockedResource) under R8's name engine.PooledObject
package engine

class PooledObject
