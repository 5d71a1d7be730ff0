/*
 * Callback that hands received snacks to the home view model's listener for display; invoke and
 * acceptSnacks do the same thing.
 */
package dating.dine.dine.home

import dating.dine.dine.data.onlinesnack.Snacks

class SnacksConsumer(private val viewModel: HomeViewModel) : (Snacks) -> Unit {

    override fun invoke(snacks: Snacks) {
        acceptSnacks(snacks)
    }

    fun acceptSnacks(snacks: Snacks) {
        viewModel.listener().showSnacks(snacks)
    }
}
