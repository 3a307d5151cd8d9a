// HandlerContext's resume-after-delay Runnable under R8's name tasks.ResumeTask
package tasks

typealias ResumeTask = Runnable
