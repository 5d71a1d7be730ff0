/*
 * Intent extra keys read by MessageDetailActivity, which Java sees as static fields of
 * MessageDetailActivityKt.
 */
@file:JvmName("MessageDetailActivityKt")

package dating.dine.dine.message.chat

const val ARG_MESSAGE_DETAIL_SELF = "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_SELF"
const val ARG_MESSAGE_DETAIL_MATCH_DATA = "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA"
const val ARG_MESSAGE_DETAIL_MATCH_USER = "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER"
