// kotlinx.coroutines' SemaphoreSegment (a segment of the waiters' queue) under R8's name app.sync.SemaphoreSegment
package app.sync

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, pointers: Int)
