/*
 * Declares one hook that receives a ChatService so its fields can be injected.
 */
package com.ralvevex.barbershop.service;

public interface ChatService_GeneratedInjector {
  void injectChatService(ChatService chatService);
}
