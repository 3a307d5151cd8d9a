// Stand-in for a library's executor wrapper (R8-merged, chosen by kind) under R8's name app.concurrent.ExecutorWrapper
package app.concurrent

import java.util.concurrent.Executor

class ExecutorWrapper(executor: Executor, val kind: Int) : Executor by executor
