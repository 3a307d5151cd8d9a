package lifecycle

typealias AppLaunchMonitor = app.resume.ResumeController
