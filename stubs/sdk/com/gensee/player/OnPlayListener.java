// Stand-in for the Gensee live SDK (not served here): the room events.
package com.gensee.player;

import com.gensee.entity.PingEntity;
import com.gensee.entity.UserInfo;

import java.util.List;

public interface OnPlayListener {
    void onJoin(int result);

    void onUserJoin(UserInfo info);

    void onUserLeave(UserInfo info);

    void onUserUpdate(UserInfo info);

    void onRosterTotal(int total);

    void onReconnecting();

    void onLeave(int reason);

    void onCaching(boolean check);

    void onErr(int err);

    void onDocSwitch(int docId, String docName);

    void onVideoBegin();

    void onVideoEnd();

    void onVideoSize(int w, int h, boolean isVideo);

    void onAudioLevel(int level);

    void onPublish(boolean pub);

    void onSubject(String subject);

    void onPageSize(int w, int h, int pageId);

    void onPublicMsg(long timer, String content);

    void onLiveText(String nickName, String text);

    void onRollcall(int timeOut);

    void onLottery(int time, String number);

    void onFileShare(int type, String path, String fileName);

    void onFileShareDl(int type, String path, String fileName);

    void onInvite(int time, boolean isOpen);

    void onMicNotify(int ret);

    void onScreenStatus(boolean isAs);

    void onModuleFocus(int ret);

    void onIdcList(List<PingEntity> list);
}
