/*
 * A single method taking the answer object, so a lambda can serve as the reply.
 */
package channel;

/**
 * What the channel engine receives as the answer to one message.
 */
public interface Reply {
   void reply(Object reply);
}
