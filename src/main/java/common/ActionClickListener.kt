package common

typealias ActionClickListener = app.ui.action.ActionClickListener
