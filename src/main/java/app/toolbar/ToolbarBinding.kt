package app.toolbar

typealias ToolbarBinding = toolbar.ToolbarBinding
