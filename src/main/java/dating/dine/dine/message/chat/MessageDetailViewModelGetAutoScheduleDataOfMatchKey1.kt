/*
 * Unwraps an AutoScheduleDataEnvelope and passes its autoScheduleData, which may be null,
 * unchanged to the complete function given at construction.
 */
package dating.dine.dine.message.chat

import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.availableSchedule.AutoScheduleDataEnvelope

import kotlin.jvm.internal.Lambda

internal class MessageDetailViewModelGetAutoScheduleDataOfMatchKey1(
  private val complete: (AutoScheduleData?) -> Unit
) : Lambda<Unit>(1), Function1<AutoScheduleDataEnvelope, Unit> {
  override fun invoke(envelope: AutoScheduleDataEnvelope) = complete(envelope.autoScheduleData)
}
