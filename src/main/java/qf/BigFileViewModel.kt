/*
 * Holds the big-file screen's state across recreation: the selected files and the chosen size,
 * type and age filter indices, each starting at 0.
 */
package qf

import androidx.lifecycle.ViewModel
import app.event.map.BigFileItem
import app.event.map.BigFileType

class BigFileViewModel : ViewModel() {
    val selectedFiles = ArrayList<BigFileItem>()
    var sizeFilter = 0
    var typeFilter = 0
    var ageFilter = 0
    /**
     * The remaining group is every type outside these three and outside the five excluded below.
     */
    val documentTypes = listOf(BigFileType.h, BigFileType.m, BigFileType.n)
    val otherTypes = BigFileType.entries - documentTypes -
        listOf(BigFileType.b, BigFileType.c, BigFileType.d, BigFileType.f, BigFileType.g)
}
