// Stand-in for WorkManager's TaskExecutor under R8's name work.TaskExecutor
package work

interface TaskExecutor
