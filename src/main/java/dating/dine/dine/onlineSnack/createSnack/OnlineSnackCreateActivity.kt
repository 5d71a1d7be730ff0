/*
 * Screen that only inflates the online snack creation layout; everything it shows comes from that
 * layout.
 */
package dating.dine.dine.onlineSnack.createSnack

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dating.dine.dine.R

class OnlineSnackCreateActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_online_snack_create)
    }
}
