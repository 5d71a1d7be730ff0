/*
 * Fragment that reads two bundled text assets and shows them in two text views. Each asset is read
 * inside its own Observable on the io scheduler and delivered on the main thread, where a show
 * method sets the text. Both subscriptions sit in one CompositeDisposable that onDestroyView
 * disposes, so pending reads are cancelled with the view. Errors from either read go to onError.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentOsslicenseBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader

class OpenSourceLicensesFragment : Fragment() {
  private val disposables = CompositeDisposable()
  lateinit var binding: FragmentOsslicenseBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentOsslicenseBinding.inflate(inflater, container, false)
    // The order of observeOn and subscribeOn here does not matter for the read: subscribeOn moves
    // the create block to io wherever it is placed.
    disposables.add(
        Observable.create<String> { emitter ->
          try {
            // Any exception while opening or reading is caught and passed to emitter.onError.
            val inputStream = this.requireActivity().assets.open("osslist.txt")
            // No charset is given, so this asset is decoded with the platform default, unlike the
            // UTF-8 reader below.
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            // The first line is consumed by the check; the rest is read at once
            while (bufferedReader.readLine() != null) {
              // readText reads to the end, so the loop body runs at most once; an empty asset
              // emits "".
              builder.append(bufferedReader.readText())
            }
            emitter.onNext(builder.toString())
            emitter.onComplete()
          } catch (e: Exception) {
            emitter.onError(e)
          }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
              // osslist.txt content goes to showApacheText, which fills licenseTitleView.
              this.showApacheText(it)
            }, {
              this.onError(it)
            }))
    disposables.add(
        Observable.create<String> { emitter ->
          try {
            val inputStream = this.requireActivity().assets.open("apache_license.txt")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            val builder = StringBuilder()
            // The first line is consumed by the check; the rest is read at once
            while (bufferedReader.readLine() != null) {
              builder.append(bufferedReader.readText())
            }
            emitter.onNext(builder.toString())
            emitter.onComplete()
          } catch (e: Exception) {
            emitter.onError(e)
          }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
              // apache_license.txt content goes to showOssText, which fills licenseBodyView.
              this.showOssText(it)
            }, {
              this.onError(it)
            }))
    return binding.root
  }

  override fun onDestroyView() {
    // Disposing cancels reads still in flight; a disposed CompositeDisposable also disposes
    // anything added to it later.
    this.disposables.dispose()
    super.onDestroyView()
  }

  private fun onError(error: Throwable) {
  }

  private fun showApacheText(text: String) {
    // Logs only the text length, at verbose level.
    Timber.v(text.length.toString())
    binding.licenseTitleView.text = text
  }

  private fun showOssText(text: String) {
    Timber.v(text.length.toString())
    binding.licenseBodyView.text = text
  }
}
