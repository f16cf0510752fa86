// Stand-in for the Gensee live SDK (not served here): the result of a task such as a chat send.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean isSuccess, int id, String desc);
}
