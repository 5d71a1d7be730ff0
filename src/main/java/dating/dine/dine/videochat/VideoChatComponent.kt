/*
 * Activity-scoped injector that fills the dependencies of a VideoChatInjectTarget.
 */
package dating.dine.dine.videochat

import dating.dine.dine.common.PerActivity

@PerActivity
interface VideoChatComponent {
  fun inject(target: VideoChatInjectTarget)
}
