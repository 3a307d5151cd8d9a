package callbacks

typealias BigFileListCallback = of.BigFileSelectListener
