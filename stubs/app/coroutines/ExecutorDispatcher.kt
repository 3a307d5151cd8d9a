// kotlinx.coroutines Executor.asCoroutineDispatcher() under R8's name app.coroutines.ExecutorDispatcher
package app.coroutines

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

fun ExecutorDispatcher(executor: Executor) = executor.asCoroutineDispatcher()
