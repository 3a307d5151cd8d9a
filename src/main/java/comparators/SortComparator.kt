package comparators

typealias SortComparator = app.sorting.ItemComparator
