/*
 * Scoped component that injects CashHistoryItemViewModel; the OkHttpClient and SharedPreferences
 * that HistoryModule needs must come from DineAppComponent.
 */
package dating.dine.dine.onlineSnack.cash.history

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@PerActivity
@Component(
    dependencies = [
        DineAppComponent::class],
    modules = [
        HistoryModule::class]
)
interface HistoryComponent {
    fun inject(conWithBarCodeViewModel: CashHistoryItemViewModel)
}
