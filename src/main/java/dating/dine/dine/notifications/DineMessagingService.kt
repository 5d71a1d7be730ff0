/*
 * Receives Firebase push messages and new tokens. onMessageReceived reads the title, body and
 * routing keys from the payload and notifies listeners through EventBus. It sends the route to the
 * home screen when the app process is gone or no login token is stored. It then has
 * createPendingIntent build a tap target and shows the notification. createPendingIntent picks
 * MessageDetailActivity, MessageInboxActivity, HomeActivity or AnnouncementActivity, filling
 * extras from matches cached in shared preferences.
 */
package dating.dine.dine.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import me.leolin.shortcutbadger.ShortcutBadger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.hasAnySNSToken
import dating.dine.dine.common.hasUserAccessToken
import dating.dine.dine.common.setFcmToken
import dating.dine.dine.common.utils.AppProcessStatus
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.events.ForceUpdateEvent
import dating.dine.dine.events.MessageNotificationEvent
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.inbox.CachedMatchHelper
import dating.dine.dine.message.inbox.MessageInboxActivity
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

@SuppressLint("UnspecifiedImmutableFlag")
class DineMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Values compared with the payload's action_type; createPendingIntent matches the same
         * literal strings, so both must change together.
         */
        private const val ACTION_TYPE_MESSAGE = "message"
        private const val ACTION_TYPE_HOME = "home"
        private const val ACTION_TYPE_WEB = "web"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notificationType = message.data["notification_type"]
        // Prefers the notification part, then the data payload, then the fixed app name.
        val title = message.notification?.title ?: message.data["title"] ?: "Dine"
        val content = message.notification?.body ?: message.data["body"] ?: ""

        // Posted for every message, before the notification_type check, so even messages passed to
        // the default handler trigger it.
        EventBus.getDefault().post(ForceUpdateEvent())

        Timber.tag("dine message body").d("$title: $content")

        // Without notification_type there is no custom notification, no badge and no
        // MessageNotificationEvent.
        if (notificationType == null) {
            super.onMessageReceived(message)
            return
        }

        var actionType = message.data["action_type"] ?: ""

        val notiType = message.data["notification_type"] ?: ""
        // OFFER_ACCEPTED counts as a message even when action_type differs. For example,
        // action_type "home" with OFFER_ACCEPTED keeps its match_key, so the home intent carries
        // the match extras.
        val isMessageNotification =
            actionType == ACTION_TYPE_MESSAGE || notiType == "OFFER_ACCEPTED"
        var matchKey: String? =
            if (isMessageNotification) message.data["match_key"] else null
        // A URL is read only for the web action; other actions ignore any url key.
        var url: String? =
            if (actionType == ACTION_TYPE_WEB) message.data["url"] else null


        // if app is gone, handle the deleted case as the home type
        if (AppProcessStatus.current(applicationContext) == AppProcessStatus.GONE) {
            // matchKey and url survive this change, so a web action arriving while the process is
            // gone opens HomeActivity with the announcement URL extra.
            actionType = ACTION_TYPE_HOME
        }

        // Also clears matchKey and url, so no user data goes into the intent, and the
        // MessageNotificationEvent below is skipped.
        if (isLoggedOut()) {
            // handle the logged out case as the home type
            actionType = ACTION_TYPE_HOME
            matchKey = null
            url = null
        }

        if (isMessageNotification && matchKey != null) {
            EventBus.getDefault().post(MessageNotificationEvent(matchKey))
        }

        val pendingIntent = createPendingIntent(actionType, matchKey, url)

        showNotification(applicationContext, title, content, pendingIntent)

        // Sets the badge to 1 on each message rather than counting them.
        ShortcutBadger.applyCount(applicationContext, 1)
    }

    override fun onNewToken(token: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)!!
        setFcmToken(token, preferences)
    }

    private fun isLoggedOut(): Boolean {
        val appPref = PreferenceManager.getDefaultSharedPreferences(applicationContext)!!
        // Logged out only when neither a user access token nor any SNS token is stored.
        return !(appPref.hasUserAccessToken() || appPref.hasAnySNSToken())
    }

    private fun createPendingIntent(
        actionType: String,
        matchKey: String?,
        url: String?
    ): PendingIntent {
        val targetIntent: Intent

        when (actionType) {
            "message" -> {
                // match is null when the key is absent or not in the cache, which falls back to
                // the inbox below.
                val match = if (matchKey != null) findCachedMatch(matchKey) else null
                val matchData = match?.toMatchData()
                val userData = match?.user?.let { UserSelfProfileData.fromDineUser(it) }
                val selfData = PreferenceManager.getDefaultSharedPreferences(applicationContext)!!
                    .getSelfData()?.let { UserSelfProfileData.fromDineUser(it) }

                targetIntent = if (match != null) {
                    Intent(applicationContext, MessageDetailActivity::class.java).apply {
                        putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA", matchData)
                        putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER", userData)
                        putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_SELF", selfData)
                        // SINGLE_TOP reuses a MessageDetailActivity already on top of the task
                        // instead of stacking a second one.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                } else {
                    Intent(applicationContext, MessageInboxActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            }
            "home" -> {
                // matchKey or url are non-null here only when a message or web action was
                // redirected to home. They go in under the keys that MessageDetailActivity and
                // AnnouncementActivity use.
                targetIntent = Intent(applicationContext, HomeActivity::class.java).apply {
                    if (matchKey != null) {
                        val match = findCachedMatch(matchKey)
                        val matchData = match?.toMatchData()
                        val userData = match?.user?.let { UserSelfProfileData.fromDineUser(it) }
                        putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA", matchData)
                        putExtra("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER", userData)
                    }

                    if (url != null) {
                        putExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL", url)
                    }

                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            "web" -> {
                // url may be null if the payload lacked it; AnnouncementActivity then passes an
                // empty string on.
                targetIntent = Intent(applicationContext, AnnouncementActivity::class.java).apply {
                    putExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL", url)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            else -> {
                // Any unknown or empty action type opens the home screen.
                targetIntent = Intent(applicationContext, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
        }

        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_CANCEL_CURRENT alone.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }

        // A time-based request code keeps each notification's PendingIntent distinct, so
        // FLAG_CANCEL_CURRENT does not cancel the intent of an earlier notification.
        val requestCode = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        return PendingIntent.getActivity(applicationContext, requestCode, targetIntent, pendingIntentFlags)
    }

    private fun showNotification(
        context: Context,
        title: String,
        content: String,
        pendingIntent: PendingIntent
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id given here applies only below API 26 if at all; on newer devices
        // setChannelId below replaces it.
        val notification = NotificationCompat.Builder(context, context.packageName)
            .setSmallIcon(R.drawable.ic_notification_icon_white)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark))
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle()
                .setBigContentTitle(title)
                .bigText(content))
            .setContentIntent(pendingIntent)
            .setVibrate(longArrayOf(100L, 300L, 100L, 300L, 100L))
            .setPriority(NotificationCompat.PRIORITY_MAX)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 이상 채널 필요
            val channelId = "DINE_NOTIFICATION_CHANNEL_DEFAULT"
            val channelName = getString(R.string.notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not change its importance or
            // vibration, so these values take effect only the first time.
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100L, 300L, 100L, 300L, 100L)
            notificationManager.createNotificationChannel(notificationChannel)
            notification.setChannelId(channelId)
        }

        // A time-based id gives each message its own notification instead of replacing the
        // previous one; the modulo keeps the value within Int range.
        val instance = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        notificationManager.notify(instance, notification.build())
    }

    /**
     * Returns null when no match with this key is stored in the preferences cache.
     */
    private fun findCachedMatch(key: String): Match? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)!!
        val matchHelper = CachedMatchHelper(preferences)
        return matchHelper.getMatch(key)
    }

}
