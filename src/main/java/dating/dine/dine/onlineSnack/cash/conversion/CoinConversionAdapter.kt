/*
 * Renders the fixed list of conversion options as rows showing coin amount, cash amount and the
 * cash-per-coin ratio. Row taps are forwarded to that item's own callback along with its
 * conversion.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R

class CoinConversionAdapter(private val context: Context, private val itemList: List<OnlineSnackCashCoinConversionDataSource>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    private fun onItemClick(dataSource: OnlineSnackCashCoinConversionDataSource, @Suppress("UNUSED_PARAMETER") v: View) =
        dataSource.onClickListener(dataSource.coinConversion)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataSource = itemList[position]
        // The cast holds because onCreateViewHolder only ever creates CashConversionViewHolder.
        val coinHolder = holder as CashConversionViewHolder
        // "%,d" groups digits by the default locale, so 20000 becomes "20,000" in an English
        // locale.
        coinHolder.coinLabel.text = "%,d コイン".format(dataSource.coinConversion.coin)
        coinHolder.cashLabel.text = "%,d キャッシュ".format(dataSource.coinConversion.cash)
        // Integer division truncates; 3900 / 30 gives 130 and 1400 / 10 gives 140. A coin value of
        // 0 would throw ArithmeticException.
        coinHolder.ratioLabel.text = (dataSource.coinConversion.cash / dataSource.coinConversion.coin).toString() + "キャッシュ/コイン"
        coinHolder.rootView.setOnClickListener { v -> onItemClick(dataSource, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CashConversionViewHolder(DataBindingUtil.inflate(inflater, R.layout.online_snack_cash_to_coin_item, parent, false))

    override fun getItemCount(): Int = itemList.size
}
