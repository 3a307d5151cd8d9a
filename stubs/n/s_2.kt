// androidx.appcompat's MenuItemWrapperICS under R8's name n.s_2
package n

typealias s_2 = androidx.appcompat.view.menu.MenuItemWrapperICS
