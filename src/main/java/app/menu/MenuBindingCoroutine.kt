package app.menu

import com.belmemex.truthordare.databinding.FragmentMenuBinding
import com.belmemex.truthordare.ui.menu.MenuFragment
import y4.q

public suspend fun FragmentMenuBinding.menuBindingCoroutine(fragment: MenuFragment) {
    q(fragment, EventCollectorNavigation(this, fragment))
}
