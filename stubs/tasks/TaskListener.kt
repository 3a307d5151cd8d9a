// Stand-ins for an unidentified library's task listener and config under R8's names tasks.*
package tasks

interface TaskListener

class TaskConfig
