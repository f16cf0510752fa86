// Stand-in for the Gensee live SDK (not served here): a room member (no fields are read).
package com.gensee.entity;

public class UserInfo {
}
