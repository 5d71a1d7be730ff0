/*
 * Forwards preference calls to OptimizeApi and changes only two things on the way:
 * updatePreference maps display gender labels to API values, and getImagePreference turns each
 * response into an Optimize through OptimizeImageMapper.
 */
package dating.dine.dine.optimizes

import dating.dine.dine.data.optimizes.Optimize
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import timber.log.Timber

class OptimizeRepositoryImpl(optimizeService: OptimizeApi) : OptimizeRepository {

    private val service = optimizeService

    override fun updatePreference(
        minAge: String,
        maxAge: String,
        gender: String
    ): Observable<UserResponse> {
        Timber.d("updatePreference $minAge $maxAge $gender")

        // Display labels are sent to the API as its gender values
        val convertGender = when (gender) {
            "男性と女性" -> "male_and_female"
            "女性" -> "female"
            "男性" -> "male"
            "male and female" -> "male_and_female"
            else -> gender
        }

        // Any label that is not listed, such as "female", reaches the API unchanged, so values
        // already in API form pass straight through.
        return service.updatePreference(minAge, maxAge, convertGender)
    }

    override fun postImagePreference(body: RequestBody) = service.postImagePreference(body)

    override fun getImagePreference(): Observable<Optimize> =
        service.getImagePreference()
            .map(OptimizeImageMapper()::apply)
}
