/*
 * Contract for settings data: registering a snack with an accepted flag and reading a snack by
 * key, both as Observables.
 */
package dating.dine.dine.onlineSnack.settings

import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import dating.dine.dine.data.onlinesnack.Snacks
import io.reactivex.Observable

interface SnackSettingsRepository {
    fun registSnack(accepted: Boolean?): Observable<RegistSnackResponse>
    fun getSnack(key: String): Observable<Snacks>
}
