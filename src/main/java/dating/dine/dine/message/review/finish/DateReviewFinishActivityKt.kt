/*
 * These are the intent extra keys that DateReviewFinishActivity reads. The fragment's companion
 * repeats the same four strings for its arguments, so the two sets must stay in step.
 */
@file:JvmName("DateReviewFinishActivityKt")

package dating.dine.dine.message.review.finish

const val ARG_DATE_REVIEW_FINISH_MATCH = "dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH"
const val ARG_DATE_REVIEW_FINISH_MATCH_USER = "dating.dine.dine.message.review.finish.ARG_DATE_REVIEW_MATCH_USER"

const val ARG_HAS_DATED = "dating.dine.dine.message.review.finish.ARG_HAS_DATED"
const val ARG_HAS_BAD_SURVEY = "dating.dine.dine.message.review.finish.ARG_HAS_BAD_SURVEY"
