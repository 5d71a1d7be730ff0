/*
 * Central source of the current time with a provider that can be swapped. setFixedProvider pins
 * now() until another provider is set.
 */
package dating.dine.dine.common.utils

import java.util.Date

object DateGenerator {
    private var provider: DateProvider = DefaultDateProvider()

    fun now(): Date {
        return provider.date
    }

    fun setFixedProvider(date: Date) {
        setProvider(FixedDateProvider(date))
    }

    fun setProvider(provider: DateProvider) {
        this.provider = provider
    }
}
