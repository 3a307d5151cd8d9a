package app.comparators

typealias IndexedComparator = app.sorting.ItemComparator
