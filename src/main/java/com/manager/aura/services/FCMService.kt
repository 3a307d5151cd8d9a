package com.manager.aura.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService: FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
    }

    override fun onNewToken(token: String) {
    }
}
