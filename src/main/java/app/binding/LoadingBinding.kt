package app.binding

typealias LoadingBinding = ProgressBarBinding
