// kotlinx.coroutines' Waiter (a suspended acquirer) under R8's name app.sync.Waiter
package app.sync

interface Waiter
