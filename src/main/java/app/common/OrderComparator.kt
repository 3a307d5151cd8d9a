package app.common

typealias OrderComparator = app.sorting.ItemComparator
