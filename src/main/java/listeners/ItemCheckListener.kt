package listeners

typealias ItemCheckListener = app.ui.select.ItemCheckListener
