package ua.alnovel.tv.service

const val NOTIFICATION_ID = 1001
/**
 * The notification channel ID and its visible name share the same text.
 */
const val NOTIFICATION_CHANNEL_ID = "Alnovel radio"
const val NOTIFICATION_CHANNEL_NAME = "Alnovel radio"
const val TAG = "RSL"
