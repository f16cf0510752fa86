/*
 * Holds one chat item, fixed at construction: a type code, a name and a message, read back through
 * getters.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ChatItemBeen {

    String chatName;
    String chatMessage;
    int    chatType;

    /**
     * The type comes first in the arguments, although it is the last field declared.
     */
    public ChatItemBeen( int type, String chatName, String chatMessage ) {
        this.chatName = chatName;
        this.chatMessage = chatMessage;
        chatType = type;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public int getChatType() {
        return chatType;
    }
}
