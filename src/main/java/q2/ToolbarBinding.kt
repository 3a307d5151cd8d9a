package q2

typealias ToolbarBinding = toolbar.ToolbarBinding
