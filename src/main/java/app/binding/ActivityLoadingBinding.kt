package app.binding

typealias ActivityLoadingBinding = ProgressBarBinding
