package ac

typealias SortKeyComparator = app.sorting.ItemComparator
