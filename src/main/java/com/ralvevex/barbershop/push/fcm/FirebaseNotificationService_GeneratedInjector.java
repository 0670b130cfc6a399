/*
 * Declares one hook that receives a FirebaseNotificationService so its fields can be injected.
 */
package com.ralvevex.barbershop.push.fcm;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
