// Stand-in for appcompat's MenuPresenter.Callback under R8's name menu.MenuCallback
package menu

import androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun onMenuClosed(menu: MenuBuilder?, allMenusAreClosing: Boolean)

    fun onSubMenuOpened(menu: MenuBuilder?): Boolean
}
