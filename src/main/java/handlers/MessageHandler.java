/*
 * One-method interface for handling a message and answering through a Reply.
 */
package handlers;

import channel.Reply;

public interface MessageHandler {
   void handleMessage(Object message, Reply reply);
}
