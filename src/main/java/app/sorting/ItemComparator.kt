/*
 * Orders list items by a number that kind chooses: kinds 4 to 12 put the largest size or byte
 * count first, 13 and 14 put the lowest priority first, and any other kind throws.
 */
package app.sorting

import app.cleaner.filelist.IconListItem

class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // The arguments are swapped for descending order: sizes 5 and 9 give 9.compareTo(5) = 1,
        // so the item of size 9 comes first.
        4, 5, 6 -> (b as IconListItem).size.compareTo((a as IconListItem).size)
        8 -> (b as app.event.map.BigFileItem).size.compareTo((a as app.event.map.BigFileItem).size)
        10 -> (b as traffic.AppTrafficItem).mobileBytes.compareTo((a as traffic.AppTrafficItem).mobileBytes)
        11 -> (b as traffic.AppTrafficItem).wifiBytes.compareTo((a as traffic.AppTrafficItem).wifiBytes)
        12 -> (b as traffic.AppTrafficItem).totalBytes.compareTo((a as traffic.AppTrafficItem).totalBytes)
        13 -> (a as app.ads.AdRequest).priority.compareTo((b as app.ads.AdRequest).priority)
        14 -> (a as app.ads2.AdWrapper).request.priority.compareTo((b as app.ads2.AdWrapper).request.priority)
        else -> error(kind)
    }
}
