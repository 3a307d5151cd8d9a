package a2

// A dialog button: its text and what a tap runs.
class ActionButton(val text: String, val action: () -> Any?)
