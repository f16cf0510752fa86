// Stand-in for the Gensee live SDK (not served here): the chat events.
package com.gensee.player;

public interface OnChatListener {
    void onChatWithPerson(long id, String host, int role, String info, String receiver, int permission);

    void onChatWithPublic(long id, String host, int role, String info, String receiver, int permission);

    void onRoomMute(boolean ret);

    void onMute(boolean ret);

    void onPublish(boolean ret);

    void onReconnection();
}
